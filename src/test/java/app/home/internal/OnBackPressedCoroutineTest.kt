package app.home.internal

import android.app.Application
import app.exitdialog.ExitDialogPolicy
import app.memory.MemoryInfo
import app.ui.model.ExitDialogUIModel
import boostrepo.BoostData
import boostrepo.BoostRepository
import com.galberio.android.home.HomeViewModel
import com.galberio.android.instrument.InstrumentType
import config.ConfigReaderImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.noOp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBackPressedCoroutineTest {
    @Test
    fun backWithBoostDueOffersTheExitDialogOnce() = runBlocking {
        var marked = false
        val viewModel = HomeViewModel(
            boostRepo = object : BoostRepository {
                override fun getMemoryInfo() = MemoryInfo(totalMemory = 8000, availableMemory = 2400)
                override fun getBoostData() = BoostData(0f, 0f)
                override fun boosted() = 0L
            },
            analyticRepo = noOp(),
            homeRepo = object : ExitDialogPolicy {
                override fun shouldShowExitDialog() = !marked
                override fun markExitDialogShown() { marked = true }
            },
            batteryRepo = noOp(),
            junkRepo = noOp(),
            configRepo = ConfigReaderImpl(),
        )
        val dialog = async(start = CoroutineStart.UNDISPATCHED) { viewModel.coolerState.first() }

        OnBackPressedCoroutine(viewModel, setOf(InstrumentType.BOOST))()

        // One due instrument: the health gauge shows 100 - 25; the message carries the 70 % of memory in use.
        assertEquals(ExitDialogUIModel(InstrumentType.BOOST, 70, 75), dialog.await())
        assertTrue(marked)
    }
}
