/*
 * Rebuilds the banner result screen's navigation arguments from a Bundle: a required, non-null
 * instrument type and an optional size that falls back to zero. fromBundle checks the key, the
 * type's serializability and nullness before building the data class, and throws rather than
 * returning partial arguments.
 */
package app.bannerresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galberio.android.instrument.InstrumentType
import java.io.Serializable

data class BannerResultFragmentArgs(val instrumentType : InstrumentType, val size : Long = 0) : NavArgs
{
    companion object {
        @JvmStatic
        public fun fromBundle(bundle : Bundle) : BannerResultFragmentArgs
        {
            val pInstrumentType : InstrumentType?
            val pSize : Long

            val pBundle = bundle
            // Setting the class loader through this alias changes the caller's Bundle itself. It
            // lets Parcelable or Serializable instrument types be read back with this module's
            // classes.
            pBundle.classLoader = BannerResultFragmentArgs::class.java.classLoader
            if (!pBundle.containsKey("instrumentType"))
            {
                throw IllegalArgumentException("Required argument \"instrumentType\" is missing and does not have an android:defaultValue")
            }
            else
            {
                if (Parcelable::class.java.isAssignableFrom(InstrumentType::class.java) || Serializable::class.java.isAssignableFrom(InstrumentType::class.java))
                {
                    pInstrumentType = pBundle.get("instrumentType") as InstrumentType?
                    if (pInstrumentType == null)
                    {
                        throw IllegalArgumentException("Argument \"instrumentType\" is marked as non-null but was passed a null value."
                            );
                    }
                }
                else
                {
                    throw UnsupportedOperationException(InstrumentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A bundle holding only instrumentType, say JUNK, yields
                // BannerResultFragmentArgs(JUNK, 0), which matches the constructor's default.
                if (pBundle.containsKey("size"))
                {
                    pSize = pBundle.getLong("size")
                }
                else
                {
                    pSize = 0L;
                }
            }
            return BannerResultFragmentArgs(pInstrumentType, pSize)
        }
    }
}
