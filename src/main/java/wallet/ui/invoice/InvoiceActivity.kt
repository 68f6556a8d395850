/*
 * Screen for requesting money from a phone number. The user types a number or picks one from
 * contacts after granting the contacts permission, then enters an amount and an optional comment,
 * and the button passes them to the view model's setInvoice. Text watchers on the phone and amount
 * fields re-run validation after each edit, enabling the button only when the phone mask is filled
 * and the amount is between 1 and VALID_AMOUNT_LIMIT. The contactInfo pair caches a name for a
 * number so the hint under the phone field can show it again without another lookup. View model
 * events either open the wallet tab with a confirmation or show an error under the phone field.
 */
package wallet.ui.invoice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import core.base_new.activity.BaseActivity
import core.extension.hideKeyboard
import core.extension.trimAllWhitespace
import core.model.TargetTabs
import core.utils.ValidatorHelper
import core.utils.openMainFragment
import extensions.getContactNameByPhone
import extensions.rxRequestPermissions
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityInvoiceBinding
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode
import storage.extension.toPhoneFormatWithoutCode
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.ui.custom.contact_picker.ContactPickerResultContract

@ActivityInjector
class InvoiceActivity : BaseActivity<ActivityInvoiceBinding, InvoiceViewModel>(InvoiceViewModel::class.java) {

    companion object {
        /**
         * Upper bound for both the button state and the limit error; an amount equal to it is
         * accepted.
         */
        const val VALID_AMOUNT_LIMIT = 50000

        fun start(activity: Activity) {
            val starter = Intent(activity, InvoiceActivity::class.java)
            activity.startActivity(starter)
        }
    }

    /**
     * Holds the display name first and the number without country code second, so setupContactName
     * can compare the second value with the field text.
     */
    private var contactInfo: Pair<String?, String?>? = null
    /**
     * A null result from the picker is ignored and leaves the field as it was.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ContactPickerResultContract()) { number ->
            number?.also { setContactInfo(number.phoneNumber, number.name) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityInvoiceBinding = ActivityInvoiceBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the keyboard also reappears after returning from the contact
        // picker.
        vb.inpRequisite.showSystemKeyboard()
    }

    private fun setupViews() {
        setupHeader()
        vb.apply {
            inpRequisite.let {
                // After every edit the phone error is cleared, the button state is re-evaluated
                // and the hint is refreshed, possibly with a contact name.
                it.addTextWatcher(onTextChanged = { _ ->
                    it.clearFieldError()
                    toggleButtonState()
                    setupRequisiteFiledMessage()
                })
                it.setMessage(getString(R.string.phone_number_input_hint))
                it.requestInputFocus()
                it.setAction(it.context.getString(R.string.label_from_contacts)) {
                    // The picker is launched only from the callback passed to
                    // rxRequestPermissions.
                    rxRequestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), {
                        contactPickerLauncher.launch(null)
                    })
                }
                it.changeInputPositionToStart()
                // setContactInfo puts the cursor at this same position after it empties the field
                // for a rejected contact.
                it.setSelection(5)
            }
            inpComment.setSingleLine(false)

            inpAmount.let {
                it.setSimpleTextChangedListener { toggleButtonState() }
                it.setMaxLength(8)
            }
            inpBgr.setOnSingleClickListener {
                vb.inpComment.requestInputFocus()
            }
            invoiceBtn.setOnSingleClickListener {
                hideKeyboard()
                // If the amount text doesn't parse as a number, nothing is sent.
                vb.inpAmount.inputText.toDoubleOrNull()?.let {
                    vm.setInvoice(
                        vb.inpRequisite.inputText.parsePhoneNumber,
                        it,
                        vb.inpComment.inputText
                    )
                }
            }
        }
    }

    private fun setupHeader() {
        with(vb.headerView) {
            setTitle(getString(R.string.invoicing))
            setLogo(R.drawable.ic_bill_48)
            onBackNavigationClick { finish() }
        }
    }

    private fun setContactInfo(phoneNumber: String?, contactDisplayName: String?) {
        when {
            // The validity check comes first, so the non-null branch only handles numbers that
            // pass it; a rejected contact empties the field and shows the foreign-operator error.
            !ValidatorHelper.isPhoneValidAnyMNO(phoneNumber?.trimAllWhitespace()) -> {
                vb.inpRequisite.let {
                    it.setupFieldAsError(R.string.error_foreign_operator)
                    it.setText("")
                    it.setSelection(5)
                }
            }
            phoneNumber != null -> {
                val phoneNumberWithoutCode = phoneNumber.parsePhoneNumber.toPhoneFormatWithoutCode
                vb.inpRequisite.let {
                    it.clearFieldError()
                    it.setText(phoneNumberWithoutCode)
                    // The cached number uses the same format that is written into the field, so
                    // the text watcher's later comparison finds it.
                    contactInfo = Pair(contactDisplayName, phoneNumberWithoutCode)
                }
            }
        }
    }

    private fun subscribeToLiveData() {
        // Notification events are shown the same way as failed invoices, and other event types are
        // ignored.
        vm.trigger.observe(this) {
            when (it) {
                is InvoiceEvent.InvoiceCreatedSuccessfully -> openMainFragment(
                    TargetTabs.WALLET,
                    getString(R.string.invoice_created, it.requisite.toPhoneFormatWithCountryCode)
                )
                is InvoiceEvent.InvoiceCreatedFailed -> vb.inpRequisite.setupFieldAsError(it.message)
                is Event.Notification -> vb.inpRequisite.setupFieldAsError(it.message)
                else -> {}
            }
        }
    }

    internal fun toggleButtonState() {
        vb.invoiceBtn.isEnabled = isValidPhoneNumber() && isAmountValid()

        // The amount error is separate from the button state: 60000 disables the button and shows
        // the limit message, while 0 disables it with no message.
        if (vb.inpAmount.inputText.isNotEmpty()) {
            if (vb.inpAmount.inputText.toInt() <= VALID_AMOUNT_LIMIT)
                vb.inpAmount.clearFieldError()
            else
                vb.inpAmount.setupFieldAsError(getString(R.string.message_invoice_limit))
        } else
            vb.inpAmount.clearFieldError()
    }

    internal fun setupRequisiteFiledMessage() {
        val requisite = vb.inpRequisite

        // A contact name is looked for only once the mask is filled; until then the generic hint
        // is shown.
        if (isValidPhoneNumber()) setupContactName(requisite.inputText)
        else requisite.setMessage(getString(R.string.phone_number_input_hint))
    }

    private fun isValidPhoneNumber() = vb.inpRequisite.isInputMaskFilled()

    private fun setupContactName(phone: String) {
        // On a cache hit with a null name, the current message stays unchanged.
        if (contactInfo != null && contactInfo?.second == phone)
            contactInfo?.first?.let { vb.inpRequisite.setMessage(it) }
        else retrieveContactName(phone)
    }

    private fun retrieveContactName(phone: String) {
        // An empty name leaves both the hint and the cache unchanged.
        getContactNameByPhone(phone) {
            if (it.isNotEmpty()) {
                contactInfo = Pair(it, phone)
                vb.inpRequisite.setMessage(it)
            }
        }
    }

    /**
     * The emptiness check comes first and short-circuits, so toInt is never called on empty text.
     */
    private fun isAmountValid() = !vb.inpAmount.isInputEmpty()
            && vb.inpAmount.inputText.toInt() > 0
            && vb.inpAmount.inputText.toInt() <= VALID_AMOUNT_LIMIT

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }
}
