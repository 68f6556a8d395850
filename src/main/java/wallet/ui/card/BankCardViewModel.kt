/*
 * Backs the bank card screens: it exposes the paged card list from balanceSourceRepo, merges
 * cached bank cards with virtual cards, and sends removals and updates through BankCardRepository.
 * The card being viewed or edited sits in the mutable bankCard field. getBankCardName,
 * getCardLogoId and updateBankCardName read that field, so it must be set first. Each write shows
 * loading, hides it through doOnTerminate, and passes failures to handleError, which turns them
 * into notification events.
 */
package wallet.ui.card

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import core.base.BaseVM
import core.exception.ApiException
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.BankCard
import storage.repo.BalanceSourceRepo
import wallet.extension.logoId
import wallet.extension.titleId
import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.repository.BankCardRepository

open class BankCardViewModel @Inject constructor(
    private val repository: BankCardRepository,
    private val balanceSourceRepo: BalanceSourceRepo,
    private val resources: Resources
) : BaseVM<Event>() {

    open var bankCard: BankCard? = null
    open var isUpdateCards = true

    open fun subscribeBankCard(): LiveData<PagedList<BankCard>> = balanceSourceRepo.allBankCardPaged

    /**
     * The list mixes bank cards and virtual cards, which is why its element type is Serializable;
     * bank cards come first.
     */
    open fun fetchCashedBankAndVirtualCards(): List<Serializable> =
        balanceSourceRepo.allBankCard + repository.getAllVirtualCards()

    /**
     * Only failures are handled here; a successful removal triggers no event.
     */
    open fun removeBankCard(card: BankCard) {
        showLoading()
        repository.removeBankCard(card)
            .doOnTerminate { hideLoading() }
            .subscribeBy(onError = { handleError(it) })
    }

    /**
     * Tries a non-blank stored name, then the string for the type's titleId, then an empty string;
     * for example, a name of "  " with a type set yields the type's title.
     */
    open fun getBankCardName(): String {
        return if (!bankCard?.name.isNullOrBlank()) {
            bankCard?.name!!
        } else if (bankCard?.type != null) {
            resources.getString(bankCard?.type!!.titleId)
        } else {
            ""
        }
    }

    open fun getCardLogoId(): Int? {
        return if (bankCard?.type != null) bankCard?.type!!.logoId else null
    }

    /**
     * When bankCard is null, the method only hides the loading indicator.
     */
    open fun updateBankCardName(cardName: String) {
        showLoading()

        bankCard?.let { bankCard ->
            bankCard.name = cardName

            repository.updateBankCards(listOf(bankCard))
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // BankCardUpdated is sent only when the repository reports true; a false
                        // result ends with no event.
                        if (it) {
                            event.value = BankCardEvent.BankCardUpdated
                        }
                    },
                    { handleError(it) }
                )
        } ?: hideLoading()
    }

    open fun updateBankCards(bankCards: List<BankCard>) {
        showLoading()
        repository.updateBankCards(bankCards)
            .doOnTerminate { hideLoading() }
            .subscribe({}, { handleError(it) })
    }

    /**
     * An ApiException with a null description falls back to the generic unexpected_error text, as
     * does any other throwable.
     */
    fun handleError(throwable: Throwable) {
        hideLoading()
        if (throwable is ApiException) {
            triggerEvent(
                Event.Notification(
                    throwable
                        .description
                        ?: resources.getString(R.string.unexpected_error)
                )
            )
        } else {
            triggerEvent(Event.Notification(resources.getString(R.string.unexpected_error)))
        }
    }
    /**
     * Elcard availability is answered by the repository's internal-cards check.
     */
    open fun isElcardServiceAvailable(): Boolean {
        return repository.isInternalCardsAvailable()
    }
    open fun isVisaServiceAvailable(): Boolean {
        return repository.isVisaServiceAvailable()
    }

}
