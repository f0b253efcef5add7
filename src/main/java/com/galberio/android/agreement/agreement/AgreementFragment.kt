/*
 * Shows the agreement screen from an AgreementBinding whose data-binding variable holds this
 * fragment's AgreementViewModel. Each view setup logs the welcome-screen event and hands every
 * eventsFlow emission to ObserveAgreementCoroutine.
 */
package com.galberio.android.agreement.agreement

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics3.AnalyticsEvents
import agreement.ObserveAgreementCoroutine
import app.base2.BaseBindingFragment
import app.ui.binding.AgreementBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AgreementFragment : BaseBindingFragment<AgreementViewModel>(AgreementViewModel::class) {

    override val statusBarColorRes: Int get() = R.color.blue

    override fun setupView(view: View) {
        viewModel.analyticRepo.logEvent(AnalyticsEvents.welcomeScreenOpened)
        // Collected in the view lifecycle scope, so the collection stops when the fragment's view
        // is destroyed.
        viewModel.eventsFlow
            .onEach {
                ObserveAgreementCoroutine(this)()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        hideAdContainer()
    }

    override fun createBinding(): ViewBinding = AgreementBinding.inflate(layoutInflater)

    override fun onBindingReady() = with(binding as AgreementBinding) {
        this.viewModel = this@AgreementFragment.viewModel
        // Without LinkMovementMethod, links in bodyText are drawn but do not react to taps.
        bodyText.movementMethod = LinkMovementMethod.getInstance()

    }

}
