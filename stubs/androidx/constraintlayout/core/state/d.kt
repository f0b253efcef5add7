// Stand-in for androidx.constraintlayout.core.state.d, an R8-merged lambda class the app's code names (not part of
// the served constraintlayout library). Kind 1: the battery screen's result callback of the settings panel it opens;
// the result carries nothing the screen reads (the screen checks the permission again in onResume).
package androidx.constraintlayout.core.state

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class d(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
