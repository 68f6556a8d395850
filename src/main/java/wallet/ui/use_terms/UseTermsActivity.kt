/*
 * Shows the wallet's terms of use in a web view. On creation it sets the toolbar title, starts
 * observing view-model events and then asks the view model to fetch the terms. A success event
 * loads the returned HTML and recolours its text once the page finishes loading. A notification
 * event shows its message.
 */
package wallet.ui.use_terms

import android.os.Bundle

import androidx.lifecycle.Observer

import core.base.AppWebView
import core.base_new.activity.BaseActivity
import core.extension.showMessage

import extensions.color

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityUseTermsBinding

import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.UseTermsEvent

@ActivityInjector
class UseTermsActivity : BaseActivity<ActivityUseTermsBinding, UseTermsViewModel>
(UseTermsViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb.tb.initForActivity(this, getString(R.string.wallet_name))
        // Subscribing before the fetch puts the observer in place when the view model posts its
        // event.
        subscribeToLiveData()
        vm.fetchUseTermsFromServer()

        vb.useTerms.setBackgroundColor(color(R.color.window))
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = ActivityUseTermsBinding.inflate(layoutInflater)

    private fun subscribeToLiveData() {

        vm.event.observe(this, Observer {
            when(it) {
                is UseTermsEvent.ResultSuccess -> {
                    vb.useTerms.setLoadListener(object : AppWebView.PageLoadListener {
                        override fun onPageFinished() {
                            super.onPageFinished()

                            // drop the alpha byte of the ARGB hex value
                            val hex = Integer.toHexString(color(R.color.primary_text)).substring(2)

                            // This runs inside onPageFinished, so the loaded document's body
                            // exists and can be styled.
                            vb.useTerms.evaluateJavascript("document.body.style.color=\"#${hex}\";")
                        }
                    })
                    // The listener above is set before this call so that its finish callback
                    // covers this load. The server's HTML string is rendered directly, with no
                    // base URL.
                    vb.useTerms.loadDataWithBaseURL(null, it.result, "text/html", "utf-8", null)
                    vb.useTerms.setBackgroundColor(color(R.color.window))
                }
                is Event.Notification -> showMessage(it.message)
                else -> {}
            }
        })
    }
}
