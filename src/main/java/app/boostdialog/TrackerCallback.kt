package app.boostdialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.f_2
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of [BoostDialogFragment]: the dialog's component comes from the host activity's component, and its
 * view model is made by the graph's factory, as app.base2.BaseFragment does for the screens.
 */
abstract class TrackerCallback : DialogFragment(), GeneratedComponentManager<Any> {

    private val component by lazy {
        ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as f_2.a_2).d().build()
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (component as ch.a_2.b_2).a().a(super.defaultViewModelProviderFactory)
}
