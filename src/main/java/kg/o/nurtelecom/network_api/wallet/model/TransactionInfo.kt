/*
 * Holds one wallet transaction as read from server JSON and derives the texts and amounts the
 * screens show from it. Gson fills the annotated fields first. convertJsonToTransactionInfo then
 * overwrites or completes some of them from the nested fields_other object, so the derived
 * properties below read whichever values survive that second pass. Amounts combine amount,
 * paymentInfo and two commission sources, requisite texts combine details, userField and
 * mainField, and dates are parsed after their fraction is cut to milliseconds. The
 * TransactionInfo$$Parcelable wrapper copies these fields by name into an Android Parcel.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName

import core.extension.asNullableObject
import core.extension.clearSpaces
import core.extension.getJsonObject
import core.extension.toSomRoundingUp

import java.io.Serializable
import java.util.Date

import org.parceler.Parcel

import storage.database.wallet.model.PaymentType
import storage.extension.appendPaymentTypeSymbol
import storage.extension.monthWithYearAsWord
import storage.extension.stringTime
import storage.extension.toPhoneFormatWithCountryCode
import storage.extension.toSom

/**
 * Every constructor parameter has a default, which gives the no-argument constructor that Gson and
 * the parcel reader use to create an empty instance before filling its fields.
 */
@Parcel
data class TransactionInfo(
    @SerializedName("trans_id") var transId: String? = null,
    @SerializedName("invoice_id") var invoiceId: String? = null,
    @SerializedName("service_id") var serviceId: Long? = null,
    var img: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("site_id") var siteId: String? = null,
    @SerializedName("site_name") var siteName: String? = null,
    @SerializedName("mobile_to") var mobileTo: String? = null,
    var mobileFrom: String? = null,
    @SerializedName("user_field") var userField: String? = null,
    var mainField: String? = null,
    @SerializedName("only_identified") var isIdentified: Boolean? = null,
    @SerializedName(
        value = "date_add",
        alternate = ["date"]
    ) var date: Date? = null,
    @SerializedName(
        value = "status_pay",
        alternate = ["status"]
    ) var status: PaymentStatus? = null,
    @SerializedName("payment_id") var paymentType: PaymentType? = null,
    @SerializedName("products") var invoicedList: List<InvoicedDetail>? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("bonus_status") var bonus_status: Boolean? = false,
    @SerializedName(value = "description", alternate = ["opis"]) var description: String? = null,
    var isAutopayment: Boolean? = false,
    var details: PaymentDetail? = null,
    var isCharge: Boolean = false,
    var isTransferMoney: Boolean = false,
    var isInvoiced: Boolean = false,
    @SerializedName("invoice_type") var invoiceType: InvoiceType? = InvoiceType.DEFAULT,
    var petroleumTransaction: PetroleumTransactionInfo? = null,
    @SerializedName("payment_information") var paymentInfo: PaymentInfo? = null,
    var amount: Double = 0.0,
    var commission: Commission? = null,
    @SerializedName("fee") var commissionFromHistory: Double? = null,
    @SerializedName("user_to") var userTo: String? = null,
    @SerializedName("additional_information") var additionalInfoList: AdditionalInfo? = null,
    @SerializedName("merchant") var merchant: Merchant? = null,
    var isFavorable: Boolean = false,
    var isRepeatable: Boolean = false,
    val disclaimer: String? = null,
    var postPaymentAction: PostPaymentAction? = null,
    var senderInfo: SenderInfo? = null,
    val receiverInfo: ReceiverInfo? = null
) : Serializable {

    // Only the first product supplies the image and the name; an empty or null list yields null
    // for both.
    val imageLinkOfInvoiced get() = invoicedList?.firstOrNull()?.imgLink
    val nameOfInvoiced get() = invoicedList?.firstOrNull()?.name

    val isPetroleum get() = petroleumTransaction != null

    // Transaction kinds are read from the orderId text: a "balance.invoice" prefix here, "refund"
    // anywhere and a "topup.user" prefix below. A null orderId gives false for each.
    val isReplenishment get() = orderId?.startsWith("balance.invoice") == true

    // True if either the payment info or the petroleum data allows mixed payment; with both absent
    // it is false.
    val isMixPaymentAvailable get() = paymentInfo?.mixPaymentAvailable == true || petroleumTransaction?.isMixPaymentAvailable() == true

    // Fixed when a prefilled amount is above zero, or when amountSom is above zero and the
    // requisite, after clearSpaces, holds the exact text "partPay":"0". An amountSom of 0.0 with
    // no prefilled amount is never fixed, whatever the requisite says.
    val isAmountFixed get() =
        (paymentInfo?.prefilledAmountSom ?: 0.0) > 0.0 ||
            (
                (paymentInfo?.amountSom ?: 0.0) > 0.0 &&
                    details?.requisite?.clearSpaces()?.contains("\"partPay\":\"0\"") == true
            )

    // Composite only when both userField and mainField hold non-blank text.
    val isRequisiteComposite get() = !userField.isNullOrBlank() && !mainField.isNullOrBlank()

    val isTip get() = invoiceType == InvoiceType.TIPS

    val isInvoicedTransaction get() = invoiceType == InvoiceType.ENTREPRENEUR

    val isTipAvailable get() = invoiceType == InvoiceType.WITH_TIPS

    val isRefund get() = orderId?.contains("refund") == true

    val isWalletReplenishment get() = orderId?.startsWith("topup.user") == true

    // Reads details.requisite first, then userField, then an empty string. The setter writes only
    // into details, so when details is null an assignment has no effect and the getter keeps
    // returning userField.
    var requisite: String
        get() = details?.requisite ?: userField ?: ""
        set(value) {
            details?.requisite = value
        }

    val additionalRequisiteInfo get() = details?.fullName

    // Formats mobileTo as a phone line ending in a newline, then appends description; either part
    // is skipped when null.
    val moneyTransferRequisiteDetail get() =
        buildString {
            mobileTo?.let { append("${it.toPhoneFormatWithCountryCode}\n") }
            description?.let { append(it) }
        }

    // Получить идентификатор Merchant'а в формате строки
    val merchantIdAsString: String get() = merchant?.id.toString()

    // Получить идентификатор, который следует использовать для проверки лимитов
    val paymentIdForLimits: String get() = siteId ?: merchantIdAsString

    // A non-empty details.fullName replaces the three extra lines; otherwise address, extra full
    // name and persacc each get their own line when non-blank. The requisite comes last unless it
    // is empty or contains "{", which keeps JSON-shaped requisites out of the text. For example,
    // fullName "A" with requisite "123" gives "A\n123".
    val requisiteDetail
        get() =
            buildString {
                details?.also {
                    if (!it.fullName.isNullOrEmpty()) append("${it.fullName}\n")
                    else {
                        if (!it.extra?.address.isNullOrBlank()) append("${it.extra?.address}\n")
                        if (!it.extra?.fullName.isNullOrBlank()) append("${it.extra?.fullName}\n")
                        if (!it.extra?.persacc.isNullOrBlank()) append("${it.extra?.persacc}\n")
                    }
                }
                requisite.takeIf { it.isNotEmpty() && !it.contains("{") }?.let { append(it) }
            }

    // A non-blank pump selects the petroleum price text; otherwise description is used, falling
    // back to siteName when description is blank.
    val transactionDescription
        get() =
            if (!petroleumTransaction?.pump.isNullOrBlank()) {
                petroleumTransaction?.getFullPriceInfo()
            } else {
                if (!description.isNullOrBlank()) description else siteName
            }

    // Used only when requisiteDetail is empty: mainField on its own line, then the requisite. Here
    // the requisite is kept even if it contains "{".
    val compositeRequisiteDetail
        get() =
            requisiteDetail.ifEmpty {
                StringBuilder().apply {
                    mainField?.let { append("$it\n") }
                    requisite.also {
                        if (it.isNotEmpty()) append(it)
                    }
                }.toString()
            }

    // Treats userField as a JSON object and returns its "user_tin" string. A null, non-object or
    // missing value throws inside the try and becomes null.
    fun getPlateNumber(): String? =
        try {
            Gson().fromJson(userField, JsonObject::class.java).get("user_tin").asString
        } catch (e: Exception) {
            null
        }

    // Prefers paymentInfo.amountSom over amount and replaces the decimal point with a comma, so
    // 150.5 becomes "150,5".
    val amountWoCommissionAsSom get() =
        paymentInfo?.amountSom?.toString()?.replace(".", ",") ?: amount.toSom.toString().replace(".", ",")

    fun getAmountForP2PPayments(paymentType: PaymentType?): String {
        return amount.toSomRoundingUp().appendPaymentTypeSymbol(paymentType)
    }

    // The commission falls back from the commission object, to the history fee, to zero, before
    // the toSom conversion.
    val commissionSom get() = (commission?.getCommission() ?: commissionFromHistory ?: 0.0).toSom

    fun getFormattedAmountWoCommissionAsSom(paymentType: PaymentType? = null) =
        amountWoCommissionAsSom.appendPaymentTypeSymbol(paymentType ?: this.paymentType)

    // The payment source commission is only added when no commission came from the history
    val amountAsSom get() = (amount + (if (commissionFromHistory == null) commission?.paymentSourceCommission ?: 0.0 else 0.0)).toSom

    // An explicit paymentType wins; null falls back to the transaction's own type, as in the other
    // formatters here.
    fun getFormattedAmountSom(paymentType: PaymentType? = null) =
        amountAsSom.toString().appendPaymentTypeSymbol(paymentType ?: this.paymentType)

    fun getFormattedCommissionSom(paymentType: PaymentType? = null) =
        commissionSom.toString().appendPaymentTypeSymbol(paymentType ?: this.paymentType)

    // A null date shows the current moment, here and in getTransactionTime.
    fun getNamedDate() = (date ?: Date()).monthWithYearAsWord

    fun getTransactionTime() = (date ?: Date()).stringTime

    // True only when additionalInfoList exists and its pump, product and litreAmount are all set.
    fun isPetroleumInfoNotNull(): Boolean {
        return (
            additionalInfoList != null &&
                additionalInfoList!!.pump != null &&
                additionalInfoList!!.product != null &&
                additionalInfoList!!.litreAmount != null
        )
    }

    fun hasPostPaymentAction(): Boolean {
        return postPaymentAction != null
    }

    fun getPostPaymentBtnText(): String? {
        return postPaymentAction?.buttonTitle
    }

    // Returns an empty string rather than null when the receiver info or its title is missing.
    fun getReceiverTitle(): String? {
        return receiverInfo?.recieverTitle ?: ""
    }

    fun getReceiverSubTitle(): String {
        return receiverInfo?.receiverSubtitle ?: ""
    }

    fun getReceiverLogo(): String? {
        return receiverInfo?.receiverLogo
    }

    companion object {

        /**
         * Each access builds a new Gson. Its Date adapter trims the fraction and then delegates to
         * dateGson. dateGson has no such adapter, so the delegation never calls back into itself.
         */
        val gson: Gson
            get() = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS")
                .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ ->
                    dateGson.fromJson(trimFraction(json), Date::class.java)
                })
                .create()

        // Reads each date once its fraction is cut to milliseconds; built once for every date read.
        private val dateGson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").create()
        /**
         * Matches a dot, captures three digits and needs at least one more digit up to the end, so
         * fractions of three digits or fewer are left as they are.
         */
        private val longFraction = Regex("\\.(\\d{3})\\d+$")

        /**
         * SimpleDateFormat reads the S field as a plain count of milliseconds, so a fraction such
         * as .123456 would add 123456 ms. Cutting "12:30:45.123456" to "12:30:45.123" keeps it at
         * 123 ms. Non-string elements and texts without a long fraction come back unchanged.
         */
        private fun trimFraction(json: JsonElement): JsonElement {
            if (!json.isJsonPrimitive || !json.asJsonPrimitive.isString) return json
            val text = json.asString
            val match = longFraction.find(text) ?: return json
            return JsonPrimitive(text.substring(0, match.range.first) + "." + match.groupValues[1])
        }

        /**
         * asJsonArray throws on a non-array element, and that exception is not caught here. Inside
         * the loop, each element that fails conversion is printed and skipped, so the result can
         * be shorter than the input.
         */
        fun convertJsonToList(jsonElement: JsonElement): List<TransactionInfo> {
            return mutableListOf<TransactionInfo>().also { resultList ->
                val jsonArray = jsonElement.asJsonArray
                jsonArray?.forEach {
                    try {
                        resultList.add(convertJsonToTransactionInfo(it?.asJsonObject))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Gson fills the top-level fields first. The fields_other blocks below then overwrite or
         * fill in some of them, so their order decides which value wins.
         */
        fun convertJsonToTransactionInfo(json: JsonObject?): TransactionInfo {
            val transactionInfo: TransactionInfo = gson.fromJson(json, TransactionInfo::class.java)

            // Эта строка отвечает за преобразование списка товаров
            val jsonArray = if (json?.get("products") == null || json.get("products")?.isJsonNull == true) {
                null
            } else {
                json.getAsJsonArray("products")
            }

            val fieldsOther = json?.get("fields_other")

            // Values in pams_paymentdata replace whatever the top level set for userField,
            // isIdentified, img, serviceId, details and isAutopayment, and a new Commission is
            // always built.
            val fiscalizationInfoJson = fieldsOther.getJsonObject("pams_paymentdata")
            fiscalizationInfoJson?.also {
                transactionInfo.userField = gson.fromJson<String>(fiscalizationInfoJson.get("user_field"), String::class.java)
                transactionInfo.isIdentified = gson.fromJson<Boolean>(fiscalizationInfoJson.get("only_identified"), Boolean::class.java)
                transactionInfo.img = gson.fromJson<String>(fiscalizationInfoJson.get("img"), String::class.java)
                // Each of the two commission values becomes 0.0 when its key is missing, is JSON
                // null or cannot be parsed as a number.
                transactionInfo.commission = Commission(
                    try {
                        if (fiscalizationInfoJson.has("commission") && !fiscalizationInfoJson.get("commission").isJsonNull) {
                            gson.fromJson<Double>(fiscalizationInfoJson.get("commission"), Double::class.javaObjectType)
                        } else {
                            0.0
                        }
                    } catch (e: Exception) {
                        0.0
                    },
                    try {
                        if (fiscalizationInfoJson.has("payment_commission") && !fiscalizationInfoJson.get("payment_commission").isJsonNull) {
                            gson.fromJson<Double>(fiscalizationInfoJson.get("payment_commission"), Double::class.javaObjectType)
                        } else {
                            0.0
                        }
                    } catch (e: Exception) {
                        0.0
                    }
                )
                transactionInfo.serviceId = gson.fromJson<Long>(fiscalizationInfoJson.get("service_id"), Long::class.java)
                transactionInfo.details = gson.fromJson<PaymentDetail>(fiscalizationInfoJson.get("abonent"), PaymentDetail::class.java)
                transactionInfo.isAutopayment = gson.fromJson<Boolean>(fiscalizationInfoJson.get("isAutopayment"), Boolean::class.java)
                // mainField is set only from a string value; any other form keeps the earlier
                // value.
                fiscalizationInfoJson.get("main_field")
                    ?.takeIf { !it.isJsonNull && it.isJsonPrimitive && it.asJsonPrimitive.isString }
                    ?.also { transactionInfo.mainField = it.asString }
            }

            // Способы оплаты
            if (fieldsOther != null) {
                // Payment methods are stored only if paymentInfo was already filled from
                // payment_information; otherwise the array is dropped.
                fieldsOther
                    .asNullableObject()
                    ?.getAsJsonArray("payment_methods")
                    ?.also { paymentMethodsArray ->
                        transactionInfo.paymentInfo?.paymentMethods = gson.fromJson<Array<PaymentMethod>>(
                            paymentMethodsArray, Array<PaymentMethod>::class.java
                        ).toList()
                    }
            }

            // Изображение в транзакции c типом "Пополнение кошелька"
            fieldsOther.getJsonObject("replenishment_paymentdata")?.also {
                // Image precedence is: the pams_paymentdata image, then this replenishment image,
                // then the first product image. Each later step writes only while img is still
                // empty.
                if (transactionInfo.img.isNullOrEmpty()) transactionInfo.img =
                    gson.fromJson<String>(it.get("img"), String::class.java)
                // Any replenishment_paymentdata object marks the transaction as a charge, whether
                // or not it carries an image.
                transactionInfo.isCharge = true
            }

            // Only the first product is used as an image fallback
            jsonArray?.firstOrNull()?.also { item ->
                if (transactionInfo.img.isNullOrEmpty()) transactionInfo.img = gson.fromJson<String>(item.asJsonObject.get("image"), String::class.java)
            }

            // Данные об оплате топлива
            val actualAdditionalInfoJson = fieldsOther.getJsonObject("additional_information")
            // This object replaces the top-level additional_information when both are present.
            actualAdditionalInfoJson?.also {
                transactionInfo.additionalInfoList = gson.fromJson(it, AdditionalInfo::class.java)
            }

            // A missing fields_other and a JSON null both print as "null". Together with an
            // orderId that is present and lacks "addcard", this marks an invoice. For example,
            // orderId "x.addcard.1" gives false, and a null orderId also gives false, because the
            // safe call yields null and null is not equal to false.
            transactionInfo.isInvoiced = fieldsOther.toString() == "null" && transactionInfo.orderId?.contains("addcard") == false

            return transactionInfo
        }
    }
}
