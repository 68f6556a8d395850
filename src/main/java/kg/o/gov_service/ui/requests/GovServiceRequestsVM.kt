/*
 * Fetches request history one page per call and turns each result into list or end-of-list events.
 */
package kg.o.gov_service.ui.requests

import android.content.res.Resources
import core.base.BaseVM
import core.utils.DatePeriodHelper
import core.utils.Interval
import javax.inject.Inject
import kg.o.gov_service.R
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.repo.GovServiceRepository

class GovServiceRequestsVM @Inject constructor(
  private val govServiceRepository: GovServiceRepository,
  private val resources : Resources
) : BaseVM<GovServicesEvent>() {

  /**
   * Last requested page; it starts at 0, so the first call asks for page 1.
   */
  private var page = 0

  fun fetchRequestHistory() {

    DatePeriodHelper().interval = Interval.MONTH
    page++
    val requestedPage = page
    govServiceRepository.fetchRequestHistory(requestedPage)
      .subscribe(
        {
          // Page 1 replaces the list through AddRequests, and later pages go through
          // InsertRequests; an empty page also sends RemoveLoadingView.
          event.value = if(requestedPage <= 1)
            GovServicesEvent.AddRequests(it)
          else
            GovServicesEvent.InsertRequests(it)
          if(it.isEmpty()) event.value = GovServicesEvent.RemoveLoadingView()
        },
        {
          // Rolls the counter back so the next call retries the same page: a failure on page 3
          // sets page to 2, and the next call asks for 3 again.
          page = requestedPage - 1
          event.value =
            GovServicesEvent.Notification(resources.getString(R.string.unexpected_error))
        }
      )
  }
}
