/*
 * Holds the state of the money-transfer entry flow: the chosen transfer service, a mutable
 * requisite the user fills in, and the list of available services. The screen calls bind first,
 * then edits currency and amount on the requisite, then asks the repository whether the transfer
 * exists. Header building is delegated to a MoneyTransferHeaderCreator. Repository failures are
 * routed through handleError, which turns known transfer exceptions into specific
 * MoneyTransfersEvent values.
 */
package wallet.ui.payment.money_transfer

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.exception.MoneyTransfersAlreadyReceivedException
import core.exception.MoneyTransfersBlockedBankException
import core.exception.MoneyTransfersBlockedException
import core.exception.MoneyTransfersImpossibleException
import core.exception.MoneyTransfersLimitException
import core.exception.MoneyTransfersNotFoundException

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import kg.o.nurtelecom.wallet.R

import storage.prefs.WalletPreference

import wallet.model.MoneyTransfersEvent
import wallet.repository.MoneyTransfersRepository
import wallet.ui.payment.MoneyTransferHeaderCreator
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.amount_input.AmountInputVM
import wallet.ui.payment.interfaces.PaymentHeaderValue

class MoneyTransferVM @Inject constructor(
    private val moneyTransfersRepo: MoneyTransfersRepository,
    private val walletPreference: WalletPreference
):
    AmountInputVM(),
    PaymentHeaderCreator {

    /**
     * Both lateinit fields are set only by bind. allowedCurrencies, updateCurrency, updateAmount
     * and checkMoneyTransfersIsExist throw if they are called earlier.
     */
    private lateinit var moneyTransferService: MoneyTransferService
    /**
     * One instance is mutated in place by the update methods and by checkMoneyTransfersIsExist.
     * moneyTransfersRequisite() hands out this same object, so callers see those changes.
     */
    private lateinit var moneyTransfersRequisite: MoneyTransfersRequisite
    private val headerCreator = MoneyTransferHeaderCreator()
    /**
     * Filled by loadMoneyTransferServices on success and left unchanged on error.
     */
    var moneyTransferServices = MutableLiveData<List<MoneyTransferService>>()

    override fun create(): PaymentHeaderValue {
        return headerCreator.create()
    }

    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        headerCreator.initHeaderVars(resources, *args)
    }

    override fun getTransactionConfig(): Config? = null

    fun bind(moneyTransferService: MoneyTransferService, moneyTransfersRequisite: MoneyTransfersRequisite) {
        this.moneyTransferService = moneyTransferService
        this.moneyTransfersRequisite = moneyTransfersRequisite

        // Arguments go to the header creator in this order: service, transfer code (empty when
        // null), and the wallet-identified flag.
        initHeaderVars(
            resources,
            moneyTransferService,
            moneyTransfersRequisite.transferCode.orEmpty(),
            this.appPrefs.isWalletIdentified
        )
    }

    fun moneyTransfersRequisite(): MoneyTransfersRequisite = moneyTransfersRequisite

    /**
     * A service with no allowed-currency list yields an empty list.
     */
    fun allowedCurrencies(): List<String> = moneyTransferService.getAllowedCurrenciesList().orEmpty()

    fun updateCurrency(currency: String) {
        moneyTransfersRequisite.currency = currency
    }

    fun updateAmount(amount: Double) {
        moneyTransfersRequisite.amount = amount
    }

    fun isUserOnlineIdentified(): Boolean? =
        appPrefs.isWalletOnlineIdentified

    fun checkMoneyTransfersIsExist() {
        // Loading is shown right away and hidden on either success or error through doOnTerminate.
        showLoading()
        // The sender phone from preferences is written into the requisite before the request,
        // overwriting any earlier msisdn.
        moneyTransfersRequisite.msisdn = appPrefs.phone

        disposable.add(
            moneyTransfersRepo.checkMoneyTransfersRequisite(moneyTransfersRequisite)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    // On success, the repository's result is passed straight to the event that
                    // opens the transfer info screen.
                    triggerEvent(MoneyTransfersEvent.ShowMoneyTransfersInfoFragment(it))
                }, ::handleError)
        )
    }

    fun loadMoneyTransferServices() {
        showLoading()
        disposable.add(
            moneyTransfersRepo.getMoneyTransferServices()
                .doOnTerminate { hideLoading() }
                .subscribe({
                    moneyTransferServices.value = it
                }, ::handleError)
        )
    }

    /**
     * This is a one-time flag kept in WalletPreference. Once setMoneyTransfersInfoAsShowed runs,
     * it stays true for later sessions.
     */
    fun isMoneyTransfersInfoShowed(): Boolean = walletPreference.isMoneyTransfersInfoShowed

    fun setMoneyTransfersInfoAsShowed() {
        walletPreference.isMoneyTransfersInfoShowed = true
    }

    override fun handleError(exception: Throwable) {
        // Not-found and limit errors each get their own event. Already-received, blocked,
        // blocked-bank and impossible errors all share the warning-message event, each with its
        // own string resource. Every other exception falls through to the base AmountInputVM
        // handling, so new transfer exceptions need a branch here to get a specific message.
        when (exception) {
            is MoneyTransfersNotFoundException ->
                triggerEvent(MoneyTransfersEvent.MoneyTransfersNotFound())

            is MoneyTransfersLimitException ->
                triggerEvent(MoneyTransfersEvent.ShowMoneyTransfersLimitError())

            is MoneyTransfersAlreadyReceivedException ->
                triggerEvent(
                    MoneyTransfersEvent.ShowMoneyTransfersWarningMessage(
                        resources.getString(R.string.transfer_already_received)
                    )
                )

            is MoneyTransfersBlockedException ->
                triggerEvent(
                    MoneyTransfersEvent.ShowMoneyTransfersWarningMessage(
                        resources.getString(R.string.retry_later)
                    )
                )

            is MoneyTransfersBlockedBankException ->
                triggerEvent(
                    MoneyTransfersEvent.ShowMoneyTransfersWarningMessage(
                        resources.getString(R.string.blocked_bank_warning)
                    )
                )

            is MoneyTransfersImpossibleException ->
                triggerEvent(
                    MoneyTransfersEvent.ShowMoneyTransfersWarningMessage(
                        resources.getString(R.string.transfer_impossible_warning)
                    )
                )

            else -> super.handleError(exception)
        }
    }
}
