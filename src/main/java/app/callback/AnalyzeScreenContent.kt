/*
 * Shows the storage permission screen and connects its two callbacks to the onboarding view model.
 * A permission request logs a click and then collects the activity's storage permission flow. Each
 * result goes first to a StoragePermissionCollector and then to permissionHandled, with 2 when
 * granted and 3 when not. Finishing without a request reports 4.
 */
package app.callback

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.ui.StoragePermissionCollector
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeFragment
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun AnalyzeScreenContent(fragment: OnBoardingAnalyzeFragment) {
    PermissionScreen(
        onStoragePermissionRequest = {
            val model = fragment.viewModel as OnBoardingAnalyzeViewModel
            model.analyticRepo.logEvent(AnalyticsEvents.obPermissionClicked)
            val activity = fragment.mainActivity
            activity.permissionManager
                .storagePermissionFlow()
                .onEach { StoragePermissionCollector(it, activity).collect() }
                .onEach { gr: Boolean ->
                    if (gr) {
                        // The collection runs in the fragment's view lifecycle scope, so it ends
                        // with the view, and each tap starts another collection.
                        model.permissionHandled(2)
                    } else {
                        model.permissionHandled(3)
                    }
                }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        },
        onFinish = {
            (fragment.viewModel as OnBoardingAnalyzeViewModel)
                .permissionHandled(4)
        }
    )
}
