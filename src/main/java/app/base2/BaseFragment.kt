package app.base2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseActivity
import dagger.hilt.android.internal.managers.f_2
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the app's fragments: the fragment component comes from the host activity's component, and view
 * models are made by the graph's factory.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

    private val component by lazy { ((requireActivity() as BaseActivity).activityComponent as f_2.a_2).d().build() }

    override fun generatedComponent(): Any = component

    /** Injects the fragment's members; the per-fragment Hilt bases override it. */
    open fun injectOnce() {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (generatedComponent() as ch.a_2.b_2).a().a(super.defaultViewModelProviderFactory)
}
