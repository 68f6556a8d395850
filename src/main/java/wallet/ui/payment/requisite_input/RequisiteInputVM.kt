/*
 * Holds the state for entering a payment requisite. It reads the bound service's input rules
 * (mask, type, special symbols), checks the typed value locally and then asks PaymentRepo to
 * validate it remotely. A valid server answer copies the requisite, user fields, holder details
 * and amount into paymentInputData and emits RequisiteValid. A negative answer, or an ApiException
 * with a description, emits RequisiteInvalid, and other errors go to handleError. Without a
 * service, the methods fall back to defaults such as the '*' mask or a fixed category for
 * favorites.
 */
package wallet.ui.payment.requisite_input

import core.ServiceIds
import core.exception.ApiException
import core.extension.clearSymbols
import kg.o.nurtelecom.wallet.R
import storage.prefs.WalletPreference
import javax.inject.Inject
import wallet.interactors.payment.IsMobileOperatorServiceUseCase
import wallet.model.CompositeRequisiteResult
import wallet.model.CompositeRequsiteField
import wallet.model.Favorite
import wallet.model.InputType
import wallet.model.PaymentEvent
import wallet.model.ServicePaymentType
import wallet.network.model.RequisiteValidation
import wallet.repository.FavoritesRepository
import wallet.repository.PaymentRepo
import wallet.ui.payment.base.BasePaymentVM

open class RequisiteInputVM @Inject constructor() : BasePaymentVM() {

    @Inject
    lateinit var paymentRepo: PaymentRepo

    @Inject
    lateinit var walletPreference: WalletPreference

    @Inject
    lateinit var favRepo: FavoritesRepository

    @Inject
    lateinit var isMobileOperatorServiceUseCase: IsMobileOperatorServiceUseCase

    /**
     * Set on every successful response, including negative ones, and left unchanged when the call
     * fails.
     */
    var requisiteValidation: RequisiteValidation? = null  // stored service validation

    var requisiteInfo: String = ""
    var userFields: String? = null
    var contactInfo: Pair<String, String>? = null
    var isShowPasteHint: Boolean = false
    var fieldValues: CompositeRequisiteResult? = null
    var shouldRetrieveContactName: Boolean = false

    fun bindFieldValues(fieldValues: CompositeRequisiteResult?) {
        this.fieldValues = fieldValues
    }

    open fun isNumericRequisiteType(): Boolean = service?.inputInfo?.type == InputType.NUMBER

    /**
     * Keeps only the one-character entries from service.specialSymbols and drops longer or empty
     * strings. The '-' and '/' fallback applies only when there is no service or no list, so an
     * empty list gives an empty set.
     */
    fun getSpecialSymbols(): Set<Char> =
        service?.specialSymbols
            ?.mapNotNull { it.singleOrNull() }
            ?.toSet() ?: setOf('-', '/')

    /**
     * A space anywhere in the mask adds ' ' after the service symbols. For example, mask "XXX XXX"
     * with the default symbols gives ['-', '/', ' '].
     */
    fun getSpecialSymbolsForMask(): List<Char> =
        if (formattedInputMask().contains(" ")) {
            getSpecialSymbols().toMutableList().apply { add(' ') }
        } else {
            getSpecialSymbols().toList()
        }

    fun isRequisiteEmpty(): Boolean = paymentInputData.requisite.isNullOrBlank()

    fun requisite(): String? = paymentInputData.requisite

    open fun requisiteLabel(): String =
        service?.inputInfo?.description ?: resources.getString(R.string.requisite)

    open fun hasInputMask(): Boolean =
        service?.inputInfo?.isMaskEmpty() == false

    open fun formattedInputMask(): String = service?.inputInfo?.mask ?: "*"

    fun isActionableService(): Boolean = service?.categoryId == ServiceIds.UTILITY_CATEGORY_ID

    open fun isMobileRequisite(): Boolean = service?.hasMobileRequisite() ?: false

    open fun isBankCardRequisite(): Boolean =
        service?.hasBankCardRequisite() ?: false

    /**
     * Without a service, falls back to MNO_PAYMENT_SERVICE_CATEGORY_ID; both paths return at most
     * 10 favorites.
     */
    fun fetchTopFavorites(): List<Favorite> = if (isServiceIdentified()) {
        favRepo.fetchFavoritesByServiceId(service?.id, 10)
    } else {
        favRepo.fetchFavoritesByServiceCategoryId(ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID, 10)
    }

    /**
     * A non-null categoryId wins, and subCategoryId is used only when categoryId is null.
     */
    fun fetchTopFavorites(categoryId: Long?, subCategoryId: Long?): List<Favorite> =
        categoryId?.let {
            favRepo.fetchFavoritesByServiceCategoryId(it, 10)
        } ?: favRepo.fetchFavoritesByServiceSubCategoryId(subCategoryId, 10)

    /**
     * A number with no '+' is not treated as international. A number with a '+' counts only if its
     * trimmed form does not start with +996.
     */
    fun isInternationalPhoneNumber(phoneNumber: String): Boolean {
        return phoneNumber.contains("+") && !phoneNumber.trim().startsWith("+996")
    }

    fun updateContact(contactInfo: Pair<String, String>?) {
        this.contactInfo = contactInfo
    }

    fun changePasteHintToShowed() {
        walletPreference.isPasteHintShowed = true
    }

    fun isPasteHintShowed() = walletPreference.isPasteHintShowed

    /**
     * The isServiceIdentified check runs before the service!! calls. After it, either a
     * trans-boundary service or a composite requisite that is not "without main" is enough.
     */
    fun isAdditionalFieldsRequired(): Boolean =
        getServiceRequisiteFields().isNotEmpty()
                && isServiceIdentified()
                && (service!!.isTransBoundary()
                || (!service!!.isCompositeRequisiteWithoutMain() && service!!.isContainCompositeRequisite()))

    fun getServiceRequisiteFields(): List<CompositeRequsiteField> =
        service?.getRequiredFieldsSortedByPriority() ?: emptyList()

    @JvmOverloads
    fun validateRequisite(requisite: String, userFields: String = "") {
        // The local check runs only when no user fields are given. Only an explicit false from
        // isValidInput rejects here, so a null inputInfo still reaches the API.
        if (userFields.isBlank()
            && service?.inputInfo?.isValidInput(formatRequisite(requisite)) == false
        ) {
            triggerEvent(
                PaymentEvent.RequisiteInvalid(
                    resources.getString(R.string.warning_invalid_payment_requisite)
                )
            )
        } else {
            // The API receives the mask-formatted value, not the symbol-cleared value used for the
            // local check.
            callRequisiteValidationApi(formatRequisiteByServiceMask(requisite), userFields)
        }
    }

    private fun formatRequisite(requisite: String) =
        if (isMobileOperatorServiceUseCase.run(service)) {
            requisite.clearSymbols()
        } else requisite

    /**
     * Rebuilds the masked form from the cleared input by inserting, at its own index, each mask
     * symbol that is neither X/x nor a digit. With mask "XXX-XX" and cleared input "12345", '-' is
     * inserted at index 3, giving "123-45". With input "12", inserting at index 3 throws, and the
     * original input is returned.
     */
    private fun formatRequisiteByServiceMask(requisite: String): String =
        if (hasInputMask() && requisite.isNotBlank()) {
            val formatedRequisite = runCatching {
                val sbRequisite = StringBuilder(requisite.clearSymbols())
                var characterIndex = 0
                service?.inputInfo?.mask?.forEach { serviceMaskSymbol ->
                    if (serviceMaskSymbol.uppercaseChar() != 'X'
                        && serviceMaskSymbol.isDigit().not()
                    ) {
                        sbRequisite.insert(characterIndex, serviceMaskSymbol)
                    }
                    characterIndex++
                }
                sbRequisite.toString()
            }
            formatedRequisite.getOrElse { requisite }
        } else {
            requisite
        }

    fun getUserNumber() = appPrefs.phone

    /**
     * Does nothing without a service. Clearing disposable first cancels a request still running,
     * so only the latest response updates state.
     */
    private fun callRequisiteValidationApi(requisite: String, userFields: String) {
        if (isServiceIdentified()) {
            showLoading()
            disposable.clear()
            disposable.add(paymentRepo
                .checkRequisiteValidity(service!!, requisite, userFields)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    requisiteValidation = it

                    // Only present == true counts as valid. A null result or a false or null
                    // present becomes RequisiteInvalid, using the server message when there is
                    // one.
                    event.value = if (it?.present == true) {
                        paymentInputData.also { paymentData ->
                            paymentData.requisite = requisite
                            paymentData.userFields = userFields
                            paymentData.requisiteHolder = it.getRequisiteDetail()
                            paymentData.amountSom = it.getSomAmount()
                            // A positive server amount locks the amount: 150.0 gives fixedAmount
                            // true, and 0.0 gives false.
                            paymentData.fixedAmount = paymentData.amountSom > 0.0
                            paymentData.service = service
                        }
                        PaymentEvent.RequisiteValid(it.fullName)
                    } else {
                        PaymentEvent.RequisiteInvalid(
                            it?.message ?: resources.getString(
                                R.string.warning_invalid_payment_requisite
                            )
                        )
                    }
                }, {
                    // Only an ApiException with a non-blank description is shown to the user as
                    // invalid input. Any other error, including one with a blank description, goes
                    // to handleError.
                    if (it is ApiException && it.description.isNullOrBlank().not()) {
                        triggerEvent(
                            PaymentEvent.RequisiteInvalid(
                                it.description ?: resources.getString(
                                    R.string.warning_invalid_payment_requisite
                                )
                            )
                        )
                    } else {
                        handleError(it)
                    }
                })
            )
        }
    }

    /**
     * Numeric services reject a value that still holds '_' or 'X' placeholders, so "555 12_"
     * fails. Other types only need a non-empty string.
     */
    open fun isEnteredRequisiteValid(requisite: String): Boolean {
        return requisite.isNotEmpty()
                && if (isNumericRequisiteType())
            !requisite.contains(Regex("""[_X]+"""))
        else true
    }

    fun isServiceIdentified(): Boolean = service != null

    /**
     * TIN confirmation is needed only for BANK payments while the wallet is not identified.
     */
    fun isTINConfirmationRequired(): Boolean = service?.paymentType == ServicePaymentType.BANK
            && !appPrefs.isWalletIdentified

    /**
     * With a mask, the fixed prefix is removed from the original input, not from the cleared
     * value. Without a mask, the clearSymbols result is returned.
     */
    fun getValidRequisite(requisite: String): String {
        val reqRaw = requisite.clearSymbols()
        return if (this.hasInputMask()) getRequisiteWithoutMask(requisite) else reqRaw
    }

    private fun getRequisiteWithoutMask(requisite: String): String {
        // Removes X, _ and - from the mask, and strips what remains only as a leading prefix. For
        // example, mask "AB-XXXX" leaves "AB", and input "AB1234" becomes "1234".
        val mask = formattedInputMask().replace("[X_-]".toRegex(), "")
        return if (requisite.startsWith(mask)) {
            requisite.substringAfter(mask)
        } else {
            requisite
        }
    }

}
