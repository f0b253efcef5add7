// Stand-in for kotlinx.coroutines 1.6's channel classes (AbstractChannel and its array, conflated,
// linked-list and rendezvous kinds), which 1.7+ folded into BufferedChannel: each hands on to the
// served library's Channel(capacity, onBufferOverflow, onUndeliveredElement).
package kotlinx.coroutines.channels

abstract class AbstractChannel<E>(channel: Channel<E>) : Channel<E> by channel

class ArrayChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(Channel(capacity, onBufferOverflow, onUndeliveredElement))

class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement))

class LinkedListChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement))

class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, onUndeliveredElement))
