package app.ui.binding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.agreement.agreement.AgreementViewModel
import consent.AgreementStore
import notificationflow.NotificationFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.noOp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementBindingTest {
    @Test
    fun acceptStoresConsentOnlyWhileTheBoxIsChecked() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.Theme_AppLight_PreviewEnabled)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_agreement, null, false)
        val binding = AgreementBinding2(root, null)
        var consent = false
        var flowStarts = 0
        binding.setViewModel(AgreementViewModel(
            object : AgreementStore {
                override fun setAgreed(agreed: Boolean) { consent = agreed }
                override fun isAgreed() = consent
            },
            noOp(),
            object : NotificationFlow {
                override fun start() { flowStarts++ }
            },
        ))
        binding.executePendingBindings()
        val looper = shadowOf(Looper.getMainLooper())

        binding.agreementCheckBox.performClick() // unchecked (the box starts ticked)
        looper.idle()
        binding.acceptButton.performClick()
        looper.idle()
        assertFalse(consent)

        binding.agreementCheckBox.performClick() // checked again
        looper.idle()
        binding.acceptButton.performClick()
        looper.idle()
        assertTrue(consent)
        assertEquals(1, flowStarts)
    }
}
