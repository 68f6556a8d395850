/*
 * Contributes the ViewModels of the wallet's main area to a Dagger multibound map, one entry per
 * @Binds method, keyed by the class given to ViewModelKey. Dagger implements each abstract method
 * by handing back the parameter's own binding as ViewModel, so each parameter type must itself be
 * injectable. Two contributions with the same key in one graph make Dagger fail at build time.
 */
package wallet.di.components.main

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.multibindings.IntoMap

import wallet.ui.custom.contact_picker.ContactPickerVM
import wallet.ui.detailing.WalletDetailingVM
import wallet.ui.favorites.FavoriteVM
import wallet.ui.main.MainViewModel
import wallet.ui.my_qr.MyQrVM
import wallet.ui.services_fines.ServicesAndFinesVM
import wallet.ui.services_fines.add_bills.AvailableMunicipalServicesVM
import wallet.ui.statement.StatementViewModel
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM
import wallet.ui.use_terms.UseTermsViewModel
import wallet.ui.withdrawal.cashout_terminals.TerminalsAndOfficesVM

@dagger.Module
abstract class MainModule {

    @Binds
    @[IntoMap ViewModelKey(MainViewModel::class)]
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @[IntoMap ViewModelKey(WalletDetailingVM::class)]
    /**
     * The method name differs from the key; map lookups use only the WalletDetailingVM class key,
     * never the method name.
     */
    abstract fun bindDetalizationViewModel(mainViewModel: WalletDetailingVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(StatementViewModel::class)]
    abstract fun bindStatementViewModel(statementViewModel: StatementViewModel): ViewModel

    @Binds
    @[IntoMap ViewModelKey(FavoriteVM::class)]
    /**
     * Parameter names such as mainViewModel here have no effect; the parameter type decides which
     * object is bound.
     */
    abstract fun bindFavoriteViewModel(mainViewModel: FavoriteVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(MyQrVM::class)]
    abstract fun bindMyQrViewModel(mainViewModel: MyQrVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(ServicesAndFinesVM::class)]
    abstract fun bindServicesAndFinesVM(mainViewModel: ServicesAndFinesVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(AvailableMunicipalServicesVM::class)]
    abstract fun bindAvailableMunicipalServicesVM(viewModel: AvailableMunicipalServicesVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(TerminalsAndOfficesVM::class)]
    abstract fun bindTerminalsAndOfficesViewModel(viewModel: TerminalsAndOfficesVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(InvoiceListVM::class)]
    abstract fun bindInvoiceListVM(viewModel: InvoiceListVM): ViewModel

    /**
     * Putting Binds inside the bracketed annotation group is the same as writing it as a separate
     * annotation above the method.
     */
    @[IntoMap ViewModelKey(UseTermsViewModel::class) Binds]
    abstract fun bindUseTermsViewModel(viewModel: UseTermsViewModel): ViewModel

    @[IntoMap ViewModelKey(ContactPickerVM::class) Binds]
    /**
     * This entry is found under the ContactPickerVM key; the method name has no effect on lookups.
     */
    abstract fun bindNumberPickerVM(viewModel: ContactPickerVM): ViewModel
}
