/*
 * Lists the services of one category, which comes wrapped in the launching intent. onCreate
 * unwraps the category, passes its id to vm.bind, attaches the adapter, and observes the view
 * model's services, category and event LiveData. A row tap opens the detail screen. An
 * action-button tap opens the detail screen, opens the replenish screen, or asks for confirmation
 * before calling vm.connect. An OK result from the detail screen either shows a snackbar or
 * reloads the list by calling vm.bind again.
 */
package kg.o.nurtelecom.ui.services.service.subcategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.activity.BaseActivity
import core.extension.showConfirmDialog
import core.extension.showMessage
import dialog.RateAppDialog
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityServiceSubcategoryBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceActivity
import o.search.SearchAdapter
import org.parceler.Parcels
import snackbar.CustomSnackbar
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceCategory

@ActivityInjector
class ServiceSubcategoryActivity : BaseActivity<ActivityServiceSubcategoryBinding, ServiceSubcategoryViewModel>(ServiceSubcategoryViewModel::class.java),
    SearchAdapter.Listener {

    private var category: ServiceCategoryComposition? = null
    /**
     * The lambda receives only action-button taps. Row taps arrive through onItemClick, because
     * initAdapter registers this activity as the listener.
     */
    private var adapter = ServiceSubcategoryAdapter { onServiceConnectClick(it) }

    override var analyticsScreenTag = "lk_services_list"

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityServiceSubcategoryBinding {
        return ActivityServiceSubcategoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is the canonical name of ServiceCategory, the same key createIntent writes. A
        // wrapped null gives a null category here.
        category = Parcels.unwrap<ServiceCategoryComposition>(
            intent.getParcelableExtra<Parcelable>(ServiceCategory::class.java.canonicalName)
        )
        // A missing category passes a null id.
        vm.bind(category?.category?.id)
        initAdapter()
        subscribeToLiveData()
    }

    override fun onItemClick(item: Any) {
        // The cast throws ClassCastException if the adapter reports an item that is not a Service.
        val service = item as Service
        ServiceDetailActivity.startActivityForResult(this, service, false)
    }

    internal fun onServiceConnectClick(service: Service) {
        // Order matters. The Yandex Plus check comes first, so such a service opens its detail
        // screen even if it also counts as replenish-in-roaming.
        when {
            service.isYandexPlus() -> onItemClick(service)
            service.isReplenishServiceInRoaming() -> openReplenishBalanceActivity()
            else -> showConfirmDialog(service)
        }
    }

    private fun openReplenishBalanceActivity() = ReplenishBalanceActivity.startActivityForResult(this)

    private fun showConfirmDialog(service: Service) {
        val message = HtmlCompat.fromHtml("${getString(R.string.connect_service)} <b>${service.name}</b>?", HtmlCompat.FROM_HTML_MODE_LEGACY)
        showConfirmDialog(message, null, {
            vm.connect(service)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or without RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ServiceDetailActivity.REQUEST_CODE) {
            // The detail screen puts its message under the String canonical-name key and the
            // outcome under the Boolean key. A missing flag defaults to false and shows the
            // attention icon. With no message, the same category id is rebound so the list
            // reloads.
            if (data?.hasExtra(String::class.java.canonicalName) == true) {
                val message = data.getStringExtra(String::class.java.canonicalName)
                val success = data.getBooleanExtra(Boolean::class.java.canonicalName, false)
                showSnackbar(message!!, success)
            } else {
                vm.bind(category?.category?.id)
            }
        }
    }

    private fun showSnackbar(message: String, success: Boolean) {
        when {
            // For example, true gives ic_success and false gives ic_attention.
            success == true -> showSnackbar(message, R.drawable.ic_success)
            success == false -> showSnackbar(message, R.drawable.ic_attention)
        }
    }

    private fun showSnackbar(message: String, @DrawableRes icon: Int) {
        // The snackbar is built on vb.clRoot, the root layout.
        CustomSnackbar.Builder()
            .setIcon(icon)
            .setMessage(message)
            .setView(vb.clRoot)
            .build()
            .show()
    }

    private fun initAdapter() {
        adapter.initListener(this)
        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ServiceSubcategoryActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@ServiceSubcategoryActivity.adapter
        }
        // Fills the list right away with the current services value, or an empty list, before the
        // observer delivers anything. The second argument is true when no category was passed.
        adapter.setList(vm.services.value?.toList() ?: emptyList(), category == null)
    }

    private fun subscribeToLiveData() {
        vm.services.observe(this) {
            // Null emissions are skipped, so the previous list stays on screen.
            it?.let {
                adapter.setList(it, category == null)
            }
        }
        vm.category.observe(this) {
            // A null category gives the toolbar the R.string.active title. Otherwise the toolbar
            // shows the category's name.
            if (it == null) {
                vb.tbLayout.initForActivity(this, getString(R.string.active))
            } else {
                vb.tbLayout.initForActivity(this, it.category.name)
            }
        }
        vm.event.observe(this) { event ->
            when (event) {
                is ServicesEvent.Success -> {
                    showMessage(event.messageResId)
                    RateAppDialog(this).show()
                }
                is ServicesEvent.ShowWarningDialog -> showDialog {
                    setMessage(event.messageResId)
                    positiveButton()
                }
                is Event.Notification -> showMessage(event.message)
                is Event.NotificationByResId -> showMessage(event.resId)
                is ServicesEvent.LowBalance -> showLowBalanceToast(getString(event.messageResId))
            }
        }
    }

    companion object {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?, category: ServiceCategoryComposition?) {
            if (context != null) {
                context.startActivity(createIntent(context, category))
            }
        }

        fun createIntent(context: Context, category: ServiceCategoryComposition?): Intent {
            return Intent(context, ServiceSubcategoryActivity::class.java)
                .putExtra(ServiceCategory::class.java.canonicalName, Parcels.wrap(category))
        }
    }
}
