package utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppUtilsStateTest {
    @Test
    fun wrappedNullReadsAsNullUntilSet() {
        val state = AppUtils.wrapValue(null)
        assertNull(state.value)
        state.value = 42
        assertEquals(42, state.value)
    }
}
