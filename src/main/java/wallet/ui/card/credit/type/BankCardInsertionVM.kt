/*
 * Drives adding and removing bank cards through BankCardRepository and answers promo and locale
 * queries. Network calls show loading, hide it when the stream terminates, and report to the view
 * by setting event.value. A successful add runs in a fixed order: a success notification, an
 * analytics event, then a balance-source refresh whose success finishes the activity. Every
 * failure becomes a notification through handleError.
 */
package wallet.ui.card.credit.type

import android.content.res.Resources
import android.os.Bundle

import com.jallevan.elcard.sdk.api.EElcardLocale

import core.base.BaseVM
import core.exception.ApiException

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.BankCard
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences

import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.repository.AccountRepository
import wallet.repository.BankCardRepository

class BankCardInsertionVM @Inject constructor(
    private val repository: BankCardRepository,
    private val accountRepository: AccountRepository,
    private val prefs: AppPreferences,
    private val resources: Resources,
    private val analytics: AnalyticsSender
) : BaseVM<Event>() {

    var removedBankCard: BankCard? = null

    fun addElCard(data: Bundle) {
        showLoading()
        // A missing or non-String card_data entry is not rejected here; the fallback value is
        // still sent to the repository.
        disposable.add(repository.addElcartCard(data["card_data"] as? String ?: "")
            .doOnTerminate { hideLoading() }
            .subscribe({
                event.value =
                    Event.Notification(resources.getString(R.string.credit_card_added_succesfuly))
                sendBankCardAddedAnalytics()
                // Loading was already hidden by doOnTerminate before this runs, so the refresh
                // shows it again; the activity closes only once balances update.
                fetchPaymentSources()
            }, ::handleError))
    }

    fun fetchDemirBankCardInsertionForm() {
        showLoading()
        disposable.add(repository.getDemirFormAddCreditCard()
            .doOnTerminate { hideLoading() }
            .subscribe({
                // A null form emits no event, so the view only sees loading end.
                if (it != null)
                    event.value = BankCardEvent.DemirbankCardInsertionFormReady(it)
            }, ::handleError))
    }

    fun fetchPaymentSources() {
        showLoading()
        disposable.addAll(
            accountRepository.updateAllBalanceSources()
                .doOnTerminate { hideLoading() }
                .subscribe({
                    event.value = Event.FinishActivity()
                }, ::handleError)
        )
    }

    // API errors show their own description; anything else shows a generic error.
    private fun handleError(throwable: Throwable) {
        if (throwable is ApiException) {
            // An ApiException with a null description falls back to the same generic text as other
            // errors.
            val errorText = throwable.description ?: resources.getString(R.string.unexpected_error)
            event.value = Event.Notification(errorText)
        } else {
            event.value = Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }

    fun removeBankCard(card: BankCard) {
        // Loading starts on subscription rather than before the call, and success sends no event
        // to the view.
        repository.removeBankCard(card)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe(onError = ::handleError)
    }

    fun getElcardLocale(): EElcardLocale {
        // Only "ky" selects KG; any other language value selects RU.
        return if (prefs.language == "ky") EElcardLocale.KG else EElcardLocale.RU
    }

    fun sendBankCardAddedAnalytics() {
        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.ADD_CREDIT_CARD))
    }

    fun isEWalletUserIdentified(): Boolean = accountRepository.isEWalletUserIdentified()

    fun isVisaCardPromoVisibility(): Boolean {
        // Both checks must hold; the promo flag is not queried when the Visa service is
        // unavailable.
        return repository.isVisaServiceAvailable() && repository.isVisaVirtualCardPromoVisible()
    }

    fun isElcardCardPromoVisibility(): Boolean {
        return repository.isInternalCardsAvailable() && repository.isElcardVirtualCardPromoVisible()
    }

    fun hasReadyElcardCards() = repository.hasReadyInternalElcardCard()
}
