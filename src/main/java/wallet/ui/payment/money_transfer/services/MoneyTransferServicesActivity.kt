/*
 * Shows the list of money-transfer services from the view model and sends a tapped service into
 * the payment flow. onCreate sets up the toolbar, a shortcut to transfer history and the list. It
 * then subscribes, so that each service list goes to the adapter and clears the loading state, and
 * notification events are shown as messages. An info bottom sheet opens on its own the first time,
 * as tracked by the view model, and again from the help menu item. Row clicks come back from the
 * adapter through its Listener interface.
 */
package wallet.ui.payment.money_transfer.services

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import bottom_sheet.BottomSheet
import core.base.BaseActivity
import core.extension.showMessage
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.wallet.R
import kotlinx.android.synthetic.main.activity_money_transfer_services.*
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.payment.money_transfer.MoneyTransferVM
import wallet.ui.payment.money_transfer.bottom_sheets.MoneyTransferServiceInfoFragment
import wallet.ui.payment.money_transfer.services.adapter.MoneyTransferServicesAdapter
import wallet.ui.payment.openPaymentFlow

@ActivityInjector
class MoneyTransferServicesActivity : BaseActivity<MoneyTransferVM>(
        MoneyTransferVM::class.java,
        R.layout.activity_money_transfer_services
), MoneyTransferServicesAdapter.Listener {

    companion object {
        /**
         * With a null context the safe call skips startActivity and nothing opens.
         */
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, MoneyTransferServicesActivity::class.java))
        }
    }

    /**
     * The adapter is created lazily on first use in setupViews and holds this activity as its
     * click listener.
     */
    private val adapter by lazy {
        MoneyTransferServicesAdapter(this)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    private fun setupViews() {
        tb.initForActivity(this, getString(R.string.money_transfers))
        transfers.setOnSingleClickListener { WalletDetailingActivity.openMoneyTransfersHistory(this) }
        list.layoutManager = LinearLayoutManager(this)
        list.itemAnimator = DefaultItemAnimator()
        list.adapter = adapter
    }

    private fun subscribeToLiveData() {
        // The load is requested before observing, and LiveData still hands the latest value to the
        // observer once it becomes active.
        viewModel.loadMoneyTransferServices()
        viewModel.moneyTransferServices.observe(this) {
            // Each emission replaces the whole list, since addItems clears it first.
            adapter.addItems(it)
            hideLoading()
        }
        viewModel.event.observe(this) {
            // Only Notification events are handled here; any other event type is ignored.
            if (it is Event.Notification) showMessage(it.message)
        }
        // The flag is saved right after the sheet is shown, so it opens automatically only once.
        // After that it can only be opened from the help item.
        if (viewModel.isMoneyTransfersInfoShowed().not()) {
            showMoneyTransfersInfoBottomSheet()
            viewModel.setMoneyTransfersInfoAsShowed()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // super is still called for the help item, and for every other item too.
        if (item.itemId == R.id.help) {
            showMoneyTransfersInfoBottomSheet()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showMoneyTransfersInfoBottomSheet() {
        val bottomSheet = BottomSheet(MoneyTransferServiceInfoFragment())
        // The fragment's canonical class name serves as the fragment tag.
        bottomSheet.show(supportFragmentManager, MoneyTransferServiceInfoFragment::class.java.canonicalName)
    }

    override fun onMoneyTransferServiceClick(moneyTransferService: MoneyTransferService) {
        // The builder block passes the tapped service into the payment flow.
        openPaymentFlow {
            moneyTransferService(moneyTransferService)
        }
    }
}
