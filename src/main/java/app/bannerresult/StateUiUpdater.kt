/*
 * Switches the banner result screen to a card for the given recommended instrument. It hides the
 * generic action button, shows the instrument layout and wires its button to a
 * BannerResultClickListener holding the model. It then fills the icon, title, description and
 * button text for that instrument type.
 */
package app.bannerresult

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.BannerResultBindingBase
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.banner_result.BannerResultFragment
import com.galberio.android.instrument.InstrumentType
import instrument.RecommendedInstrumentInfoModel

class StateUiUpdater(private val fragment: BannerResultFragment) {

    suspend operator fun invoke(r: RecommendedInstrumentInfoModel)
    {
        // Throws ClassCastException when the fragment's binding is of another type, before any
        // view is touched.
        val binding = fragment.binding as BannerResultBindingBase
        binding.actionButton.visibility = View.GONE
        binding.instrumentLayout.visibility = View.VISIBLE
        binding.instrumentButton.setOnClickListener(BannerResultClickListener(fragment, r))
        val item = r.instrumentType
        // For BOOST, info is formatted into the used-memory title, for example 64 as rounded in
        // BannerResultViewModelInit. Instrument types other than BOOST, JUNK and BATTERY keep the
        // visibility change and listener, but their icon and texts stay as they were.
        if (item == InstrumentType.BOOST) {
            binding.instrumentIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_boost_24dp))
            binding.titleText.setText(String.format(fragment.getString(R.string.used_percent_of_memory), r.info))
            binding.descriptionText.setText(fragment.getString(R.string.stop_useless_processes_and_boost_your_phone))
            binding.instrumentButton.setText(fragment.getString(R.string.action_boost))
        } else if (item == InstrumentType.JUNK) {
            binding.instrumentIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_junk_24dp))
            val text : String
            // Null info falls back to a junk title that has no number in it.
            if (r.info == null)
            {
                text = fragment.getString(R.string.found_junk_files)
            } else {
                text = String.format(fragment.getString(R.string.found_percent_of_junk_files), r.info)
            }
            binding.titleText.setText(text)
            binding.descriptionText.setText(fragment.getString(R.string.delete_junk_files_and_clean_your_phone))
            binding.instrumentButton.setText(fragment.getString(R.string.action_cleanJunk))
        } else if (item == InstrumentType.BATTERY) {
            binding.instrumentIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_battery_24dp))
            val text2 : String
            // Null info means the battery level was above 25, so a drain warning replaces the
            // percentage.
            if (r.info == null) {
                text2 = fragment.getString(R.string.fast_battery_drain)
            } else {
                val batteryFormat = fragment.getString(R.string.of_battery_left)
                text2 = String.format(batteryFormat, r.info)
            }
            binding.titleText.setText(text2)
            binding.descriptionText.setText(fragment.getString(R.string.optimize_phone_settings_and_extend_battery_life))
            binding.instrumentButton.setText(fragment.getString(R.string.notification_button_text_20))
        }
    }
}
