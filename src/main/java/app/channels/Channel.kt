/*
 * Contract for suspending send, non-suspending offer, and removal of elements of any type.
 */
package app.channels

interface Channel {
    suspend fun send(element: Any?)
    fun offer(element: Any?): Boolean
    fun remove(element: Any?)
}
