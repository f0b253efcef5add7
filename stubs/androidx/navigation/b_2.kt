// Stand-in for androidx.navigation.b_2, an R8-merged click lambda class the app's code names (not part of the
// served navigation library). Kind 1: a dialog fragment's cancel button cancels the dialog, so the fragment's
// onCancel runs. Other kinds are other callers' lambdas and are not written here.
package androidx.navigation

import android.view.View
import androidx.fragment.app.DialogFragment

class b_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as DialogFragment).dialog?.cancel()
            else -> throw UnsupportedOperationException("click lambda $kind is not written")
        }
    }
}
