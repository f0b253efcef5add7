/*
 * Shows the onboarding analyze screen and, when it finishes, emits a signal on the view model's
 * sendFlow.
 */
package app.callback

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import appupdate.emitUnit
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeFragment
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel
import kotlinx.coroutines.launch

@Composable
fun AnalyzeButtonContent(fragment: OnBoardingAnalyzeFragment) {
    AnalyzeOnBoardingScreen(onFinish = {
        val model = fragment.viewModel as OnBoardingAnalyzeViewModel
        model.viewModelScope.launch {
            // The emit runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than to the composition.
            model.sendFlow.emitUnit()
        }
    })
}
