/*
 * Declares the Retrofit calls behind payment flows. Each one posts a form-encoded body to the
 * relative path trusted, and the cmd field, filled from a Kotlin default, picks the server
 * operation. Field names link the calls: invoice_id carries an invoice from creation to the
 * commission, transaction, tips and cancel calls, and trans_id ties together the pay, confirm,
 * status, detail and refund calls. Every call returns an RxJava type, so no request is sent until
 * a caller subscribes.
 */
package wallet.network.api

import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import kg.o.nurtelecom.network_api.wallet.model.LimitsInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.network_api.wallet.model.ReceiptImage
import kg.o.nurtelecom.network_api.wallet.model.ReceiptType
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import storage.database.wallet.model.PaymentType
import wallet.network.model.RequisiteValidation

interface PaymentsApi {

    @FormUrlEncoded
    @POST("trusted")
    fun validateRequisite(
        @Field("id") catalogServiceId: Long, @Field("user_field") userField: String,
        @Field("cmd") cmd: String = "get.pams.requisite"
    ): Observable<RequisiteValidation>

    /**
     * Two-input form of requisite validation that uses the same cmd as validateRequisite:
     * main_field carries the primary requisite and user_field the extra one.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun validateCompositeRequisite(
        @Field("id") catalogServiceId: Long, @Field("main_field") mainRequisite: String,
        @Field("user_field") userField: String, @Field("cmd") cmd: String = "get.pams.requisite"
    ): Observable<RequisiteValidation>

    /**
     * The parameter is named orderId, but its value goes on the wire as trans_id, next to the sms
     * code.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun confirmTransaction(
        @Field("trans_id") orderId: String,
        @Field("sms") sms: String,
        @Field("cmd") cmd: String = "payment.confirm"
    ): Observable<TransactionResult>

    @FormUrlEncoded
    @POST("trusted")
    fun getTransactionInfo(
        @Field("trans_id") transactionId: String,
        @Field("cmd") cmd: String = "get.transaction.status"
    ): Observable<JsonObject>

    /**
     * Here cmd comes first and has a default, while transactionId has none. Kotlin callers must
     * therefore pass it by name, for example getTransactionDetail(transactionId = id), or give cmd
     * positionally.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getTransactionDetail(
        @Field("cmd") cmd: String = "info.transaction",
        @Field("trans_id") transactionId: String
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun calculateCommission(
        @Field("invoice_id") invoiceId: String, @Field("payment_methods") sourceType: String,
        @Field("cmd") cmd: String = "get.commission"
    ): Observable<PaymentInfo>

    /**
     * requisite is sent as the toString() text of the TransactionType. Retrofit drops a null
     * beneficiaryPhone from the form, so such a request carries only id, type and cmd.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getPaymentLimits(
        @Field("id") catalogServiceId: String, @Field("type") requisite: TransactionType,
        @Field("beneficiary") beneficiaryPhone: String? = null, @Field("cmd") cmd: String = "get.limits"
    ): Observable<LimitsInfo>

    /**
     * Takes the same inputs and handles null the same way as getPaymentLimits, but it asks for
     * payment methods and returns the raw JsonObject.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getPaymentSources(
        @Field("id") catalogServiceId: String, @Field("type") requisite: TransactionType,
        @Field("beneficiary") beneficiaryPhone: String? = null, @Field("cmd") cmd: String = "get.payment.methods"
    ): Observable<JsonObject>

    /**
     * Composite counterpart of createInvoice with the same cmd: the main requisite goes in
     * account_input and the extra one in additional_fields.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun createInvoiceForCompositeRequisite(
        @Field("account_input") mainRequisite: String, @Field("additional_fields") additionalRequisite: String,
        @Field("id") catalogServiceId: Long, @Field("payment_methods") sourceType: String,
        @Field("cmd") cmd: String = "get.invoice.pams.catalog"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun createInvoice(
        @Field("account_input") userField: String, @Field("id") catalogServiceId: Long,
        @Field("payment_methods") sourceType: String, @Field("cmd") cmd: String = "get.invoice.pams.catalog"
    ): Observable<JsonObject>

    /**
     * createTransaction and createLongTransaction differ only in cmd. fromQR defaults to false and
     * is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun createTransaction(
        @Field("invoice_id") invoiceId: String, @Field("cmd") cmd: String = "payment.qr",
        @Field("fromQR") isFromQr: Boolean = false
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun createLongTransaction(
        @Field("invoice_id") invoiceId: String, @Field("cmd") cmd: String = "payment.long.qr",
        @Field("fromQR") isFromQr: Boolean = false
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun createTipsInvoice(
        @Field("phoneNumber") phone: String, @Field("invoice_id") invoiceId: String,
        @Field("amount") amount: Long, @Field("cmd") cmd: String = "tips.invoice"
    ): Observable<JsonObject>

    /**
     * Unlike the invoice-based calls, this one sends the data string itself and defaults fromQR to
     * true.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun createEmvTransaction(
        @Field("data") emvDate: String, @Field("cmd") cmd: String = "payment.qr.emv",
        @Field("fromQR") fromQR: Boolean = true
    ): Observable<JsonObject>

    /**
     * The value passed as invoiceId is sent as trans_id. account fills payment_methods, the same
     * field that carries the source type when an invoice is created.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun performTransaction(
        @Field("trans_id") invoiceId: String, @Field("payment_methods") account: String,
        @Field("cmd") cmd: String = "payment.pay"
    ): Observable<TransactionResult>

    /**
     * amount is an Int here, while the tips and replenishment calls take a Long. currency defaults
     * to KGS, and payment_id defaults to the E_WALLET id turned into a string.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun performP2PTransaction(
        @Field("to") phone: String, @Field("amount") amount: Int, @Field("desc") comment: String,
        @Field("currency") currency: String = "KGS", @Field("payment_id") paymentType: String = PaymentType.E_WALLET.id.toString(),
        @Field("cmd") cmd: String = "payment.p2p"
    ): Observable<TransactionResult>

    @FormUrlEncoded
    @POST("trusted")
    fun cancelInvoice(
        @Field("invoice_id") invoiceId: String, @Field("cmd") cmd: String = "invoice.cancel"
    ): Observable<JsonObject>

    /**
     * Only userTo and amount are required. desc and fields_app default to empty strings, which are
     * still sent as empty fields rather than left out. The Any result leaves parsing to the
     * caller.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun setInvoice(
        @Field("user_to") userTo: String, @Field("amount") amount: Int,
        @Field("desc") desc: String = "", @Field("currency") currency: String = "KGS",
        @Field("fields_app") feeType: String = "", @Field("cmd") cmd: String = "get.invoice"
    ): Observable<Any>

    /**
     * paysys_to is an Int that defaults to the E_WALLET id, whereas paysys_from is a string the
     * caller must supply.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun replenishBalance(
        @Field("user_to") requisite: String, @Field("amount") amount: Long,
        @Field("paysys_from") paysysFrom: String, @Field("paysys_to") paysysTo: Int = PaymentType.E_WALLET.id,
        @Field("currency") currency: String = "KGS", @Field("cmd") cmd: String = "balance.invoice"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getReceiptImage(
        @Field("phoneNumber") phoneNumber: String, @Field("id") transactionId: String,
        @Field("type") type: ReceiptType, @Field("cmd") cmd: String = "get.receipt"
    ): Observable<ReceiptImage>

    /**
     * The refund is keyed by trans_id and takes an Int amount, so values above Int.MAX_VALUE
     * cannot be passed.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun refund(
        @Field("trans_id") transactionId: String, @Field("amount") amount: Int,
        @Field("cmd") cmd: String = "refund.payment"
    ): Observable<JsonObject>

    /**
     * The response is parsed as a list of generic string-keyed maps rather than a model class.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun sendBardcode(
        @Field("code") code: String, @Field("cmd") cmd: String = "send.barcode"
    ): Observable<ArrayList<LinkedTreeMap<String, Any>>>
}
