/*
 * Manages the user's bank cards through server calls: fetching an add-card form, removing, adding
 * and editing cards. It also answers local queries about stored virtual cards. The network methods
 * run on a new thread and deliver on ui. Removal and editing copy the server's change into
 * BalanceSourceRepo inside map, so the local data changes only after a response arrives. The edit
 * call builds a user.cards.edit request from the stored phone number and each card's id, name and
 * sort. The remaining methods read BalanceSourceRepo or CardPreferences synchronously.
 */
package wallet.repository

import com.google.gson.JsonObject
import core.local_storage.CardPreferences
import core.utils.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.Request
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.InternalPaymentCard
import storage.prefs.AppPreferences
import storage.repo.BalanceSourceRepo
import wallet.network.api.BankCardApi

class BankCardRepository @Inject constructor(
  private val service: BankCardApi,
  private val balanceSourceRepo: BalanceSourceRepo,
  private val appPreferences: AppPreferences,
  private val cardPreferences: CardPreferences,
  val schedulerProvider: SchedulerProvider
) {

  fun getDemirFormAddCreditCard() =
    service
      .getDemirFormAddCreditCard()
      .map { json ->
        DemirUtils.createFormAddCard(json, appPreferences.host)
      }
      .subscribeOn(schedulerProvider.newThread()).observeOn(schedulerProvider.ui())

  /**
   * The local card is removed for every response emitted, whatever it contains, while an API error
   * skips the local removal.
   */
  fun removeBankCard(card: BankCard): Observable<JsonObject> {
    return service
      .removeBankCard(card.id)
      .map { cardJson ->
        balanceSourceRepo.removeBankCard(card)
        cardJson
      }
      .subscribeOn(schedulerProvider.newThread()).observeOn(schedulerProvider.ui())
  }


  fun addElcartCard(card: String) =
    service
      .addElCard(card)
      .map { true }
      .subscribeOn(schedulerProvider.newThread())
      .observeOn(schedulerProvider.ui())

  /**
   * Emits true only if the response's success field is true; a missing field counts as false and
   * leaves the local cards unchanged.
   */
  fun updateBankCards(cards: List<BankCard>): Observable<Boolean> {
    return service
      .updateBankCard(createRequest(cards))
      .map { json ->
        val isSuccess = json.get("success")?.asBoolean ?: false
        if (isSuccess) {
          balanceSourceRepo.updateBankCards(cards)
        }
        isSuccess
      }
      .subscribeOn(schedulerProvider.newThread())
      .observeOn(schedulerProvider.ui())
  }

  private fun createRequest(cards: List<BankCard>): Request {
    val list = cards.map { createCardJson(it) }

    val params = mutableMapOf(
      Pair("phoneNumber", appPreferences.phone),
      Pair("list_cards", list)
    )
    return Request(
      cmd = "user.cards.edit",
      json = params
    )
  }

  private fun createCardJson(card: BankCard): MutableMap<String, Any?> {
    return mutableMapOf(
      Pair("card_id", card.id),
      Pair("card_name", card.name),
      Pair("sort", card.sort)
    )
  }

  fun getAllVirtualCards(): List<InternalPaymentCard> {
    return (balanceSourceRepo.getOpenedInternalElcartCards() +
      balanceSourceRepo.getOpenedInternalVisaCards())
  }

  fun isInternalCardsAvailable(): Boolean {
    return balanceSourceRepo.isInternalCardsAvailable()
  }

  fun isVisaVirtualCardPromoVisible(): Boolean {
    return balanceSourceRepo.getOpenedInternalVisaCards().isEmpty()
  }

  fun isElcardVirtualCardPromoVisible(): Boolean {
    val elcardCards = balanceSourceRepo.getOpenedInternalElcartCards()
    // The promo shows when no opened Elcart card exists, or when any of them reports inProduction.
    return elcardCards.isEmpty() || elcardCards.any { it.inProduction() }
  }

  fun hasReadyInternalElcardCard(): Boolean {
    return balanceSourceRepo.hasReadyInternalElcardCards()
  }

  fun isVisaServiceAvailable(): Boolean {
    return cardPreferences.isVisaCardsAvailable
  }
}
