package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Generic extension of [BaseMainFragment] that owns the binding +
 * ViewModel initialisation.
 *
 * @param VM Concrete ViewModel subtype; the binding is read as [ViewBinding] and cast by each fragment.
 * @param viewModelClass  `::class` of the ViewModel — used by [createViewModelLazy].
 */
abstract class BaseBindingFragment<VM : BaseViewModel>(
    val viewModelClass: KClass<VM>
) : BaseMainFragment() {

    // ── Binding + ViewModel ───────────────────────────────────────────────────

    lateinit var viewModel: VM

    lateinit var binding: ViewBinding

    /**
     * Override to inflate the concrete binding.
     */
    abstract fun createBinding(): ViewBinding

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read eagerly from the fragment's viewModelStore, so recreated views get the same
        // ViewModel.
        viewModel = createViewModelLazy(viewModelClass, { viewModelStore }).value
        binding = createBinding()
        // Data binding needs a lifecycle owner to follow LiveData. The view lifecycle stops
        // updates once the view is destroyed.
        if (binding is ViewDataBinding) {
            (binding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner
        }
        onBindingReady()
        return binding.root
    }

    /** The binding as the fragment's own binding type. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <T : ViewBinding> getBinding(): T = binding as T

    /** Called inside [onCreateView] after binding is assigned. Safe to access [binding] here. */
    open fun onBindingReady() = Unit

    // ── Interstitial collection ───────────────────────────────────────────────

    /**
     * Collects the [BaseViewModel.sharedFlow] and calls [MainActivity.showInterstitialIfLucky]
     * for each placement, in the view lifecycle scope.
     */
    fun collectInterstitialIfLucky() {
        // Must run after onCreateView. Each call adds another collector, so a second call would
        // handle every placement twice.
        viewModel.sharedFlow
            .onEach { placement -> mainActivity.showInterstitialIfLucky(placement) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
