package appupdate

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EmitUnitTest {
    @Test
    fun emitUnitAndStreamEachSendOneEvent() = runBlocking {
        val events = MutableSharedFlow<Unit>(replay = 2)
        events.emitUnit()
        events.stream()
        assertEquals(listOf(Unit, Unit), events.replayCache)
    }
}
