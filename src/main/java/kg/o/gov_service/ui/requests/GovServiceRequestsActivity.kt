/*
 * Shows the user's service requests as a list that loads page by page while scrolling. onCreate
 * sets up the views, starts observing view-model events and then asks for the first page; each
 * bottom-reached scroll callback asks for the next one. AddRequests and InsertRequests events pass
 * their items to the adapter. RemoveLoadingView ends paging by clearing the adapter's loading
 * state and detaching the scroll listener. Tapping an item opens either the car-check screen or
 * the generic request-info screen, and the pay action opens payment.
 */
package kg.o.gov_service.ui.requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import core.ServiceIds
import core.custom.CustomToolbar
import core.custom.listener.OnBottomReachedListener
import core.utils.openPaymentService
import kg.o.gov_service.R
import kg.o.gov_service.base.BaseGovServiceActivity
import kg.o.gov_service.databinding.ActivityGovServiceRequestsBinding
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.ui.car_check.CarCheckActivity
import kg.o.gov_service.ui.request_info.RequestedServiceInfoActivity
import kg.o.gov_service.ui.requests.adapter.GovServiceRequestsAdapter
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.IdentifierCode
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService

@ActivityInjector
class GovServiceRequestsActivity :
  BaseGovServiceActivity<ActivityGovServiceRequestsBinding, GovServiceRequestsVM>(GovServiceRequestsVM::class.java),
  GovServiceRequestsAdapter.Listener {

  private lateinit var adapter: GovServiceRequestsAdapter
  /**
   * Kept as a field so that the same instance can later be passed to removeOnScrollListener.
   */
  private lateinit var bottomReachedReachedListener: OnBottomReachedListener

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupViews()
    subscribeToLiveData()
    vm.fetchRequestHistory()
  }

  companion object {

    /**
     * With a null context nothing is started.
     */
    fun start(ctx: Context?) {
      ctx?.startActivity(Intent(ctx, GovServiceRequestsActivity::class.java))
    }
  }

  override fun inflateViewBinging(): ActivityGovServiceRequestsBinding =
    ActivityGovServiceRequestsBinding.inflate(layoutInflater)

  fun setupViews() {

    // Each callback asks for one more page; the view model tracks which page comes next.
    bottomReachedReachedListener = OnBottomReachedListener { vm.fetchRequestHistory() }
    vb.tbLayout.initForActivity(this, getString(R.string.label_my_requests))
    adapter = GovServiceRequestsAdapter(this, this)
    vb.rvRequests.also {
      it.addOnScrollListener(bottomReachedReachedListener)
      it.adapter = adapter
      it.layoutManager = LinearLayoutManager(this)
    }
  }

  private fun subscribeToLiveData() {

    vm.event.observe(this) {
      when (it) {
        is GovServicesEvent.RemoveLoadingView -> removeLoadingView()
        is GovServicesEvent.AddRequests -> adapter.addItems(it.requests)
        is GovServicesEvent.InsertRequests -> adapter.insertItems(it.requests)
        else -> {}
      }
    }
  }

  private fun removeLoadingView() {

    // Reached after an empty page arrives, so no further pages are requested while scrolling.
    adapter.isLoading = false
    vb.rvRequests.removeOnScrollListener(bottomReachedReachedListener)
  }

  override fun onPayClick(item: RequestedService) {
    // Items without a requisite ignore the pay click.
    item.requisite?.let { requisite ->
      openPaymentService(ServiceIds.GOV_SERVICE_ID, requisite, item.amount)
    }
  }

  override fun onItemClick(item: RequestedService) {
    // CARCHECK items open CarCheckActivity, and all others open RequestedServiceInfoActivity.
    if (item.identifierCode == IdentifierCode.CARCHECK) CarCheckActivity.start(this, item)
    else RequestedServiceInfoActivity.start(this, item)
  }
}
