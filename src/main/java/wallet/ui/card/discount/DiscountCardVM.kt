/*
 * Manages discount cards for the screen. It refreshes them from the network on creation, exposes
 * stored cards as LiveData and as a cached list, and creates, edits, updates or removes cards
 * through DiscountCardRepository. The discountCard field holds the card being worked on:
 * saveChanges edits it in place, and createCard or editCard then sends it. The success handlers
 * for fetches are empty, so new data reaches the view only through the repository's database or
 * cache. Failures become notifications, with a dedicated message for AlreadyCreatedError.
 */
package wallet.ui.card.discount

import android.content.res.Resources

import androidx.lifecycle.LiveData

import core.base.BaseVM
import core.exception.AlreadyCreatedError

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R

import wallet.model.DiscountCardEvent
import wallet.model.Event
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.repository.DiscountCardRepository

class DiscountCardVM @Inject constructor(
    private val discountCardRepository: DiscountCardRepository,
    private val resources: Resources,
    private val analytics: AnalyticsSender
) : BaseVM<Event>() {

    var discountCard: DiscountCard? = null
    var isUpdateCards: Boolean = true

    init {
        // Runs on construction, so every new instance starts a network refresh.
        fetchDiscountCards()
    }

    fun fetchDiscountCards() {
        // The spinner appears only when no cards are cached, so refreshing over cached cards is
        // silent; hideLoading still runs either way.
        if (discountCardRepository.fetchCashedCards().isEmpty()) {
            showLoading()
        }
        discountCardRepository.fetchDiscountCardsFromNetwork()
            .doOnTerminate { hideLoading() }
            .subscribe({}, ::handleException)
    }

    fun fetchProviders() {
        discountCardRepository.fetchDiscountCardProvidersFromNetwork()
            .subscribe({}, ::handleException)
    }

    fun subscribeDiscountCard(): LiveData<List<DiscountCard>> {
        return discountCardRepository.fetchDiscountCardsFromDb()
    }

    fun createCard() {
        // With no discountCard set, nothing is sent and no loading or event occurs; editCard
        // behaves the same.
        discountCard?.let {
            showLoading()
            discountCardRepository.createCard(it)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    sendDiscountCardAddedAnalytics()
                    triggerEvent(DiscountCardEvent.DiscountCardCreated())
                }, ::handleException)
        }
    }

    fun sendDiscountCardAddedAnalytics() {
        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.ADD_BONUS_CARD))
    }

    fun editCard() {
        discountCard?.let {
            showLoading()
            discountCardRepository.updateCard(it)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    triggerEvent(DiscountCardEvent.DiscountCardUpdated())
                }, ::handleException)
        }
    }

    /**
     * Also true when discountCard itself is null.
     */
    fun isCustomCard() = discountCard?.provider == null

    fun saveChanges(title: String?, color: String?, emoji: Int?) {
        discountCard?.let { card ->
            card.title = if (!title.isNullOrEmpty()) title else discountCard?.provider?.title
            card.color = color
            card.emoji = emoji
        }
    }

    private fun handleException(ex: Throwable) {
        val message = if (ex is AlreadyCreatedError) {
            resources.getString(R.string.warning_card_already_created)
        } else resources.getString(R.string.error_server_unknown)
        triggerEvent(Event.Notification(message))
    }

    fun fetchCashedCards(): List<DiscountCard> {
        return discountCardRepository.fetchCashedCards()
    }

    fun updateCards(bankCards: List<DiscountCard>) {
        showLoading()
        discountCardRepository.updateDiscountCards(bankCards)
            .doOnTerminate { hideLoading() }
            .subscribe({}, ::handleException)
    }

    fun removeDiscountCard(card: DiscountCard) {
        showLoading()
        discountCardRepository.removeDiscountCard(card)
            .doOnTerminate { hideLoading() }
            .subscribe({
                // The code comes from the argument, not from discountCard.
                triggerEvent(DiscountCardEvent.DiscountCardRemoved(card.code))
            }, ::handleException)
    }
}
