/*
 * Pairs a junk type with its size and parcels them as the type's name followed by the Long.
 */
package com.galberio.android.junk.model

import android.os.Parcel
import android.os.Parcelable

data class JunkFoundModel constructor(val type: JunkType, val junkSize: Long) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        out.writeLong(junkSize)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JunkFoundModel> = JunkFoundModelCreator()
    }

    class JunkFoundModelCreator : Parcelable.Creator<JunkFoundModel> {
        /**
         * Reads in the same order that writeToParcel writes, so changing one side requires
         * changing the other.
         */
        override fun createFromParcel(parcel: Parcel): JunkFoundModel = JunkFoundModel(JunkType.CREATOR.createFromParcel(parcel), parcel.readLong())
        override fun newArray(size: Int): Array<JunkFoundModel?> = arrayOfNulls(size)
    }

}
