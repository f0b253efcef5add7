/*
 * Navigation directions that carry a junk result model to the destination identified by
 * R.id.junkResultFragmentAction.
 */
package app.junk.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import java.io.Serializable

data class JunkResultFragmentAction(
    val junkResult: JunkResultModel
) : NavDirections {
    override val actionId = R.id.junkResultFragmentAction
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The model class is tested at runtime, Parcelable first and then Serializable, so a
            // class implementing both is stored as Parcelable. A class implementing neither makes
            // reading arguments throw; creating the action does not throw.
            if (Parcelable::class.java.isAssignableFrom(JunkResultModel::class.java)) {
                result.putParcelable("junkResult", this.junkResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JunkResultModel::class.java)) {
                result.putSerializable("junkResult", this.junkResult as Serializable)
            } else {
                throw UnsupportedOperationException(JunkResultModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
