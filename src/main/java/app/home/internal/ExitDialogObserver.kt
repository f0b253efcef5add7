/*
 * Builds and shows an exit dialog from an ExitDialogUIModel. It inflates the layout, wires the
 * exit and confirm buttons, and sets the icon, title, message and button text by instrument type.
 * Two collectors started in the view lifecycle scope then keep the dialog updated from the view
 * model's cpuState and homeState flows. The dialog is stored in fragment.dialog after it is shown,
 * and the dismiss listener checks that field to decide whether the collectors stop.
 */
package app.home.internal

import android.app.Dialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.binding.JunkResultBinding
import app.ui.model.ExitDialogUIModel
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.home.HomeFragment
import com.galberio.android.instrument.InstrumentType
import com.onesignal.l1_2
import kotlinx.coroutines.launch

internal class ExitDialogObserver(private val fragment: HomeFragment) {
    fun observe(dialogData: ExitDialogUIModel) {
        val context = fragment.requireContext()
        val dialog = Dialog(context, R.style.ExitDialogStyle)
        val binding = JunkResultBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        val window = dialog.window
        // The window can be null, and then the safe call skips the background.
        window?.setBackgroundDrawableResource(R.drawable.bg_exit_dialog)
        binding.exitButton.setOnClickListener(ActionClickListener(0, dialog, fragment))
        binding.confirmButton.setOnClickListener(ExitDialogClickListener(dialog, fragment, dialogData))

        // Seeds the progress views with healthPercent so they show a value before cpuState emits;
        // the same call is repeated with each cpuState value below.
        l1_2.C(
            fragment,
            binding.progressText,
            binding.progressBar,
            dialogData.healthPercent,
        )

        // Any other instrument type keeps the layout's default icon and texts.
        when (dialogData.instrumentType) {
            InstrumentType.BATTERY -> {
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_on_boarding_battery)
                binding.iconView.setImageDrawable(drawable)

                // A null info picks the generic text. Otherwise info is put into the format string
                // with String.format, which uses the default locale.
                val string4 =
                    if (dialogData.info == null) {
                        fragment.getString(R.string.fast_battery_drain)
                    } else {
                        val string2 = fragment.getString(R.string.of_battery_left)
                        String.format(string2, dialogData.info)
                    }
                binding.titleText.setText(string4)
                binding.messageText.setText(fragment.getString(R.string.optimize_phone_settings_and_extend_battery_life))
                binding.confirmButton.setText(fragment.getString(R.string.notification_button_text_20))
            }
            InstrumentType.BOOST -> {
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_on_boarding_boost)
                binding.iconView.setImageDrawable(drawable)

                val string4 = fragment.getString(R.string.used_percent_of_memory)
                val s = String.format(string4, dialogData.info)
                binding.titleText.setText(s)
                binding.messageText.setText(fragment.getString(R.string.stop_useless_processes_and_boost_your_phone))
                binding.confirmButton.setText(fragment.getString(R.string.action_boost))
            }
            InstrumentType.JUNK -> {
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_on_boarding_junk)
                binding.iconView.setImageDrawable(drawable)

                val string4 =
                    if (dialogData.info == null) {
                        fragment.getString(R.string.found_junk_files)
                    } else {
                        val string2 = fragment.getString(R.string.found_percent_of_junk_files)
                        String.format(string2, dialogData.info)
                    }
                binding.titleText.setText(string4)
                binding.messageText.setText(fragment.getString(R.string.delete_junk_files_and_clean_your_phone))
                binding.confirmButton.setText(fragment.getString(R.string.action_cleanJunk))
            }
            else -> Unit
        }

        // Tied to the view lifecycle, so this collector ends when the view is destroyed even if
        // the dialog never dismisses.
        val cpuJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.cpuState.collect(collector = { progressPercent ->
                l1_2.C(
                    fragment,
                    binding.progressText,
                    binding.progressBar,
                    progressPercent,
                )
            })
        }

        val homeJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val homeStateFlow = fragment.viewModel.homeState
            // One coroutine object is built once and reused for every homeState emission.
            val coroutine = ExitDialogAnimationCoroutine(binding, fragment)
            homeStateFlow.collect { coroutine(it) }
        }

        dialog.setOnDismissListener {
            // onPause dismisses the dialog that onResume shows again; stop only once the fragment let it go.
            if (fragment.dialog !== dialog) {
                // The check uses reference inequality, so the jobs stop when fragment.dialog is
                // null or points to a different dialog.
                cpuJob.cancel()
                homeJob.cancel()
            }
        }
        dialog.show()
        // Set after show, so while this dialog is held here a dismiss leaves both collectors
        // running.
        fragment.dialog = dialog
    }
}
