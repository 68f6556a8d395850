/*
 * ViewModel for the card screens, covering stored bank cards and discount cards. It exposes both
 * card lists from local storage as LiveData and refreshes discount cards from the network as soon
 * as it is created. It also removes, renames and batch-updates cards through the repositories.
 * Each operation shows loading first and hides it when the stream ends. Errors become
 * Event.Notification messages. bankCard holds the selected card used by the name, logo and rename
 * methods.
 */
package wallet.ui.card

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import core.base.BaseVM
import core.exception.ApiException

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.io.Serializable

import javax.inject.Inject

import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard

import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.BankCard
import storage.repo.PaymentSourceRepo

import wallet.extension.logoId
import wallet.extension.titleId
import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.repository.BankCardRepository
import wallet.repository.DiscountCardRepository

open class CardViewModel @Inject constructor(
    private val repository: BankCardRepository,
    private val paymentSourceRepo: PaymentSourceRepo,
    private val resources: Resources,
    private val discountRepository: DiscountCardRepository
) : BaseVM<Event>() {

    open var isUpdateCards = true
    /**
     * The selected card; getBankCardName returns "", getCardLogoId returns null, and
     * updateBankCardName skips saving while it is null.
     */
    open var bankCard: BankCard? = null
        set(value) {
            field = value
        }


    init {
        // Runs once for each ViewModel instance, so discount cards are refreshed every time the
        // screen gets a new ViewModel.
        fetchDiscountCards()
    }

    open fun subscribeBankCard(): LiveData<PagedList<BankCard>> {
        return paymentSourceRepo.getAllBankCardPaged()
    }

    open fun subscribeDiscountCard(): LiveData<List<DiscountCard>> {
        return discountRepository.fetchDiscountCardsFromDb()
    }

    fun fetchDiscountCards() {
        // The spinner appears only when nothing is cached, so cached cards stay usable while the
        // refresh runs.
        if (discountRepository.fetchCashedCards().isEmpty()) {
            showLoading()
        }
        discountRepository.fetchDiscountCardsFromNetwork()
            .doOnTerminate { hideLoading() }
            .subscribe(
                {
                },
                {
                    handleError(it)
                })
            .addTo(disposable)
    }

    /**
     * A snapshot list of bank cards followed by discount cards, read from local storage, not the
     * network.
     */
    open fun fetchCashedCards(): List<Serializable> {
        return paymentSourceRepo.getAllBankCard() + discountRepository.fetchCashedCards()
    }

    /**
     * Any card that is neither a BankCard nor a DiscountCard is ignored.
     */
    open fun removeCard(card: Any) {
        when (card) {
            is BankCard -> removeBankCard(card)
            is DiscountCard -> removeDiscountCard(card)
        }
    }

    private fun removeBankCard(card: BankCard) {
        showLoading()

        repository.removeBankCard(card)
            .doOnTerminate {
                hideLoading()
            }
            .subscribeBy(onError = ::handleError)
    }

    private fun removeDiscountCard(card: DiscountCard) {
        showLoading()

        discountRepository.removeDiscountCard(card)
            .doOnTerminate { hideLoading() }
            .subscribe(
                {
                },
                {
                    handleError(it)
                })
    }


    /**
     * A null or blank custom name falls back to the localized title of the card type. For example,
     * the name "  " on a typed card returns that type's title; with no card or no type, the result
     * is "".
     */
    open fun getBankCardName(): String {
        val name = bankCard?.name

        return if (name.isNullOrBlank()) {
            bankCard?.type?.let {
                resources.getString(it.titleId)
            } ?: ""
        } else name
    }

    open fun getCardLogoId(): Int? {
        return bankCard?.type?.logoId
    }

    open fun updateBankCardName(cardName: String) {
        showLoading()

        // The name is changed on the held object before saving. BankCardUpdated is sent only when
        // the repository emits true.
        bankCard?.let {
            it.name = cardName

            repository.updateBankCards(listOf(it))
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { updated -> if (updated) event.value = BankCardEvent.BankCardUpdated },
                    { throwable -> handleError(throwable) }
                )
        }
    }

    open fun updateCards(bankCards: List<BankCard>, discountCards: List<DiscountCard>) {
        showLoading()

        val bankCardObservable = updateBankCards(bankCards)
        val discountCardObservable = updateDiscountCards(discountCards)

        // doOnTerminate runs once, when both sources have completed or on the first error, so
        // loading is hidden a single time.
        Observable.merge(bankCardObservable, discountCardObservable)
            .doOnTerminate { hideLoading() }
            .subscribe(
                { },
                { throwable -> handleError(throwable) }
            )
    }

    /**
     * An empty list becomes Observable.just(false), so the merge still completes and loading is
     * hidden without a repository call.
     */
    private fun updateBankCards(bankCards: List<BankCard>) =
        if (bankCards.isNotEmpty()) repository.updateBankCards(bankCards)
        else Observable.just(false)

    private fun updateDiscountCards(discountCards: List<DiscountCard>) =
        if (discountCards.isNotEmpty()) discountRepository.updateDiscountCards(discountCards)
        else Observable.just(false)


    private fun handleError(throwable: Throwable) {
        hideLoading()
        // An ApiException shows its own description, or the generic message if the description is
        // null. Any other throwable always shows the generic message.
        if (throwable is ApiException) {
            triggerEvent(
                Event.Notification(
                    throwable.description
                        ?: resources.getString(R.string.unexpected_error)
                )
            )
        } else triggerEvent(Event.Notification(resources.getString(R.string.unexpected_error)))
    }
}
