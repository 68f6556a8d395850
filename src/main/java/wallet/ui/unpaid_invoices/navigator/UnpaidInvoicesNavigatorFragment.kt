/*
 * Hosts the unpaid-invoices flow but shows nothing of its own. Once its view exists, it navigates
 * straight on to the invoice list destination. It injects itself through the wallet Dagger
 * component and inflates its own view binding.
 */
package wallet.ui.unpaid_invoices.navigator

import android.os.Bundle
import android.view.View

import core.base_new.fragment.NavigatedBaseFragment

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentUnpaidInvoicesBinding

import wallet.di.DaggerWalletComponent
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM

@FragmentInjector
class UnpaidInvoicesNavigatorFragment : NavigatedBaseFragment<FragmentUnpaidInvoicesBinding, InvoiceListVM>(InvoiceListVM::class.java) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base fragment's view setup is finished
        // before navigating away.
        navigateTo(UnpaidInvoicesNavigatorFragmentDirections.toInvoiceListFragment())
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentUnpaidInvoicesBinding.inflate(layoutInflater)
}
