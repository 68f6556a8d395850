/*
 * Runs the screen for adding a subnumber, where the user types a number or picks one from
 * contacts. The number is parsed and checked before the fragment's own view model is asked to add
 * it. Results come back as events. A notification marks the field as an error, success shows a
 * dialog that refreshes the activity-shared subnumbers list and goes back, and a PIN request opens
 * the PIN screen with the parsed number and name. The typed text is kept in a field so that
 * onResume can put it back after returning from the PIN screen.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import core.extension.hideKeyboard
import core.extension.rxRequestPermissions
import core.extension.setOnSingleClickListener
import core.extension.toSpannedFormat
import core.extension.trimAllWhitespace
import core.utils.ValidatorHelper
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentAddSubnumberBinding
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment
import kg.o.nurtelecom.utils.EmojiExcludeFilter
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode

@FragmentInjector
class AddSubnumberFragment
    : BaseSubnumbersFragment<FragmentAddSubnumberBinding, AddSubnumberVM>(AddSubnumberVM::class) {

    // Raw text of the number field, saved only when navigating to PIN entry; onResume writes it
    // back into the field.
    private var phone: String? = null

    // Scoped to the activity, so the refresh event raised here reaches the subnumbers list, and
    // the duplicate check sees the numbers that list holds.
    private val subnumbersVM: SubnumbersVM by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        subscribeToLiveData()

        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging() = FragmentAddSubnumberBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()

        // Restore the number entered before navigating to the PIN input
        if (!phone.isNullOrEmpty()) {
            vb.mivNumber.setText(phone!!)
        }
    }

    override fun subscribeToLiveData() {
        // Observed with viewLifecycleOwner so the observer is tied to the view's lifetime, not the
        // fragment's.
        viewModel.event.observe(viewLifecycleOwner, ::onGetEvent)
    }

    // The error notification is shown and then reset on the view model; success and PIN events
    // pass through getNonHandledValueOrNull and do nothing when it returns null; any other event
    // is ignored.
    private fun onGetEvent(event: Event?) {
        when (event) {
            is Event.Notification -> {
                setupScreenOnError(event.message)
                viewModel.resetEvents()
            }
            is ManageNumbersEvent.SuccessSubnumberAdding -> {
                event.getNonHandledValueOrNull()?.let(::onSuccessSubnumberAdding)
            }
            is ManageNumbersEvent.InputPinCodeEvent -> {
                event.getNonHandledValueOrNull()?.let { onNeedInputPinCode() }
            }
        }
    }

    private fun onSuccessSubnumberAdding(number: String) {
        showDialog {
            // The number is shown with its country code, and the message is converted to spanned
            // text so formatting in the string resource is applied.
            setMessage(getString(R.string.subnumber_added_dialog, number.toPhoneFormatWithCountryCode).toSpannedFormat)

            positiveButton(R.string.clearly) {
                // The refresh is raised on the shared view model before popping back, so the list
                // screen receives it.
                subnumbersVM.triggerEvent(ManageNumbersEvent.RefreshSubnumbers())
                popBack()
            }
        }
    }

    private fun onNeedInputPinCode() {
        // The raw field text is kept for onResume, while the navigation argument uses the parsed
        // form, or an empty string when phone is null.
        phone = vb.mivNumber.inputText

        val convertedNumber = phone?.parsePhoneNumber ?: ""
        val name = vb.fetName.inputText

        navigateTo(AddSubnumberFragmentDirections.toAddByPin(convertedNumber, name))
    }

    override fun setupViews() {
        vb.apply {
            mivNumber.apply {
                doAfterTextChanged { onNumberChange() }
                setAction(context.getString(R.string.label_from_contacts)) {
                    onAddContactClick()
                }
                showSystemKeyboard()
            }

            fetName.addFilter(EmojiExcludeFilter())

            btnAddNumber.setOnSingleClickListener { onAddNumberClick() }
        }
    }

    private fun onNumberChange() {
        vb.apply {
            // Clearing on every edit removes an error set by checkNumberValidity as soon as the
            // user types.
            mivNumber.clearFieldError()

            val phone = mivNumber.inputText.parsePhoneNumber
            // Only isMsisdnValid decides whether the button is enabled; the full checks run on
            // click.
            val isValidNumber = ValidatorHelper.isMsisdnValid(phone)

            btnAddNumber.isEnabled = isValidNumber
        }
    }

    private fun onAddNumberClick() {
        context?.hideKeyboard()

        val phone = vb.mivNumber.inputText.parsePhoneNumber
        val name = vb.fetName.inputText

        // checkNumberValidity shows its own error, so a failed check just stops here.
        val isValidPhone = checkNumberValidity(phone)
        if (!isValidPhone) {
            return
        }

        viewModel.addSubNumber(phone, name)
    }

    private fun isValidNumber(phone: String): Boolean = ValidatorHelper.isPhoneValid(phone)

    private fun onAddContactClick() {
        // The contact picker opens only from the callback run for the READ_CONTACTS request.
        rxRequestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(intent, CHOOSE_CONTACT)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CHOOSE_CONTACT && resultCode == Activity.RESULT_OK) {
            // Other request codes, a cancelled pick or a missing URI leave the screen unchanged.
            val uri = data?.data ?: return
            requireContext().contentResolver.query(uri, null, null, null, null)?.apply {
                // Only the first row of the picked contact is read, and the cursor is closed
                // afterwards.
                if (moveToFirst()) {
                    val phoneNumberColumn = getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val nameColumn = getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                    val phoneNumber = getString(phoneNumberColumn)
                    val name = getString(nameColumn)

                    // A number is required, but a missing name still fills the number field.
                    if (phoneNumber != null) {
                        setContactInfo(phoneNumber, name)
                    }
                }
                close()
            }
        }
    }

    private fun setContactInfo(phoneNumber: String, name: String?) {
        // The field shows the parsed number with a leading "+", while validation gets the parsed
        // number without it.
        val trimmedNumber = phoneNumber.trimAllWhitespace().parsePhoneNumber
        val formattedNumber = "+$trimmedNumber"

        vb.apply {
            mivNumber.apply {
                setText(formattedNumber)
                setSelectionToEnd()
            }

            // The result is ignored; a failed check only marks the field and disables the button.
            checkNumberValidity(trimmedNumber)

            // If has a name
            name?.let { fetName.setText(it) }
        }
    }

    // Checks run in order: format, then equality with the current phone, then presence among the
    // managed numbers. The first failure shows its message and returns false.
    private fun checkNumberValidity(phone: String): Boolean {
        if (!isValidNumber(phone)) {
            setupScreenOnError(R.string.invalid_operator_message)
            return false
        }
        if (viewModel.isCurrentPhone(phone)) {
            setupScreenOnError(R.string.info_on_the_main_page)
            return false
        }
        if (subnumbersVM.containInManageableNumbers(phone)) {
            setupScreenOnError(R.string.error_contain_is_subnumber)
            return false
        }
        return true
    }

    // Both overloads mark the field and disable the button; this one takes a string resource, the
    // other takes ready text from a notification.
    private fun setupScreenOnError(@StringRes errorTextResId: Int) {
        vb.apply {
            mivNumber.setupFieldAsError(errorTextResId)
            btnAddNumber.isEnabled = false
        }
    }

    private fun setupScreenOnError(errorText: String) {
        vb.apply {
            mivNumber.setupFieldAsError(errorText)
            btnAddNumber.isEnabled = false
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the superclass pauses the fragment.
        requireContext().hideKeyboard()
        super.onPause()
    }
}

/**
 * Request code that links the contact picker launch to its result in onActivityResult.
 */
const val CHOOSE_CONTACT = 202
