/*
 * Turns a junk size in bytes into whole megabytes and emits it as a JUNK recommendation on the
 * view model's junkEvents.
 */
package app.bannerresult

import com.galberio.android.banner_result.BannerResultViewModel
import com.galberio.android.instrument.InstrumentType
import instrument.RecommendedInstrumentInfoModel

class SetJunkSizeCoroutine(private val junkSize: Long,private val viewModel: BannerResultViewModel){

    suspend operator fun invoke(){
        // Bytes to whole megabytes
        var junkMb = (junkSize / 1048576).toInt()

        // Integer division truncates, so 1,500,000 bytes gives 1 and sends null instead of a
        // count.
        viewModel.junkEvents.emit(
            RecommendedInstrumentInfoModel(
                InstrumentType.JUNK,
                if (junkMb > 1) junkMb else null
            )
        )

    }
}
