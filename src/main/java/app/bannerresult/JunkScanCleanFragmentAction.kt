/*
 * Describes navigation along the junkScanCleanFragmentAction action with the junk type fixed to
 * CACHE and packed into the arguments Bundle. Equality, hashing and toString are written by hand
 * and depend only on that type, so all instances compare equal.
 */
package app.bannerresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.junk.model.JunkType
import java.io.Serializable

class JunkScanCleanFragmentAction : NavDirections
{
    val junkType = JunkType.CACHE;
    public override val arguments : Bundle
        get()
        {
            val `this` = this
            val result = Bundle()
            // Parcelable is tried before Serializable; a junk type that offers neither makes every
            // read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(JunkType::class.java))
            {
                result.putParcelable("junkType", `this`.junkType as Parcelable)
            }
            else if (Serializable::class.java.isAssignableFrom(JunkType::class.java))
            {
                result.putSerializable("junkType", `this`.junkType as Serializable)
            }
            else
            {
                throw UnsupportedOperationException(JunkType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override val actionId : Int
        get() {
            return R.id.junkScanCleanFragmentAction
        }

    override fun toString(): String
    {
        return "JunkScanCleanFragmentAction(junkType=" + junkType + ")"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is JunkScanCleanFragmentAction)
        {
            return false
        }
        // Because junkType is always CACHE, this is true for any two instances.
        return junkType == other.junkType
    }

    override fun hashCode(): Int
    {
        return junkType.hashCode()
    }
}
