/*
 * Adds InvoiceViewModel to the multibound ViewModel map, keyed by its class, through a bodyless
 * @Binds that returns it as ViewModel.
 */
package wallet.di.components.invoice

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.multibindings.IntoMap

import wallet.ui.invoice.InvoiceViewModel

@dagger.Module
abstract class InvoiceModule {
    @Binds
    @IntoMap
    @ViewModelKey(InvoiceViewModel::class)
    abstract fun bindInvoiceViewModel(viewModel: InvoiceViewModel): ViewModel
}
