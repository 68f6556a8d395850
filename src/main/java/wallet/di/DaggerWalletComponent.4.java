package wallet.di;

import wallet.ui.balance.BalanceInfoActivity;
import wallet.ui.balance.balance.BalanceInfoFragment;
import wallet.ui.card.CardActivity;
import wallet.ui.card.CardsNavigatorFragment;
import wallet.ui.card.DiscountCardsListFragment;
import wallet.ui.card.credit.demir.DemirActivity;
import wallet.ui.card.credit.edit.BankCardEditFragment;
import wallet.ui.card.credit.my_cards.BankCardsFragment;
import wallet.ui.card.credit.type.BankCardInsertionActivity;
import wallet.ui.card.discount.add.DiscountCardAddFragment;
import wallet.ui.card.discount.add.DiscountSelectServicesFragment;
import wallet.ui.card.discount.edit.DiscountCardEditFragment;
import wallet.ui.card.discount.view.DiscountCardViewFragment;
import wallet.ui.card.scanner.BonusCardScannerFragment;
import wallet.ui.custom.contact_picker.ContactPickerActivity;
import wallet.ui.detailing.WalletDetailingActivity;
import wallet.ui.detailing.bonuses.BonusesHistoryFragment;
import wallet.ui.detailing.detail.CategoryDetailingFragment;
import wallet.ui.detailing.detail.DetailingOrderFragment;
import wallet.ui.detailing.detail.HistoryDetailingFragment;
import wallet.ui.detailing.detail.confirmation.DetailingSMSConfirmationFragment;
import wallet.ui.detailing.elcart.ElcartHistoryFragment;
import wallet.ui.detailing.main.WalletHistoryFragment;
import wallet.ui.detailing.money_transfers.MoneyTransferHistoryFragment;
import wallet.ui.detailing.my_bills.MyBillsFragment;
import wallet.ui.detailing.replenishment.ReplenishmentsHistoryFragment;
import wallet.ui.detailing.visa.VisaHistoryFragment;
import wallet.ui.favorites.FavoriteNavigatorFragment;
import wallet.ui.favorites.FavoritesActivity;
import wallet.ui.favorites.FavoritesFragment;
import wallet.ui.favorites.add.FavoriteRequisiteInputFragment;
import wallet.ui.favorites.add.FavoriteSmartRequisiteFragment;
import wallet.ui.favorites.add.FavoritesAddFragment;
import wallet.ui.favorites.auto_payment.AutoPaySettingsFragment;
import wallet.ui.favorites.edit.FavoritesEditFragment;
import wallet.ui.invoice.InvoiceActivity;
import wallet.ui.invoice.InvoiceQrActivity;
import wallet.ui.main.WalletFragment;
import wallet.ui.main_new.NewWalletBlockedFragment;
import wallet.ui.main_new.NewWalletContentFragment;
import wallet.ui.my_qr.MyQrActivity;
import wallet.ui.payment.PaymentFlowActivity;
import wallet.ui.payment.PaymentNavigatorFragment;
import wallet.ui.payment.amount_input.AmountViaFragment;
import wallet.ui.payment.amount_input.IdentificationRequiredAmountInputFragment;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment;
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentFragment;
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment;
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment;
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment;
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputFragment;
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment;
import wallet.ui.payment.requisite_input.inn.TINConfirmationFragment;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputFragment;
import wallet.ui.payment.requisite_input.taxes.TaxCalculatorFragment;
import wallet.ui.payment.result.PaymentResultInfoFragment;
import wallet.ui.payment.tips.TipsPaymentResultFragment;
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentFragment;
import wallet.ui.payment.tips.input.TipsAmountPaymentFragment;
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationFragment;
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment;
import wallet.ui.place_of_payment.category.PaymentPlaceCategoryFragment;
import wallet.ui.place_of_payment.places.NearbyPaymentPlacesFragment;
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment;
import wallet.ui.place_of_payment.places.PaymentPlacesFragment;
import wallet.ui.place_of_payment.search.PlaceSearchFragment;
import wallet.ui.place_of_payment.subcategory.PaymentPlaceSubCategoryFragment;
import wallet.ui.scanner.guide.ScannerGuideActivity;
import wallet.ui.scanner.guide.ScannerGuideFragment;
import wallet.ui.service.CatalogNavigatorFragment;
import wallet.ui.service.ServiceActivity;
import wallet.ui.service.category.FavoritesServiceCatalogFragment;
import wallet.ui.service.category.ServiceCatalogFragment;
import wallet.ui.service.request_service.RequestNewServiceActivity;
import wallet.ui.service.subcategory.ServiceSubcategoryFragment;
import wallet.ui.services_fines.ServicesAndFinesFlowActivity;
import wallet.ui.services_fines.add_bills.BillsTypeListFragment;
import wallet.ui.services_fines.list.ServicesAndFinesListFragment;
import wallet.ui.services_fines.navigator.ServicesAndFinesNavigatorFragment;
import wallet.ui.statement.StatementActivity;
import wallet.ui.unpaid_invoices.UnpaidInvoicesFlowActivity;
import wallet.ui.unpaid_invoices.invoice_list.UnpaidInvoiceListFragment;
import wallet.ui.unpaid_invoices.navigator.UnpaidInvoicesNavigatorFragment;
import wallet.ui.use_terms.UseTermsActivity;
import wallet.ui.use_terms.UseTermsFragment;
import wallet.ui.withdrawal.WithdrawalActivity;
import wallet.ui.withdrawal.cashing_out.WithdrawalDetailsFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalInfoFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalResultFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalServiceListFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalSmsCodeFragment;
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment;
import wallet.ui.withdrawal.code.WithdrawalCodeFragment;
import wallet.ui.withdrawal.limit.LimitsFragment;
import wallet.ui.withdrawal.navigator.WithdrawalNavigatorFragment;
import wallet.ui.withdrawal.withdrawal.WithdrawalBalanceFragment;
import wallet.ui.withdrawal.withdrawal.WithdrawalWalletFragment;

/**
 * Implements WalletComponent with one inject overload per screen class. Each overload only
 * forwards its argument to the helper with the matching name, so a new screen needs a new method
 * on WalletComponent, a new overload here and a new helper, all keyed to the same class.
 */
public final class DaggerWalletComponent implements WalletComponent {

    /**
     * Java picks the overload from the argument's compile-time type. A subclass instance passed
     * through a variable typed as one of these classes runs that class's helper, not one for the
     * subclass.
     */
    @Override
    public void inject(BalanceInfoActivity balanceInfoActivity) {
        injectBalanceInfoActivity(balanceInfoActivity);
    }

    /**
     * The final modifier on a parameter is not part of the method signature. Adding or dropping it
     * changes nothing for callers or for the interface contract.
     */
    @Override
    public void inject(final BalanceInfoFragment balanceInfoFragment) {
        injectBalanceInfoFragment(balanceInfoFragment);
    }

    @Override
    public void inject(WalletFragment walletFragment) {
        injectWalletFragment(walletFragment);
    }

    @Override
    public void inject(final FavoritesActivity favoritesActivity) {
        injectFavoritesActivity(favoritesActivity);
    }

    @Override
    public void inject(WalletDetailingActivity walletDetailingActivity) {
        injectWalletDetailingActivity(walletDetailingActivity);
    }

    @Override
    public void inject(StatementActivity statementActivity) {
        injectStatementActivity(statementActivity);
    }

    /**
     * Activities and the fragments they host are separate types with separate overloads. Each call
     * handles exactly one target, so an activity and each of its fragments need their own inject
     * call.
     */
    @Override
    public void inject(UseTermsActivity useTermsActivity) {
        injectUseTermsActivity(useTermsActivity);
    }
    
    /**
     * UseTermsFragment gets its own call even when UseTermsActivity has already been injected.
     */
    @Override
    public void inject(UseTermsFragment useTermsFragment) {
        injectUseTermsFragment(useTermsFragment);
    }

    @Override
    public void inject(final AutoPaySettingsFragment autoPaySettingsFragment) {
        injectAutoPaySettingsFragment(autoPaySettingsFragment);
    }

    @Override
    public void inject(final FavoritesFragment favoritesFragment) {
        injectFavoritesFragment(favoritesFragment);
    }

    @Override
    public void inject(final FavoritesAddFragment favoritesAddFragment) {
        injectFavoritesAddFragment(favoritesAddFragment);
    }

    @Override
    public void inject(final FavoritesEditFragment favoritesEditFragment) {
        injectFavoritesEditFragment(favoritesEditFragment);
    }

    @Override
    public void inject(FavoriteRequisiteInputFragment favoriteRequisiteInputFragment) {
        injectFavoriteRequisiteInputFragment(favoriteRequisiteInputFragment);
    }

    @Override
    public void inject(FavoriteSmartRequisiteFragment favoriteSmartRequisiteFragment) {
        injectFavoriteSmartRequisiteFragment(favoriteSmartRequisiteFragment);
    }

    /**
     * The parameter name differs from the class name, but only the declared type
     * FavoriteNavigatorFragment decides which overload runs.
     */
    @Override
    public void inject(FavoriteNavigatorFragment favoritesNavigatorFragment) {
        injectFavoriteNavigatorFragment(favoritesNavigatorFragment);
    }

    @Override
    public void inject(DetailingSMSConfirmationFragment detailingSMSConfirmationFragment) {
        injectDetailingSMSConfirmationFragment(detailingSMSConfirmationFragment);
    }

    @Override
    public void inject(WalletHistoryFragment walletHistoryFragment) {
        injectWalletHistoryFragment(walletHistoryFragment);
    }

    @Override
    public void inject(ReplenishmentsHistoryFragment replHistoryFragment) {
        injectReplenishmentsHistoryFragment(replHistoryFragment);
    }

    @Override
    public void inject(BonusesHistoryFragment bonusesHistoryFragment) {
        injectBonusesHistoryFragment(bonusesHistoryFragment);
    }

    @Override
    public void inject(CategoryDetailingFragment categoryDetailingFragment) {
        injectCategoryDetailingFragment(categoryDetailingFragment);
    }

    @Override
    public void inject(HistoryDetailingFragment historyDetailingFragment) {
        injectHistoryDetailingFragment(historyDetailingFragment);
    }

    /**
     * The parameter name has its words swapped relative to the type. DetailingOrderFragment is the
     * type that selects this overload.
     */
    @Override
    public void inject(DetailingOrderFragment orderDetailingFragment) {
        injectDetailingOrderFragment(orderDetailingFragment);
    }

    @Override
    public void inject(MoneyTransferHistoryFragment moneyTransferHistoryFragment) {
        injectMoneyTransferHistoryFragment(moneyTransferHistoryFragment);
    }

    @Override
    public void inject(MyBillsFragment myBillsFragment) {
        injectMyBillsFragment(myBillsFragment);
    }

    @Override
    public void inject(ElcartHistoryFragment elcartHistoryFragment) {
        injectElcartHistoryFragment(elcartHistoryFragment);
    }

    @Override
    public void inject(VisaHistoryFragment visaHistoryFragment) {
        injectVisaHistoryFragment(visaHistoryFragment);
    }

    @Override
    public void inject(ContactPickerActivity contactPickerActivity) {
        injectContactPickerActivity(contactPickerActivity);
    }

    @Override
    public void inject(TerminalsOnMapFragment terminalsOnMapFragment) {
        injectTerminalsOnMapFragment(terminalsOnMapFragment);
    }

    /**
     * Overloads are told apart by parameter type alone. If two screens ever shared one class, they
     * could not get different injection here.
     */
    @Override
    public void inject(NewWalletContentFragment contentFragment) {
        injectNewWalletContentFragment(contentFragment);
    }

    @Override
    public void inject(NewWalletBlockedFragment blockedWalletContent) {
        injectNewWalletBlockedFragment(blockedWalletContent);
    }

    @Override
    public void inject(MyQrActivity myQrActivity) {
        injectMyQrActivity(myQrActivity);
    }

    @Override
    public void inject(UnpaidInvoicesFlowActivity unpaidInvoicesFlowActivity) {
        injectUnpaidInvoicesFlowActivity(unpaidInvoicesFlowActivity);
    }

    @Override
    public void inject(UnpaidInvoicesNavigatorFragment unpaidInvoicesNavigatorFragment) {
        injectUnpaidInvoicesNavigatorFragment(unpaidInvoicesNavigatorFragment);
    }

    @Override
    public void inject(UnpaidInvoiceListFragment unpaidInvoiceListFragment) {
        injectUnpaidInvoiceListFragment(unpaidInvoiceListFragment);
    }

    @Override
    public void inject(ServicesAndFinesFlowActivity servicesAndFinesFlowActivity) {
        injectServicesAndFinesFlowActivity(servicesAndFinesFlowActivity);
    }

    @Override
    public void inject(ServicesAndFinesNavigatorFragment servicesAndFinesNavigatorFragment) {
        injectServicesAndFinesNavigatorFragment(servicesAndFinesNavigatorFragment);
    }

    @Override
    public void inject(ServicesAndFinesListFragment servicesAndFinesListFragment) {
        injectServicesAndFinesListFragment(servicesAndFinesListFragment);
    }

    @Override
    public void inject(BillsTypeListFragment billsTypeListFragment) {
        injectBillsTypeListFragment(billsTypeListFragment);
    }

    @Override
    public void inject(ServiceActivity serviceActivity) {
        injectServiceActivity(serviceActivity);
    }

    @Override
    public void inject(ServiceCatalogFragment serviceCatalogFragment) {
        injectServiceCatalogFragment(serviceCatalogFragment);
    }

    @Override
    public void inject(ServiceSubcategoryFragment serviceSubcategoryFragment) {
        injectServiceSubcategoryFragment(serviceSubcategoryFragment);
    }

    @Override
    public void inject(CatalogNavigatorFragment catalogNavigatorFragment) {
        injectCatalogNavigatorFragment(catalogNavigatorFragment);
    }

    @Override
    public void inject(FavoritesServiceCatalogFragment favoritesServiceCatalogFragment) {
        injectFavoritesServiceCatalogFragment(favoritesServiceCatalogFragment);
    }

    @Override
    public void inject(RequestNewServiceActivity requestNewServiceActivity) {
        injectRequestNewServiceActivity(requestNewServiceActivity);
    }

    /**
     * The card screens below cover bank cards and discount cards. Each class still needs its own
     * overload, even where two screens look alike.
     */
    @Override
    public void inject(CardActivity cardActivity) {
        injectCardActivity(cardActivity);
    }

    @Override
    public void inject(BankCardInsertionActivity bankCardInsertionActivity) {
        injectBankCardInsertionActivity(bankCardInsertionActivity);
    }

    @Override
    public void inject(DemirActivity demirActivity) {
        injectDemirActivity(demirActivity);
    }

    @Override
    public void inject(DiscountSelectServicesFragment discountSelectServicesFragment) {
        injectDiscountSelectServicesFragment(discountSelectServicesFragment);
    }

    @Override
    public void inject(final DiscountCardsListFragment discountCardsListFragment) {
        injectDiscountCardsListFragment(discountCardsListFragment);
    }

    @Override
    public void inject(BankCardsFragment bankCardsFragment) {
        injectBankCardsFragment(bankCardsFragment);
    }

    @Override
    public void inject(CardsNavigatorFragment cardsNavigatorFragment) {
        injectCardsNavigatorFragment(cardsNavigatorFragment);
    }

    @Override
    public void inject(DiscountCardAddFragment discountCardAddFragment) {
        injectDiscountCardAddFragment(discountCardAddFragment);
    }

    @Override
    public void inject(DiscountCardEditFragment discountCardEditFragment) {
        injectDiscountCardEditFragment(discountCardEditFragment);
    }

    @Override
    public void inject(DiscountCardViewFragment discountCardViewFragment) {
        injectDiscountCardViewFragment(discountCardViewFragment);
    }

    @Override
    public void inject(BankCardEditFragment bankCardEditFragment) {
        injectBankCardEditFragment(bankCardEditFragment);
    }

    @Override
    public void inject(BonusCardScannerFragment bonusCardScannerFragment) {
        injectBonusCardScannerFragment(bonusCardScannerFragment);
    }

    /**
     * The withdrawal overloads all use the generic parameter names activity and fragment. The
     * parameter type, never the name, decides which helper runs.
     */
    @Override
    public void inject(WithdrawalActivity activity) {
        injectWithdrawalActivity(activity);
    }

    @Override
    public void inject(WithdrawalNavigatorFragment fragment) {
        injectWithdrawalNavigatorFragment(fragment);
    }

    @Override
    public void inject(WithdrawalBalanceFragment fragment) {
        injectWithdrawalBalanceFragment(fragment);
    }

    @Override
    public void inject(WithdrawalWalletFragment fragment) {
        injectWithdrawalWalletFragment(fragment);
    }

    @Override
    public void inject(WithdrawalCodeFragment fragment) {
        injectWithdrawalCodeFragment(fragment);
    }

    @Override
    public void inject(WithdrawalDetailsFragment fragment) {
        injectWithdrawalDetailsFragment(fragment);
    }

    @Override
    public void inject(WithdrawalSmsCodeFragment fragment) {
        injectWithdrawalSmsCodeFragment(fragment);
    }

    @Override
    public void inject(WithdrawalServiceListFragment fragment) {
        injectWithdrawalServiceListFragment(fragment);
    }

    @Override
    public void inject(WithdrawalInfoFragment fragment) {
        injectWithdrawalInfoFragment(fragment);
    }

    @Override
    public void inject(LimitsFragment fragment) {
        injectLimitsFragment(fragment);
    }

    @Override
    public void inject(WithdrawalResultFragment fragment) {
        injectWithdrawalResultFragment(fragment);
    }

    /**
     * The scanner guide activity and fragment are injected independently, like the other activity
     * and fragment pairs above.
     */
    @Override
    public void inject(ScannerGuideActivity activity) {
        injectScannerGuideActivity(activity);
    }

    @Override
    public void inject(ScannerGuideFragment fragment) {
        injectScannerGuideFragment(fragment);
    }

    @Override
    public void inject(InvoiceQrActivity activity) {
        injectInvoiceQrActivity(activity);
    }

    @Override
    public void inject(InvoiceActivity invoiceActivity) {
        injectInvoiceActivity(invoiceActivity);
    }

    /**
     * The payment place screens use a one-line method style from here on. Behaviour is the same as
     * in the multi-line overloads.
     */
    @Override
    public void inject(PaymentPlaceCategoryFragment fragment) {
        injectPaymentPlaceCategoryFragment(fragment);
    }

    @Override public void inject(PaymentPlaceSubCategoryFragment fragment) {
        injectPaymentPlaceSubCategoryFragment(fragment);
    }

    @Override public void inject(PaymentPlacesFragment fragment) {
        injectPaymentPlacesFragment(fragment);
    }

    @Override public void inject(PlaceSearchFragment fragment) {
        injectPlaceSearchFragment(fragment);
    }

    @Override public void inject(PaymentPlaceInfoFragment fragment) {
        injectPaymentPlaceInfoFragment(fragment);
    }

    @Override public void inject(NearbyPaymentPlacesFragment fragment) {
        injectNearbyPaymentPlacesFragment(fragment);
    }

    @Override public void inject(PaymentPlaceBottomFragment fragment) {
        injectPaymentPlaceBottomFragment(fragment);
    }
    
    /**
     * The tips flow has its own amount, confirmation, SMS and result screens. These are distinct
     * types from the payment-flow screens further down, so each tips screen needs its own call.
     */
    @Override public void inject(TipsAmountPaymentFragment fragment) {
        injectTipsAmountPaymentFragment(fragment);
    }
    
    @Override public void inject(TipsConfirmPaymentFragment fragment) {
        injectTipsConfirmPaymentFragment(fragment);
    }
    
    @Override public void inject(TipsSMSConfirmationFragment fragment) {
        injectTipsSMSConfirmationFragment(fragment);
    }

    @Override public void inject(TipsPaymentResultFragment fragment) {
        injectTipsPaymentResultFragment(fragment);
    }

    /**
     * The parameter is named fragment, but this overload receives the PaymentFlowActivity itself.
     * Callers pass the activity.
     */
    @Override public void inject(PaymentFlowActivity fragment) {
        injectPaymentFlowActivity(fragment);
    }

    @Override public void inject(PaymentNavigatorFragment fragment) {
        injectPaymentNavigatorFragment(fragment);
    }

    /**
     * The requisite input overloads take the service, smart, additional-fields, TIN,
     * identification and tax screens. Each one forwards only to its own helper.
     */
    @Override public void inject(ServiceRequisiteInputFragment fragment) {
        injectServiceRequisiteInputFragment(fragment);
    }

    @Override
    public void inject(SmartRequisiteInputFragment fragment) {
        injectSmartRequisiteInputFragment(fragment);
    }

    @Override public void inject(AdditionalFieldsInputFragment fragment) {
        injectAdditionalFieldsInputFragment(fragment);
    }

    @Override public void inject(TINConfirmationFragment fragment) {
        injectTINConfirmationFragment(fragment);
    }

    @Override public void inject(IdentificationRequirementFragment fragment) {
        injectIdentificationRequirementFragment(fragment);
    }

    @Override
    public void inject(TaxCalculatorFragment fragment) {
        injectTaxCalculatorFragment(fragment);
    }

    /**
     * The amount input overloads cover service, special service and invoice screens.
     * IdentificationRequiredAmountInputFragment and AmountViaFragment also have overloads of their
     * own further down.
     */
    @Override public void inject(ServiceAmountInputFragment fragment) {
        injectServiceAmountInputFragment(fragment);
    }

    @Override public void inject(SpecialServicePaymentFragment fragment) {
        injectSpecialServicePaymentFragment(fragment);
    }

    @Override public void inject(InvoiceAmountInputFragment fragment) {
        injectInvoiceAmountInputFragment(fragment);
    }

    /**
     * The money transfer requisite, amount and confirm screens each have an overload.
     * MoneyTransferHistoryFragment, from the detailing screens, is injected separately above.
     */
    @Override public void inject(MoneyTransferRequisiteFragment fragment) {
        injectMoneyTransferRequisiteFragment(fragment);
    }

    @Override public void inject(MoneyTransferAmountFragment fragment) {
        injectMoneyTransferAmountFragment(fragment);
    }
    
    @Override public void inject(MoneyTransferConfirmFragment fragment) {
        injectMoneyTransferConfirmFragment(fragment);
    }

    @Override
    public void inject(IdentificationRequiredAmountInputFragment fragment) {
        injectIdentificationRequiredAmountInputFragment(fragment);
    }

    @Override public void inject(ConfirmPamsPaymentFragment fragment) {
        injectConfirmPamsPaymentFragment(fragment);
    }

    /**
     * SMSConfirmationFragment, DetailingSMSConfirmationFragment and TipsSMSConfirmationFragment
     * are different types. The overload a caller gets follows the declared type of its argument.
     */
    @Override public void inject(SMSConfirmationFragment fragment) {
        injectSMSConfirmationFragment(fragment);
    }

    @Override public void inject(PaymentResultInfoFragment fragment) {
        injectPaymentResultInfoFragment(fragment);
    }

    /**
     * This is the last overload in the class. Any new screen type must be added both here and on
     * WalletComponent, or the class stops compiling against the interface.
     */
    @Override
    public void inject(AmountViaFragment amountViaFragment) {
        injectAmountViaFragment(amountViaFragment);
    }

}
