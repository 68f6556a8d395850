/*
 * Hosts a payment screen where the user enters a requisite by typing, pasting from the clipboard,
 * picking a contact, scanning, or tapping a favorite. Most entry paths end in pasteRequisite,
 * which reapplies the input mask and replaces the field text. The mask setup installs a text
 * watcher that runs toggleButtonState on every change: it clears errors, filters favorite tags,
 * may look up a contact name, and enables confirm only when the view model accepts the input.
 * Confirming either navigates to additional fields or asks the view model to validate, and its
 * RequisiteInvalid and RequisiteNumberResult events return through handleEvent.
 */
package wallet.ui.payment.requisite_input

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavArgs
import com.fendatro.chili2.view.input.PasteListener
import core.extension.getContactNameByPhone
import core.extension.removeAllNonNumber
import core.utils.ValidatorHelper
import extensions.gone
import core.extension.hideKeyboard
import extensions.invisible
import extensions.isNumeric
import extensions.isVisible
import extensions.rxRequestPermissions
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ContainerRequisiteInputBinding
import kotlin.reflect.KClass
import scanner.ui.base.ScannerActivity
import storage.extension.parsePhoneNumber
import storage.extension.toSimplePhoneNumber
import wallet.extension.openBankCardScanner
import wallet.extension.openPaymentScanner
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.PaymentEvent
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.model.WalletParameter
import wallet.ui.custom.contact_picker.ContactPickerResultContract
import wallet.ui.payment.base.BasePaymentFragment
import wallet.ui.payment.custom.PasteSuggestionPopup

/**
 * Subclasses pick the concrete view model and navigation args types and may override the open
 * setup hooks. Implementing PasteListener lets the requisite field route pastes through
 * onPasteText.
 */
abstract class RequisiteInputFragment<ViewModel : RequisiteInputVM, Args : NavArgs>(
    private val vmClass: KClass<ViewModel>,
    private val argClass: KClass<Args>
) :
    BasePaymentFragment<ViewModel, Args>(vmClass, argClass),
    PasteListener {

    override var analyticsScreenTag = "odengi_payment_requisites"

    /**
     * Registered in onCreate, so openContactList must not run before onCreate.
     */
    private lateinit var contactPickerLauncher: ActivityResultLauncher<String>

    /**
     * The lazy binding lives as long as the fragment, not its view. setupView adds it to
     * llContainer and onDestroyView removes it, so it can be attached again when the view is
     * recreated.
     */
    protected val requisiteInputBinding by lazy {
        ContainerRequisiteInputBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactPickerLauncher =
            registerForActivityResult(ContactPickerResultContract()) {
                // A null result, such as a cancelled picker, is ignored.
                it?.let {
                    setSelectedContact(it.name, it.phoneNumber)
                }
            }
    }

    /**
     * The error stays until the next text change, when toggleButtonState clears it and
     * re-evaluates the button.
     */
    protected fun showInvalidRequisiteMessage(message: String) {
        vb.btnConfirm.isEnabled = false
        requisiteInputBinding.requisiteInput.setupFieldAsError(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideLoading()
        setupView()

        // Runs after setupView, so the unavailable-service sheet opens over a fully built screen;
        // analytics are sent only once the sheet is shown.
        if (!viewModel.isServiceAvailable()) {
            appActivity.showUnavailableServiceBottomSheet(viewModel.service, false, onShownBottomSheet = {
                viewModel.sendUnavailableServiceAnalytics(viewModel.service?.id)
            })
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.RequisiteInvalid -> {
                // Throws if the event arrives with a null message.
                showInvalidRequisiteMessage(event.message!!)
            }
            is PaymentEvent.RequisiteNumberResult -> {
                // Scanner results arrive here via onActivityResult, so each scan is logged before
                // the number is pasted.
                analytics.logEvent(WalletAnalyticsEvent(WalletEvents.SCAN_BANK_CARD) {
                    putString(
                        WalletParameter.USAGE_FIELD.parameterName,
                        "payment"
                    )
                })
                pasteRequisite(event.number)
            }
            else -> {}
        }
    }

    override fun setupHeader() {
        super.setupHeader()
        vb.paymentHeaderView.setSubtitle(viewModel.getCommissionLabelResId())
    }

    private fun setupView() {
        vb.llContainer.addView(requisiteInputBinding.root)

        setupInputField()
        setupKeyboard()
        // Offers the clipboard content once the field exists; view model flags decide whether the
        // hint appears again.
        checkClipboard(this::pasteRequisite)
        setupButton()
    }

    override fun onPasteText(
        fieldText: String,
        newText: String,
        selectionPosition: Int
    ): String? {
        // Returns the text to insert, or null. Non-empty field text (not equal to the bare mask)
        // gives null. Blank cleaned text schedules an error but returns the raw paste. A valid
        // mobile number gets the field's prefix. Anything else returns the cleaned text; for a
        // numeric type, "12-34 56" becomes "123456".
        var pastedText: String? = newText

        val formattedRequisite = clearForbiddenSymbols(newText)

        // Posted so the cursor moves to the end after the field has applied the pasted text.
        requisiteInputBinding.requisiteInput.post {
            requisiteInputBinding.requisiteInput.setSelectionToEnd()
        }

        if (fieldText != viewModel.formattedInputMask()) pastedText = null
        else if (formattedRequisite.isBlank()) {
            requisiteInputBinding.requisiteInput.post {
                requisiteInputBinding.requisiteInput.setupFieldAsError(R.string.wrong_requisite)
            }
        } else if (ValidatorHelper.isPhoneValidAnyMNO(formattedRequisite) && viewModel.isMobileRequisite()) {
            pastedText = parsePhoneNumberForPaste(fieldText, formattedRequisite)
        } else pastedText = formattedRequisite

        return pastedText
    }

    /**
     * Non-numeric requisite types keep the text as is; numeric ones keep digits only.
     */
    private fun clearForbiddenSymbols(text: String): String {
        return if (!viewModel.isNumericRequisiteType()) text
        else text.removeAllNonNumber()
    }

    private fun parsePhoneNumberForPaste(fieldText: String, newText: String): String {
        // The prefix comes from the field text, which here equals the mask. For example, a field
        // starting with "+996" yields "+996" followed by the simple phone number.
        val prefix = when {
            fieldText.startsWith("+996") -> "+996"
            fieldText.startsWith("996") -> "996"
            fieldText.startsWith("0") -> "0"
            else -> ""
        }

        return prefix + newText.toSimplePhoneNumber
    }

    open fun setSelectedContact(contactDisplayName: String?, phoneNumber: String) {
        // Accepts the contact only for an identified service and a non-international number;
        // otherwise an inline error is shown.
        if (viewModel.isServiceIdentified() && !viewModel.isInternationalPhoneNumber(phoneNumber)) {
            val requisiteInput = requisiteInputBinding.requisiteInput
            pasteRequisite(phoneNumber.parsePhoneNumber)
            // The name is shown after pasting, because the paste changes the text and
            // toggleButtonState then sets the requisite label as the message.
            contactDisplayName?.let { name ->
                viewModel.updateContact(name to phoneNumber)
                requisiteInput.setMessage(name)
            }
        } else {
            showInvalidRequisiteMessage(getString(R.string.error_foreign_operator))
        }
    }

    /**
     * Reports the same error as a notification event rather than as an inline field error.
     */
    protected fun showInvalidTypeNumberError() {
        viewModel.triggerEvent(Event.Notification(getString(R.string.error_foreign_operator)))
    }

    open fun setupInputField() {
        requisiteInputBinding.requisiteInput.apply {
            disableSuggestions()
            requestInputFocus()
            changeInputPositionToCenter()
        }

        // setupInputMask removes every text watcher, so it must run before setupAction. Otherwise
        // the mobile icon watcher would be lost.
        setupFavorites(viewModel.fetchTopFavorites())
        setupInputMask()

        if (!viewModel.isMobileRequisite())
            requisiteInputBinding.requisiteInput.setupClearTextButton()

        setupAction()
        setupRequisiteFieldBottomLeft(viewModel.requisiteLabel())
        requisiteInputBinding.requisiteInput.setPasteTextListener(this)

        // Restores a requisite already held by the view model.
        if (!viewModel.isRequisiteEmpty()) {
            requisiteInputBinding.requisiteInput.setText(viewModel.requisite())
        }

        // Only below Android 10 are clipboard checks and long-press or double-tap hints set up
        // here. The later checkClipboard call in setupView then usually finds the hint already
        // marked shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            checkClipboard(this::pasteRequisite)

            requisiteInputBinding.requisiteInput.apply {
                setOnLongClick { showHint() }
                setOnDoubleClick { showHint() }
            }
        }
    }

    /**
     * This and setupContactButton share the same right-hand image view and swap its icon and click
     * handler.
     */
    private fun setupClearButton() {
        requisiteInputBinding.requisiteInput.inputRightImageView.apply {
            visible()
            setBackgroundResource(R.drawable.chili_ic_clear)
            setOnSingleClickListener {
                requisiteInputBinding.requisiteInput.clearInput()
            }
        }
    }

    private fun setupContactButton() {
        requisiteInputBinding.requisiteInput.inputRightImageView.apply {
            visible()
            setBackgroundResource(R.drawable.ic_contact_picker)
            setOnSingleClickListener {
                openContactList()
            }
        }
    }

    private fun setupAction() {
        // Branch order sets priority: a mobile requisite wins over a scannable service, then a
        // bank card. Only the mobile branch enables contact name lookup.
        when {
            viewModel.isMobileRequisite() -> {
                setupContactButton()
                // Shows the contact picker icon while the field is empty and the clear icon once
                // it has text.
                requisiteInputBinding.requisiteInput.addTextWatcher(onTextChanged = {
                    if (requisiteInputBinding.requisiteInput.isInputEmpty()) {
                        setupContactButton()
                    } else setupClearButton()
                })
                viewModel.shouldRetrieveContactName = true
            }
            viewModel.isActionableService() -> requisiteInputBinding.requisiteInput.setAction(
                getString(R.string.scanner)
            ) {
                requireActivity().openPaymentScanner()
            }
            viewModel.isBankCardRequisite() ->
                requisiteInputBinding.requisiteInput.setAction(getString(R.string.scanner)) {
                    requireActivity().openBankCardScanner()
                }
            else -> requisiteInputBinding.requisiteInput.hideAction()
        }
    }

    protected fun openContactList() {
        // The picker launches only after READ_CONTACTS is granted; the contract takes a null
        // input.
        appActivity.rxRequestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            onRequestGranted = {
                contactPickerLauncher.launch(null)
            }
        )
    }

    protected fun setupFavorites(favorites: List<Favorite>) {
        if (favorites.isNotEmpty()) {
            vb.htvTags.visible()
            vb.htvTags.setupWithTags(favorites, callback = ::onFavoriteClick)
        } else vb.htvTags.invisible()
    }

    open fun onFavoriteClick(favorite: Favorite) {
        // A favorite without a requisite pastes an empty string. Confirmation runs right away
        // without checking the confirm button's enabled state.
        pasteRequisite(favorite.getFavoriteRequisite() ?: "")
        onConfirmButtonClick()
    }

    protected fun pasteRequisite(requisite: String) {
        setupInputMask()
        // pasteRequisite reinstalls the mask, which drops the icon watcher, so mobile requisites
        // reinstall it.
        if (viewModel.isMobileRequisite()) setupAction()

        requisiteInputBinding.requisiteInput.apply {
            // Replaces the current text rather than appending to it.
            setText(viewModel.getValidRequisite(requisite))
            setSelectionToEnd()
        }
    }

    open fun setupInputMask() {
        requisiteInputBinding.requisiteInput.apply {
            // Drops every watcher, including the mobile icon watcher, before adding the
            // toggleButtonState watcher below.
            removeAllTextWatcher()

            val inputMask = viewModel.formattedInputMask()
            if (viewModel.hasInputMask()) {
                // Sizes the field to the mask length; without a mask only spacing and the watcher
                // are set.
                setEms(inputMask.length)
                setupNewMask(inputMask)
                setupNewMaskSymbols(viewModel.getSpecialSymbolsForMask())
            }

            setInputLetterSpacing(0.1f)
            addTextWatcher(onTextChanged = {
                toggleButtonState()
            })
        }
    }

    open fun setupKeyboard() {
        // Numeric types use the in-screen keyboard with the view model's special symbols. Others
        // hide it, resize the window for the soft keyboard and show the system keyboard.
        if (viewModel.isNumericRequisiteType()) {
            requisiteInputBinding.requisiteInput.disableSystemKeyboard()
            vb.keyboard.setSpecialSymbols(viewModel.getSpecialSymbols())
        } else {
            vb.keyboard.gone()

            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )

            requisiteInputBinding.requisiteInput.showSystemKeyboard()
        }
    }

    open fun checkClipboard(pasteAction: (text: String) -> Unit) {
        val clipboard = context?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as? ClipboardManager

        // Shows the hint if it was never shown, or if showHint asked for it. Both flags are
        // updated even when the popup does not appear.
        if (clipboard != null && (!viewModel.isPasteHintShowed() || viewModel.isShowPasteHint)) {
            // A missing clip becomes the string "null" through Kotlin's toString on a nullable
            // value.
            showPasteSuggestions(clipboard.primaryClip?.getItemAt(0)?.text.toString(), pasteAction)
            viewModel.changePasteHintToShowed()
            viewModel.isShowPasteHint = false
        }
    }

    private fun showPasteSuggestions(requisite: String, pasteAction: (text: String) -> Unit) {
        // Only numeric clipboard text gets a popup.
        if (requisite.isNumeric()) {
            val popup = PasteSuggestionPopup(appActivity)
            popup.setup(requisite) { pasteAction(requisite) }
            val input = requisiteInputBinding.requisiteInput
            // Posted so the input has its height. The negative y offset places the popup above the
            // input, and any text change dismisses it.
            input.post {
                popup.showAsDropDown(input, 0, -(input.height + popup.height))
                input.setTextChangeListener { _, _, _, _ -> popup.dismiss() }
            }
        }
    }

    open fun setupButton() {
        vb.btnConfirm.apply {
            // Starts disabled; toggleButtonState enables it once the input is valid.
            isEnabled = false
            setOnClick(::onConfirmButtonClick)
        }
    }

    protected fun onConfirmButtonClick() {
        requireContext().hideKeyboard()
        if (viewModel.isAdditionalFieldsRequired()) {
            // Sends a copy of the payment data with the entered text as its requisite, so the view
            // model's own data is not changed here.
            navigateTo(
                ServiceRequisiteInputFragmentDirections.toAdditionalFieldsInputFragment(
                    viewModel.copyPaymentInputData().apply {
                        requisite = enteredInput()
                    },
                    viewModel.fieldValues
                )
            )
        } else {
            // The outcome returns as events through handleEvent.
            viewModel.validateRequisite(enteredInput())
        }
    }

    /**
     * A null field text becomes an empty string.
     */
    open fun enteredInput() = requisiteInputBinding.requisiteInput.getInputText().orEmpty()

    protected fun toggleButtonState() {
        requisiteInputBinding.requisiteInput.clearFieldError()

        filterQuickRequisites(enteredInput())

        setupRequisiteFieldBottomLeft(viewModel.requisiteLabel())

        if (viewModel.isEnteredRequisiteValid(enteredInput())) {
            // Only valid input triggers a contact name lookup, so partial numbers are not
            // searched.
            retrieveContactNameIfNeed()

            vb.btnConfirm.isEnabled = true
        } else {
            setupRequisiteFieldBottomLeft(viewModel.requisiteLabel())

            vb.btnConfirm.isEnabled = false
        }
    }

    private fun filterQuickRequisites(text: String) {
        var filteredText = text
        val mask = viewModel.formattedInputMask()

        // Trims the unfilled mask tail before filtering tags. Walking back from the last index to
        // 0, it keeps text up to the last character that differs from the mask. With mask "12__",
        // text "123_" gives "123", and text equal to the mask gives "". Text longer than the mask
        // is used whole, which also keeps mask[i] in range.
        if (mask.length >= text.length) {

            filteredText = ""
            val lastIndex = text.lastIndex
            for (i in lastIndex downTo -1 + 1) {
                if (mask[i] != text[i]) {
                    filteredText = text.substring(0, i + 1)
                    break
                }
            }
        }

        vb.htvTags.filterTags(filteredText)
    }

    private fun showHint() {
        viewModel.isShowPasteHint = true
        checkClipboard(::pasteRequisite)
    }

    private fun retrieveContactNameIfNeed() {
        // Set only for mobile requisites in setupAction.
        if (!viewModel.shouldRetrieveContactName) return
        val phoneNumber = requisiteInputBinding.requisiteInput.getInputText().orEmpty()

        // Reuses the cached name when the number is unchanged. Otherwise it looks the name up,
        // ignores empty results and caches the found pair.
        if (viewModel.contactInfo?.second == phoneNumber) {
            requisiteInputBinding.requisiteInput.setMessage(viewModel.contactInfo?.first)
        } else {
            getContactNameByPhone(phoneNumber) { contactName ->
                if (contactName.isNotEmpty()) {
                    viewModel.contactInfo = contactName to phoneNumber
                    requisiteInputBinding.requisiteInput.setMessage(contactName)
                }
            }
        }
    }

    open fun setupRequisiteFieldBottomLeft(label: String) {
        requisiteInputBinding.requisiteInput.setMessage(label)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only successful scanner results are handled; a missing SCANNED_NUMBER extra is ignored.
        // The number is re-emitted as an event so it takes the same path as other events through
        // handleEvent.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ScannerActivity.REQUEST_CODE -> {
                    data?.getStringExtra("SCANNED_NUMBER")?.let { number ->
                        viewModel.triggerEvent(PaymentEvent.RequisiteNumberResult(number))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the long-lived binding root before the view is destroyed, so the next addView
        // does not find it still attached to an old parent.
        vb.llContainer.removeView(requisiteInputBinding.root)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When the in-screen keyboard is shown, the system keyboard is hidden again on every
        // resume.
        if (vb.keyboard.isVisible()) hideSystemKeyboard()
    }
}
