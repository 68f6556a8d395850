/*
 * Routes each scanned code to the right backend flow and reports every result to the screen as an
 * event. fetchCodeInformation first requires an identified wallet, then sends the code down one of
 * four paths: app deep link, petrol-station QR, barcode, or generic QR (OTP or server parsing).
 * Parsed QR data comes back through handleParsedQr, which deserializes it by type and ends in a
 * created transaction, a selector of candidate transactions, a market or admin authentication, or
 * an invalid-QR event. Single candidate transactions go through requisite validation and a service
 * availability check before TransactionCreated is emitted. All failures go through handleError,
 * and scannedCode is kept so a failed code can be reported to the server later.
 */
package wallet.ui.scanner

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.base.BaseVM
import core.exception.ApiException
import core.exception.MarketAuthException
import core.exception.UnknownServerException
import core.extension.safeToDouble
import core.extension.toTiyin

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.wallet.model.BaseQrModel
import kg.o.nurtelecom.network_api.wallet.model.MarketAuth
import kg.o.nurtelecom.network_api.wallet.model.PaymentDetail
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.QrParserResponse
import kg.o.nurtelecom.network_api.wallet.model.QrType
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.UniversalInvoice
import kg.o.nurtelecom.network_api.wallet.model.UniversalService
import kg.o.nurtelecom.network_api.wallet.model.UniversalUrl
import kg.o.nurtelecom.network_api.wallet.model.Yaros
import kg.o.nurtelecom.wallet.R

import scanner.model.ScanType

import storage.extension.defaultSubscribe
import storage.extension.formatByRegex
import storage.prefs.AppPreferences

import wallet.extension.isBarcode
import wallet.model.BishkekPetroleumEvent
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.model.ScannerEvent
import wallet.model.Service
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.repository.MarketRepository
import wallet.repository.PaymentRepo
import wallet.repository.ScannerRepository
import wallet.repository.ServiceAvailabilityRepository
import wallet.repository.ServiceRepository

class OnScanningVM @Inject constructor(
    private val marketRepository: MarketRepository,
    private val scannerRepository: ScannerRepository,
    private val serviceAvailabilityRepository: ServiceAvailabilityRepository,
    private val paymentRepo: PaymentRepo,
    private val serviceRepository: ServiceRepository,
    private val prefs: AppPreferences,
    private val gson: Gson,
    private val analytics: AnalyticsSender
) : BaseVM<Event>() {

    /**
     * The last code given to fetchCodeInformation. It is stored before the identification check,
     * so it is set even when scanning stops there. sendFailedCodeInfo reads it when a server error
     * is reported.
     */
    private var scannedCode: String? = null

    fun fetchCodeInformation(code: String, scanType: ScanType? = null) {
        // Stored first so that a later error in any flow can still report this exact code.
        scannedCode = code
        // идентификацию проверяем для всех
        if (!prefs.isWalletIdentified) {
            postIdentificationRequiredException()
            return
        }

        val uri = Uri.parse(code)

        // Order matters: a deep link wins over everything, and any code containing "pump" goes to
        // the parser even when scanType says barcode. Only codes that match none of these reach
        // the OTP/parser decision.
        when {
            isAppDeepLink(uri) -> handleAppDeeplink(code)
            // Double quotes are stripped before parsing, and the OTP check in decideQrCodeType is
            // skipped for these codes.
            isPetrolStationCode(code) -> parseQrCode(code.replace("\"",""))
            scanType?.isBarcode() == true -> fetchBarcodeInfo(code)
            else -> decideQrCodeType(code)
        }
    }

    /**
     * Both the host and the last path segment must match. Any other URI, or a string that is not a
     * URI, falls through to the other checks.
     */
    private fun isAppDeepLink(uri: Uri): Boolean = uri.host == "o.kg" && uri.lastPathSegment == "a"

    private fun handleAppDeeplink(deepLink: String) {
        triggerEvent(ScannerEvent.HandleDeeplinkAction(deepLink))
    }

    /**
     * A plain substring test, so "pump" anywhere in the code, in any position, selects the petrol
     * path.
     */
    private fun isPetrolStationCode(code: String) = code.contains("pump")

    /**
     * Checks whether the QR code carries an OTP.
     * If it's not OTP -- we send it to the backend for a parsing.
     * */
    private fun decideQrCodeType(code: String) {
        val uri = Uri.parse(code)
        // An empty "otp" parameter is treated the same as a missing one and goes to the parser.
        val otp = uri.getQueryParameter("otp")
        if (!otp.isNullOrEmpty()) {
            fetchOtpInfo(otp)
        } else {
            parseQrCode(code)
        }
    }

    private fun fetchOtpInfo(otp: String) {
        showLoading()
        disposable.add(
            scannerRepository.fetchOtpHash(otp)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(ScannerEvent.ShowAuthConfirmationDialog(it)) },
                    ::handleError
                )
        )
    }

    private fun createEmvTransaction(emvQrData: String) {
        showLoading()
        disposable.add(
            paymentRepo.createEmvTransaction(emvQrData)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(ScannerEvent.TransactionCreated(it)) },
                    ::handleError
                )
        )
    }

    /**
     * A null result from the repository is treated like false, because only an exact true gives
     * the success message.
     */
    fun authenticateAdmin(otp: String) {
        showLoading()
        disposable.add(
            scannerRepository.authenticateAdmin(otp)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        if (it == true) {
                            triggerEvent(ScannerEvent.AuthenticationResult(R.string.otp_authen_success))
                        } else {
                            triggerEvent(ScannerEvent.AuthenticationResult(R.string.otp_authen_failed))
                        }
                    },
                    { handleError(it) }
                )
        )
    }

    private fun fetchBarcodeInfo(code: String) {
        showLoading()

        disposable.add(
            paymentRepo.sendBarcode(code)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(ScannerEvent.ShowTransactionSelector(it)) },
                    { handleError(it) }
                )
        )
    }

    /**
     * The second argument to createLongTransaction is always true here. Analytics is logged only
     * after the transaction is created successfully.
     */
    fun createTransactionForLongInvoice(invoiceId: String) {
        showLoading()
        disposable.add(
            paymentRepo.createLongTransaction(invoiceId, true)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.SCANNER_PAYMENT_BEGIN))
                        triggerEvent(ScannerEvent.TransactionCreated(it))
                    },
                    ::handleError
                )
        )
    }

    fun authenticateMarketByQr(qrKey: String) {
        showLoading()
        disposable.add(
            marketRepository.authenticateMarket(qrKey)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(ScannerEvent.MarketAuthenticated(it)) },
                    ::handleError
                )
        )
    }

    /**
     * For invoices that come through handleParsedQr, SCANNER_PAYMENT_BEGIN is logged both there
     * and again on success here.
     */
    fun createTransactionForInvoice(invoiceId: String, isFromQr: Boolean = true) {
        showLoading()
        disposable.add(
            paymentRepo.createTransaction(invoiceId, isFromQr)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.SCANNER_PAYMENT_BEGIN))
                        triggerEvent(ScannerEvent.TransactionCreated(it))
                    },
                    ::handleError
                )
        )
    }

    /**
     * This is the default failure callback for parseQrCode. It hides the loading indicator that
     * parseQrCode showed, then reports the QR as invalid.
     */
    internal fun setInvalidQrEvent() {
        hideLoading()
        triggerEvent(ScannerEvent.InvalidQR())
    }

    /**
     * The server's parse result is not handled here. It is wrapped in ShowQrParserSelector
     * together with a callback that runs onFailure, and handleParsedQr later receives the same
     * callback.
     */
    private fun parseQrCode(code: String, onFailure: () -> Unit = ::setInvalidQrEvent) {
        showLoading()
        disposable.add(
            scannerRepository.parseQrCode(code)
                .subscribe(
                    { triggerEvent(ScannerEvent.ShowQrParserSelector(it){ onFailure() }) },
                    ::handleError
                )
        )
    }

    fun handleParsedQr(
        response: QrParserResponse,
        onFailure: () -> Unit
    ) {
        // A missing payload fails before any analytics is logged. Every type-specific branch below
        // also turns a JSON null, or a deserialization exception, into a null model.
        if (response.data == null) {
            onFailure(); return
        }
        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.SCANNER_PAYMENT_BEGIN))
        // Any type not listed, including a null type, runs onFailure. For valid types, a null
        // model leads to a per-type outcome: InvalidQR for URL, Yaros, EMV and service lists, or
        // no event at all for invoices and market auth.
        when (response.type) {
            QrType.GAS_STATION -> handleGasStationQr(response.data!!)
            QrType.UNIVERSAL_URL -> {
                val qrModel = try {
                    if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson(response.data, UniversalUrl::class.java) else null
                } catch (ex: Exception) {
                    null
                }
                handleBaseQr(qrModel)
            }
            QrType.YAROS -> handleYarosQr(response)
            QrType.UNIVERSAL_INVOICE, QrType.INVOICE_LONG -> {
                val qrModel = try {
                    if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson(response.data, UniversalInvoice::class.java) else null
                } catch (ex: Exception) {
                    null
                }
                handleLongInvoice(qrModel)
            }
            QrType.INVOICE -> {
                val qrModel = try {
                    if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson(response.data, UniversalInvoice::class.java) else null
                } catch (ex: Exception) {
                    null
                }
                handleInvoice(qrModel)
            }
            QrType.EMV_QR -> {
                val emvQr = try {
                    if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson(response.data, JsonObject::class.java) else null
                } catch (ex: Exception) {
                    // Only the "value" string of the EMV object is sent. If the object has no such
                    // member, emvQr is null and InvalidQR is emitted.
                    null
                }?.get("value")?.asString
                if (emvQr != null) createEmvTransaction(emvQrData = emvQr) else triggerEvent(ScannerEvent.InvalidQR())
            }
            QrType.MARKET_AUTH -> {
                val marketAuth = try {
                    if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson(response.data, MarketAuth::class.java) else null
                } catch (ex: Exception) {
                    null
                }
                handleMarketAuthQr(marketAuth)
            }
            QrType.UNIVERSAL_SERVICE_QR -> {
                val universalServices = try {
                    // A TypeToken is needed because the payload is a JSON array. Gson cannot
                    // recover List<UniversalService> from a class literal.
                    val type = object : TypeToken<List<UniversalService>>() {}.type
                    if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson<List<UniversalService>>(response.data, type) else null
                } catch (ex: Exception) {
                    null
                }
                handleUniversalQr(universalServices)
            }
            else -> {
                onFailure()
            }
        }
    }

    private fun handleMarketAuthQr(qrAuthModel: MarketAuth?) {
        // A null model or a null guid ends silently, without any event.
        qrAuthModel?.guid?.let { authenticateMarketByQr(it) }
    }

    //ЯРОС
    private fun handleYarosQr(response: QrParserResponse) {
        val yaros = try {
            if (response.data!=null && !response.data!!.isJsonNull) gson.fromJson(response.data, Yaros::class.java) else null
        } catch (ex: Exception) {
            null
        }
        yaros?.apply {
            // The account is overwritten with the model's own JSON form. If toJson returns null,
            // the account becomes empty and handleBaseQr shows the invalid-requisite warning.
            account = this.toJson() ?: ""
        }
        handleBaseQr(yaros)
    }

    //Универсальный qr
    private fun handleBaseQr(qrModel: BaseQrModel?) {
        when {
            // A null model and a model with an empty account are reported differently: a generic
            // invalid QR versus a missing requisite.
            qrModel == null -> triggerEvent(ScannerEvent.InvalidQR())
            qrModel.account.isEmpty() -> triggerEvent(ScannerEvent.Notification(R.string.warning_invalid_qr_requisite))
            else -> createServiceTransactions(qrModel)
        }
    }

    //особый тип qr-кода
    private fun handleUniversalQr(serviceList: List<UniversalService>?) {
        // An empty but well-formed list shows the requisite warning rather than InvalidQR.
        when {
            serviceList == null -> triggerEvent(ScannerEvent.InvalidQR())
            serviceList.isEmpty() -> triggerEvent(ScannerEvent.Notification(R.string.warning_invalid_qr_requisite))
            else -> createUniversalTransactions(serviceList)
        }
    }

    private fun createUniversalTransactions(universalServices: List<UniversalService>) {
        val transactions = universalServices
            .map {
                // The amount is taken with safeToDouble alone, and each service keeps its own
                // account and serviceId.
                val paymentInfo = PaymentInfo(
                    preFilledAmount = it.amount.safeToDouble()
                )
                TransactionInfo(
                    details = PaymentDetail(requisite = it.account),
                    serviceId = it.serviceId.toLong(),
                    paymentInfo = paymentInfo
                )
            }

        handleTransactions(transactions)
    }

    private fun handleLongInvoice(qrModel: UniversalInvoice?) {
        // If invoiceId is null, no request is made and no event is emitted. handleInvoice behaves
        // the same way.
        qrModel?.invoiceId?.let(::createTransactionForLongInvoice)
    }

    private fun handleInvoice(qrModel: UniversalInvoice?) {
        qrModel?.invoiceId?.let {
            createTransactionForInvoice(it)
        }
    }

    private fun createServiceTransactions(qrModel: BaseQrModel) {
        // Yaros services are looked up by partnerId and codeOrg, and URL QRs by their service
        // string. Any other model yields an empty list, which handleTransactions reports as
        // InvalidQR.
        val services = when (qrModel) {
            is Yaros -> serviceRepository.fetchYarosService(qrModel.partnerId, qrModel.codeOrg)
            is UniversalUrl -> handleServiceUrl(serviceUrl = qrModel.service)
            else -> listOf()
        }
        createTransactions(qrModel, services)
    }

    private fun handleServiceUrl(serviceUrl: String): List<Service> {
        // The service string is wrapped in percent signs on both sides before the repository
        // query.
        return serviceRepository.searchServiceByQuery("%$serviceUrl%")
    }

    private fun createTransactions(qrModel: BaseQrModel, services: List<Service>) {
        // Duplicate service ids collapse to one entry. Every entry shares the QR's account and its
        // amount, converted with toTiyin.
        val transactions = services.distinctBy { it.id }
            .map {
                val paymentInfo = PaymentInfo(
                    preFilledAmount = qrModel.amount.safeToDouble().toTiyin.toDouble()
                )
                TransactionInfo(
                    details = PaymentDetail(requisite = qrModel.account),
                    serviceId = it.id,
                    paymentInfo = paymentInfo
                )
            }
        handleTransactions(transactions)
    }

    private fun handleTransactions(transactions: List<TransactionInfo>) {
        // Zero candidates means the QR matched nothing, and exactly one goes straight to
        // validation. Two or more are shown for the user to pick.
        when {
            transactions.isEmpty() -> triggerEvent(ScannerEvent.InvalidQR())
            transactions.size == 1 -> callRequisiteValidationApi(transactions.first())
            else -> triggerEvent(ScannerEvent.ShowTransactionSelector(transactions))
        }
    }

    /**
     * The raw JSON is sent for checking. On success its serviceId is read again from the same JSON
     * with a fresh Gson instance and copied onto the server's response.
     */
    private fun handleGasStationQr(data: JsonElement) {
        showLoading()
        disposable.add(
            scannerRepository.checkPetroleumRequisite(
                data
            )
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { petroleumTransactionInfo ->
                        val serviceId =
                            Gson().fromJson(
                                data.toString(),
                                PetroleumTransactionInfo::class.java
                            ).serviceId
                        // When the response is null, the TransactionInfo is still emitted, with
                        // null petroleum info.
                        petroleumTransactionInfo?.apply {
                            this.serviceId = serviceId
                            // The stored phone number is attached to the petroleum info before the
                            // event is emitted.
                            this.msisdn = prefs.phone
                        }


                        val transactionInfo = TransactionInfo(
                            petroleumTransaction = petroleumTransactionInfo
                        )

                        triggerEvent(ScannerEvent.TransactionCreated(transactionInfo))
                    },
                    { if (it is ApiException) triggerEvent(BishkekPetroleumEvent.OpenGasolineFailedScreen(PetroleumErrorInfo(data.toString(), it.description)))
                        else
                            handleError(it) }
                )
        )
    }

    /**
     * Loading is hidden first, so every error path leaves the indicator off. ApiException codes
     * 188, 117 and 102 each get their own handling, and all other codes fall back to a generic
     * warning.
     */
    fun handleError(throwable: Throwable) {
        hideLoading()
        when (throwable) {
            is ApiException -> {
                when (throwable.code) {
                    188 -> triggerEvent(ScannerEvent.ShowLowWalletBalanceError(throwable.description))
                    117 -> checkWalletStatus()
                    102 -> triggerWarningMessage(throwable.description, R.string.warning_identification_required)
                    else -> triggerWarningMessage(throwable.description, R.string.unexpected_error)
                }
            }
            is MarketAuthException -> triggerWarningMessage(throwable.description, R.string.warning_identification_required)
            is UnknownServerException -> checkWalletStatus()
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> triggerEvent(ScannerEvent.Notification(R.string.error_network_error))
            else -> triggerEvent(ScannerEvent.Notification(R.string.unexpected_error))
        }
    }

    /**
     * The server's description is preferred. The resource message is used only when the
     * description is null or empty.
     */
    private fun triggerWarningMessage(message: String?, messageId: Int) {
        triggerEvent(
            if (message.isNullOrEmpty())
                ScannerEvent.Notification(messageId)
            else
                Event.Notification(message)
        )
    }

    /**
     * Identified wallets report the failed code to the server. Otherwise the user is asked to
     * identify.
     */
    private fun checkWalletStatus() {
        if (prefs.isWalletIdentified) {
            sendFailedCodeInfo()
        } else {
            postIdentificationRequiredException()
        }
    }

    private fun postIdentificationRequiredException() {
        triggerEvent(ScannerEvent.IdentificationRequiredWarning)
    }

    private fun sendFailedCodeInfo() {
        // Nothing is sent when no code has been scanned or the stored code is empty. The timestamp
        // is the device's current time in the given pattern.
        scannedCode.takeUnless { it.isNullOrEmpty() }?.let {
            val time = Date().formatByRegex("dd.MM.yyyy HH:mm:ss")
            disposable.add(
                scannerRepository.sendFailedCode(it, time)
                    .subscribe(
                        { triggerEvent(ScannerEvent.SendSuccessfully()) },
                        {
                            // UnknownServerException is handled here directly. Passing it to
                            // handleError would call checkWalletStatus, which calls this method
                            // again and repeats the request.
                            if (it is UnknownServerException) triggerEvent(ScannerEvent.Notification(R.string.unexpected_error))
                            else handleError(it)
                        }
                    )
            )
        }
    }

    /**
     * Returns null when the repository has no service with this id.
     */
    fun getServiceTitle(id: Long): String? = serviceRepository.fetchServiceById(id)?.title

    fun callRequisiteValidationApi(transactionInfo: TransactionInfo, userFields: String = "") {
        showLoading()
        // The shared disposable container is cleared before this request is added. This also
        // disposes any other request this view model still has running, such as a pending
        // failed-code report.
        disposable.clear()
        disposable.add(
            paymentRepo.checkRequisiteValidity(
                getServiceFromDb(transactionInfo.serviceId),
                formatTransactionRequisiteByMask(transactionInfo),
                userFields
            )
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // Only a response with present == true counts as a valid requisite. A null
                        // response or false shows InvalidBarcode.
                        if (it != null && it.present == true) {
                            // A non-zero server amount, converted with toTiyin, replaces the
                            // prefilled amount. A null or 0.0 amount keeps the QR's value.
                            if (it.amount != null && it.amount != 0.0) {
                                transactionInfo.paymentInfo?.preFilledAmount = it.amount.toTiyin.toDouble()
                            }
                            if (!it.fullName.isNullOrEmpty()) {
                                // The server's full name is written to both the comment and the
                                // details, but only when it is non-empty.
                                transactionInfo.comment = it.fullName
                                transactionInfo.details?.fullName = it.fullName
                            }
                            checkServiceAvailability(transactionInfo)
                        } else {
                            event.value = ScannerEvent.InvalidBarcode()
                        }
                    },
                    {
                        handleError(it)
                    }
                )
        )
    }

    /**
     * When the service is not stored locally, a Service carrying only the id is built, with 0 used
     * when the id is null. This means checkRequisiteValidity always receives a non-null service.
     */
    fun getServiceFromDb(serviceId: Long?): Service =
        serviceRepository.fetchServiceById(serviceId ?: 0L) ?: Service(id = serviceId ?: 0L)

    fun checkServiceAvailability(transaction: TransactionInfo?) {
        // The lambda parameter named service is the TransactionInfo itself. If the transaction is
        // null, or its service is not found in the repository, no event is emitted.
        transaction?.let { service ->
            serviceRepository.fetchServiceById(transaction.serviceId ?: 0L)?.let {
                if (isServiceAvailable(it.id)) {
                    val paymentInfo = updatePaymentInfoByService(it, service)
                    // A copy with the updated payment info is emitted, and the original
                    // transaction object is left unchanged.
                    event.value = ScannerEvent.TransactionCreated(service.copy(paymentInfo = paymentInfo))
                } else {
                    event.value = PaymentEvent.ShowServiceNotAvailableBottomSheet(it)
                }
            }
        }
    }

    /**
     * The mix and bonus payment flags come from the service. A transaction without payment info
     * stays null.
     */
    private fun updatePaymentInfoByService(
        service: Service,
        transactionInfo: TransactionInfo
    ): PaymentInfo? =
        transactionInfo.paymentInfo?.copy(
            mixPaymentAvailable = service.isMixPaymentAvailable(),
            bonusPaymentAvailable = service.isBonusPaymentAvailable()
        )

    private fun isServiceAvailable(serviceId: Long?): Boolean {
        return serviceAvailabilityRepository.checkServiceAvailability(serviceId)
    }

    /**
     * returns requisite formatted by mask (if present) from [TransactionInfo] object
     * @param [transactionInfo] object that contains [Service] standing for requisite
     * @return formatted requisite
     */
    private fun formatTransactionRequisiteByMask(transactionInfo: TransactionInfo): String {
        val serviceMask = getServiceMask(transactionInfo.serviceId ?: 0L)
        transactionInfo.details?.requisite.orEmpty().also { requisite ->
            val stringBuilder = StringBuilder(requisite)
            // When a mask exists, the formatted value is also stored in transactionInfo.requisite
            // as a side effect. Without a mask, the raw requisite is returned and the field is
            // left untouched.
            return if (serviceMask.isNotEmpty()) {
                // Each '-' in the mask is inserted into the requisite at the same index. Earlier
                // inserts shift later characters, so the result lines up with the mask. Example:
                // mask "999-99-99" and requisite "1234567" give "123-4567", then "123-45-67".
                // Dash indexes beyond the builder's current length are skipped.
                serviceMask.forEachIndexed { index, char ->
                    if (char == '-' && index <= stringBuilder.length) {
                        stringBuilder.insert(index, '-')
                    }
                }
                transactionInfo.requisite = stringBuilder.toString()
                stringBuilder.toString()
            } else {
                requisite
            }
        }
    }

    private fun getServiceMask(id: Long): String {
        val service = serviceRepository.fetchServiceById(id)
        // A missing service, input info or mask all give an empty string, which means no
        // formatting.
        return service?.inputInfo?.mask.orEmpty()
    }

    fun sendUnavailableServiceAnalytics(serviceId: Long?) {
        // A null serviceId sends nothing. The id is sent as a string through the default
        // subscription.
        serviceId?.let { id ->
            disposable.add(
                serviceRepository.sendUnavailableServiceAnalytics(id.toString()).defaultSubscribe()
            )
        }
    }
}
