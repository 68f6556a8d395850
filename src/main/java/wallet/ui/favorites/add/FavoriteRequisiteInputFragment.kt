/*
 * Collects the requisite (account, phone or card value) for a service being saved as a favorite,
 * and moves on to the add-favorite screen once the view model accepts it. The view model supplies
 * the service, its input mask, its regex and whether extra fields are needed; extra fields live in
 * an embedded AdditionalInputFieldsFragment that reports back through the FieldsListener
 * callbacks. Every text change or field callback runs toggleButtonState, which enables the Next
 * button and may look up a contact name. Pressing Next sends the requisite to checkRequisite, and
 * the resulting view model events drive navigation, error display, card-scanner input and
 * notifications.
 */
package wallet.ui.favorites.add

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import core.extension.clearSymbols
import core.extension.rxRequestPermissions
import core.extension.showMessage
import extensions.getContactNameByPhone
import extensions.gone
import core.extension.hideKeyboard
import extensions.isInternationalPhoneNumber
import extensions.isVisible
import extensions.replaceFragment
import extensions.setImageByUrl
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentFavoritesRequisiteInputBinding
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode
import wallet.extension.openBankCardScanner
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.CompositeRequisiteResult
import wallet.model.Event
import wallet.model.FavoriteEvent
import wallet.model.InputInfo
import wallet.model.InputType
import wallet.model.PaymentEvent
import wallet.model.Service
import wallet.model.WalletAnalyticScreenNames
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.model.WalletParameter
import wallet.ui.custom.contact_picker.ContactPickerResultContract
import wallet.ui.favorites.FavoriteVM
import wallet.ui.favorites.base.BaseFavoritesFragment
import wallet.ui.payment.fragments.AdditionalInputFieldsFragment

/*
    Экран ввода реквизита в избранное
*/
@FragmentInjector
open class FavoriteRequisiteInputFragment :
    BaseFavoritesFragment<FragmentFavoritesRequisiteInputBinding, FavoriteVM>(FavoriteVM::class),
    AdditionalInputFieldsFragment.FieldsListener {

    /**
     * Set only by the FieldsListener callbacks, and reset on each Next press; it matters only when
     * the view model requires additional fields.
     */
    private var isAdditionalFieldsCompleted = false
    /**
     * Captured on Next so the RequisiteChecked event can pass the value that was actually checked;
     * empty when the requisite field is hidden.
     */
    private var requisite = ""
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches STARTED.
     */
    private lateinit var contactPickerLauncher: ActivityResultLauncher<String?>
    /**
     * The contact's name paired with its number. It is used to restore the name hint and to pass
     * the name to the next screen.
     */
    private var contactInfo: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result from the picker, for example when the picker is cancelled, leaves the
        // field unchanged.
        contactPickerLauncher =
            registerForActivityResult(ContactPickerResultContract()) { number ->
            number?.let { setSelectedContact(it.name, it.phoneNumber) }
        }
    }

    override fun inflateViewBinging(): FragmentFavoritesRequisiteInputBinding =
        FragmentFavoritesRequisiteInputBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the views are set up, so events emitted during setup are
        // already handled.
        subscribeToLiveData()
        setupViews()
        if (!viewModel.isServiceAvailable(viewModel.service?.id)) {
            appActivity.showUnavailableServiceBottomSheet(viewModel.service, false) {
                viewModel.sendUnavailableServiceAnalytics(viewModel.service?.id)
            }
        }
    }

    override fun setupViews() {
        setHomeAsUpIndicatorIcon(R.drawable.ic_close)

        vb.squircleIcon.setImageByUrl(viewModel.service?.imgLink.orEmpty())
        if (viewModel.isAdditionalFieldsRequired()) {
            // The main field is hidden when the service has no main requisite. Its visibility is
            // then passed to the embedded fragment.
            if (viewModel.service?.isCompositeRequisiteWithoutMain() == true || viewModel.isServiceWithoutRequisite()) vb.etRequisite.gone()
            vb.llContainer.visible()
            replaceFragment(vb.llContainer.id, AdditionalInputFieldsFragment.newInstance(
                viewModel.getServiceRequisiteFields(),
                viewModel.getServiceCompositeRequisiteValues(),
                this,
                vb.etRequisite.isVisible()
            ))
        }
        else viewModel.transactionInfo?.requisite?.let { vb.etRequisite.setText(it) }

        vb.btnNext.setOnClickListener {
            appActivity.hideKeyboard()
            isAdditionalFieldsCompleted = false
            requisite = if (vb.etRequisite.isVisible()) vb.etRequisite.getInputText() else ""
            viewModel.checkRequisite(requisite)
        }
        // Listeners, the mask and the keyboard filters are applied only when the main field is
        // shown.
        if (vb.etRequisite.isVisible()) setupServiceDesc(viewModel.service)

    }

    private fun setupServiceDesc(service: Service?) {
        if (service == null) return
        vb.apply {
            etRequisite.apply {
                setTextChangeListener { _, _, _, _ ->
                    contactInfo?.let {
                        // When the text no longer matches the picked contact's number, the hint
                        // goes back to the service description instead of the contact name.
                        if (getInputText() != it.second)
                            setupRequisiteFieldBottomLeft(service.inputInfo)
                    }
                    toggleButtonState()

                }
                post { requestInputFocus() }
                // Services with no input type keep the field's default keyboard. NUMBER allows
                // only digits and a few separators, and any other type allows Latin letters,
                // digits and the same separators.
                when (service.inputInfo?.type) {
                    null -> {}
                    InputType.NUMBER -> { setDigitKeyListener("0123456789_-+ ") }
                    else -> {
                        setDigitKeyListener("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_+ ")
                        setInputType(android.text.InputType.TYPE_CLASS_TEXT)
                    }
                }
                setupRequisiteFieldBottomLeft(service.inputInfo)
                setupInputMask(inputMask = viewModel.getServiceInputMask())
                // Mobile services get a contacts button and switch on contact-name lookup. Card
                // services get the scanner instead.
                when {
                    service.hasMobileRequisite() -> {
                        viewModel.shouldRetrieveContactName = true
                        setupRequisiteFieldBottomRight(R.string.label_from_contacts, ::showOpenContactListButton)
                    }
                    service.hasBankCardRequisite() -> {
                        setupRequisiteFieldBottomRight(R.string.scanner) { openBankCardScanner()}
                    }
                    else -> hideAction()
                }

            }

        }
    }

    private fun setupRequisiteFieldBottomRight(@StringRes btnRes: Int, showOpenContactListButton: () -> Unit) {
        vb.etRequisite.setAction(getString(btnRes), showOpenContactListButton)
    }

    /**
     * The picker opens only once READ_CONTACTS is granted.
     */
    internal fun showOpenContactListButton() {
        rxRequestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            {
                contactPickerLauncher.launch(null)
            }
        )
    }

    protected fun setupInputMask(inputMask: String?) {
        if (inputMask == null) return
        vb.etRequisite.apply {
            // Old watchers are removed first so that the previous mask does not keep editing the
            // text.
            removeAllTextWatcher()
            if (inputMask.isNotEmpty()) {
                // A non-empty mask is written in as the field's starting text.
                setText(inputMask)
            }
            setInputLetterSpacing(0.1f)
            setupNewMask(inputMask)
            post {
                // Posted so that it runs after the mask has changed the text. The cursor lands at
                // the count of digits, so a text holding 3 digits puts it at index 3.
                setSelection(getInputText().filter { it.isDigit() }.length)
            }
            setupClearTextButton()
        }
    }

    private fun openBankCardScanner() {
        appActivity.openBankCardScanner {
            analytics.logScreen(
                WalletAnalyticScreenNames.BACK_CARD_SCANNER.screenName,
                it
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setBackPressAction()
    }

    protected fun toggleButtonState() {
        // Next is enabled only when three things hold: the main requisite is valid or the service
        // needs none, a service is set, and any required additional fields are complete.
        if (!(isMainRequisiteValid() || viewModel.isServiceWithoutRequisite()) || viewModel.service == null || !isAdditionalFieldsValid()) {
            vb.btnNext.isEnabled = false
        } else {
            vb.btnNext.isEnabled = true
            retrieveContactNameIfNeed()
        }
    }

    private fun isAdditionalFieldsValid(): Boolean {
        return if (viewModel.isAdditionalFieldsRequired()) isAdditionalFieldsCompleted else true
    }

    private fun isMainRequisiteValid(): Boolean {
        // A null service, or one that is composite without a main requisite, counts as valid.
        // Otherwise the field must be filled, match the service regex and not be flagged by the
        // view model.
        return if (viewModel.service?.isCompositeRequisiteWithoutMain() != false) true else {
            isEnteredInputValid() &&
            isEnteredNumberValid() &&
            !viewModel.isRequisiteInvalid(vb.etRequisite.getInputText())
        }
    }

    private fun isEnteredInputValid(): Boolean {
        val enteredInput = vb.etRequisite.getInputText()
        return enteredInput.isNotEmpty() && !isContainMaskSymbol(enteredInput)
    }

    private fun isEnteredNumberValid(): Boolean {
        val enteredNumber = getParsedEnteredNumber()
        // With no regex configured, the number is always invalid.
        return viewModel.service?.inputInfo?.regex?.let {
            enteredNumber.matches(it.toRegex())
        } ?: false
    }

    private fun getParsedEnteredNumber(): String {
        return viewModel.formatRequisite(vb.etRequisite.getInputText())
    }

    private fun isContainMaskSymbol(enteredInput: String): Boolean {
        // For numeric requisites, a leftover "_" or "X" means a mask placeholder has not been
        // filled.
        return if (viewModel.isNumericRequisiteType()) enteredInput.contains("[_X]+".toRegex()) else false
    }

    private fun setupRequisiteFieldBottomLeft(inputInfo: InputInfo? = null) {
        val fieldHint = inputInfo?.description ?: getString(R.string.requisite)
        vb.etRequisite.setMessage(fieldHint)
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is FavoriteEvent.RequisiteChecked -> {
                    navigateTo(FavoriteRequisiteInputFragmentDirections.toFavoritesAddFragment(requisite, it.fullName ?: "", contactInfo?.first ?: ""))
                    // The event is cleared so that LiveData does not replay it and navigate again
                    // when observation restarts.
                    viewModel.event.value = null
                }
                is PaymentEvent.RequisiteInvalid -> vb.etRequisite.setupFieldAsError(it.message ?: "")
                is PaymentEvent.RequisiteNumberResult -> onGetBackCardNumberFromScanner(it)
                is Event.Notification -> { requireContext().showMessage(it.message) }

                else -> {}
            }
        }
    }

    private fun onGetBackCardNumberFromScanner(event: PaymentEvent.RequisiteNumberResult) {
        analytics.logEvent(
            WalletAnalyticsEvent(
                WalletEvents.SCAN_BANK_CARD
            ) {
                putString(
                    WalletParameter.USAGE_FIELD.parameterName,
                    "addFavorite"
                )
            }
        )
        // The mask is applied again before the scanned number is inserted, so the number is
        // written over a fresh mask.
        setupInputMask(viewModel.getServiceInputMask())
        setRequisite(event.number)
    }

    private fun setSelectedContact(contactDisplayName: String?, phoneNumber: String) {
        // International numbers, or a missing service, are refused with a notification.
        if (viewModel.service == null || phoneNumber.isInternationalPhoneNumber()) {
            viewModel.triggerEvent(Event.Notification(getString(R.string.error_foreign_operator)))
            return
        }

        vb.etRequisite.apply {
            // A leading "996" in the parsed number is removed. Service 2 then
            // gets the country-code format, and all others get the digits with spaces removed.
            val contactNumber = phoneNumber.parsePhoneNumber.removePrefix("996").run {
                if (viewModel.service?.id == 2L) toPhoneFormatWithCountryCode else this.replace(" ", "")
            }
            // The cached contact changes only when the picker returned a display name.
            contactDisplayName?.also {
                contactInfo = it to contactNumber
                setMessage(it)
            }

            // Clearing first makes the contact number replace any earlier text.
            setText("")
            setRequisite(contactNumber)
            setSelectionToEnd()
        }

    }

    private fun setRequisite(requisite: String) {
        val cleanNumber = requisite.clearSymbols()
        // If the cleaned value contains the mask, that many leading characters are dropped. With
        // mask "12", "12345" becomes "345".
        val maskEndIndex = if (cleanNumber.contains(viewModel.getServiceInputMask())) viewModel.getServiceInputMask().length else 0

        vb.etRequisite.apply {
            setText(cleanNumber.substring(maskEndIndex, cleanNumber.length))
            setSelectionToEnd()
        }
    }

    override fun onCompleteFillOut(fieldValues: CompositeRequisiteResult) {
        // Completion is recorded before the button is re-evaluated, because toggleButtonState
        // reads this flag.
        isAdditionalFieldsCompleted = true
        viewModel.additionalFields = fieldValues
        toggleButtonState()
    }

    override fun onBackPress() {
        appActivity.apply {
            hideKeyboard()
            // Back closes the whole hosting activity rather than returning to an earlier screen.
            finish()
        }
    }

    override fun onPartialFillOut() {
        isAdditionalFieldsCompleted = false
        toggleButtonState()
    }

    private fun retrieveContactNameIfNeed() {
        // The flag is set only for mobile-requisite services in setupServiceDesc.
        if(viewModel.shouldRetrieveContactName) {
            val numberFromInput = vb.etRequisite.getInputText().parsePhoneNumber
            // Lookup runs only for parsed numbers exactly 12 characters long.
            if (numberFromInput.length != 12) return

            // A number matching the picked contact reuses the cached name and skips the lookup. A
            // lookup that finds no name changes nothing.
            if (contactInfo?.second == numberFromInput) {
                vb.etRequisite.setMessage(contactInfo?.first)
            } else {
                requireActivity().getContactNameByPhone(numberFromInput) { name ->
                    if (name.isNotEmpty()) {
                        contactInfo = name to numberFromInput
                        vb.etRequisite.setMessage(name)
                    }

                }

            }

        }
    }

}
