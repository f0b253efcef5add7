/*
 * Lists the junk categories and parcels each one as its name string.
 */
package com.galberio.android.junk.model

import android.os.Parcel
import android.os.Parcelable

enum class JunkType : Parcelable {

    AD,
    APK,
    CACHE,
    CLIPBOARD,
    LOG,
    THUMB;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class JunkTypeCreator : Parcelable.Creator<JunkType> {
        /**
         * valueOf throws for a name that no constant has, and !! throws if the parcel holds a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel): JunkType = JunkType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<JunkType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JunkType> = JunkTypeCreator()
    }

}
