/*
 * Shows the list of government services, starts loading them and routes taps to the right screen.
 * onCreate asks GovServicesVM to fetch the services and the request count, then sets up the list
 * and observes vm.event. A ServicesFetched event fills GovServicesAdapter, and a Notification
 * event is shown as a message. A service tap opens the identification screen when that service's
 * category requires it and the user is not identified; otherwise it opens the request screen. The
 * requests row opens the user's list of requests.
 */
package kg.o.gov_service.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.extension.asClass
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import kg.o.gov_service.R
import kg.o.gov_service.base.BaseGovServiceActivity
import kg.o.gov_service.databinding.ActivityGovServicesBinding
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.ui.list.adapter.GovServicesAdapter
import kg.o.gov_service.ui.request_service.RequestServiceActivity
import kg.o.gov_service.ui.requests.GovServiceRequestsActivity
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import web_browser.simple.SimpleWebActivity

@ActivityInjector
class GovServicesActivity : BaseGovServiceActivity<ActivityGovServicesBinding, GovServicesVM>(GovServicesVM::class.java),
    GovServicesAdapter.Listener {

    private val adapter = GovServicesAdapter(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching begins before the observer is attached; because the event is observed with a
        // lifecycle owner, a value set earlier is still delivered once observing starts.
        vm.fetchServicesAndRequestSize()
        setupView()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityGovServicesBinding =
        ActivityGovServicesBinding.inflate(layoutInflater)

    override fun onServiceClick(service: GovService) {
        // Identification is required only for services whose userCategoryId equals
        // USER_CATEGORY_ID; any other category goes straight to the request form with the pin from
        // the launch intent.
        if(service.userCategoryId == USER_CATEGORY_ID && vm.isNotIdentified()) openIdentificationActivity()
        else RequestServiceActivity.start(this, service, getUserPinFromIntent())
    }

    override fun onUserRequestsClick() { GovServiceRequestsActivity.start(this) }

    private fun setupView() {
        with(vb) {
            tbLayout.initForActivity(this@GovServicesActivity, getString(R.string.label_gov_services))
            govServices.apply {
                layoutManager = LinearLayoutManager(this@GovServicesActivity)
                itemAnimator = DefaultItemAnimator()
                adapter = this@GovServicesActivity.adapter
                // Keeps no recycled holders for view type 2, so every row of that type is inflated
                // fresh.
                recycledViewPool.setMaxRecycledViews(2, 0)
            }
            tvUseTerms.setOnSingleClickListener {
                SimpleWebActivity.start(this@GovServicesActivity, vm.govTermsUrl)
            }
        }
    }

    private fun openIdentificationActivity() =
        startActivity(Intent(this, "wallet.ui.identification.IdentificationActivity".asClass()))


    private fun subscribeToLiveData() {
        vm.event.observe(this) { event ->
            when (event) {
                is GovServicesEvent.ServicesFetched -> adapter.addItems(event.services, event.requestSize)
                is GovServicesEvent.Notification -> showMessage(event.message)
                else -> {}
            }
        }
    }

    companion object {
        private const val USER_CATEGORY_ID = 1
        fun start(context: Context?, userPin: String? = null) {
            // A null context ends the call silently; the pin, when given, is stored under String's
            // canonical class name as the extra key.
            val intent = Intent(context ?: return, GovServicesActivity::class.java)
            if (userPin != null) {
                intent.putExtra(String::class.java.canonicalName, userPin)
            }
            context?.startActivity(intent)
        }
    }
}
