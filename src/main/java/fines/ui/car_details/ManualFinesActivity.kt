/*
 * Lists manual fines through BaseFineListActivity backed by ManualFineVM. It reuses the shared
 * layout but hides the plate and name rows and shows the user's tax id instead. Notification
 * events from the view model are shown as messages. Tapping a fine opens FinePaymentActivity with
 * the manual flag set.
 */
package fines.ui.car_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.extension.gone
import core.extension.nonNull
import core.extension.showMessage

import fines.domain.model.Event
import fines.ui.fine_payment.FinePaymentActivity

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Fine

@ActivityInjector
class ManualFinesActivity :
    BaseFineListActivity<ManualFineVM>(ManualFineVM::class.java) {

    override var analyticsScreenTag: String? = "odengi_bills_fines"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews reads vb and vm, so it runs only after super.onCreate has finished.
        setupViews()
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        // nonNull filters out null values, which the !! relies on. Events other than the two
        // notification types are ignored.
        vm.event.nonNull().observe(this) { onGetEvent(it!!) }
    }

    private fun onGetEvent(event: Event) {
        when (event) {
            is Event.Notification -> showMessage(event.message)
            is Event.NotificationWithResId -> showMessage(event.messageResId)
            else -> {}
        }
    }

    private fun setupViews() {
        // Only the tax id row stays visible, so it is drawn with single rounded corners and no
        // divider.
        vb.icvPlate.gone()
        vb.icvName.gone()
        vb.icvInn.apply {
            setTitle(vm.userInn)
            setDividerVisibility(false)
            setupCornerRoundedMode(RoundedCornerMode.SINGLE)
        }
        vb.tvDetails.text = getString(R.string.data)
        initToolbar()
    }

    private fun initToolbar() {
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = this,
                title = getString(R.string.fines),
                isNavigateUpButtonEnabled = true
            )
        )
    }

    override fun onFineClick(fine: Fine) {
        // isManualFine marks the fine as manual for the payment screen.
        FinePaymentActivity.start(this, fine, isManualFine = true)
    }

    companion object {

        /**
         * Passes no extras. The tax id comes from WalletPreference through the view model.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ManualFinesActivity::class.java))
        }
    }
}
