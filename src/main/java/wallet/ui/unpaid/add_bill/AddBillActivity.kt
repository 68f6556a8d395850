/*
 * Shows the service types a user can add as bills. On create it subscribes to the view model, sets
 * up the list and toolbar, then asks the view model to load services. Loaded lists go into the
 * adapter, and Notification events show a message. Picking a municipal item opens
 * AddMunicipalActivity, and picking the car item opens AddCarActivity. The screen is started for a
 * result, and when the car flow returns its "add_car" result, that result is forwarded to this
 * screen's caller.
 */
package wallet.ui.unpaid.add_bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import core.base.BaseActivity
import core.custom.CustomToolbar
import core.extension.showMessage

import fines.ui.add_car.AddCarActivity

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R

import o.municipal.domain.model.Event
import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.add_municipal.AddMunicipalActivity

import wallet.di.DaggerWalletComponent
import wallet.ui.unpaid.adapter.AvailableMunicipalServicesAdapter

@ActivityInjector
class AddBillActivity : BaseActivity<AvailableMunicipalServicesVM>(
    AvailableMunicipalServicesVM::class.java,
    R.layout.activity_add_bill
), AvailableMunicipalServicesAdapter.Listener {

    private lateinit var adapter: AvailableMunicipalServicesAdapter

    companion object {

        fun start(activity: Activity) {
            // The caller gets this screen's result in its own onActivityResult under request code
            // 52.
            activity.startActivityForResult(
                Intent(activity, AddBillActivity::class.java),
                52
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before setupViews assigns the lateinit adapter works because lifecycle-bound
        // observers only receive values once the activity is started, which happens after onCreate
        // returns.
        subscribeToLiveData()
        setupViews()
        setupToolbar()

        viewModel.getAvailableMunicipalServices()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<CustomToolbar>(R.id.cv_toolbar)
        toolbar.initForActivity(this, getString(R.string.add))
    }

    private fun setupViews() {
        adapter = AvailableMunicipalServicesAdapter(this)
        val rvBills = findViewById<RecyclerView>(R.id.rv_bills)
        rvBills.itemAnimator = DefaultItemAnimator()
        rvBills.adapter = adapter
    }

    private fun subscribeToLiveData() {
        viewModel.availableUtilities.observe(this, Observer {
            // Each list the view model publishes is handed to addCards, including the car entry
            // the view model appends.
            adapter.addCards(it)
        })

        viewModel.event.observe(this, Observer {
            // Other event types are ignored here.
            when (it) {
                is Event.Notification -> showMessage(it.message)
                else -> {}
            }
        })
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent
            .builder()
            .inject(this)
    }

    override fun onAddMunicipalServiceClick(municipalInfo: MunicipalInfo) {
        AddMunicipalActivity.start(this, municipalInfo)
    }

    override fun onAddCarClick() {
        AddCarActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for ADD_BILL_ACTIVITY carrying an "add_car" extra is passed on unchanged
        // to this screen's caller, which then closes. Any other result leaves the list open.
        if (requestCode == AddCarActivity.ADD_BILL_ACTIVITY && resultCode == Activity.RESULT_OK
            && data?.hasExtra("add_car") == true
        ) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
