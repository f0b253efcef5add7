/*
 * Runs the boost dialog by wiring its views to BoostDialogViewModel flows and reacting to each
 * emission. onViewCreated attaches collectors for ad placements, banner status, progress, the
 * freed-memory result and close events, then starts boosting and spins the boost icon until a
 * result arrives. onResume and onPause switch pendingFlag, which BoostingEndAction reads before
 * emitting an ad placement. The finishActivityOnClose argument decides whether closing removes
 * only the dialog or finishes the host activity.
 */
package app.boostdialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdNetwork.AdType
import app.ads.AdManager
import app.ui.binding.FragmentBoostDialogBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.boosting.BoostDialogViewModel
import app.ui.BaseActivity as MyActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BoostDialogFragment(
    finishActivityOnClose: Boolean = true,
    private val onDismissCallback: (() -> Unit)? = null
) : TrackerCallback() {

    // The flag goes in the arguments, so the dialog that the system re-creates (rotation, process restore) through
    // the no-argument constructor keeps it; the callback cannot be kept and is null there.
    init { arguments = bundleOf("finishActivityOnClose" to finishActivityOnClose) }
    /**
     * This is read from the arguments on each access rather than cached, so a re-created dialog
     * sees the restored value.
     */
    private val finishActivityOnClose get() = requireArguments().getBoolean("finishActivityOnClose")

    private lateinit var binding: FragmentBoostDialogBinding


    private val viewModel: BoostDialogViewModel by viewModels()


    /**
     * A cancel, such as a back press or an outside touch, finishes the host activity with a fade
     * only when finishActivityOnClose is false; otherwise only the dialog closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!finishActivityOnClose) {
            activity?.let {
                it.finish()
                it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoostDialogBinding.inflate(layoutInflater)
        // The binding follows the view lifecycle, so layout expressions stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // pendingFlag is true only between onResume and onPause.
        viewModel.pendingFlag = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.pendingFlag = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The cast throws if the host activity is not a BaseActivity.
        viewModel.sharedFlow.onEach {
            (requireActivity() as MyActivity).showInterstitialIfLucky(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.status.onEach {
            // The emitted value is ignored; the container is hidden and AdManager is asked to fill
            // it again.
            binding.adContainer.visibility = View.GONE
            AdManager.showBanner(
                activity = (activity as MyActivity),
                layout = binding.adContainer,
                placement = null,
                forced = false
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.progress.onEach {
            // Each progress emission checks again whether an interstitial is ready and passes the
            // answer in.
            viewModel.checkAdAndRunBoosting(AdManager.isFormatReady(AdType.INTERSTITIAL))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.result.onEach {
            binding.boostIcon.clearAnimation()

            // A positive byte count is formatted as a short size and put into the released-memory
            // message, while zero or a negative count shows the generic message.
            val text = if (it > 0) {
                requireActivity().getString(R.string.oneTapBoost_ramReleased_msg).format(
                    Formatter.formatShortFileSize(requireActivity(), it)
                )
            } else {
                requireActivity().getString(R.string.oneTapBoost_ramFreedAbstract_msg)
            }
            binding.ramReleasedText.text = text
            // An empty bundle under this key tells fragment-result listeners that boosting
            // finished.
            setFragmentResult("boost_result_key", Bundle())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events.onEach {
            // When this is true, the callback runs before the dialog is dismissed; after
            // re-creation the callback is null and only the dismiss happens.
            if (finishActivityOnClose) {
                onDismissCallback?.invoke()
                dismiss()
            } else {
                activity?.let {
                    it.finish()
                    it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // The collectors above are attached before boosting starts.
        viewModel.startBoosting(finishActivityOnClose)
        viewModel.checkAdAndRunBoosting(AdManager.isFormatReady(AdType.INTERSTITIAL))


        val animation: Animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.rotate_center
        )
        // The animation turns once per second at a constant speed and repeats until the result
        // collector clears it.
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        binding.boostIcon.startAnimation(animation)
    }


}
