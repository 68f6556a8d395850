/*
 * Routes a wallet screen object to its dependency-injection member according to its runtime class.
 * The interface lists one typed inject overload per activity or fragment class. The companion's
 * inject takes the screen as Any and matches it in a when. It hands the caller's
 * WalletComponent.Builder the core component read from the App application object, builds a
 * component with create(screen), casts that to WalletComponent and calls the overload picked by
 * the branch's smart-cast type. Activity branches reach App through their own application, and
 * fragment and bottom-sheet branches through their context cast to Activity. An object of a class
 * with no branch passes through untouched.
 */
package wallet.di

import android.app.Activity

import core.App

import wallet.ui.balance.BalanceInfoActivity
import wallet.ui.balance.balance.BalanceInfoFragment
import wallet.ui.card.CardActivity
import wallet.ui.card.CardsFragment
import wallet.ui.card.CardsNavigatorFragment
import wallet.ui.card.DiscountCardsListFragment
import wallet.ui.card.credit.demir.DemirActivity
import wallet.ui.card.credit.edit.BankCardEditFragment
import wallet.ui.card.credit.my_cards.BankCardsFragment
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.card.discount.add.DiscountCardAddFragment
import wallet.ui.card.discount.add.DiscountSelectServicesFragment
import wallet.ui.card.discount.edit.DiscountCardEditFragment
import wallet.ui.card.discount.view.DiscountCardViewFragment
import wallet.ui.card.scanner.BonusCardScannerFragment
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
import wallet.ui.invoice.InvoiceActivity
import wallet.ui.invoice.InvoiceQrActivity
import wallet.ui.main.WalletBlockedFragment
import wallet.ui.main.WalletContentFragment
import wallet.ui.main.WalletFragment
import wallet.ui.main_new.NewWalletBlockedFragment
import wallet.ui.main_new.NewWalletContentFragment
import wallet.ui.my_qr.MyQrActivity
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.PaymentNavigatorFragment
import wallet.ui.payment.amount_input.AmountViaFragment
import wallet.ui.payment.amount_input.IdentificationRequiredAmountInputFragment
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputFragment
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment
import wallet.ui.payment.amount_input.service.CheckRequisiteAmountInputFragment
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentFragment
import wallet.ui.payment.bottom_sheets.ImageLinkLoaderBottomSheet
import wallet.ui.payment.bottom_sheets.PaymentInfoBottomSheet
import wallet.ui.payment.bottom_sheets.PaymentSourceBottomSheet
import wallet.ui.payment.bottom_sheets.PetroleumProgressFragment
import wallet.ui.payment.confirmation.detailedInfo.ServiceResultInfoFragment
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment
import wallet.ui.payment.fragments.mixed_payment.BonusLowBalanceFragment
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputFragment
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment
import wallet.ui.payment.requisite_input.inn.TINConfirmationFragment
import wallet.ui.payment.requisite_input.phone.PhoneInputFragment
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputFragment
import wallet.ui.payment.requisite_input.taxes.TaxCalculatorFragment
import wallet.ui.payment.result.PaymentGasolineFailedFragment
import wallet.ui.payment.result.PaymentResultInfoFragment
import wallet.ui.payment.tips.TipsPaymentResultFragment
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentFragment
import wallet.ui.payment.tips.input.TipsAmountPaymentFragment
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationFragment
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.category.PaymentPlaceCategoryFragment
import wallet.ui.place_of_payment.places.NearbyPaymentPlacesFragment
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment
import wallet.ui.place_of_payment.places.PaymentPlacesFragment
import wallet.ui.place_of_payment.search.PlaceSearchFragment
import wallet.ui.place_of_payment.subcategory.PaymentPlaceSubCategoryFragment
import wallet.ui.scanner.OnScanningPaymentFragment
import wallet.ui.scanner.bottom_sheet.LowWalletBalanceFragment
import wallet.ui.scanner.guide.ScannerGuideActivity
import wallet.ui.scanner.guide.ScannerGuideFragment
import wallet.ui.service.CatalogNavigatorFragment
import wallet.ui.service.ServiceActivity
import wallet.ui.service.category.FavoritesServiceCatalogFragment
import wallet.ui.service.category.ServiceCategoryFragment
import wallet.ui.service.category.ServiceCatalogFragment
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.service.subcategory.ServiceSubcategoryFragment
import wallet.ui.services_fines.ServicesAndFinesFlowActivity
import wallet.ui.services_fines.add_bills.BillsTypeListFragment
import wallet.ui.services_fines.list.ServicesAndFinesListFragment
import wallet.ui.services_fines.navigator.ServicesAndFinesNavigatorFragment
import wallet.ui.statement.StatementActivity
import wallet.ui.unavailable_service.UnavailableServiceFragment
import wallet.ui.unpaid_invoices.UnpaidInvoicesFlowActivity
import wallet.ui.unpaid_invoices.invoice_list.UnpaidInvoiceListFragment
import wallet.ui.unpaid_invoices.navigator.UnpaidInvoicesNavigatorFragment
import wallet.ui.use_terms.UseTermsActivity
import wallet.ui.use_terms.UseTermsFragment
import wallet.ui.withdrawal.WithdrawalActivity
import wallet.ui.withdrawal.cashing_out.WithdrawalDetailsFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalInfoFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalResultFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalServiceListFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalSmsCodeFragment
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment
import wallet.ui.withdrawal.code.WithdrawalCodeFragment
import wallet.ui.withdrawal.limit.LimitsFragment
import wallet.ui.withdrawal.navigator.WithdrawalNavigatorFragment
import wallet.ui.withdrawal.terminal_details.TerminalDetailsFragment
import wallet.ui.withdrawal.withdrawal.WithdrawalBalanceFragment
import wallet.ui.withdrawal.withdrawal.WithdrawalWalletFragment

/**
 * Declares the typed injection targets. Kotlin picks among these overloads at compile time from
 * the argument's static type, so a screen held only as a supertype or as Any cannot reach its own
 * overload without a cast or smart-cast first. Each overload declared here has a matching
 * is-branch in the companion below, and the companion calls them on WalletComponent rather than
 * through this interface. Being internal, the interface is visible only inside this module.
 */
internal interface AndroidInjection {

    /**
     * To add a screen, declare its overload here and add a branch in the companion's when. The
     * when has no else, so a class with an overload but no branch is never injected by the
     * companion, and no error is raised.
     */
    fun inject(fragment: DiscountCardsListFragment)
    fun inject(fragment: DiscountCardEditFragment)
    fun inject(fragment: DiscountSelectServicesFragment)
    fun inject(fragment: DiscountCardAddFragment)
    fun inject(fragment: DiscountCardViewFragment)
    /**
     * CardsNavigatorFragment and CardsFragment are fragments, so their companion branches take App
     * from screen.context cast to Activity and need the fragment attached to a host activity.
     */
    fun inject(fragment: CardsNavigatorFragment)
    fun inject(fragment: CardsFragment)
    fun inject(fragment: BankCardsFragment)
    fun inject(fragment: BankCardEditFragment)
    /**
     * BankCardInsertionActivity and CardActivity are the activities among the card screens. Their
     * companion branches read App straight from the activity's application, without going through
     * a context lookup.
     */
    fun inject(activity: BankCardInsertionActivity)
    fun inject(activity: CardActivity)
    fun inject(fragment: BonusCardScannerFragment)
    /**
     * WalletFragment and the blocked and content fragments below it take the fragment path. In the
     * companion the blocked and content branches sit near the top of the fragment section, while
     * WalletFragment sits near the end. Because when stops at the first is-check that matches,
     * this order only changes behaviour if one of these classes extends another.
     */
    fun inject(fragment: WalletFragment)
    fun inject(fragment: NewWalletBlockedFragment)
    fun inject(fragment: WalletBlockedFragment)
    fun inject(fragment: WalletContentFragment)
    fun inject(fragment: NewWalletContentFragment)
    /**
     * PaymentFlowActivity is handled by an activity branch. The payment fragments that follow each
     * have their own branch and their own create call, so injecting the activity injects none of
     * them.
     */
    fun inject(activity: PaymentFlowActivity)
    fun inject(fragment: PaymentNavigatorFragment)
    /**
     * The amount-input overloads from here to AmountViaFragment are tested in the companion in a
     * different order than they are declared. Declaration order here has no effect; only the order
     * of the is-checks in the when does.
     */
    fun inject(fragment: CheckRequisiteAmountInputFragment)
    fun inject(fragment: ServiceAmountInputFragment)
    fun inject(fragment: CustomServiceAmountInputFragment)
    fun inject(fragment: IdentificationRequiredAmountInputFragment)
    fun inject(fragment: InvoiceAmountInputFragment)
    fun inject(fragment: SpecialServicePaymentFragment)
    fun inject(fragment: AmountViaFragment)
    /**
     * ServicesAndFinesFlowActivity is the first is-check in the companion's when, so it is tested
     * before every other class. Its list and navigator fragments below use the fragment path.
     */
    fun inject(activity: ServicesAndFinesFlowActivity)
    fun inject(fragment: ServicesAndFinesListFragment)
    fun inject(fragment: ServicesAndFinesNavigatorFragment)
    /**
     * WithdrawalActivity uses the activity path. The withdrawal-flow overloads that follow, from
     * WithdrawalInfoFragment to TerminalDetailsFragment, are all fragment branches and need an
     * attached context.
     */
    fun inject(activity: WithdrawalActivity)
    fun inject(fragment: WithdrawalInfoFragment)
    fun inject(fragment: WithdrawalCodeFragment)
    fun inject(fragment: WithdrawalNavigatorFragment)
    fun inject(fragment: WithdrawalServiceListFragment)
    fun inject(fragment: WithdrawalWalletFragment)
    fun inject(fragment: WithdrawalBalanceFragment)
    fun inject(fragment: WithdrawalDetailsFragment)
    fun inject(fragment: WithdrawalResultFragment)
    fun inject(fragment: WithdrawalSmsCodeFragment)
    fun inject(fragment: LimitsFragment)
    fun inject(fragment: TerminalsOnMapFragment)
    fun inject(fragment: TerminalDetailsFragment)
    /**
     * SMSConfirmationFragment and ConfirmPamsPaymentFragment are reached through their typed
     * overloads after the fragment-path lookup of App.
     */
    fun inject(fragment: SMSConfirmationFragment)
    fun inject(fragment: ConfirmPamsPaymentFragment)
    /**
     * Not called from the companion: its branch passes the fragment to inject as Any.
     */
    fun inject(fragment: ServiceResultInfoFragment)
    /**
     * The four tips overloads are matched in the companion in the order amount, confirm, result,
     * then SMS confirmation, each on the fragment path.
     */
    fun inject(fragment: TipsSMSConfirmationFragment)
    fun inject(fragment: TipsConfirmPaymentFragment)
    fun inject(fragment: TipsPaymentResultFragment)
    fun inject(fragment: TipsAmountPaymentFragment)
    /**
     * The three money-transfer fragments are tested right after the ImageLinkLoaderBottomSheet
     * branch and go through their typed overloads.
     */
    fun inject(fragment: MoneyTransferRequisiteFragment)
    fun inject(fragment: MoneyTransferAmountFragment)
    fun inject(fragment: MoneyTransferConfirmFragment)
    /**
     * The requisite-input overloads from ServiceRequisiteInputFragment to
     * SmartRequisiteInputFragment are each called with the smart-cast type, so each reaches its
     * own member.
     */
    fun inject(fragment: ServiceRequisiteInputFragment)
    fun inject(fragment: PhoneInputFragment)
    fun inject(fragment: AdditionalFieldsInputFragment)
    fun inject(fragment: IdentificationRequirementFragment)
    fun inject(fragment: TINConfirmationFragment)
    fun inject(fragment: TaxCalculatorFragment)
    fun inject(fragment: SmartRequisiteInputFragment)
    /**
     * In the when, PaymentResultInfoFragment is tested before PaymentGasolineFailedFragment, the
     * reverse of the declaration order here.
     */
    fun inject(fragment: PaymentGasolineFailedFragment)
    fun inject(fragment: PaymentResultInfoFragment)
    /**
     * The favorites fragments here and FavoritesFragment further down are fragment branches.
     * FavoritesActivity, declared later, is the only Favorites-named class that reads App from its
     * own application.
     */
    fun inject(fragment: FavoriteNavigatorFragment)
    fun inject(fragment: FavoritesEditFragment)
    fun inject(fragment: FavoritesAddFragment)
    fun inject(fragment: FavoriteRequisiteInputFragment)
    fun inject(fragment: FavoriteSmartRequisiteFragment)
    fun inject(fragment: AutoPaySettingsFragment)
    fun inject(fragment: PaymentSourceBottomSheet)
    /**
     * UnpaidInvoicesFlowActivity uses the activity path, while its navigator and list overloads
     * below are fragment branches.
     */
    fun inject(activity: UnpaidInvoicesFlowActivity)
    fun inject(fragment: UnpaidInvoicesNavigatorFragment)
    fun inject(fragment: UnpaidInvoiceListFragment)
    fun inject(fragment: BonusLowBalanceFragment)
    fun inject(fragment: BillsTypeListFragment)
    /**
     * WalletDetailingActivity uses the activity path. The history and detailing fragments that
     * follow each take the fragment path and their own typed overloads.
     */
    fun inject(activity: WalletDetailingActivity)
    fun inject(fragment: CategoryDetailingFragment)
    fun inject(fragment: BonusesHistoryFragment)
    fun inject(fragment: ElcartHistoryFragment)
    fun inject(fragment: MyBillsFragment)
    fun inject(fragment: ReplenishmentsHistoryFragment)
    fun inject(fragment: VisaHistoryFragment)
    fun inject(fragment: MoneyTransferHistoryFragment)
    fun inject(fragment: WalletHistoryFragment)
    fun inject(fragment: HistoryDetailingFragment)
    fun inject(fragment: DetailingOrderFragment)
    fun inject(fragment: DetailingSMSConfirmationFragment)
    /**
     * PetroleumProgressFragment is imported from the bottom-sheet package. Like the sheets, it is
     * resolved through its context in the companion.
     */
    fun inject(fragment: PetroleumProgressFragment)
    /**
     * ScannerGuideFragment and ScannerGuideActivity are separate branches, so each is injected
     * only by a call that passes that object itself.
     */
    fun inject(fragment: ScannerGuideFragment)
    fun inject(activity: ScannerGuideActivity)
    fun inject(fragment: OnScanningPaymentFragment)
    fun inject(activity: FavoritesActivity)
    fun inject(fragment: FavoritesFragment)
    fun inject(fragment: LowWalletBalanceFragment)
    /**
     * ContactPickerActivity, BalanceInfoActivity and StatementActivity are activity branches.
     * BalanceInfoFragment, declared among them, is a fragment branch and needs an attached
     * context.
     */
    fun inject(activity: ContactPickerActivity)
    fun inject(activity: BalanceInfoActivity)
    fun inject(activity: StatementActivity)
    fun inject(fragment: BalanceInfoFragment)
    /**
     * InvoiceActivity and InvoiceQrActivity both use the activity path; in the when,
     * InvoiceQrActivity is tested first.
     */
    fun inject(activity: InvoiceActivity)
    fun inject(activity: InvoiceQrActivity)
    fun inject(fragment: PaymentInfoBottomSheet)
    /**
     * ServiceActivity and RequestNewServiceActivity use the activity path, while the catalog,
     * category and subcategory overloads are fragment branches.
     */
    fun inject(activity: ServiceActivity)
    fun inject(fragment: ServiceCatalogFragment)
    fun inject(fragment: FavoritesServiceCatalogFragment)
    fun inject(fragment: ServiceSubcategoryFragment)
    fun inject(fragment: ServiceCategoryFragment)
    fun inject(activity: RequestNewServiceActivity)
    fun inject(fragment: CatalogNavigatorFragment)
    /**
     * The payment-place overloads are all fragment branches. For the App lookup to succeed, each
     * fragment's context has to be its host Activity.
     */
    fun inject(fragment: PaymentPlaceSubCategoryFragment)
    fun inject(fragment: PaymentPlacesFragment)
    fun inject(fragment: PaymentPlaceInfoFragment)
    fun inject(fragment: PaymentPlaceCategoryFragment)
    fun inject(fragment: PlaceSearchFragment)
    fun inject(fragment: PaymentPlaceBottomFragment)
    fun inject(fragment: NearbyPaymentPlacesFragment)
    /**
     * MyQrActivity and UseTermsActivity use the activity path; UseTermsFragment is the last
     * is-check in the when.
     */
    fun inject(activity: MyQrActivity)
    fun inject(fragment: UseTermsFragment)
    fun inject(activity: UseTermsActivity)
    /**
     * DemirActivity is the second is-check in the when and uses the activity path.
     */
    fun inject(activity: DemirActivity)
    /**
     * UnavailableServiceFragment is tested in the companion among the payment fragments, right
     * after the unpaid-invoice branches.
     */
    fun inject(fragment: UnavailableServiceFragment)
    /**
     * Not called from the companion either: that branch also passes the sheet to inject as Any.
     */
    fun inject(fragment: ImageLinkLoaderBottomSheet)

    /**
     * Companion members are called as AndroidInjection.inject without an instance, which gives one
     * entry point that accepts any screen object.
     */
    companion object {
        // Injects screen using a component built by component.create. For example, a
        // PaymentFlowActivity matches its branch, the builder receives the activity's
        // App.coreComponent, and create(screen) returns a component that is cast to
        // WalletComponent, on which inject(PaymentFlowActivity) runs. create is called once per
        // call of this method, so two calls for one screen call create twice. Unlisted classes
        // fall through with no effect. An application that is not App, a fragment context that is
        // null or not an Activity, or a create result that is not a WalletComponent makes the
        // matching cast throw.
        fun inject(screen: Any, component: WalletComponent.Builder) {
            // Used as a statement with no else, so the compiler does not require exhaustiveness
            // and an unmatched screen is ignored. Branches are tried top to bottom, the first
            // is-check that holds wins, and only one branch ever runs. Activity branches come
            // first, followed by fragment and bottom-sheet branches.
            when (screen) {
                is ServicesAndFinesFlowActivity -> {
                    // Activity path: App is read from the activity's own application. The builder
                    // gets the core component before create is called, and every branch in this
                    // when keeps that order, plus first and create second.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DemirActivity -> {
                    // Inside each branch, screen is smart-cast to the branch type, so the inject
                    // call below binds to the typed overload for that exact class, here
                    // inject(DemirActivity).
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BankCardInsertionActivity -> {
                    // The result of create is cast to WalletComponent because the typed inject
                    // members are called on WalletComponent. If create returned another type, this
                    // cast would throw ClassCastException before inject is reached.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CardActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is UnpaidInvoicesFlowActivity -> {
                    // Both plus and create are called on the builder the caller passed in, and
                    // this method keeps no reference to it after returning.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentFlowActivity -> {
                    // Only the activity itself is injected here. Its fragments come through their
                    // own branches further down, each with its own create call.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoritesActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WalletDetailingActivity -> {
                    // Activity.getApplication returns the process's single Application object, so
                    // every activity branch reads coreComponent from the same App instance.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is StatementActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BalanceInfoActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServiceActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is RequestNewServiceActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ContactPickerActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ScannerGuideActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is MyQrActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is UseTermsActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is InvoiceQrActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is InvoiceActivity -> {
                    // InvoiceActivity is the last activity branch; every branch after it reads App
                    // through screen.context.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is NewWalletBlockedFragment -> {
                    // Fragment path: screen.context is cast to Activity to reach its application,
                    // and that is then cast to App. The fragment must be attached when this runs.
                    // Before attach or after detach its context is null and the cast throws, and a
                    // host context that is not an Activity fails the same way.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WalletBlockedFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WalletContentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is NewWalletContentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServicesAndFinesListFragment -> {
                    // ServicesAndFinesListFragment and the navigator after it each get a component
                    // from their own create call, separate from the one built for
                    // ServicesAndFinesFlowActivity.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServicesAndFinesNavigatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BillsTypeListFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BankCardsFragment -> {
                    // BankCardsFragment and BankCardEditFragment are matched here, while
                    // BankCardInsertionActivity was matched by an activity branch above.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BankCardEditFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DiscountCardsListFragment -> {
                    // The five discount-card fragment branches run in a row and differ only in the
                    // smart-cast type that picks the overload.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DiscountCardEditFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DiscountSelectServicesFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DiscountCardAddFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DiscountCardViewFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CardsNavigatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CardsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BonusCardScannerFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is UnpaidInvoiceListFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is UnpaidInvoicesNavigatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is UnavailableServiceFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentResultInfoFragment -> {
                    // Worked case: a PaymentResultInfoFragment attached to PaymentFlowActivity has
                    // that activity as its context, so application resolves to App and its
                    // coreComponent goes to plus. create(screen) then receives the fragment, not
                    // the activity.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentGasolineFailedFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BonusLowBalanceFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is AmountViaFragment -> {
                    // AmountViaFragment through InvoiceAmountInputFragment are the amount-input
                    // branches. Their order here matters only if one extends another, since each
                    // is-check is tried in turn.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is SpecialServicePaymentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is IdentificationRequiredAmountInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CheckRequisiteAmountInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServiceAmountInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CustomServiceAmountInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is InvoiceAmountInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is SMSConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ConfirmPamsPaymentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServiceResultInfoFragment -> {
                    // This branch upcasts screen to Any for the inject call, so overload
                    // resolution ignores the ServiceResultInfoFragment smart-cast. The typed
                    // inject(ServiceResultInfoFragment) member is not called; the WalletComponent
                    // member that accepts Any receives the object instead.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    // passed through the generic AndroidInjector entry point
                    (component.create(screen) as WalletComponent).inject(screen as Any)
                }
                is ServiceRequisiteInputFragment -> {
                    // The requisite-input fragment branches from here to
                    // SmartRequisiteInputFragment all follow the context path, with no special
                    // handling.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PhoneInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is AdditionalFieldsInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TINConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TaxCalculatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is IdentificationRequirementFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is SmartRequisiteInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TipsAmountPaymentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TipsConfirmPaymentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TipsPaymentResultFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TipsSMSConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentSourceBottomSheet -> {
                    // Bottom sheets are matched with the same context cast as fragments, so
                    // injection has to happen once the sheet is attached and its context is the
                    // host Activity.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PetroleumProgressFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentInfoBottomSheet -> {
                    // PaymentInfoBottomSheet keeps its smart-cast type for inject and so reaches
                    // its typed overload, unlike ImageLinkLoaderBottomSheet right below.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ImageLinkLoaderBottomSheet -> {
                    // Same upcast as the ServiceResultInfoFragment branch: the sheet is handed to
                    // inject as Any, so the call binds to the Any-accepting member rather than
                    // inject(ImageLinkLoaderBottomSheet).
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    // passed through the generic AndroidInjector entry point
                    (component.create(screen) as WalletComponent).inject(screen as Any)
                }
                is MoneyTransferRequisiteFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is MoneyTransferAmountFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is MoneyTransferConfirmFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentNavigatorFragment -> {
                    // PaymentNavigatorFragment is tested after the money-transfer branches. Since
                    // only one branch runs per call, its injection is independent of theirs.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoritesEditFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoritesAddFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoriteRequisiteInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoriteSmartRequisiteFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoriteNavigatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is AutoPaySettingsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoritesFragment -> {
                    // FavoritesFragment is matched here, after the favorites editing and
                    // auto-payment branches and well before FavoritesServiceCatalogFragment.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TerminalDetailsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is LimitsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is TerminalsOnMapFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalBalanceFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalWalletFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalCodeFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalDetailsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalInfoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalResultFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalSmsCodeFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalServiceListFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WithdrawalNavigatorFragment -> {
                    // WithdrawalNavigatorFragment is the last withdrawal branch. The withdrawal
                    // fragments are tested in a different order from their declarations, which
                    // only matters for subclasses.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is MoneyTransferHistoryFragment -> {
                    // The history and detailing branches from MoneyTransferHistoryFragment to
                    // WalletHistoryFragment all read App from the fragment's context.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ReplenishmentsHistoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is VisaHistoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is HistoryDetailingFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DetailingSMSConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is DetailingOrderFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CategoryDetailingFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ElcartHistoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is MyBillsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BonusesHistoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WalletHistoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is BalanceInfoFragment -> {
                    // BalanceInfoFragment is matched separately from BalanceInfoActivity, and each
                    // needs its own call to this method.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is FavoritesServiceCatalogFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServiceCatalogFragment -> {
                    // The catalog fragments, including CatalogNavigatorFragment, each get a
                    // component from their own create call, not the one built for ServiceActivity.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is CatalogNavigatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServiceSubcategoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ServiceCategoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentPlaceCategoryFragment -> {
                    // Payment-place branches: each fragment is cast through its context, so one
                    // whose context is still null cannot be injected here.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentPlacesFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is NearbyPaymentPlacesFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentPlaceInfoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PlaceSearchFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentPlaceSubCategoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is PaymentPlaceBottomFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is WalletFragment -> {
                    // WalletFragment is tested only after the blocked and content wallet fragments
                    // near the top of the fragment section. A subclass of WalletFragment listed
                    // above would be caught by its own branch first.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is ScannerGuideFragment -> {
                    // ScannerGuideFragment is injected separately from ScannerGuideActivity, whose
                    // branch uses the activity path.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is OnScanningPaymentFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is LowWalletBalanceFragment -> {
                    // LowWalletBalanceFragment is reached through its context, like every fragment
                    // branch here.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
                is UseTermsFragment -> {
                    // UseTermsFragment is the final is-check. A screen that fails this one and
                    // every check above leaves the when with nothing injected and no exception.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as WalletComponent).inject(screen)
                }
            }
        }
    }

}
