/*
 * View model for the amount-entry step of paying an invoice, a merchant, a service or a petroleum
 * purchase, built on AmountInputVM with header building delegated to InvoiceHeaderCreator. bind
 * stores the TransactionInfo, derives PaymentInputData from it and hands getCommissionInfo to the
 * header creator as a callback. createTransaction then picks a path by transaction kind; the
 * petroleum path chains createTransactionForPetroleum, createTransactionForInvoice and
 * calculateCommission before onTransactionCreation receives the updated transaction. Most methods
 * read transactionInfo, so bind has to run first.
 */
package wallet.ui.payment.amount_input.invoice

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.extension.toTiyin
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.FeatureType
import storage.extension.toSom
import wallet.model.CommissionInfo
import wallet.model.PaymentEvent
import wallet.model.Service
import wallet.ui.payment.InvoiceHeaderCreator
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.amount_input.AmountInputVM
import wallet.ui.payment.model.PaymentInputData

class InvoiceAmountInputVM @Inject constructor(): AmountInputVM(), PaymentHeaderCreator {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException, and later
     * steps such as createTransactionForInvoice and calculateCommission mutate this same object.
     */
    lateinit var transactionInfo: TransactionInfo
    private val headerCreator = InvoiceHeaderCreator()

    fun bind(transactionInfo: TransactionInfo, serviceInfo: Service?) {
        this.transactionInfo = transactionInfo
        bind(
                PaymentInputData(transactionInfo.requisite,
                        transactionInfo.userField ?: "",
                        fixedAmount = transactionInfo.isAmountFixed)
        )

        // The serviceId null check inside isServiceTransaction is what makes the !! on the next
        // line hold; a present comment then replaces requisiteHolder.
        if (isServiceTransaction()) {
            paymentInputData.serviceId = transactionInfo.serviceId!!
            transactionInfo.comment?.let {
                paymentInputData.requisiteHolder = it
            }
        }

        paymentInputData.service = serviceInfo
        service = serviceInfo

        // Arguments travel as varargs to InvoiceHeaderCreator, including a reference to
        // getCommissionInfo so the header can request commission data later.
        initHeaderVars(
                resources,
                transactionInfo,
                serviceInfo,
                appPrefs.isWalletIdentified,
                ::getCommissionInfo
        )
    }

    /**
     * Needs both the transaction's own flag and the BONUS dynamic feature to be on.
     */
    override fun isMixPaymentAvailable() = transactionInfo.isMixPaymentAvailable
            && appDynamicFeatureRepo.isFeatureAvailable(FeatureType.BONUS)

    private fun isServiceTransaction() = transactionInfo.serviceId != null
            && !transactionInfo.requisite.isNullOrBlank()

    /**
     * A positive prefilled amount wins; otherwise amountSom is used. For example, prefilled 0.0
     * with amountSom 150.0 gives 150.0, and a missing paymentInfo gives 0.0.
     */
    fun filledAmount(): Double {
        return if ((transactionInfo.paymentInfo?.prefilledAmountSom ?: 0.0) > 0) {
            transactionInfo.paymentInfo?.prefilledAmountSom ?: 0.0
        } else {
            transactionInfo.paymentInfo?.amountSom ?: 0.0
        }
    }

    fun getCommissionInfo(commissionInfo: MutableLiveData<List<CommissionInfo>>) {
        // A merchant on the transaction selects merchant commission; otherwise the base class's
        // service commission lookup is used.
        if(transactionInfo.merchant != null)
            getMerchantCommissionInfo(commissionInfo)
        else
            getServiceCommissionInfo(commissionInfo)
    }

    private fun getMerchantCommissionInfo(commissionInfo: MutableLiveData<List<CommissionInfo>>) {
        disposable.add(serviceRepository.getMerchantCommissionInfo(transactionInfo.merchantIdAsString)
                .subscribe({
                    // postValue lets the result be delivered from any thread; errors go to
                    // handleError.
                    commissionInfo.postValue(it)
                }, ::handleError))
    }

    override fun getPaymentRequisiteInfo(): String? {
        // Petroleum with a non-empty pump shows its single-line price text; a non-service
        // transaction with a requisite shows the requisite; otherwise the base text.
        return if (transactionInfo.petroleumTransaction?.pump.isNullOrEmpty().not())
            transactionInfo.petroleumTransaction!!.getSingleLinePriceInfo()
        else if (transactionInfo.serviceId == null
                && transactionInfo.requisite.isNullOrEmpty().not())
            transactionInfo.requisite
        else super.getPaymentRequisiteInfo()
    }

    override fun createTransaction(paymentMethods: List<PaymentMethod>) {
        showLoading()
        // Only the first method's amount is taken here, converted to som and back to tiyin for the
        // invoice call.
        val amount = paymentMethods.first().amountTiyin.toSom

        if (transactionInfo.isPetroleum) {
            transactionInfo.petroleumTransaction?.apply {
                // The petroleum amount is the sum of every method in tiyin as a string, e.g. 5000
                // and 2000 give "7000".
                this.amount = paymentMethods.map { it.amountTiyin }.sum().toString()
            }
            createTransactionForPetroleum(transactionInfo.petroleumTransaction!!, paymentMethods)
        } else if (isServiceTransaction()) {
            super.createTransaction(paymentMethods)
        } else if (!transactionInfo.transId.isNullOrBlank() && !transactionInfo.invoiceId.isNullOrBlank())
            calculateCommission(paymentMethods)
        else if (!transactionInfo.invoiceId.isNullOrBlank()) {
            createTransactionForInvoice(
                invoiceId = transactionInfo.invoiceId!!,
                amount = amount.toTiyin()
            )
        } else hideLoading()
    }

    private fun calculateCommission(paymentMethods: List<PaymentMethod>) {
        showLoading()
        // doOnTerminate hides the loading indicator on both success and error.
        disposable.add(
                paymentRepo.calculateCommission(
                        transactionInfo.invoiceId!!,
                        paymentMethods
                )
                        .doOnTerminate { hideLoading() }
                        .map {
                            // The response replaces paymentInfo, but these four values are carried
                            // over from the previous paymentInfo, defaulting to false or 0.0 when
                            // there was none.
                            transactionInfo.paymentInfo = it.copy(
                                    mixPaymentAvailable = transactionInfo.paymentInfo?.mixPaymentAvailable
                                            ?: false,
                                    bonusPaymentAvailable = transactionInfo.paymentInfo?.bonusPaymentAvailable
                                            ?: false,
                                    preFilledAmount = transactionInfo.paymentInfo?.preFilledAmount
                                            ?: 0.0,
                                    bonusReplenishment = transactionInfo.paymentInfo?.bonusReplenishment
                                            ?: 0.0
                            )
                            transactionInfo
                        }
                        .subscribe({
                            onTransactionCreation(it)
                        }, ::handleError)
        )
    }

    fun createTransactionForInvoice(
        invoiceId: String,
        petroleumInfo: PetroleumTransactionInfo? = null,
        paymentMethods: List<PaymentMethod>? = null,
        amount: Long = 0,
        isFromQr: Boolean = false
    ) {
        showLoading()
        disposable.add(
            paymentRepo.createTransaction(invoiceId = invoiceId, isFromQr = isFromQr)
                .map {
                    // Attaches the petroleum details to the newly created transaction so they
                    // survive into the commission step.
                    petroleumInfo?.let { info -> it?.petroleumTransaction = info }
                    it
                }
                .subscribe({
                    transactionInfo.invoiceId = invoiceId
                    // Goes on to commission when no transId is known yet and a payment source is
                    // selected, or always for the petroleum flow, adopting the response's transId;
                    // otherwise the response is used directly.
                    if ((transactionInfo.transId.isNullOrBlank() && paymentSource != null) || petroleumInfo != null) {
                        transactionInfo.transId = it?.transId
                        if (paymentMethods.isNullOrEmpty())
                            // Without explicit methods, a single method is built from the given
                            // amount and the selected source's formatted id.
                            calculateCommission(listOf(PaymentMethod(amount, paymentSource?.getPaymentIdFormatted())))
                        else calculateCommission(paymentMethods)
                    } else onTransactionCreation(it)
                }, ::handleError)
        )
    }

    fun createTransactionForPetroleum(
        petroleumTransactionInfo: PetroleumTransactionInfo,
        paymentMethods: List<PaymentMethod>
    ) {
        // No showLoading here because createTransaction has already shown it.
        disposable.add(serviceRepository.createPetroleumTransaction(petroleumTransactionInfo)
                .subscribe({
                    if (it.status == Response.Status.SUCCESS) {
                        if (it.result != null) {
                            // The created petroleum record's id is stored and its invoiceId, if
                            // any, is used as the invoice to pay.
                            petroleumTransactionInfo.id = it.result!!.id
                            it.result!!.invoiceId?.let {
                                    transId -> createTransactionForInvoice(
                                    invoiceId = transId,
                                    petroleumInfo = petroleumTransactionInfo,
                                    paymentMethods = paymentMethods,
                                    isFromQr = true
                                )
                            }
                        }
                    } else if (it.detailCode == 307) {
                        hideLoading()
                        triggerEvent(PaymentEvent.ShowPaymentError(it.message ?: ""))
                    } else {
                        hideLoading()
                        triggerEvent(PaymentEvent.ShowPaymentError(resources.getString(R.string.label_petroleum_server_error)))
                    }
                }, ::handleError)
        )
    }

    fun getGasolinePrice(): Double? {
        return transactionInfo.petroleumTransaction?.price
    }

    fun service() = paymentInputData.service

    /**
     * Limits config: service transactions use PAMS with the service id and requisite, all others
     * MERCHANT with the limits payment id and invoice id.
     */
    override fun getTransactionConfig() = if (transactionInfo.serviceId != null)
        Config(
            TransactionType.PAMS,
            service?.id.toString(),
            paymentInputData.requisite
        )
    else Config(
        TransactionType.MERCHANT,
        transactionInfo.paymentIdForLimits,
        transactionInfo.invoiceId
    )

    /**
     * Header creation and setup are forwarded unchanged to InvoiceHeaderCreator.
     */
    override fun create() = headerCreator.create()
    override fun initHeaderVars(resources: Resources, vararg args: Any?) =
        headerCreator.initHeaderVars(resources, *args)
}
