/*
 * Declares one inject overload per screen of the wallet's main area. These include wallet home
 * screens from two packages, favorites, services and fines, unpaid invoices, history detailing,
 * statements, terms of use, QR, the contact picker and cash-out terminals. Kotlin picks the
 * overload from the argument's static type, so every parameter type here must be distinct. Passing
 * a type with no overload of its own fails to compile unless it subclasses a listed type, in which
 * case that supertype's overload is used.
 */
package wallet.di.components.main

import wallet.ui.custom.contact_picker.ContactPickerActivity
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.detailing.bonuses.BonusesHistoryFragment
import wallet.ui.detailing.detail.CategoryDetailingFragment
import wallet.ui.detailing.detail.DetailingOrderFragment
import wallet.ui.detailing.detail.HistoryDetailingFragment
import wallet.ui.detailing.detail.confirmation.DetailingSMSConfirmationFragment
import wallet.ui.detailing.elcart.ElcartHistoryFragment
import wallet.ui.detailing.main.WalletHistoryFragment
import wallet.ui.detailing.money_transfers.MoneyTransferHistoryFragment
import wallet.ui.detailing.my_bills.MyBillsFragment
import wallet.ui.detailing.replenishment.ReplenishmentsHistoryFragment
import wallet.ui.detailing.visa.VisaHistoryFragment
import wallet.ui.favorites.FavoriteNavigatorFragment
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.favorites.FavoritesFragment
import wallet.ui.favorites.add.FavoriteRequisiteInputFragment
import wallet.ui.favorites.add.FavoriteSmartRequisiteFragment
import wallet.ui.favorites.add.FavoritesAddFragment
import wallet.ui.favorites.auto_payment.AutoPaySettingsFragment
import wallet.ui.favorites.edit.FavoritesEditFragment
import wallet.ui.main.WalletBlockedFragment
import wallet.ui.main.WalletContentFragment
import wallet.ui.main.WalletFragment
import wallet.ui.main_new.NewWalletBlockedFragment
import wallet.ui.main_new.NewWalletContentFragment
import wallet.ui.my_qr.MyQrActivity
import wallet.ui.services_fines.ServicesAndFinesFlowActivity
import wallet.ui.services_fines.add_bills.BillsTypeListFragment
import wallet.ui.services_fines.list.ServicesAndFinesListFragment
import wallet.ui.services_fines.navigator.ServicesAndFinesNavigatorFragment
import wallet.ui.statement.StatementActivity
import wallet.ui.unpaid_invoices.UnpaidInvoicesFlowActivity
import wallet.ui.unpaid_invoices.invoice_list.UnpaidInvoiceListFragment
import wallet.ui.unpaid_invoices.navigator.UnpaidInvoicesNavigatorFragment
import wallet.ui.use_terms.UseTermsActivity
import wallet.ui.use_terms.UseTermsFragment
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment
import wallet.ui.withdrawal.terminal_details.TerminalDetailsFragment

interface MainComponent {

    /**
     * The parameter is named balanceInfoFragment yet typed WalletFragment. Only the type takes
     * part in overload choice, though a caller using a named argument must spell this exact name.
     */
    fun inject(balanceInfoFragment: WalletFragment)

    /**
     * NewWalletBlockedFragment from main_new is a separate type from WalletBlockedFragment below.
     * Each needs its own overload even though the two screens play matching roles.
     */
    fun inject(cashWalletFragment: NewWalletBlockedFragment)
    fun inject(fragment: WalletBlockedFragment)
    fun inject(fragment: WalletContentFragment)

    fun inject(cashWalletFragment: NewWalletContentFragment)

    fun inject(activity: FavoritesActivity)

    /**
     * The name hashMapFavorites matters only to callers passing it as a named argument; the
     * FavoritesFragment type drives which overload is chosen.
     */
    fun inject(hashMapFavorites: FavoritesFragment)

    fun inject(activity: ServicesAndFinesFlowActivity)

    fun inject(activity: MyQrActivity)

    fun inject(fragment: BillsTypeListFragment)

    fun inject(fragment: ServicesAndFinesListFragment)
    fun inject(fragment: UseTermsFragment)
    fun inject(fragment: UnpaidInvoicesNavigatorFragment)
    fun inject(fragment: UnpaidInvoiceListFragment)
    fun inject(activity: UseTermsActivity)
    fun inject(fragment: WalletHistoryFragment)
    fun inject(activity: UnpaidInvoicesFlowActivity)
    fun inject(activity: StatementActivity)
    fun inject(fragment: BonusesHistoryFragment)
    fun inject(fragment: VisaHistoryFragment)
    fun inject(fragment: ReplenishmentsHistoryFragment)
    fun inject(fragment: MyBillsFragment)
    fun inject(fragment: MoneyTransferHistoryFragment)
    fun inject(fragment: ElcartHistoryFragment)
    fun inject(fragment: TerminalsOnMapFragment)
    fun inject(activity: ContactPickerActivity)
    /**
     * The detailing activity and the history, category, order and SMS confirmation fragments below
     * all go through this interface. One implementation of it therefore serves every one of them.
     */
    fun inject(walletDetailingActivity: WalletDetailingActivity)
    fun inject(servicesAndFinesNavigatorFragment: ServicesAndFinesNavigatorFragment)
    fun inject(fragment: CategoryDetailingFragment)
    fun inject(fragment: DetailingOrderFragment)
    fun inject(fragment: HistoryDetailingFragment)
    fun inject(fragment: DetailingSMSConfirmationFragment)
    fun inject(fragment: FavoritesAddFragment)
    fun inject(fragment: FavoritesEditFragment)
    fun inject(fragment: AutoPaySettingsFragment)
    fun inject(fragment: FavoriteNavigatorFragment)
    fun inject(fragment: FavoriteSmartRequisiteFragment)
    fun inject(fragment: FavoriteRequisiteInputFragment)
    /**
     * A new screen in this area needs an overload here before inject can be called with it, unless
     * it subclasses a type already listed.
     */
    fun inject(fragment: TerminalDetailsFragment)

}
