/*
 * A parcelable result of one cleaning step, passed as a navigation argument. A null nextJunkType
 * marks the last step, and the two descriptions are string resource ids.
 */
package com.galberio.android.junk.newCleanerFlow.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.galberio.android.junk.model.JunkType
import kotlinx.parcelize.Parcelize

@Parcelize
data class JunkResultModel(
    val queueNumber: Int,
    @StringRes val description: Int,
    @StringRes val nextStepDescription: Int,
    val cleanedSize: Long,
    val currentJunkType: JunkType,
    val nextJunkType: JunkType?,
) : Parcelable
