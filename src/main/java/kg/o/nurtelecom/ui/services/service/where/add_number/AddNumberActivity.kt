/*
 * Collects one phone number and either links it as a child for the tracking services or appends it
 * to a service's replenisher list, then hands the outcome back to the calling screen. A caller
 * opens it through the companion's startActivityForResult with a wrapped Service and an optional
 * list, and onCreate unwraps both into the view model before any view is built. The add button
 * validates through the view model and dispatches by the service's functionality code. Success
 * events on the view model's trigger close the screen with a result. A contact picker can prefill
 * the field through onActivityResult.
 */
package kg.o.nurtelecom.ui.services.service.where.add_number

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract

import androidx.lifecycle.Observer

import core.base_new.activity.BaseActivity
import core.custom.CustomToolbar
import core.extension.showMessage

import core.extension.hideKeyboard
import extensions.setOnSingleClickListener

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityAddNumberBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ReplenishServiceEvent
import kg.o.nurtelecom.model.WhereServiceEvent

import org.parceler.Parcels

import storage.database.lk.model.Service
import storage.database.lk.model.ServiceFunctionalityCode
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode

import text_watcher.PhoneMaskWatcher

@ActivityInjector
class AddNumberActivity :
    BaseActivity<ActivityAddNumberBinding, AddNumberVM>(
        AddNumberVM::class.java
    ) {

    /**
     * Read afresh on each access, so the finish methods return whatever the field holds when the
     * server answers.
     */
    private val enteredPhoneNumber get() = vb.etAddPhone.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupViews, because the toolbar title and the button dispatch read
        // vm.service, a lateinit property that throws if it has not been assigned.
        parseDataFromIntent()
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = ActivityAddNumberBinding.inflate(layoutInflater)
    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

    private fun parseDataFromIntent() {
        vm.service =
            Parcels.unwrap(intent.getParcelableExtra(Service::class.java.canonicalName))

        // The current replenishers are loaded only for replenish services, so the view model can
        // reject a number that is already in the list.
        if (vm.isReplenishService()) {
            vm.replenishers.addAll(
                Parcels.unwrap<List<String>>(intent.getParcelableExtra(List::class.java.canonicalName))
            )
        }
    }

    private fun setupViews() {
        vb.tbLayout.initForActivity(this, vm.getServiceName())

        vb.etAddPhone.apply {
            addTextChangedListener(PhoneMaskWatcher {
                // The button stays disabled until the masked text is at least 16 characters long,
                // which is the length this screen treats as a complete number.
                vb.btnAddNumber.isEnabled = vb.etAddPhone.text!!.length >= 16
            })

            // Prefills the country code and moves the cursor after it, so typing continues the
            // number.
            setText("+996 ")
            setSelection(text!!.length)
        }

        vb.btnAddNumber.setOnClickListener {
            // When validation fails, vm.error holds the message written by whichever check failed
            // first.
            if (vm.isPhoneValid(enteredPhoneNumber)) {
                decideButtonAction()
                hideKeyboard()
            } else vb.inpAddPhone.error = vm.error
        }

        vb.ivPickContact.setOnSingleClickListener {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            )
            startActivityForResult(intent, REQUEST_CODE_PICK_CONTACT)
        }
    }

    private fun decideButtonAction() {
        when (vm.getServiceType()) {
            // Child services send the number already normalised by parsePhoneNumber, while the
            // replenish path passes the raw text and the view model normalises it. Any other code
            // does nothing.
            ServiceFunctionalityCode.GDE_DETI, ServiceFunctionalityCode.GDE_TY -> vm.addChild(enteredPhoneNumber.parsePhoneNumber)
            ServiceFunctionalityCode.REPLENISH_BALANCE -> {
                vm.addReplenisher(enteredPhoneNumber)
            }
            else -> {}
        }
    }

    private fun subscribeToLiveData() {
        // Success events close the screen with a result. A Notification only shows a message and
        // leaves the screen open for another try.
        vm.trigger.observe(this, Observer {
            when (it) {
                is WhereServiceEvent.SuccessAddingChild -> finishActivityAsChildAdded()
                is Event.Notification -> showMessage(it.message)
                is ReplenishServiceEvent.SuccesAddingReplenisher -> finishActivityAsReplenisherAdded(
                    it
                )
            }
        })
    }

    private fun finishActivityAsChildAdded() {
        // The caller must read the number under String's canonical name, the same key used here.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(
                String::class.java.canonicalName,
                enteredPhoneNumber
            )
        })
        finish()
    }

    private fun finishActivityAsReplenisherAdded(event: ReplenishServiceEvent.SuccesAddingReplenisher) {
        // Returns the whole updated list, wrapped with Parceler, under the same List key that the
        // caller used for the input.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(
                List::class.java.canonicalName,
                Parcels.wrap(event.numbers)
            )
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            REQUEST_CODE_PICK_CONTACT -> parseFetchedContactAndSetIntoEditTexts(data)
        }
    }

    private fun parseFetchedContactAndSetIntoEditTexts(data: Intent?) {
        val contactUri: Uri? = data?.data

        // Reads the NUMBER column of the first row of the picked phone entry and normalises it,
        // then reformats it with the country code. Setting the text also runs the mask watcher,
        // which re-evaluates the button.
        val cursor: Cursor? = contentResolver.query(
            contactUri!!, null, null, null, null
        )

        if (cursor != null) {
            cursor.moveToFirst()
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val phoneNumber = cursor.getString(phoneIndex)
                .parsePhoneNumber
                .toPhoneFormatWithCountryCode
            vb.etAddPhone.setText(phoneNumber)
            cursor.close()
        }
    }

    companion object {

        /**
         * Callers see REQUEST_CODE in their own onActivityResult. REQUEST_CODE_PICK_CONTACT is
         * used only by this screen's contact picker.
         */
        const val REQUEST_CODE = 1437
        const val REQUEST_CODE_PICK_CONTACT = 1440


        /**
         * Casts context to Activity, so it needs an Activity context. Both extras are always put,
         * and replenishers may be null for services that are not replenish services.
         */
        fun startActivityForResult(
            context: Context?,
            service: Service,
            replenishers: List<String>? = null
        ) {

            (context as Activity).startActivityForResult(Intent(
                context,
                AddNumberActivity::class.java
            ).apply {
                putExtra(
                    Service::class.java.canonicalName,
                    Parcels.wrap(service)
                )
                putExtra(
                    List::class.java.canonicalName,
                    Parcels.wrap(replenishers)
                )
            }, REQUEST_CODE)
        }

    }
}
