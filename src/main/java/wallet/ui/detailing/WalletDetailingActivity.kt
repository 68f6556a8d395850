/*
 * Hosts the wallet history screens in a navigation graph. On first creation it jumps from the
 * start history screen to one sub-history, chosen by which boolean-flag extra is present. The
 * companion builds the launching intents. onCreate picks the first destination and then observes
 * the view model's events to show notification messages. A successful return from
 * PaymentFlowActivity posts a data-updated event on the same view model.
 */
package wallet.ui.detailing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.extension.hasExtra
import core.extension.showMessage
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityDetailingNavigatedBinding
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.ui.detailing.main.WalletHistoryFragmentDirections
import wallet.ui.payment.PaymentFlowActivity

@ActivityInjector
class WalletDetailingActivity : NavigatedBaseActivity<ActivityDetailingNavigatedBinding, WalletDetailingVM>(
    R.navigation.detailing_nav_graph,
    WalletDetailingVM::class.java
) {

    companion object {
        /**
         * Extra key read in onActivityResult. The keys below are flags that decideFirstFragment
         * checks only for presence, never for value.
         */
        const val NEED_HISTORY_UPDATE: String = "NEED_HISTORY_UPDATE"
        const val TO_BONUSES: String = "TO_BONUSES"
        const val TO_ELCAP: String = "TO_ELCAP"
        const val TO_MY_BILLS: String = "TO_MY_BILLS"
        const val TO_VISA: String = "TO_VISA"
        const val TO_MONEY_TRANSFERS: String = "TO_MONEY_TRANSFERS"
        fun start(context: Context?) {
            // A null context returns here, so no activity is started.
            val intent = Intent(context ?: return, WalletDetailingActivity::class.java)
            context?.startActivity(intent)
        }

        /** Opens the history of money transfers. */
        fun openMoneyTransfersHistory(context: Context?) {
            // Adds the TO_MONEY_TRANSFERS flag, which makes decideFirstFragment open the
            // money-transfer history. A null context skips the launch.
            context?.startActivity(Intent(context, WalletDetailingActivity::class.java).putExtra(TO_MONEY_TRANSFERS, true))
        }
    }

    override val toolbar: CustomToolbar get() = vb.cvToolbarDetailing

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override val navHostFragmentId: Int get() = R.id.navhost_container_detailing

    override fun inflateViewBinging(): ActivityDetailingNavigatedBinding {
        return ActivityDetailingNavigatedBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    /**
     * Left empty, so this activity adds no loading-data subscription of its own beyond the event
     * observer set up in onCreate.
     */
    override fun subscribeLoadingData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is restored, so a recreated activity does not navigate again on top
        // of the back stack it already has.
        if (savedInstanceState == null) decideFirstFragment()
        // Subscribes on every creation, including recreation, because the observer is tied to this
        // activity instance.
        subscribeToLiveData()
    }

    /**
     * Only the first extra found is used, checked in the order bonuses, elcap, visa, bills, money transfers. With
     * none of them, the graph's start destination stays on screen. The directions come from
     * WalletHistoryFragment, so the graph must start there.
     */
    private fun decideFirstFragment() {
        when {
            hasExtra(TO_BONUSES) -> {
                val direction = WalletHistoryFragmentDirections.toBonusesHistoryFragment()
                navigateTo(direction)
            }
            hasExtra(TO_ELCAP) -> {
                val direction = WalletHistoryFragmentDirections.toElcartHistoryFragment()
                navigateTo(direction)
            }
            hasExtra(TO_VISA) -> {
                val direction = WalletHistoryFragmentDirections.toVisaHistoryFragment()
                navigateTo(direction)
            }
            hasExtra(TO_MY_BILLS) -> {
                val direction = WalletHistoryFragmentDirections.toBillsFragment()
                navigateTo(direction)
            }
            hasExtra(TO_MONEY_TRANSFERS) -> navigateTo(WalletHistoryFragmentDirections.toMoneyTransferHistoryFragment())
        }
    }

    private fun subscribeToLiveData() {
        // Only Event.Notification is shown as a message. Every other event type, including the
        // DataUpdated posted below, passes through here unhandled.
        vm.event.observe(this) {
            if (it is Event.Notification) {
                showMessage(it.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for PaymentFlowActivity.REQUEST_CODE with non-null data refreshes the
        // history; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PaymentFlowActivity.REQUEST_CODE && data != null) {
            data.getBooleanExtra(NEED_HISTORY_UPDATE, false)
            // Posts DataUpdated through the view model, so that observers of its events can react
            // by reloading the history.
            vm.triggerEvent(Event.DataUpdated())
        }
    }

}
