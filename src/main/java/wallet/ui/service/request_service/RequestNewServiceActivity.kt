/*
 * Lets the user send a request for a service by typing its name and an optional comment, and
 * passes both to the shared ServiceViewModel. The view model answers through its event LiveData. A
 * notification event shows a message, and an OpenAppMainScreen event returns to the main screen on
 * the wallet tab.
 */
package wallet.ui.service.request_service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.BaseActivity
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.model.TargetTabs
import core.utils.openMainFragment
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityRequestNewServiceBinding
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.ui.service.ServiceViewModel

@ActivityInjector
class RequestNewServiceActivity : BaseActivity<ActivityRequestNewServiceBinding, ServiceViewModel>(
    ServiceViewModel::class.java
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views and listeners are set up before the event observer is attached, so any event
        // delivered on subscription finds the toolbar and inputs ready.
        setupViews()
        subscribeToLiveData()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityRequestNewServiceBinding =
        ActivityRequestNewServiceBinding.inflate(layoutInflater)

    private fun setupViews() = with(vb) {
        cvToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = this@RequestNewServiceActivity,
                title = getString(R.string.label_add_new_service_screen),
                isNavigateUpButtonEnabled = true
            )
        )

        // The single-click wrapper keeps a rapid double tap from sending the same request twice;
        // both fields are read at tap time.
        btnRequest.setOnSingleClickListener {
            vm.requestNewService(
                serviceName = inpServiceName.getInputText(),
                comment = inpComment.getInputText()
            )
        }
        // Only the service name drives the button state; the comment field is optional and has no
        // listener.
        inpServiceName.setSimpleTextChangedListener { toggleButtonState() }
    }

    private fun toggleButtonState() = with(vb) {
        // The button is enabled only while the service name input holds text, so an empty name
        // cannot be submitted.
        btnRequest.isEnabled = !inpServiceName.isInputEmpty()
    }

    private fun subscribeToLiveData() {
        vm.event.observe(this) { event ->
            when (event) {
                is Event.Notification -> {
                    // A notification with an empty message falls back to the generic
                    // unexpected-error string, so the user never sees a blank message.
                    val message = if (event.message.isNotEmpty()) event.message else getString(R.string.unexpected_error)
                    showMessage(message)
                }
                is Event.OpenAppMainScreen -> {
                    // A successful request leaves this screen for the main fragment on the wallet
                    // tab, carrying the request-sent text as the notification to show there.
                    openMainFragment(
                        targetTab = TargetTabs.WALLET,
                        notification = getString(R.string.message_request_sent)
                    )
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * A null context makes this a no-op; otherwise it launches the screen with a plain intent
         * and no extras.
         */
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent(this, RequestNewServiceActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
