/*
 * Hosts the unpaid-invoice screens. The base activity gets the invoices navigation graph and
 * InvoiceListVM as its view model class, and this subclass supplies the view binding, the nav host
 * container id, the top progress bar and dependency injection through DaggerWalletComponent.
 */
package wallet.ui.unpaid_invoices

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityUnpaidInvoicesBinding

import wallet.di.DaggerWalletComponent
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM

@ActivityInjector
class UnpaidInvoicesFlowActivity :
    NavigatedBaseActivity<ActivityUnpaidInvoicesBinding, InvoiceListVM>(
        navGraphResId = R.navigation.invoices_nav_graph,
        vmClass = InvoiceListVM::class.java
    ) {

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override val navHostFragmentId get() = R.id.navhost_container_invoices

    companion object {
        /**
         * Does nothing when context is null, because the safe call skips startActivity.
         */
        fun start(context: Context?) {
            context?.startActivity(
                Intent(context, UnpaidInvoicesFlowActivity::class.java)
            )
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent
            .builder()
            .inject(this)
    }

    override fun inflateViewBinging() = ActivityUnpaidInvoicesBinding.inflate(layoutInflater)

    /**
     * This flow has no toolbar, so the getter always returns null.
     */
    override val toolbar: CustomToolbar? get() = null
}
