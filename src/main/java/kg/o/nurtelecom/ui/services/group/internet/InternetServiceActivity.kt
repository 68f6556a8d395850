/*
 * Lists the internet services, asks before connecting one, and opens a detail screen for a tapped
 * service. Loads go through PackageServiceViewModel.fetchInternetServices. The view model answers
 * through one event LiveData: a service list fills the adapter, and other events show a message,
 * the rate dialog or a low-balance toast. Row taps come back through the adapter's Listener to
 * onServiceClick and onServiceConnect. The list is fetched again on create, on swipe refresh and
 * after the detail screen returns RESULT_OK.
 */
package kg.o.nurtelecom.ui.services.group.internet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.activity.BaseActivity
import core.extension.showConfirmDialog
import core.extension.showMessage
import dialog.RateAppDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityPackageServiceBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import storage.database.lk.model.Service

@ActivityInjector
class InternetServiceActivity : BaseActivity<ActivityPackageServiceBinding, PackageServiceViewModel>(
    PackageServiceViewModel::class.java
), InternetServiceAdapter.Listener {

    /**
     * Built at field initialization with this activity passed as both arguments. The activity
     * receives the adapter's Listener callbacks below.
     */
    var adapter = InternetServiceAdapter(this, this)
    override var analyticsScreenTag: String? = "lk_internet"

    /**
     * The observer is registered before the first fetch is started, so the events from the first
     * load have a subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToLiveData()
        setupViews()
        initAdapter()
        vm.fetchInternetServices()
    }

    override fun inflateViewBinging() = ActivityPackageServiceBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerAppComponent.builder().inject(this)

    private fun setupViews() {
        with(vb) {
            tbLayout.initForActivity(this@InternetServiceActivity, getString(R.string.internet))
            // The spinner is hidden right after the request is made, not when the new list
            // arrives. This call passes false, while the others use the default argument.
            swipeRefresh.setOnRefreshListener {
                vm.fetchInternetServices(false)
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onServiceClick(service: Service) {
        ServiceDetailActivity.startActivityForResult(this, service)
    }

    /**
     * The dialog shows the connect_service text, a line break and the service name in bold, for
     * example "Internet 5GB" in bold on the second line. The service is only connected if the user
     * presses OK.
     */
    override fun onServiceConnect(service: Service) {
        showConfirmDialog(
            HtmlCompat.fromHtml(
                getString(R.string.connect_service) + "<br/>" +
                        "<b>" + service.name + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY
            ), onOkListener = {
                vm.connect(service)
            }
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying ServiceDetailActivity.REQUEST_CODE reloads the list;
        // other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ServiceDetailActivity.REQUEST_CODE) {
            vm.fetchInternetServices()
        }
    }

    private fun initAdapter() {
        with(vb.recyclerView) {
            layoutManager = LinearLayoutManager(this@InternetServiceActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@InternetServiceActivity.adapter
        }
    }

    /**
     * Each event type maps to one reaction, and a type not listed here is ignored.
     */
    fun subscribeToLiveData() =
        vm.event.observe(this, { event ->
            when (event) {
                is ServicesEvent.Success -> {
                    showMessage(event.messageResId)
                    // The rate dialog opens after every successful action, following the message.
                    RateAppDialog(this).show()
                }
                is Event.Notification -> showMessage(event.message)
                is Event.NotificationByResId -> showMessage(event.resId)
                is ServicesEvent.Services -> adapter.addItems(event.services as MutableList<Service>)
                is ServicesEvent.LowBalance -> showLowBalanceToast(
                    getString(
                        event.messageResId
                    )
                )
            }
        })

    companion object {
        // A null context starts nothing.
        fun start(context: Context?) {
            context?.startActivity(Intent(context, InternetServiceActivity::class.java))
        }
    }
}
