package app.base2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.f_2
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the app's fragments: the fragment component comes from the host activity's component, and view
 * models are made by the graph's factory.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

    /** The fragment component, built from the host activity's component on first use. */
    private val component by lazy {
        ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as f_2.a_2).d().build()
    }

    override fun generatedComponent(): Any = component

    /** Injects the fragment's members; the per-fragment Hilt bases override it. */
    open fun injectOnce() {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (component as ch.a_2.b_2).a().a(super.defaultViewModelProviderFactory)
}
