/*
 * Backs the provider-selection screen. On creation it starts a network refresh of discount-card
 * providers while the screen observes the stored list. It keeps the chosen provider in memory and
 * can delete a card, which turns failures into a notification event.
 */
package wallet.ui.card.discount.add

import android.content.res.Resources
import androidx.lifecycle.LiveData
import core.base.BaseVM
import core.exception.AlreadyCreatedError
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R
import storage.extension.defaultSubscribe
import wallet.model.Event
import wallet.repository.DiscountCardRepository

open class DiscountSelectServicesVM @Inject constructor(
  private val repository: DiscountCardRepository,
  private val resources: Resources
) :
  BaseVM<Event>() {
  init {
    fetchDiscountCardProvidersFromNetwork()
  }

  open var provider: DiscountCardProvider? = null

  open fun fetchDiscountCardProvidersFromNetwork() {
    // The loading indicator appears only when the cache is empty, so a refresh with cached data
    // stays silent. hideLoading runs when the stream completes or errors.
    if (repository.fetchCashedDiscountCardProviders().isEmpty()) showLoading()
    repository.fetchDiscountCardProvidersFromNetwork()
      .doOnTerminate { hideLoading() }
      .defaultSubscribe()
  }

  open fun updateCardProvider(card: DiscountCardProvider) {
    // An id of -1 clears the selection instead of storing that provider.
    provider = if (card.id == -1L) null else card
  }

  open fun fetchDiscountCardProvidersFromDb(): LiveData<List<DiscountCardProvider>> =
    repository.fetchDiscountCardProvidersFromDb()


  open fun removeDiscountCard(card: DiscountCard) {
    showLoading()
    repository.removeDiscountCard(card)
      .doOnTerminate { hideLoading() }
      .subscribe({}, ::handleException)
  }

  private fun handleException(ex: Throwable) {
    // AlreadyCreatedError gets its own warning text, and every other failure falls back to the
    // generic server error.
    val error = when (ex) {
      is AlreadyCreatedError -> resources.getString(R.string.warning_card_already_created)
      else -> resources.getString(R.string.error_server_unknown)
    }
    triggerEvent(Event.Notification(error))
  }
}
