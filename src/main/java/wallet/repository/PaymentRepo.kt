/*
 * Wraps the payments API in RxJava Observables that run network work on the IO scheduler and
 * deliver results on the UI scheduler, turning raw JSON replies into wallet model objects.
 * Requisite checks and invoice creation choose between plain and composite API calls depending on
 * which inputs are filled in and on what the Service reports about composite requisites. Both
 * invoice paths read invoice_id from the reply and pass it to a step that creates the transaction
 * and calculates its commission in parallel, joining the two into one TransactionInfo. Amounts
 * given in som are converted with toTiyin before they are sent, and the limit and source lookups
 * fall back to empty lists on error.
 */
package wallet.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import core.extension.toTiyin
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.PaymentDetail
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentLimit
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceGroup
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.PostPaymentAction
import kg.o.nurtelecom.network_api.wallet.model.ReceiptType
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import wallet.model.Service
import wallet.network.api.PaymentsApi
import wallet.network.model.RequisiteValidation

/**
 * The injected Gson serializes payment method lists into JSON strings for the API and reads single
 * fields out of JSON replies.
 */
class PaymentRepo @Inject constructor(
    private val paymentApi: PaymentsApi,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) {

    fun checkRequisiteValidity(
        service: Service,
        requisite: String?,
        userField: String? = ""
    ): Observable<RequisiteValidation> =
        when {
            // Composite validation runs when a requisite is present and either a user field is
            // filled or the service has a composite requisite; for example requisite "123" with a
            // blank user field on a composite service takes this branch.
            !requisite.isNullOrBlank() &&
                    (!userField.isNullOrBlank() || service.isContainCompositeRequisite()) ->
                paymentApi.validateCompositeRequisite(service.id, requisite!!, userField!!)
            // With only the user field filled, that value is sent as both the requisite and the
            // user field.
            requisite.isNullOrBlank() && !userField.isNullOrBlank() ->
                paymentApi.validateCompositeRequisite(service.id, userField, userField)
            else ->
                paymentApi.validateRequisite(service.id, requisite!!)
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())


    /**
     * The raw reply is turned into a TransactionInfo by
     * TransactionInfo.convertJsonToTransactionInfo, the same conversion the transaction-creating
     * methods use.
     */
    fun getTransactionDetail(transactionId: String): Observable<TransactionInfo> =
        paymentApi.getTransactionDetail(transactionId = transactionId)
            .map { TransactionInfo.convertJsonToTransactionInfo(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun checkCompositeRequisiteValidity(
        requisite: String,
        userField: String,
        serviceId: Long
    ): Observable<RequisiteValidation> =
        paymentApi.validateCompositeRequisite(serviceId, requisite, userField)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun createTransaction(
        requisite: String?,
        userFields: String,
        service: Service,
        paymentMethods: List<PaymentMethod>
    ): Observable<TransactionInfo> {
        // Empty userFields on a service without a composite requisite means a plain invoice, with
        // a null requisite sent as an empty string.
        val isRequisiteOnly = userFields.isEmpty() && !service.isContainCompositeRequisite()
        return when {
            isRequisiteOnly ->
                paymentApi.createInvoice(requisite ?: "", service.id, gson.toJson(paymentMethods))
            // For a composite requisite without a main part, userFields stands in for the
            // requisite as well.
            service.isCompositeRequisiteWithoutMain() ->
                paymentApi.createInvoiceForCompositeRequisite(
                    userFields,
                    userFields,
                    service.id,
                    gson.toJson(paymentMethods)
                )
            else ->
                paymentApi.createInvoiceForCompositeRequisite(
                    requisite ?: userFields,
                    userFields,
                    service.id,
                    gson.toJson(paymentMethods)
                )
        }.map { gson.fromJson(it["invoice_id"], String::class.java) }
            .flatMap { createTransactionWithPaymentInfo(it, paymentMethods) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Zip subscribes to transaction creation (not from QR) and commission calculation for the same
     * invoice, and emits only once both have emitted; an error from either fails the result. The
     * PaymentInfo is written into the TransactionInfo, which performTransaction later needs.
     */
    private fun createTransactionWithPaymentInfo(
        invoiceId: String,
        paymentMethods: List<PaymentMethod>
    ) = Observable.zip(
        createTransaction(invoiceId, false),
        calculateCommission(invoiceId, paymentMethods),
        BiFunction { t1: TransactionInfo, t2: PaymentInfo ->
            t1.paymentInfo = t2
            t1
        })
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * Overload keyed by invoice id; it needs an invoice to exist already, such as one returned
     * from createInvoice.
     */
    fun createTransaction(
        invoiceId: String,
        isFromQr: Boolean = false
    ): Observable<TransactionInfo> =
        paymentApi.createTransaction(invoiceId, isFromQr = isFromQr)
            .map { TransactionInfo.convertJsonToTransactionInfo(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Same shape as createTransaction but calls the API's long-transaction endpoint.
     */
    fun createLongTransaction(
        invoiceId: String,
        isFromQr: Boolean = false
    ): Observable<TransactionInfo> =
        paymentApi.createLongTransaction(invoiceId, isFromQr = isFromQr)
            .map { TransactionInfo.convertJsonToTransactionInfo(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Creates a transaction directly from EMV QR data, with no separate invoice step here.
     */
    fun createEmvTransaction(emvQrData: String): Observable<TransactionInfo> =
        paymentApi.createEmvTransaction(emvQrData)
            .map { TransactionInfo.convertJsonToTransactionInfo(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getTransactionInfo(transactionId: String): Observable<Pair<PaymentStatus, PostPaymentAction?>> =
        paymentApi.getTransactionInfo(transactionId)
            .map {
                // status_pay is required for the pair, while postPaymentAction below is optional.
                val statusPay = Gson().fromJson(it["status_pay"], PaymentStatus::class.java)
                var postPaymentAction: PostPaymentAction? = null
                val element = it["postPaymentAction"]
                // A postPaymentAction that is absent, JSON null or fails to parse leaves the
                // action null, so the status is still delivered.
                try {
                    if (element != null && !element.isJsonNull)
                        postPaymentAction = gson.fromJson(element, PostPaymentAction::class.java)
                } catch (e: Exception) {
                }
                Pair(statusPay, postPaymentAction)
            }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

    /**
     * Sends the SMS code for an existing transaction and passes the API's TransactionResult
     * through unchanged.
     */
    fun confirmTransactionBySmsCode(transactionId: String, smsCode: String):
            Observable<TransactionResult> =
        paymentApi.confirmTransaction(transactionId, smsCode)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Precondition: transId and paymentInfo must be set, as they are after
     * createTransactionWithPaymentInfo; otherwise the !! operators throw NullPointerException
     * before any request.
     */
    fun performTransaction(transactionInfo: TransactionInfo): Observable<TransactionResult> =
        paymentApi.performTransaction(
            transactionInfo.transId!!,
            gson.toJson(transactionInfo.paymentInfo!!.paymentMethods)
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * The amount is converted from som to tiyin with toTiyin before the call.
     */
    fun performP2PTransaction(
        phone: String,
        amountSom: Double,
        comment: String
    ): Observable<TransactionResult> =
        paymentApi.performP2PTransaction(phone, amountSom.toTiyin, comment)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Payment methods go to the API as a JSON string; the reply is returned as PaymentInfo without
     * further mapping.
     */
    fun calculateCommission(
        invoiceId: String,
        paymentMethods: List<PaymentMethod>
    ): Observable<PaymentInfo> =
        paymentApi.calculateCommission(invoiceId, gson.toJson(paymentMethods))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun setInvoice(requisite: String, amountSom: Double, comment: String): Observable<Any> =
        paymentApi.setInvoice(requisite, amountSom.toTiyin, comment)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Yields false when success is JSON null; otherwise it returns the boolean value.
     */
    fun cancelInvoice(invoiceId: String): Observable<Boolean> =
        paymentApi.cancelInvoice(invoiceId)
            .map { !it["success"].isJsonNull && it["success"].asBoolean }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun refund(transactionId: String, amountSom: Double): Observable<JsonObject> =
        paymentApi.refund(transactionId, amountSom.toTiyin)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Each barcode result becomes a partial TransactionInfo; the price is multiplied by 100 for
     * the pre-filled amount, so a price of 12.5 gives 1250.0. catalog_id must print as
     * whole-number text for toLong, for example "5".
     */
    fun sendBarcode(code: String): Observable<List<TransactionInfo>> {
        return paymentApi.sendBardcode(code).map { it ->
            it.map { result ->
                TransactionInfo(
                    siteName = result["name"].toString(),
                    serviceId = result["catalog_id"].toString().toLong(),
                    details = PaymentDetail(result["account"].toString()),
                    paymentInfo = PaymentInfo(preFilledAmount = (result["price"] as Double) * 100)
                )
            }
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
    }

    fun createTipsInvoice(
        phone: String,
        invoiceId: String,
        paymentMethods: List<PaymentMethod>
    ): Observable<TransactionInfo> {
        // The invoice amount is the sum of every method's amountTiyin, such as 300 + 200 = 500; an
        // empty list gives 0.
        val amount = paymentMethods.map { it.amountTiyin }.sum()
        // After the tips invoice is created, the flow matches createTransaction: read invoice_id,
        // then create the transaction and calculate commission in parallel.
        return paymentApi.createTipsInvoice(phone, invoiceId, amount)
            .map { gson.fromJson(it["invoice_id"], String::class.java) }
            .flatMap { createTransactionWithPaymentInfo(it, paymentMethods) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * A null id is sent as an empty string, and missing limits give an empty list. Any error also
     * gives an empty list, so callers cannot tell a failure apart from having no limits.
     */
    fun getTransactionLimits(
        id: String?,
        limitType: TransactionType,
        requisite: String? = null
    ): Observable<List<PaymentLimit>> =
        paymentApi.getPaymentLimits(id.orEmpty(), limitType, requisite)
            .map { response -> response.limits.orEmpty() }
            .onErrorReturn { listOf() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Only the image string of the receipt reply is passed on.
     */
    fun fetchReceiptImage(
        phoneNumber: String,
        transId: String,
        receiptType: ReceiptType
    ): Observable<String> =
        paymentApi.getReceiptImage(phoneNumber, transId, receiptType)
            .map<String> { it.image }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Precondition: limitType must be non-null, since !! throws before the request. As with
     * limits, any error ends in an empty list.
     */
    fun getPaymentSources(
        id: String?,
        limitType: TransactionType?,
        requisite: String? = null
    ): Observable<List<PaymentSource>> =
        paymentApi.getPaymentSources(id.orEmpty(), limitType!!, requisite)
            .map<List<PaymentSource>> { response ->
                val jsonSources = response["paymentSourceGroups"]
                // groups is null when paymentSourceGroups is absent, JSON null or fails to parse,
                // which leads to an empty result.
                val groups = try {
                    val listType =
                        object : TypeToken<List<PaymentSourceGroup>>() {}.type
                    if (jsonSources != null && !jsonSources.isJsonNull)
                        gson.fromJson<List<PaymentSourceGroup>>(jsonSources, listType)
                    else
                        null
                } catch (e: Exception) {
                    null
                }
                val sources = arrayListOf<PaymentSource>()
                // Sources from all groups are flattened in order and groups with a null list are
                // skipped, so groups [s1, s2], null, [s3] give [s1, s2, s3].
                groups?.forEach { it -> it.paymentSourceGroupList?.let { sources.addAll(it) } }
                sources
            }
            .onErrorReturn { arrayListOf() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
