package ignoredapps

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.f_2
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the bottom-sheet dialogs: the fragment component comes from the host activity's component, and
 * view models are made by the graph's factory.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /** The fragment component, built from the host activity's component on first use. */
    private val component by lazy {
        ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as f_2.a_2).d().build()
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (component as ch.a_2.b_2).a().a(super.defaultViewModelProviderFactory)
}
