/*
 * Collects a phone number and a whole-number amount, passes them to
 * ReplenishBalanceVM.getReplenishment, and closes the screen with a result once the view model
 * reports the outcome. Each edit to either field clears field errors and enables the button only
 * for a valid number and a positive amount. The number can also come from the contact picker,
 * which asks for READ_CONTACTS and returns through onActivityResult. Events on vm.event either
 * mark one field as wrong and keep the screen open, or finish it with a success flag and message.
 */
package kg.o.nurtelecom.ui.services.service.replenish.balance

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import core.base_new.activity.BaseActivity
import core.extension.hideKeyboard
import core.extension.trimAllWhitespace
import core.utils.ValidatorHelper
import extensions.rxRequestPermissions
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityReplenishBalanceBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.ReplenishBalanceEvent
import snackbar.CustomSnackbar
import storage.extension.parsePhoneNumber
import wallet.custom.FloatDigitsInputFilter

@ActivityInjector
class ReplenishBalanceActivity : BaseActivity<ActivityReplenishBalanceBinding, ReplenishBalanceVM>(ReplenishBalanceVM::class.java) {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        subscribeToLiveData()
        setupViews()
    }

    private fun initToolbar() {
        vb.tbLayout.initForActivity(this, getString(R.string.replenish_my_balance))
    }

    override fun inflateViewBinging() = ActivityReplenishBalanceBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerAppComponent.builder().inject(this)

    private fun subscribeToLiveData() {
        // Field-level events keep the screen open so the user can correct the input, while success
        // and fail events both close it; any other event type is ignored.
        vm.event.observe(this) { event -> when(event) {
            is ReplenishBalanceEvent.IncorrectNumber -> vb.mivNumber.setupFieldAsError(event.message)
            is ReplenishBalanceEvent.IncorrectAmount-> vb.fetAmount.setupFieldAsError(event.message)
            is ReplenishBalanceEvent.ReplenishBalanceSuccess -> { finishWithResult(true, event.message) }
            is ReplenishBalanceEvent.ReplenishBalanceFail -> { finishWithResult(false, event.message) }
            else -> {}
        }}
    }

     /**
      * Both outcomes return RESULT_OK, so the caller must read the Boolean extra to tell success
      * from failure. The extras are keyed by canonical class names, "java.lang.Boolean" and
      * "java.lang.String", and message may be null.
      */
     private fun finishWithResult(isSuccess: Boolean, message: String?) {
         val intent = Intent()
         intent.putExtra(Boolean::class.java.canonicalName, isSuccess)
         intent.putExtra(String::class.java.canonicalName, message)
         setResult(Activity.RESULT_OK, intent)
         finish()
     }

    private fun setupViews() {
        vb.mivNumber.showSystemKeyboard()
        vb.mivNumber.doAfterTextChanged { onInputChange() }
        vb.mivNumber.setAction(getString(R.string.label_from_contacts)) { onAddContactClick() }

        vb.fetAmount.doAfterTextChanged { onInputChange() }
        vb.fetAmount.changeInputPositionToCenter()
        // The filter allows at most 5 digits before the separator and none after, so the largest
        // amount that can be typed is 99999.
        vb.fetAmount.addFilter(getInputFilter())
        vb.fetAmount.setHint("0")
        vb.fetAmount.setText("")
        vb.fetAmount.setInputTailedIcon(R.drawable.wrapper_som_symbol)

        vb.btnReplenish.setOnClickListener { onReplenishBalance() }
    }

    private fun onReplenishBalance() {
        hideKeyboard()
        val targetMsisdn = vb.mivNumber.getInputText().parsePhoneNumber
        // This uses isPhoneValid, while the button state uses isMsisdnValid. A rejected number
        // shows a snackbar and refocuses the field instead of calling the view model.
        if (!isValidNumber(targetMsisdn)) {
            showSnackbar(getString(R.string.invalid_operator_message))
            vb.mivNumber.requestFocus()
            return
        }
        // An empty or non-numeric amount makes toIntOrNull return null, and the tap is dropped
        // with no message. A parsed value is turned back into a string, so "0042" is sent as "42".
        val amount = vb.fetAmount.getInputText().toIntOrNull()?.toString() ?: return
        vm.getReplenishment(targetMsisdn = targetMsisdn, amount = amount)
    }

    private fun getInputFilter(): FloatDigitsInputFilter {
        return FloatDigitsInputFilter(AMOUNT_MAX_DIGITS_BEFORE_COMMA, AMOUNT_MAX_DIGITS_AFTER_COMMA)
    }

    /**
     * Because this runs after every edit, an error shown from the last request disappears as soon
     * as the user types. For example, an empty amount counts as 0 and keeps the button disabled,
     * while "150" with a valid number enables it.
     */
    private fun onInputChange() = with(vb) {
        mivNumber.clearFieldError()
        fetAmount.clearFieldError()

        val target = mivNumber.getInputText().parsePhoneNumber
        val amount = fetAmount.getInputText().toIntOrNull() ?: 0
        btnReplenish.isEnabled = ValidatorHelper.isMsisdnValid(target) && amount > 0
    }

    @SuppressLint("CheckResult")
    private fun onAddContactClick() {
        // The picker is started from the callback given to rxRequestPermissions for READ_CONTACTS,
        // and its result comes back under REQUEST_CODE_CHOOSE_NUMBER.
        rxRequestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), {
            val contact = Intent(
                Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            )
            startActivityForResult(contact, REQUEST_CODE_CHOOSE_NUMBER)
        })
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val phoneNumberIndex = "data1"
        // Cancelled picks, other request codes and missing data are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE_NUMBER && resultCode == RESULT_OK && data != null) {
            data.data?.let { uri ->
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.let { cur ->
                    if (cur.moveToFirst()) {
                        val colIndex = cur.getColumnIndex(phoneNumberIndex)
                        cur.getString(colIndex)?.let { setContactInfo(it) }
                    }
                    cur.close()
                }
            }
        }
    }

    private fun setContactInfo(phoneNumber: String) {
        // Whitespace is stripped before parsing, so spaced contact formats reach parsePhoneNumber
        // as one string.
        val modifiedPhoneNumber = phoneNumber.trimAllWhitespace().parsePhoneNumber
        if (!isValidNumber(modifiedPhoneNumber)) {
            showSnackbar(getString(R.string.invalid_operator_message))
            vb.mivNumber.requestFocus()
            return
        }
        vb.mivNumber.clearFieldError()
        // The field is filled with the parsed number with "+" prepended, and the cursor is moved
        // to the end.
        vb.mivNumber.setText("+$modifiedPhoneNumber")
        vb.mivNumber.setSelectionToEnd()
    }

    private fun isValidNumber(msisdn: String?) = ValidatorHelper.isPhoneValid(msisdn)

    private fun showSnackbar(message: String) {
        CustomSnackbar.Builder().setIcon(R.drawable.ic_attention)
            .setMessage(message).setView(vb.llRoot).build().show()
    }

    companion object {
        private const val REQUEST_CODE_CHOOSE_NUMBER = 202
        const val AMOUNT_MAX_DIGITS_BEFORE_COMMA = 5
        const val AMOUNT_MAX_DIGITS_AFTER_COMMA = 0

        fun startActivityForResult(context: Context) {
            // Nothing is started when the context is not an Activity, since only an Activity can
            // receive the result.
            val activity = (context as? Activity)
            activity?.startActivityForResult(Intent(context, ReplenishBalanceActivity::class.java), 1432)
        }
    }

}
