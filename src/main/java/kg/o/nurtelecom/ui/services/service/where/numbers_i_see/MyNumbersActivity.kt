/*
 * Shows the phone numbers tied to a location service and lets the user add, edit or delete them
 * and request a number's location. onCreate unwraps the Service from the intent into the view
 * model, asks the server for the numbers, builds the list and the add button, and then observes
 * the view model. Adapter clicks go to the view model or open other screens. Add and edit screens
 * report back through onActivityResult. After each change the list and the add button's remaining
 * count are redrawn from view model state.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_i_see

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import core.base_new.activity.BaseActivity
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.extension.showWarningDialog

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityMyNumbersBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.PendingWhereServiceNumber
import kg.o.nurtelecom.model.RequestsLeftOver
import kg.o.nurtelecom.model.WhereServiceEvent
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchActivity
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationActivity
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.adapter.MyNumbersAdapter

import org.parceler.Parcels

import storage.database.lk.model.Service

@ActivityInjector
class MyNumbersActivity : BaseActivity<ActivityMyNumbersBinding, MyNumbersViewModel>(MyNumbersViewModel::class.java),
    MyNumbersAdapter.OnClickListener {
    lateinit var adapter: MyNumbersAdapter

    override fun inflateViewBinging(): ActivityMyNumbersBinding = ActivityMyNumbersBinding.inflate(layoutInflater)

    override var analyticsScreenTag: String? = "lk_mynumbers"

    override fun performAndroidInjection() = DaggerAppComponent.builder().inject(this)

    companion object {
        const val MAX_CHILDREN = 50
        fun start(context: Context?, service: Service) {
            // A null context makes start return without building an intent. The service is stored
            // under its class's canonical name, the same key getIntentData reads.
            Intent(context ?: return, MyNumbersActivity::class.java).apply {
                putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
            }.let { context?.startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service must be in the view model first, because setupViews reads the service name
        // from it.
        getIntentData()
        vm.getAllChildrenFromServer()
        setupViews()
        subscribeToLiveData()
    }

    private fun getIntentData() {
        vm.service = Parcels.unwrap(intent.getParcelableExtra(Service::class.java.canonicalName))
    }

    private fun setupViews() = vb.run {
        ctToolbar.initForActivity(this@MyNumbersActivity, vm.getServiceName())
        adapter = MyNumbersAdapter(this@MyNumbersActivity)
        // This first fill uses whatever the view model holds right now. The observer in
        // subscribeToLiveData replaces it each time the number list changes.
        adapter.setList(vm.getAllNumbers(), vm.isServiceWhereKid())
        rvMyNumbers.layoutManager = LinearLayoutManager(this@MyNumbersActivity)
        rvMyNumbers.adapter = adapter
        // The add button gets a cap of MAX_CHILDREN and the current count of confirmed numbers, so
        // it can show how many slots are left.
        addNumber.setMaxNum(MAX_CHILDREN)
            .setHeader(getString(R.string.service_add_number))
            .updateNumsLeft(vm.getNumOfConfirmedNumbers())
        addNumber.setOnClickListener {
            // The add screen opens only while fewer than 50 numbers are confirmed. At 50 a click
            // does nothing.
            if (vm.getNumOfConfirmedNumbers() < 50)
                AddNumberActivity.startActivityForResult(this@MyNumbersActivity, vm.service)
        }
        Unit
    }

    private fun subscribeToLiveData() {
        // Events are matched by type. Any event type not listed here is ignored.
        vm.trigger.observe(this, Observer {
            when (it) {
                is WhereServiceEvent.ItemDeleteSuccess -> {
                    // After a delete succeeds, the number is dropped from the local list and the
                    // list and count are redrawn without asking the server again.
                    vm.removeFromConfirmedList(it.whereServiceNumber)
                    adapter.setList(vm.whereServiceNumbersAndPseudoName.value, vm.isServiceWhereKid())
                    vb.addNumber.updateNumsLeft(vm.getNumOfConfirmedNumbers())
                }
                is WhereServiceEvent.ShowLocationRequestDialog -> showLocationRequestDialog(it.requestsLeftOver)
                is WhereServiceEvent.ShowLocationOnMap ->
                    ChildLocationActivity.start(this@MyNumbersActivity, it.locationModel)
                is Event.Notification -> showMessage(it.message)
            }
        })

        vm.whereServiceNumbersAndPseudoName.observe(this, Observer {
            adapter.setList(it, vm.isServiceWhereKid())
            // The remaining-slot count comes from the size of confirmedNumbers only, so pending
            // numbers don't use up a slot.
            vb.addNumber.updateNumsLeft(it.confirmedNumbers.size)
        })
    }

    override fun onNumberDeleteClick(phone: WhereServiceNumber) {
        vm.deleteChild(phone)
    }

    override fun onNumberAutoSearchClick(phone: WhereServiceNumber) {
        AutoSearchActivity.startActivity(this, phone)
    }

    override fun onNumberEditClick(phone: WhereServiceNumber) {
        ChildInfoActivity.startForResult(this, vm.service, phone)
    }

    override fun onRequestLocationClick(phone: WhereServiceNumber) {
        // isServiceTrial is nullable. True requests the location at once, false first fetches the
        // remaining request count, and null does nothing.
        if (vm.isServiceTrial() == true)
            vm.getChildLocation(phone)
        else if (vm.isServiceTrial() == false)
            vm.getLeftoverRequestsFromServer(phone)
    }

    override fun removePendingNumber(phone: PendingWhereServiceNumber) {
        // A pending number is removed only from the adapter. The view model is not told.
        adapter.removePendingItem(phone)
    }

    private fun showLocationRequestDialog(requestsLeftOver: RequestsLeftOver) {
        // Confirming the dialog requests the location of the number carried in requestsLeftOver.
        // The !! throws if that number is null.
        showConfirmDialog(content = getDialogContentForRequestLocation(requestsLeftOver),
            onOkListener = { vm.getChildLocation(requestsLeftOver.whereServiceNumber!!) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled, and the two request codes are checked independently.
        if (resultCode == Activity.RESULT_OK) {
            // result of adding a number
            if (requestCode == AddNumberActivity.REQUEST_CODE) {
                showChildAddedDialog(data?.getStringExtra(String::class.java.canonicalName))
            }
            // result of editing a number
            if (requestCode == ChildInfoActivity.REQUEST_CODE_EDIT_NUM) {
                // isUpdated is null only when no data came back. A missing extra reads as false.
                val isUpdated: Boolean? = data?.getBooleanExtra(Boolean::class.java.canonicalName, false)
                val number = Parcels.unwrap<WhereServiceNumber>(
                    data?.getParcelableExtra(WhereServiceNumber::class.java.canonicalName))

                // True means the number's name was edited, so only the local name changes. False
                // is handled the same way as a newly added number, with a dialog for its phone.
                if (isUpdated == true) {
                    vm.updatePseudoName(number)
                    adapter.setList(vm.getAllNumbers(), vm.isServiceWhereKid())
                } else if (isUpdated == false)
                    showChildAddedDialog(number.targetPhoneNumber)
            }
        }
    }

    private fun showChildAddedDialog(phoneNumber: String?) {
        val dialogContent = getDialogContentForAddNumberDialog(phoneNumber)
        // The numbers are reloaded from the server each time this dialog is shown, so a newly sent
        // request appears in the list.
        vm.getAllChildrenFromServer()
        showWarningDialog(dialogContent)
    }

    /**
     * The localized template is filled with the phone, the free request count and
     * frerequestsCount, then parsed as HTML in legacy mode for the dialog.
     */
    private fun getDialogContentForRequestLocation(requestsLeftOver: RequestsLeftOver): Spanned =
        HtmlCompat.fromHtml(getString(R.string.service_location_request,
            requestsLeftOver.whereServiceNumber?.targetPhoneNumber,
            requestsLeftOver.freeRequests.toString(),
            requestsLeftOver.frerequestsCount), HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun getDialogContentForAddNumberDialog(phone: String?): Spanned =
        HtmlCompat.fromHtml(getString(R.string.service_request_has_been_sent, phone), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
