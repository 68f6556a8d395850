/*
 * Screen that lists call services and lets the user open or connect them. onCreate sets up the
 * toolbar and pull-to-refresh, attaches the adapter, starts observing view model events and then
 * requests the list. A Services event fills the adapter. A successful action broadcasts
 * UPDATE_USER, shows its message and opens the rate dialog. Opening a service starts the detail
 * screen for a result, and coming back with RESULT_OK fetches the list again. Connecting first
 * asks for confirmation and only calls the view model on OK.
 */
package kg.o.nurtelecom.ui.services.group.call

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.parseAsHtml
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
class CallServiceActivity : BaseActivity<ActivityPackageServiceBinding, PackageServiceViewModel>(PackageServiceViewModel::class.java),
    CallServiceAdapter.Listener {

    /**
     * Created when the activity is built, before onCreate. The activity is passed twice, and since
     * it implements CallServiceAdapter.Listener, row clicks come back to onServiceClick and
     * onServiceConnect.
     */
    var adapter = CallServiceAdapter(this, this)
    override var analyticsScreenTag: String? = "lk_zvonki"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        initAdapter()
        // The event observer is attached before the first fetch is requested.
        subscribeToLiveData()

        vm.fetchCallServices()
    }

    override fun inflateViewBinging(): ActivityPackageServiceBinding = ActivityPackageServiceBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun setupViews() {
        vb.tbLayout.initForActivity(this, getString(R.string.out_call))
        vb.swipeRefresh.setOnRefreshListener {
            // Passes false here, while onCreate and onActivityResult use the default argument. The
            // spinner is cleared at once rather than when the data arrives.
            vm.fetchCallServices(false)
            vb.swipeRefresh.isRefreshing = false
        }
    }

    override fun onServiceClick(service: Service) {
        ServiceDetailActivity.startActivityForResult(this, service)
    }

    override fun onServiceConnect(service: Service) {
        // Builds HTML text: the prompt, a line break, then the service name in bold, turned into
        // styled text by parseAsHtml. Closing or cancelling the dialog leaves the service
        // unchanged.
        showConfirmDialog(
            content = (getString(R.string.connect_service) + "<br/><b>" + service.name + "</b>").parseAsHtml(),
            onOkListener = { vm.connect(service) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for ServiceDetailActivity.REQUEST_CODE with RESULT_OK; any other result
        // leaves the list as is.
        if (resultCode == Activity.RESULT_OK && requestCode == ServiceDetailActivity.REQUEST_CODE) vm.fetchCallServices()
    }

    private fun initAdapter() {
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.itemAnimator = DefaultItemAnimator()
        vb.recyclerView.adapter = adapter
    }

    /**
     * The suppression covers the unchecked cast of event.services to MutableList in the Services
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribeToLiveData() {
        vm.event.observe(this) { event ->
            when {
                event is ServicesEvent.Success -> {
                    // LocalBroadcastManager delivers UPDATE_USER only to receivers registered
                    // inside this app's process.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_USER"))
                    showMessage(event.messageResId)
                    // The rate dialog opens after every successful action, not just once.
                    RateAppDialog(this).show()
                }

                event is Event.Notification -> showMessage(event.message)

                event is Event.NotificationByResId -> showMessage(event.resId)

                event is ServicesEvent.Services -> { adapter.addItems(event.services as MutableList<Service>)
                }
                event is ServicesEvent.LowBalance -> showLowBalanceToast(getString(event.messageResId))
            }
        }
    }


    companion object {

        fun start(context: Context?) {
            // A null context starts nothing, so callers may pass a context that could be null.
            if (context != null) context.startActivity(Intent(context, CallServiceActivity::class.java))
        }
    }
}
