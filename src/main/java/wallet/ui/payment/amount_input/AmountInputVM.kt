/*
 * Drives the amount-entry step of a payment. It loads per-source payment limits, checks an entered
 * amount against the limit of the selected source, and fetches a commission before creating the
 * transaction. getTransactionLimits stores the limit list, and updateSelectedPaymentSourceLimit
 * publishes the entry matching paymentSource; the range checks and error messages then read that
 * published value. The commission methods store resultCommission and then call createTransaction.
 * Its result goes to onTransactionCreation, which checks the balance and emits either a success
 * event or a payment error.
 */
package wallet.ui.payment.amount_input

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import core.exception.ApiException
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentLimit
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.SenderInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.PaymentType
import storage.extension.toPhoneFormatWithCountryCode
import storage.extension.toSom
import storage.repo.AppDynamicFeatureRepo
import wallet.model.CustomAmount
import wallet.model.PaymentCommission
import wallet.model.PaymentEvent
import wallet.repository.PaymentRepo
import wallet.ui.payment.base.BasePaymentVM

abstract class AmountInputVM : BasePaymentVM() {

    @Inject
    lateinit var paymentRepo: PaymentRepo

    @Inject
    lateinit var appDynamicFeatureRepo: AppDynamicFeatureRepo

    /**
     * Limit of the currently selected payment source. It is null until limits load or when no
     * entry matches, and min and max then read as 0.0.
     */
    private val _selectedPaymentSourceLimit = MutableLiveData<PaymentLimit?>()
    val selectedPaymentSourceLimit: MutableLiveData<PaymentLimit?>
        get() = _selectedPaymentSourceLimit

    var resultCommission: PaymentCommission? = null
    var paymentSource: PaymentSource? = null
    var senderInfo: SenderInfo? = null
    /**
     * Full list returned by getTransactionLimits, kept so the limit can be picked again when
     * paymentSource changes.
     */
    private var limits: List<PaymentLimit>? = null
    private var amountSom = 0.0

    /**
     * Uses the amount in paymentInputData when it is positive; otherwise it falls back to the
     * private amountSom field.
     */
    fun amountSom() = if (paymentInputData.amountSom > 0) paymentInputData.amountSom else amountSom

    fun updatePaymentDataAmount(newAmount: Double) {
        paymentInputData.amountSom = newAmount
    }

    fun isFixedAmount() = paymentInputData.fixedAmount

    fun calculateServiceCommission(serviceId: Long, paymentMethods: List<PaymentMethod>) {
        disposable.add(serviceRepository.calculateServiceLimitedCommission(serviceId, paymentMethods)
            .subscribe({ commission ->
                resultCommission = commission
                // resultCommission is assigned before createTransaction starts, so it is already
                // set when the transaction result is handled.
                createTransaction(paymentMethods)
            }, ::handleError)
        )
    }

    fun calculateMerchantCommission(merchantId: String, paymentMethods: List<PaymentMethod>) {
        disposable.add(serviceRepository.calculateMerchantLimitedCommission(merchantId, paymentMethods)
            .subscribe({ commission ->
                resultCommission = commission
                createTransaction(paymentMethods)
            }, ::handleError)
        )
    }

    fun getUserNumber() = appPrefs.phone

    private fun getWalletType() = appPrefs.walletIdentificationInfo.currentType

    fun isAmountInValidRange(amount: Double, min: Double = getMinPaymentAmount()): Boolean {
        val maxPaymentAmount = getMaxPaymentAmount()
        // Example: with min 10 and max 5000, amount 10 passes and 5001 fails. With no limit
        // loaded, max is 0.0, so only an amount of 0 with min 0 passes. A min above max always
        // fails.
        return min in 0.0..maxPaymentAmount && amount in min..maxPaymentAmount
    }

    /**
     * An amount of 0 is not reported as below the minimum, so empty input shows no min error.
     */
    fun isAmountLessThanMin(amount: Double, min: Double = getMinPaymentAmount()) =
        amount > 0 && amount < min

    /**
     * A max of 0 means no limit is loaded, so nothing is ever reported as over the maximum.
     */
    fun isAmountBiggerThanMax(amount: Double, max: Double = getMaxPaymentAmount()) =
        max > 0 && amount > max

    fun getMaxPaymentAmount() = _selectedPaymentSourceLimit.value?.max ?: 0.0

    fun getMinPaymentAmount() = _selectedPaymentSourceLimit.value?.min ?: 0.0

    abstract fun getTransactionConfig(): Config?
    open fun isMixPaymentAvailable(): Boolean = false

    fun isFixedAmountServicePayment(): Boolean {
        val minAmount = getMinPaymentAmount()
        // Example: min 100 and max 100 means a fixed amount. A min of 0 never counts as fixed,
        // even when max is also 0.
        return minAmount != 0.0 && getMaxPaymentAmount() == minAmount
    }

    fun hasFixedAmount(): Boolean {
        return isFixedAmount() || isFixedAmountServicePayment()
    }

    fun fetchBonusInfo(): BalanceSource? {
        return balanceSourceRepo.bonusBalanceSource
    }

    fun bonusAsPaymentSource(): PaymentSource? {
        // Returns null when there is no bonus balance source. A missing bonus amount becomes 0,
        // and a present one is truncated to Long.
        val bonusInfo = fetchBonusInfo() ?: return null
        return PaymentSource(
            paymentSourceName = resources.getString(R.string.label_payment_type_bonus),
            paymentSourceId = PaymentType.BONUS.id.toString(),
            paymentSourceBalance = bonusInfo.balanceInfo?.amount?.toLong() ?: 0L,
            paymentSourceIconRes = R.drawable.ic_bonus_new_32_dp
        )
    }

    open fun createTransaction(paymentMethods: List<PaymentMethod>) {
        // Without a service, no request is made. The request_failed error goes through
        // handleError, and its code 0 falls through to the base handler.
        val currentService = service ?: run {
            handleError(ApiException(0, resources.getString(R.string.request_failed)))
            return
        }

        showLoading()
        // doOnTerminate hides the loader on both success and error.
        disposable.add(
            paymentRepo.createTransaction(
                paymentInputData.requisite,
                paymentInputData.userFields,
                currentService,
                paymentMethods
            )
                .doOnTerminate { hideLoading() }
                .subscribe(::onTransactionCreation, ::handleError)
        )
    }

    protected fun onTransactionCreation(transactionInfo: TransactionInfo?) {
        transactionInfo?.run {
            // The VM's senderInfo is copied onto the returned transaction before the event is
            // emitted. A null transactionInfo emits nothing.
            this.senderInfo = this@AmountInputVM.senderInfo
            val event = if (haveSufficientBalance(paymentInfo)) {
                PaymentEvent.TransactionCreatedSuccessfully(this)
            } else {
                val sum = paymentInfo?.totalAmount?.toSom ?: 0.0
                val message = resources.getString(R.string.insufficient_funds_error, sum)
                PaymentEvent.ShowPaymentError(message)
            }
            triggerEvent(event)
        }
    }

    private fun haveSufficientBalance(paymentInfo: PaymentInfo?): Boolean {
        // Missing payment info or no selected source counts as sufficient, so the transaction
        // passes through.
        if (paymentInfo == null || paymentSource == null) {
            return true
        }

        var amount: Double
        // A null paymentType means several methods share the payment. Only the part paid by the
        // selected source is checked, converted from tiyin, and it is 0.0 when that source has no
        // part.
        if (paymentInfo.paymentType == null) {
            val target = paymentInfo.paymentMethods.find {
                it.paymentType == paymentSource?.getPaymentType()
            }
            amount = target?.amountTiyin?.toSom ?: 0.0
        } else {
            amount = paymentInfo.totalAmount.toSom
            // A bonus-only payment is checked against the bonus balance instead of the selected
            // source. It fails when there is no bonus balance source.
            if (paymentInfo.isOnlyBonusPayment()) {
                return bonusAsPaymentSource()?.haveSufficientBalance(amount) ?: false
            }
        }

        return paymentSource?.haveSufficientBalance(amount) ?: false
    }

    open fun getPaymentRequisiteInfo(): String? =
        when {
            // Payments that need no requisite show the user's own phone number in country-code
            // format.
            service?.isRequisiteNonRequired() == true -> getUserNumber().toPhoneFormatWithCountryCode
            service?.isCompositeRequisiteWithoutMain() == true ->
                service?.transformJsonedField(paymentInputData.requisiteDetails()) ?: ""
            else -> paymentInputData.requisiteDetails()
        }

    fun isYarosService(): Boolean {
        return service?.isPaymentQR() == true
    }

    override fun handleError(exception: Throwable) {
        hideLoading()
        if (exception is ApiException) {
            // Error code 121 is shown to the user as a payment error
            when (exception.code) {
                121 -> {
                    // Falls back to the unexpected_error text when the server gives no
                    // description.
                    val message = exception.description ?: resources.getString(R.string.unexpected_error)
                    triggerEvent(PaymentEvent.ShowPaymentError(message))
                }
                else -> super.handleError(exception)
            }
        } else {
            super.handleError(exception)
        }
    }

    fun getPopularAmounts(isBonuses: Boolean): List<CustomAmount> {

        val amountsWithCurrency = if (isBonuses) {
            // Bonus payments offer a fixed set of amounts with their own currency label.
            Pair(listOf(20, 50, 100, 200), "Б\u0305")
        } else {
            // Other payments use the service's customSums when present, or else a default list.
            val customSums = service?.customSums ?: listOf(50, 80, 100, 150)
            Pair(customSums, "<u>c</u>")
        }

        return amountsWithCurrency.first.map { amount ->
            val intAmount = amount.toInt()
            // Each label is the integer amount, a space, then the currency markup from the pair.
            CustomAmount(intAmount, "$intAmount ${amountsWithCurrency.second}")
        }
    }

    fun getTransactionLimits(transactionConfig: Config) {
        showLoading()

        disposable.add(
            paymentRepo.getTransactionLimits(
                transactionConfig.id,
                transactionConfig.type!!,
                transactionConfig.requisite
            )
                .doOnTerminate { hideLoading() }
                .subscribe({ paymentLimits ->
                    limits = paymentLimits
                    // The selected limit is refreshed at once, so validation uses the new list.
                    updateSelectedPaymentSourceLimit()
                }, ::handleError)
        )
    }

    fun clearLiveData() {
        // Clearing both makes min and max read as 0.0 until limits are loaded again.
        _selectedPaymentSourceLimit.value = null
        limits = null
    }

    fun getLimitErrorMessage(amount: Double): String? {
        return when {
            // The source's general limitError takes precedence over the max and min messages. Each
            // message is HTML and is turned into plain text.
            !getLimitErrorMessage().isNullOrEmpty() ->
                HtmlCompat.fromHtml(getLimitErrorMessage()!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            isAmountBiggerThanMax(amount) ->
                HtmlCompat.fromHtml(getMaxLimitErrorMessage(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            isAmountLessThanMin(amount) ->
                HtmlCompat.fromHtml(getMinLimitErrorMessage(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            else -> null
        }
    }

    private fun getMaxLimitErrorMessage(): String {
        return _selectedPaymentSourceLimit.value?.errors?.max.orEmpty()
    }

    private fun getMinLimitErrorMessage(): String {
        return _selectedPaymentSourceLimit.value?.errors?.min.orEmpty()
    }

    private fun getLimitErrorMessage(): String? {
        return _selectedPaymentSourceLimit.value?.errors?.limitError
    }

    fun updateSelectedPaymentSourceLimit() {
        // Matches limits by converting paymentSourceId to a PaymentType and takes the first match.
        // postValue updates value only after the main thread runs the post, so reads made right
        // after this call can still see the old limit.
        val selectedLimit = limits?.find {
            it.paymentType == PaymentType.fromId(paymentSource?.paymentSourceId.orEmpty())
        }
        _selectedPaymentSourceLimit.postValue(selectedLimit)
    }
}
