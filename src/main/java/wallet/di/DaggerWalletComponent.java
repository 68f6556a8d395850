/*
 * Builds the wallet feature's dependency graph and injects its activities, fragments and bottom
 * sheets. The nested Builder requires a CoreComponent and a seed object and creates new module
 * objects. The constructor then wires every Provider field by running initialize and then
 * initialize2, and the later steps read fields that the first method set. Network objects form
 * chains of OkHttpClient, Retrofit and API interface, and most links are wrapped in DoubleCheck so
 * one instance is kept per component; repositories, use cases and view models are not cached here.
 * The 45 view model providers are collected into one class-keyed map behind a single cached
 * ViewModelFactory, which most inject methods hand to the screen along with the analytics sender
 * read from CoreComponent. Values owned by CoreComponent reach the factories through small adapter
 * providers that query it on every get() and reject null.
 */
package wallet.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import core.base.navigation.NavigatedBaseFragment_MembersInjector;
import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.dialog.BaseBottomSheetAnalyticsDialogFragment_MembersInjector;
import core.local_storage.CardPreferences;
import core.local_storage.LocalStorageHelper;
import core.local_storage.PaymentPlacesPreference;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.ManualFineRepository_Factory;
import fines.domain.repository.TrafficFineRepository_Factory;

import java.util.Map;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository_Factory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.api.CardDetalizationApi;
import kg.nurtelecom.card_issuance.network.api.CardIssuanceApi;
import kg.nurtelecom.subscriptions.ui.payment_source.PaymentSourceSelectorBottomSheet;
import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory;
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo;
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo_Factory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAnalyticsApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePlaceApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi;
import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi;
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi;
import kg.o.nurtelecom.network_api.moy_o.api.LKApi;
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideNewQrParserApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvidePetroleumApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvidePetroleumOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitMarket$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitMoneyTransfers$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;
import kg.o.nurtelecom.network_api.wallet.api.AnalyticsApi;
import kg.o.nurtelecom.network_api.wallet.api.ContactsApi;
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi;
import kg.o.nurtelecom.network_api.wallet.api.NewQrParserApi;
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi;

import o.credits.di.provider.CreditsModule;
import o.credits.di.provider.CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory;
import o.credits.network.CreditsWebService;
import o.credits.network.CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideOkHttpClientForCredits$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory;
import o.credits.network.api.CreditsApi;
import o.credits.repo.CreditsRepository;
import o.credits.repo.CreditsRepository_Factory;
import o.kg.domain.repository.BonusRepository;
import o.kg.domain.repository.BonusRepository_Factory;
import o.kg.network.api.BonusApi;
import o.kg.network.api.BonusBannerApi;
import o.kg.network.service.BonusWebService;
import o.kg.network.service.BonusWebService_ProvideBonusApi$bonus_productReleaseFactory;
import o.kg.network.service.BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory;
import o.kg.network.service.BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory;
import o.kg.network.service.BonusWebService_ProvideRetrofit$bonus_productReleaseFactory;
import o.kg.network.service.BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory;
import o.municipal.network.MunicipalWebService;
import o.municipal.network.MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.api.MunicipalServicesApi;
import o.municipal.repo.MunicipalRepository;
import o.municipal.repo.MunicipalRepository_Factory;

import okhttp3.OkHttpClient;

import onboarding.di.OnboardingModule;
import onboarding.di.OnboardingModule_ProvideOnboardingApiFactory;
import onboarding.di.OnboardingModule_ProvideOnboardingDatabaseFactory;
import onboarding.network.OnboardingApi;
import onboarding.repository.impl.OnboardingRepositoryImpl;
import onboarding.storage.OnboardingHintsDatabase;
import onboarding.storage.impl.OnboardingHintsRepoImpl;

import retrofit2.Retrofit;

import scanner.ui.payment.ScannerFragment_MembersInjector;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.AppDynamicFeatureRepo_Factory;
import storage.repo.BalanceSourceRepo;
import storage.repo.BalanceSourceRepo_Factory;
import storage.repo.PaymentSourceRepo_Factory;

import wallet.interactors.payment.IsMobileOperatorServiceUseCase_Factory;
import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase_Factory;
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase;
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase_Factory;
import wallet.interactors.payment.TransactionPaidViaDetailUseCase_Factory;
import wallet.interactors.payment.TransactionReceiverDetailUseCase_Factory;
import wallet.network.WalletApiService;
import wallet.network.WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideContactsApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideMarketApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideServiceApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory;
import wallet.network.api.AuthApi;
import wallet.network.api.BankCardApi;
import wallet.network.api.CommissionApi;
import wallet.network.api.DetalizationApi;
import wallet.network.api.FavoritesApi;
import wallet.network.api.MarketApi;
import wallet.repository.AccountRepository;
import wallet.repository.AccountRepository_Factory;
import wallet.repository.AuthRepository;
import wallet.repository.AuthRepository_Factory;
import wallet.repository.BankCardRepository;
import wallet.repository.BankCardRepository_Factory;
import wallet.repository.DetalizationRepository;
import wallet.repository.DetalizationRepository_Factory;
import wallet.repository.DiscountCardRepository;
import wallet.repository.DiscountCardRepository_Factory;
import wallet.repository.FavoritesRepository;
import wallet.repository.FavoritesRepository_Factory;
import wallet.repository.MarketRepository;
import wallet.repository.MarketRepository_Factory;
import wallet.repository.MoneyTransfersRepository;
import wallet.repository.MoneyTransfersRepository_Factory;
import wallet.repository.PaymentRepo;
import wallet.repository.PaymentRepo_Factory;
import wallet.repository.PlaceOfPaymentRepository;
import wallet.repository.PlaceOfPaymentRepository_Factory;
import wallet.repository.ScannerRepository_Factory;
import wallet.repository.ServiceAvailabilityRepository_Factory;
import wallet.repository.ServiceRepository;
import wallet.repository.ServiceRepository_Factory;
import wallet.repository.TaxesRepo_Factory;
import wallet.repository.TerminalAndOfficesRepository_Factory;
import wallet.repository.WithdrawalRepository;
import wallet.repository.WithdrawalRepository_Factory;
import wallet.ui.balance.BalanceInfoActivity;
import wallet.ui.balance.BalanceInfoVM;
import wallet.ui.balance.BalanceInfoVM_Factory;
import wallet.ui.balance.balance.BalanceInfoFragment;
import wallet.ui.card.BankCardViewModel;
import wallet.ui.card.BankCardViewModel_Factory;
import wallet.ui.card.CardActivity;
import wallet.ui.card.CardViewModel;
import wallet.ui.card.CardViewModel_Factory;
import wallet.ui.card.CardsFragment;
import wallet.ui.card.CardsNavigatorFragment;
import wallet.ui.card.DiscountCardsListFragment;
import wallet.ui.card.credit.demir.DemirActivity;
import wallet.ui.card.credit.demir.DemirViewModel;
import wallet.ui.card.credit.demir.DemirViewModel_Factory;
import wallet.ui.card.credit.edit.BankCardEditFragment;
import wallet.ui.card.credit.my_cards.BankCardsFragment;
import wallet.ui.card.credit.type.BankCardInsertionActivity;
import wallet.ui.card.credit.type.BankCardInsertionVM;
import wallet.ui.card.credit.type.BankCardInsertionVM_Factory;
import wallet.ui.card.discount.DiscountCardVM;
import wallet.ui.card.discount.DiscountCardVM_Factory;
import wallet.ui.card.discount.add.DiscountCardAddFragment;
import wallet.ui.card.discount.add.DiscountSelectServicesFragment;
import wallet.ui.card.discount.add.DiscountSelectServicesVM;
import wallet.ui.card.discount.add.DiscountSelectServicesVM_Factory;
import wallet.ui.card.discount.edit.DiscountCardEditFragment;
import wallet.ui.card.discount.view.DiscountCardViewFragment;
import wallet.ui.card.scanner.BonusCardScannerFragment;
import wallet.ui.custom.contact_picker.ContactPickerActivity;
import wallet.ui.custom.contact_picker.ContactPickerRepo;
import wallet.ui.custom.contact_picker.ContactPickerRepo_Factory;
import wallet.ui.custom.contact_picker.ContactPickerVM;
import wallet.ui.custom.contact_picker.ContactPickerVM_Factory;
import wallet.ui.detailing.WalletDetailingActivity;
import wallet.ui.detailing.WalletDetailingVM;
import wallet.ui.detailing.WalletDetailingVM_Factory;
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
import wallet.ui.favorites.FavoriteVM;
import wallet.ui.favorites.FavoriteVM_Factory;
import wallet.ui.favorites.FavoritesActivity;
import wallet.ui.favorites.FavoritesFragment;
import wallet.ui.favorites.add.FavoriteRequisiteInputFragment;
import wallet.ui.favorites.add.FavoriteSmartRequisiteFragment;
import wallet.ui.favorites.add.FavoritesAddFragment;
import wallet.ui.favorites.auto_payment.AutoPaySettingsFragment;
import wallet.ui.favorites.edit.FavoritesEditFragment;
import wallet.ui.invoice.InvoiceActivity;
import wallet.ui.invoice.InvoiceQrActivity;
import wallet.ui.invoice.InvoiceViewModel;
import wallet.ui.invoice.InvoiceViewModel_Factory;
import wallet.ui.main.MainViewModel;
import wallet.ui.main.MainViewModel_Factory;
import wallet.ui.main.WalletBlockedFragment;
import wallet.ui.main.WalletContentFragment;
import wallet.ui.main.WalletFragment;
import wallet.ui.main_new.NewWalletBlockedFragment;
import wallet.ui.main_new.NewWalletContentFragment;
import wallet.ui.my_qr.MyQrActivity;
import wallet.ui.my_qr.MyQrVM;
import wallet.ui.my_qr.MyQrVM_Factory;
import wallet.ui.payment.PaymentFlowActivity;
import wallet.ui.payment.PaymentNavigatorFragment;
import wallet.ui.payment.PaymentVM;
import wallet.ui.payment.PaymentVM_Factory;
import wallet.ui.payment.amount_input.AmountViaFragment;
import wallet.ui.payment.amount_input.AmountViaVM;
import wallet.ui.payment.amount_input.AmountViaVM_Factory;
import wallet.ui.payment.amount_input.IdentificationRequiredAmountInputFragment;
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputFragment;
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputVM;
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputVM_Factory;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputVM;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputVM_Factory;
import wallet.ui.payment.amount_input.service.CheckRequisiteAmountInputFragment;
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment;
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM;
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM_Factory;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentFragment;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentVM;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentVM_Factory;
import wallet.ui.payment.bottom_sheets.PaymentInfoBottomSheet;
import wallet.ui.payment.bottom_sheets.PaymentSourceBottomSheet;
import wallet.ui.payment.bottom_sheets.PetroleumProgressFragment;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_Factory;
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment;
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment;
import wallet.ui.payment.confirmation.sms.SMSConfirmationVM;
import wallet.ui.payment.confirmation.sms.SMSConfirmationVM_Factory;
import wallet.ui.payment.fragments.mixed_payment.BonusLowBalanceFragment;
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM;
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM_Factory;
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM;
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM_Factory;
import wallet.ui.payment.money_transfer.MoneyTransferVM;
import wallet.ui.payment.money_transfer.MoneyTransferVM_Factory;
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteVM;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteVM_Factory;
import wallet.ui.payment.requisite_input.RequisiteInputVM;
import wallet.ui.payment.requisite_input.RequisiteInputVM_Factory;
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputFragment;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputVM;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputVM_Factory;
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment;
import wallet.ui.payment.requisite_input.inn.TINConfirmationFragment;
import wallet.ui.payment.requisite_input.inn.TINConfirmationVM;
import wallet.ui.payment.requisite_input.inn.TINConfirmationVM_Factory;
import wallet.ui.payment.requisite_input.phone.PhoneInputFragment;
import wallet.ui.payment.requisite_input.phone.PhoneInputVM;
import wallet.ui.payment.requisite_input.phone.PhoneInputVM_Factory;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputFragment;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputVM;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputVM_Factory;
import wallet.ui.payment.requisite_input.taxes.TaxCalculatorFragment;
import wallet.ui.payment.requisite_input.taxes.TaxesVM;
import wallet.ui.payment.requisite_input.taxes.TaxesVM_Factory;
import wallet.ui.payment.result.PamsPaymentInfoVM;
import wallet.ui.payment.result.PamsPaymentInfoVM_Factory;
import wallet.ui.payment.result.PaymentGasolineFailedFragment;
import wallet.ui.payment.result.PaymentResultInfoFragment;
import wallet.ui.payment.tips.TipsPaymentResultFragment;
import wallet.ui.payment.tips.TipsPaymentVM;
import wallet.ui.payment.tips.TipsPaymentVM_Factory;
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentFragment;
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentVM;
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentVM_Factory;
import wallet.ui.payment.tips.input.TipsAmountPaymentFragment;
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationFragment;
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationVM;
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationVM_Factory;
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment;
import wallet.ui.place_of_payment.PlaceOfPaymentVM;
import wallet.ui.place_of_payment.PlaceOfPaymentVM_Factory;
import wallet.ui.place_of_payment.category.PaymentPlaceCategoryFragment;
import wallet.ui.place_of_payment.places.NearbyPaymentPlacesFragment;
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment;
import wallet.ui.place_of_payment.places.PaymentPlacesFragment;
import wallet.ui.place_of_payment.search.PlaceSearchFragment;
import wallet.ui.place_of_payment.subcategory.PaymentPlaceSubCategoryFragment;
import wallet.ui.scanner.OnScanningPaymentFragment;
import wallet.ui.scanner.OnScanningVM;
import wallet.ui.scanner.OnScanningVM_Factory;
import wallet.ui.scanner.bottom_sheet.LowWalletBalanceFragment;
import wallet.ui.scanner.guide.ScannerGuideActivity;
import wallet.ui.scanner.guide.ScannerGuideFragment;
import wallet.ui.service.CatalogNavigatorFragment;
import wallet.ui.service.ServiceActivity;
import wallet.ui.service.ServiceViewModel;
import wallet.ui.service.ServiceViewModel_Factory;
import wallet.ui.service.category.ServiceCategoryFragment;
import wallet.ui.service.category.FavoritesServiceCatalogFragment;
import wallet.ui.service.category.ServiceCatalogFragment;
import wallet.ui.service.request_service.RequestNewServiceActivity;
import wallet.ui.service.subcategory.ServiceSubcategoryFragment;
import wallet.ui.services_fines.ServicesAndFinesFlowActivity;
import wallet.ui.services_fines.ServicesAndFinesVM;
import wallet.ui.services_fines.ServicesAndFinesVM_Factory;
import wallet.ui.services_fines.add_bills.AvailableMunicipalServicesVM;
import wallet.ui.services_fines.add_bills.AvailableMunicipalServicesVM_Factory;
import wallet.ui.services_fines.add_bills.BillsTypeListFragment;
import wallet.ui.services_fines.list.ServicesAndFinesListFragment;
import wallet.ui.services_fines.navigator.ServicesAndFinesNavigatorFragment;
import wallet.ui.statement.StatementActivity;
import wallet.ui.statement.StatementViewModel;
import wallet.ui.statement.StatementViewModel_Factory;
import wallet.ui.unavailable_service.UnavailableServiceFragment;
import wallet.ui.unpaid_invoices.UnpaidInvoicesFlowActivity;
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM;
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM_Factory;
import wallet.ui.unpaid_invoices.invoice_list.UnpaidInvoiceListFragment;
import wallet.ui.unpaid_invoices.navigator.UnpaidInvoicesNavigatorFragment;
import wallet.ui.use_terms.UseTermsActivity;
import wallet.ui.use_terms.UseTermsFragment;
import wallet.ui.use_terms.UseTermsViewModel;
import wallet.ui.use_terms.UseTermsViewModel_Factory;
import wallet.ui.withdrawal.WithdrawalActivity;
import wallet.ui.withdrawal.WithdrawalVM;
import wallet.ui.withdrawal.WithdrawalVM_Factory;
import wallet.ui.withdrawal.cashing_out.WithdrawalDetailsFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalInfoFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalResultFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalServiceListFragment;
import wallet.ui.withdrawal.cashing_out.WithdrawalSmsCodeFragment;
import wallet.ui.withdrawal.cashout_terminals.TerminalsAndOfficesVM;
import wallet.ui.withdrawal.cashout_terminals.TerminalsAndOfficesVM_Factory;
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment;
import wallet.ui.withdrawal.code.WithdrawalCodeFragment;
import wallet.ui.withdrawal.limit.LimitsFragment;
import wallet.ui.withdrawal.navigator.WithdrawalNavigatorFragment;
import wallet.ui.withdrawal.terminal_details.TerminalDetailsFragment;
import wallet.ui.withdrawal.withdrawal.WithdrawalBalanceFragment;
import wallet.ui.withdrawal.withdrawal.WithdrawalWalletFragment;
import fines.domain.repository.TrafficFineRepository;
import kg.o.nurtelecom.lottery.wallet.network.WalletLotteryApi;
import kg.o.nurtelecom.network_api.moy_o.api.PlaceApi;
import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.UserBalanceApi;
import kg.o.nurtelecom.network_api.wallet.api.QrParserApi;
import o.credits.local_storage.CreditPreferences;
import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.local_storage.db.WalletDatabase;
import wallet.network.api.PaymentsApi;
import wallet.network.api.ScannerApi;
import wallet.network.api.ServiceApi;
import wallet.network.api.TaxesApi;
import wallet.network.api.TerminalAndOfficesApi;
import wallet.network.api.TransactionApi;
import wallet.network.api.WithdrawalApi;
import wallet.repository.ScannerRepository;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.TaxesRepo;
import wallet.repository.TerminalAndOfficesRepository;

/**
 * Провайдит API сервисы и репозитории
 */
public final class DaggerWalletComponent implements WalletComponent {
  /**
   * Kept after construction because the private inject helpers and onboardingRepositoryImpl call
   * its getters directly at injection time instead of going through the adapter providers.
   * Whatever those getters return at that moment is what the screen receives, and a null return
   * makes checkNotNullFromComponent throw NullPointerException.
   */
  private final CoreComponent coreComponent;


  private final DaggerWalletComponent walletComponent = this;


  /**
   * Assigned as the very last step of initialize2 and read only inside onboardingHintsRepoImpl, so
   * it is null until the constructor returns. DoubleCheck stores the first OnboardingHintsDatabase
   * it builds from Context, and every later hints repository wraps that same object.
   */
  private Provider<OnboardingHintsDatabase> provideOnboardingDatabaseProvider;


  /**
   * Cached OnboardingApi built on provideRetrofitLK, the same Retrofit that backs LKApi, so
   * onboarding calls go through the shared authenticated MoyOWebservice client. It is set in
   * initialize2 after the view model map, because no entry in the map needs it.
   */
  private Provider<OnboardingApi> provideOnboardingApiProvider;


  /**
   * Wrapped in DoubleCheck, so the first injected screen causes the ViewModelFactory to be created
   * from the map provider, and every later screen of this component receives that same factory
   * object. It is assigned near the end of initialize2, so an inject call before construction
   * finished would read null; the constructor order rules that out.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;


  /**
   * Unscoped factory with eleven inputs, ranging from the withdrawal and bank card repositories to
   * WalletPreference and the core scheduler. It never goes into the view model map directly; the
   * map holds it through the raw-typed alias declared further down.
   */
  private Provider<WithdrawalVM> withdrawalVMProvider;


  /**
   * Consumed only by MainViewModel's factory. Its WalletLotteryApi is built on the base-URL
   * Retrofit, so lottery requests share that Retrofit and its client with UserBalanceApi and
   * NewQrParserApi.
   */
  private Provider<WalletLotteryRepo> walletLotteryRepoProvider;


  /**
   * Must be assigned at the start of initialize2. MyQrVM, InvoiceViewModel and WithdrawalVM
   * factories take it as input, and it wraps provideWithdrawalApi, which initialize sets as its
   * final step. If initialize2 ran first, this factory would capture a null API provider and fail
   * on its first get().
   */
  private Provider<WithdrawalRepository> withdrawalRepositoryProvider;


  /**
   * Combines the detalization, bonus and account repositories. None of them is cached in this
   * component, so what a WalletDetailingVM has in common with other view models is only the cached
   * APIs, the databases and the core services beneath those repositories.
   */
  private Provider<WalletDetailingVM> walletDetailingVMProvider;


  /**
   * Depends on AuthRepository, whose AuthApi is built on the main wallet Retrofit; it also takes
   * Resources and ServerErrorHandler from CoreComponent.
   */
  private Provider<UseTermsViewModel> useTermsViewModelProvider;

  /**
   * The widest repository in the graph. Its factory takes sixteen providers: wallet, new-wallet
   * and MoyOWebservice APIs, the municipal, traffic fine and manual fine repositories, both core
   * databases, the wallet database and two preference stores. It is not cached here, and fourteen
   * view model factories take it, so nothing in this component makes those view models share one
   * repository object.
   */
  private Provider<AccountRepository> accountRepositoryProvider;


  /**
   * Reads only AppDatabase. BalanceInfoVM, MainViewModel, ServicesAndFinesVM, ServiceViewModel and
   * the amount-input view models take it.
   */
  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;


  /**
   * Shares the cached AuthApi with AccountRepository; UseTermsViewModel is its only consumer.
   */
  private Provider<AuthRepository> authRepositoryProvider;


  /**
   * Pairs MunicipalRepository with Resources and ServerErrorHandler. It is assigned in initialize
   * right after the Resources adapter is created, because that adapter does not exist any earlier.
   */
  private Provider<AvailableMunicipalServicesVM> availableMunicipalServicesVMProvider;


  private Provider<BalanceInfoVM> balanceInfoVMProvider;


  /**
   * Built from AppDatabase and WalletPreference and assigned before every other repository, since
   * AccountRepository, BankCardRepository and most payment view model factories take it.
   */
  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;


  /**
   * Combines BonusApi and BonusBannerApi, which come from two different BonusWebService Retrofits,
   * with AppPreferences, the LK database and the core scheduler; WalletDetailingVM is its only
   * consumer.
   */
  private Provider<BonusRepository> bonusRepositoryProvider;


  /**
   * Used by MainViewModel and CustomServiceAmountInputVM. Through the cached WalletModule provider
   * it shares one CardPreferences object with BankCardRepository.
   */
  private Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider;


  /**
   * Wraps ContactsApi from the wallet Retrofit and the core scheduler; ContactPickerVM is its only
   * consumer, and that view model also takes Context.
   */
  private Provider<ContactPickerRepo> contactPickerRepoProvider;


  private Provider<ContactPickerVM> contactPickerVMProvider;


  /**
   * Uses CreditsApi plus four preference stores (WalletPreference, CreditPreferences,
   * AppPreferences and SettingsPreference); MainViewModel and CustomServiceAmountInputVM consume
   * it.
   */
  private Provider<CreditsRepository> creditsRepositoryProvider;


  /**
   * Draws on three APIs from three separate Retrofits: DetalizationApi from the wallet Retrofit,
   * MoneyTransfersApi from the money transfer Retrofit and CardDetalizationApi from the card
   * issuance Retrofit.
   */
  private Provider<DetalizationRepository> detalizationRepositoryProvider;


  /**
   * DiscountCardApi comes from the LKMediaTrusted Retrofit. MainViewModel, CardViewModel,
   * DiscountCardVM and DiscountSelectServicesVM take this repository.
   */
  private Provider<DiscountCardRepository> discountCardRepositoryProvider;


  private Provider<FavoriteVM> favoriteVMProvider;


  /**
   * Assigned before ServiceRepository in initialize because that repository's factory takes it.
   * FavoriteVM, the requisite-input view models, PamsPaymentInfoVM and MoneyTransferPaymentInfoVM
   * use it as well.
   */
  private Provider<FavoritesRepository> favoritesRepositoryProvider;


  /**
   * Feeds the wallet OkHttpClient factory and several view model factories. The inject helpers do
   * not use it; they call coreComponent.getAnalyticsSender() themselves, so both routes depend on
   * the same CoreComponent getter.
   */
  private Provider<AnalyticsSender> getAnalyticsSenderProvider;


  /**
   * Core AppDatabase adapter, assigned first in initialize because BalanceSourceRepo and
   * AppDynamicFeatureRepo need it straight away.
   */
  private Provider<AppDatabase> getAppDatabaseProvider;


  /**
   * AppPreferences adapter used by most factories. onboardingRepositoryImpl reads the same value
   * directly from coreComponent instead of through this provider.
   */
  private Provider<AppPreferences> getAppPreferencesProvider;


  /**
   * Core scheduler, typed as SchedulerProvider. The money transfer, service, traffic fine, service
   * availability, scanner and market repositories take the WalletModule scheduler instead, so
   * changing either provider affects only its own group.
   */
  private Provider<SchedulerProvider> getAppSchedulerProvider;


  /**
   * Context adapter. It reaches the Retrofit factories that take Context, the wallet and
   * onboarding databases, the CardPreferences, PaymentPlacesPreference and CreditPreferences
   * modules, ContactPickerVM and TransactionPaidViaDetailUseCase.
   */
  private Provider<Context> getContextProvider;


  /**
   * Gson adapter, taken by the favorites, service and payment repositories and by OnScanningVM.
   */
  private Provider<Gson> getGsonProvider;


  /**
   * LK database adapter, read by AccountRepository, BalanceInfoVM and BonusRepository.
   */
  private Provider<LKAppDatabase> getLkDatabaseProvider;


  /**
   * LocalStorageHelper adapter. Every OkHttpClient factory here receives it, and it is the only
   * input of the LKMEDIAL Retrofit factory.
   */
  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;


  /**
   * Resources adapter. It is assigned midway through initialize, just before
   * AvailableMunicipalServicesVM, the first factory that needs it; BalanceInfoVM is wired earlier
   * and does not take it.
   */
  private Provider<Resources> getResourcesProvider;


  /**
   * ServerErrorHandler adapter. It goes into every OkHttpClient factory and into nearly every view
   * model factory.
   */
  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;


  /**
   * SettingsPreference adapter, created in initialize just before CreditsRepository, its first
   * consumer; most payment input view models take it too.
   */
  private Provider<SettingsPreference> getSettingsPreferencesProvider;


  /**
   * WalletPreference adapter. The wallet, new-wallet and card issuance Retrofit factories take it
   * in the place where other Retrofit factories take Context.
   */
  private Provider<WalletPreference> getWalletPreferenceProvider;


  /**
   * The largest view model factory here, with sixteen providers. They include the credits and card
   * issuance repositories, which only CustomServiceAmountInputVM also uses, and the lottery
   * repository, which nothing else uses.
   */
  private Provider<MainViewModel> mainViewModelProvider;


  /**
   * Built on the manual fines Retrofit with its own OkHttpClient; AccountRepository is its only
   * consumer.
   */
  private Provider<ManualFineRepository> manualFineRepositoryProvider;


  /**
   * Takes the money transfer API, the wallet database and the WalletModule scheduler. It is
   * assigned before ServiceRepository, which takes it, and MoneyTransferVM and
   * MoneyTransferConfirmVM also use it.
   */
  private Provider<MoneyTransfersRepository> moneyTransfersRepositoryProvider;


  /**
   * Its API sits on the municipal Retrofit, the one uncached link in that chain.
   * AccountRepository, AvailableMunicipalServicesVM and ServicesAndFinesVM consume it.
   */
  private Provider<MunicipalRepository> municipalRepositoryProvider;


  /**
   * Built from PaymentsApi, Gson and the core scheduler. The payment flow view models,
   * InvoiceListVM, InvoiceViewModel, WithdrawalVM, FavoriteVM and OnScanningVM all take it.
   */
  private Provider<PaymentRepo> paymentRepoProvider;


  /**
   * Comes from the main wallet Retrofit; AccountRepository is its only consumer.
   */
  private Provider<AccountApi> provideAccountApi$network_api_productReleaseProvider;


  /**
   * Built on the MoyOWebservice AuthenticatedWithConverter Retrofit; ServiceRepository is its only
   * consumer.
   */
  private Provider<AnalyticsApi> provideAnalyticsApi$network_api_productReleaseProvider;


  /**
   * DoubleCheck keeps one AppSchedulerProvider from WalletModule per component, separate from the
   * CoreComponent scheduler behind getAppSchedulerProvider.
   */
  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;


  /**
   * Taken by both AccountRepository and AuthRepository, which therefore call through one cached
   * AuthApi on the wallet Retrofit.
   */
  private Provider<AuthApi> provideAuthApiService$wallet_productReleaseProvider;


  /**
   * Built on the bonus Retrofit, which sits on the bonus OkHttpClient.
   */
  private Provider<BonusApi> provideBonusApi$bonus_productReleaseProvider;


  /**
   * The only API on the LKMEDIAL Retrofit.
   */
  private Provider<BonusBannerApi> provideBonusBannerApi$bonus_productReleaseProvider;


  /**
   * Shares the card issuance Retrofit with CardIssuanceApi; DetalizationRepository is its
   * consumer.
   */
  private Provider<CardDetalizationApi> provideCardDetalizationApi$card_issuance_productReleaseProvider;


  /**
   * Built on the card issuance Retrofit; CardIssuanceRepository is its consumer.
   */
  private Provider<CardIssuanceApi> provideCardIssuanceApi$card_issuance_productReleaseProvider;


  /**
   * Cached client used only by the card issuance Retrofit.
   */
  private Provider<OkHttpClient> provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider;


  /**
   * Takes WalletPreference rather than Context, and backs both card issuance APIs.
   */
  private Provider<Retrofit> provideCardIssuanceRetrofit$card_issuance_productReleaseProvider;


  /**
   * One CardPreferences per component, created from Context by WalletModule and shared by the card
   * issuance and bank card repositories.
   */
  private Provider<CardPreferences> provideCardPreferences$wallet_productReleaseProvider;


  /**
   * Wallet Retrofit API consumed only by ServiceRepository.
   */
  private Provider<CommissionApi> provideCommissionApi$wallet_productReleaseProvider;


  /**
   * Wallet Retrofit API consumed only by ContactPickerRepo.
   */
  private Provider<ContactsApi> provideContactsApi$wallet_productReleaseProvider;


  /**
   * Cached so that the uncached credits Retrofit beneath it is reached only on this provider's
   * first get().
   */
  private Provider<CreditsApi> provideCreditsApi$credits_productReleaseProvider;


  /**
   * Wallet Retrofit API consumed only by DetalizationRepository.
   */
  private Provider<DetalizationApi> provideDetalizationApi$wallet_productReleaseProvider;


  /**
   * LKMediaTrusted Retrofit API consumed only by DiscountCardRepository.
   */
  private Provider<DiscountCardApi> provideDiscountCardApi$network_api_productReleaseProvider;


  /**
   * Wallet Retrofit API consumed only by FavoritesRepository.
   */
  private Provider<FavoritesApi> provideFavoritesApi$wallet_productReleaseProvider;


  /**
   * LKMediaTrusted Retrofit API consumed by AccountRepository.
   */
  private Provider<IdentificationBonusApi> provideIdentificationBonusApi$network_api_productReleaseProvider;


  /**
   * LKMediaTrusted Retrofit API consumed by AccountRepository.
   */
  private Provider<InfoblockApi> provideInfoblockApiService$network_api_productReleaseProvider;


  /**
   * Built on provideRetrofitLK and consumed by ServiceRepository; OnboardingApi uses the same
   * Retrofit.
   */
  private Provider<LKApi> provideLKApiService$network_api_productReleaseProvider;


  /**
   * Built on the manual fines Retrofit; ManualFineRepository is its consumer.
   */
  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;


  /**
   * Used by both MoneyTransfersRepository and DetalizationRepository, which therefore reach the
   * same cached API object.
   */
  private Provider<MoneyTransfersApi> provideMoneyTransfersApi$network_api_productReleaseProvider;


  /**
   * Cached client used only by the money transfer Retrofit.
   */
  private Provider<OkHttpClient> provideMoneyTransfersOkHttpClient$network_api_productReleaseProvider;


  /**
   * Cached municipal API; its first get() is the only time the uncached municipal Retrofit factory
   * gets called.
   */
  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;


  /**
   * Cached client used only by the new-wallet Retrofit.
   */
  private Provider<OkHttpClient> provideNewWalletOkHttpClient$network_api_productReleaseProvider;


  /**
   * Backs only TransactionApi, so transaction calls use a different client and base configuration
   * from the main wallet Retrofit APIs.
   */
  private Provider<Retrofit> provideNewWalletRetrofit$network_api_productReleaseProvider;


  /**
   * One cached client serves two Retrofits: the bonus Retrofit here and the market Retrofit built
   * in initialize2.
   */
  private Provider<OkHttpClient> provideOkHttpClient$bonus_productReleaseProvider;


  /**
   * Takes eleven providers: analytics, service, petroleum, commission and LK APIs, the favorites
   * and money transfer repositories, the WalletModule scheduler, AppPreferences, the wallet
   * database and Gson. Most view models in the payment flow receive it.
   */
  private Provider<ServiceRepository> serviceRepositoryProvider;


  /**
   * Built from PlaceApi, AppPreferences, the core scheduler and the wallet database;
   * PlaceOfPaymentVM is its only consumer.
   */
  private Provider<PlaceOfPaymentRepository> placeOfPaymentRepositoryProvider;


  /**
   * Wallet Retrofit API consumed only by BankCardRepository.
   */
  private Provider<BankCardApi> provideCreditCardApi$wallet_productReleaseProvider;


  /**
   * Sits on the base-URL Retrofit, while QrParserApi sits on the ToBaseUrl Retrofit;
   * ScannerRepository takes both.
   */
  private Provider<NewQrParserApi> provideNewQrParserApi$network_api_productReleaseProvider;


  /**
   * Taken by ServiceRepository and ScannerRepository, which share this one cached API.
   */
  private Provider<PetroleumApi> providePetroleumApi$network_api_productReleaseProvider;


  /**
   * Built from Resources alone. Both MoneyTransferConfirmVM and MoneyTransferPaymentInfoVM receive
   * this same provider field.
   */
  private Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider;


  /**
   * Built from BankCardApi, BalanceSourceRepo, AppPreferences, CardPreferences and the core
   * scheduler; four view model factories take it.
   */
  private Provider<BankCardRepository> bankCardRepositoryProvider;


  /**
   * Built on the market Retrofit; MarketRepository is its only consumer.
   */
  private Provider<MarketApi> provideMarketApi$wallet_productReleaseProvider;


  /**
   * Takes the WalletModule scheduler; OnScanningVM is its only consumer.
   */
  private Provider<MarketRepository> marketRepositoryProvider;


  /**
   * Combines the withdrawal and account repositories with preferences and Resources.
   */
  private Provider<MyQrVM> myQrVMProvider;


  /**
   * Combines the account, service and payment repositories.
   */
  private Provider<InvoiceListVM> invoiceListVMProvider;


  /**
   * Built from the bank card and balance source repositories, Resources and the error handler.
   */
  private Provider<BankCardViewModel> bankCardViewModelProvider;

  /**
   * Its PaymentSourceRepo input is created inline in initialize2 and kept in no field.
   */
  private Provider<CardViewModel> cardViewModelProvider;


  /**
   * The only bank card view model that also takes AnalyticsSender and AccountRepository.
   */
  private Provider<BankCardInsertionVM> bankCardInsertionVMProvider;


  /**
   * Needs only AppPreferences and the error handler.
   */
  private Provider<DemirViewModel> demirViewModelProvider;


  /**
   * Uses the discount card repository together with AnalyticsSender.
   */
  private Provider<DiscountCardVM> discountCardVMProvider;


  /**
   * Uses the discount card repository without AnalyticsSender.
   */
  private Provider<DiscountSelectServicesVM> discountSelectServicesVMProvider;


  /**
   * Declared as Provider<ViewModel> because this wrapper, not the WithdrawalVM factory, is the
   * binding stored in the view model map. It is not cached, so like the other view model
   * providers assigned in this method it builds a new view model on each get().
   */
  private Provider<ViewModel> bindServiceWithdrawalViewModelProvider;


  /**
   * The only consumer of PaymentPlacesPreference.
   */
  private Provider<PlaceOfPaymentVM> placeOfPaymentVMProvider;


  /**
   * Takes Context along with the account, withdrawal and payment repositories.
   */
  private Provider<InvoiceViewModel> invoiceViewModelProvider;


  /**
   * Takes ScannerRepository and a fresh IsMobileOperatorServiceUseCase factory.
   */
  private Provider<PaymentVM> paymentVMProvider;


  /**
   * Shares its first seven inputs' types with the other requisite-input view models, with
   * PaymentRepo placed first.
   */
  private Provider<AdditionalFieldsInputVM> additionalFieldsInputVMProvider;


  /**
   * Takes AppDynamicFeatureRepo and PaymentRepo after the common input set.
   */
  private Provider<InvoiceAmountInputVM> invoiceAmountInputVMProvider;


  /**
   * The only payment input view model that adds MoneyTransfersRepository and WalletPreference at
   * the front of its inputs.
   */
  private Provider<MoneyTransferVM> moneyTransferVMProvider;


  /**
   * Has the same eleven inputs, in the same order, as RequisiteInputVM.
   */
  private Provider<MoneyTransferRequisiteVM> moneyTransferRequisiteVMProvider;


  /**
   * Uses the money transfer detail use cases instead of the transaction ones.
   */
  private Provider<MoneyTransferConfirmVM> moneyTransferConfirmVMProvider;


  /**
   * Its inputs match SMSConfirmationVM and the two tips confirmation view models.
   */
  private Provider<PamsPaymentConfirmVM> pamsPaymentConfirmVMProvider;


  /**
   * Takes fourteen providers, including favorites, account and service availability.
   */
  private Provider<PamsPaymentInfoVM> pamsPaymentInfoVMProvider;


  /**
   * Uses the money transfer use cases together with PaymentRepo.
   */
  private Provider<MoneyTransferPaymentInfoVM> moneyTransferPaymentInfoVMProvider;


  /**
   * The only view model that takes MarketRepository and Gson.
   */
  private Provider<OnScanningVM> onScanningVMProvider;


  /**
   * Needs only PaymentRepo and the error handler.
   */
  private Provider<AmountViaVM> amountViaVMProvider;


  /**
   * The only payment view model that takes the credits and card issuance repositories.
   */
  private Provider<CustomServiceAmountInputVM> customServiceAmountInputVMProvider;


  /**
   * Every entry's value type is Provider<ViewModel>, so ViewModelFactory can treat all entries
   * alike. A new view model becomes reachable through the factory only after it gets a provider
   * field and a put() in initialize2, with the builder capacity raised to match.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;


  /**
   * Shared by three Retrofits: AuthenticatedWithConverter, LK and
   * AuthenticatedWithConverterToBaseUrl.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;


  /**
   * One PaymentPlacesPreference per component, created from Context by WalletModule.
   */
  private Provider<PaymentPlacesPreference> providePaymentPlacesPreference$wallet_productReleaseProvider;

  /**
   * Shared by the LKMediaTrusted and base-URL Retrofits.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider;
  /**
   * Cached, but the credits Retrofit built on it is not. That Retrofit is reached only through the
   * cached CreditsApi provider, so in this component it is built on the first CreditsApi get() and
   * not again.
   */
  private Provider<OkHttpClient> provideOkHttpClientForCredits$credits_productReleaseProvider;
  /**
   * Cached, while the municipal Retrofit on top of it is not; the cached MunicipalServicesApi is
   * the only path to that Retrofit.
   */
  private Provider<OkHttpClient> provideOkHttpClientForMunicipals$municipal_productReleaseProvider;
  /**
   * Used only by the unauthenticated Retrofit, which backs TerminalAndOfficesApi.
   */
  private Provider<OkHttpClient> provideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseProvider;
  private Provider<OkHttpClient> provideOkHttpManualFines$network_api_productReleaseProvider;
  /**
   * Wallet Retrofit API; PaymentRepo is its only consumer.
   */
  private Provider<PaymentsApi> providePaymentsApi$wallet_productReleaseProvider;
  /**
   * Used only by the petroleum Retrofit.
   */
  private Provider<OkHttpClient> providePetroleumOkHttpClient$network_api_productReleaseProvider;
  /**
   * Built on the LKMediaTrusted Retrofit; PlaceOfPaymentRepository is its consumer.
   */
  private Provider<PlaceApi> providePlaceApi$network_api_productReleaseProvider;
  /**
   * Wallet Retrofit API that ScannerRepository takes alongside both QR parser APIs.
   */
  private Provider<ScannerApi> provideQrCodeApi$wallet_productReleaseProvider;
  private Provider<QrParserApi> provideQrParserApi$network_api_productReleaseProvider;
  /**
   * Built from the bonus OkHttpClient alone, with no Context or preference input.
   */
  private Provider<Retrofit> provideRetrofit$bonus_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitBaseUrl$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitForCredits$credits_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitForManualFines$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitForMunicipals$municipal_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitLK$network_api_productReleaseProvider;
  /**
   * Unlike the other Retrofits here, its factory receives no OkHttpClient provider, only
   * LocalStorageHelper, and it backs only BonusBannerApi.
   */
  private Provider<Retrofit> provideRetrofitLKMEDIAL$bonus_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitLKMediaTrusted$network_api_productReleaseProvider;
  /**
   * Built on the bonus OkHttpClient rather than a wallet client, so it shares that one cached
   * client object with the bonus Retrofit.
   */
  private Provider<Retrofit> provideRetrofitMarket$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitMoneyTransfers$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitPetroleum$network_api_productReleaseProvider;
  private Provider<Retrofit> provideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseProvider;
  /**
   * Backs eleven API providers: service, commission, favorites, auth, account, payments,
   * detalization, contacts, withdrawal, bank card and QR code.
   */
  private Provider<Retrofit> provideRetrofitWallet$network_api_productReleaseProvider;
  private Provider<ServiceApi> provideServiceApi$wallet_productReleaseProvider;
  private Provider<TaxesApi> provideTaxesApi$wallet_productReleaseProvider;
  /**
   * Declared by WalletApiService but built on the MoyOWebservice unauthenticated Retrofit, the
   * only API on that Retrofit.
   */
  private Provider<TerminalAndOfficesApi> provideTerminalAndOfficesApi$wallet_productReleaseProvider;
  private Provider<TrafficFinesApi> provideTrafficFinesApi$network_api_productReleaseProvider;
  /**
   * The only API built on the new-wallet Retrofit.
   */
  private Provider<TransactionApi> provideTransactionApiService$wallet_productReleaseProvider;
  private Provider<UserBalanceApi> provideUserBalanceApiService$network_api_productReleaseProvider;
  /**
   * One WalletDatabase per component, created from Context by WalletModule. The favorites, money
   * transfer, service, account, discount card, service availability, terminals and payment place
   * repositories all read this same object.
   */
  private Provider<WalletDatabase> provideWalletDatabase$wallet_productReleaseProvider;
  /**
   * Built on the base-URL Retrofit through WalletLotteryModule.
   */
  private Provider<WalletLotteryApi> provideWalletLotteryApi$wallet_productReleaseProvider;
  private Provider<OkHttpClient> provideWalletOkHttpClient$network_api_productReleaseProvider;
  private Provider<WithdrawalApi> provideWithdrawalApi$wallet_productReleaseProvider;
  /**
   * One CreditPreferences per component, created from Context by CreditsModule.
   */
  private Provider<CreditPreferences> providesCreditPreferences$credits_productReleaseProvider;
  private Provider<RequisiteInputVM> requisiteInputVMProvider;

  private Provider<PhoneInputVM> phoneInputVMProvider;
  private Provider<SMSConfirmationVM> sMSConfirmationVMProvider;
  /**
   * Combines the QR code API, both QR parser APIs and PetroleumApi with the WalletModule
   * scheduler; PaymentVM and OnScanningVM take it.
   */
  private Provider<ScannerRepository> scannerRepositoryProvider;
  private Provider<ServiceAmountInputVM> serviceAmountInputVMProvider;
  /**
   * Built from ServiceApi, the WalletModule scheduler and the wallet database; the main screen,
   * favorites and every payment input view model take it.
   */
  private Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;
  private Provider<ServiceViewModel> serviceViewModelProvider;
  private Provider<ServicesAndFinesVM> servicesAndFinesVMProvider;
  private Provider<SmartRequisiteInputVM> smartRequisiteInputVMProvider;
  private Provider<SpecialServicePaymentVM> specialServicePaymentVMProvider;
  private Provider<StatementViewModel> statementViewModelProvider;
  private Provider<TINConfirmationVM> tINConfirmationVMProvider;
  /**
   * Built on TaxesApi, which uses the ToBaseUrl Retrofit instead of the wallet Retrofit; TaxesVM
   * is its only consumer.
   */
  private Provider<TaxesRepo> taxesRepoProvider;
  private Provider<TaxesVM> taxesVMProvider;
  /**
   * Built from the wallet database, the core scheduler and TerminalAndOfficesApi;
   * TerminalsAndOfficesVM is its consumer.
   */
  private Provider<TerminalAndOfficesRepository> terminalAndOfficesRepositoryProvider;
  private Provider<TerminalsAndOfficesVM> terminalsAndOfficesVMProvider;
  private Provider<TipsConfirmPaymentVM> tipsConfirmPaymentVMProvider;
  private Provider<TipsPaymentVM> tipsPaymentVMProvider;
  private Provider<TipsSMSConfirmationVM> tipsSMSConfirmationVMProvider;
  /**
   * Taken by AccountRepository and ServicesAndFinesVM. It uses the WalletModule scheduler even
   * though most fine and municipal code uses the core one.
   */
  private Provider<TrafficFineRepository> trafficFineRepositoryProvider;
  /**
   * Built from Context and passed into five view model factories. The field is shared, but it is
   * not cached, so sharing the provider does not by itself share one use case object.
   */
  private Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;


  /**
   * Takes one object per module so that initialize and initialize2 can pass them to the static
   * factories. The Builder always supplies freshly created modules, so two components never share
   * module objects or the providers cached through them.
   */
  private DaggerWalletComponent(WalletWebservice walletWebservice, NewWalletWebService newWalletWebService,
      WalletApiService walletApiService, MoyOWebservice moyOWebservice,
      WalletModule walletModule, CreditsModule creditsModule, CreditsWebService creditsWebService,
      MunicipalWebService municipalWebService, BonusWebService bonusWebService,
      CardIssuanceWebService cardIssuanceWebService, WalletLotteryModule walletLotteryModule,
      OnboardingModule onboardingModule, CoreComponent coreComponent, Object seedInstance) {

    // Stored before the two initialize methods run, though they use their coreComponentParam
    // argument; this field serves the inject helpers later.
    this.coreComponent = coreComponent;
    // Runs first because it assigns the network stacks, the core adapters, most repositories and
    // the first nine view model providers, all of which initialize2 reads.
    initialize(walletWebservice, newWalletWebService, walletApiService, moyOWebservice, walletModule, creditsModule, creditsWebService, municipalWebService, bonusWebService, cardIssuanceWebService, walletLotteryModule, onboardingModule, coreComponent, seedInstance);
    // Runs second; it ends by building the view model map, the cached ViewModelFactory and the
    // onboarding providers, so those are the last fields to become non-null.
    initialize2(walletWebservice, newWalletWebService, walletApiService, moyOWebservice, walletModule, creditsModule, creditsWebService, municipalWebService, bonusWebService, cardIssuanceWebService, walletLotteryModule, onboardingModule, coreComponent, seedInstance);

  }


  /**
   * Callers must call plus(CoreComponent) and seedInstance(Object) before build(); if either is
   * skipped, build() throws IllegalStateException from checkBuilderRequirement.
   */
  public static WalletComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Creates a new OnboardingHintsRepoImpl on every call around the single cached onboarding
   * database; only onboardingRepositoryImpl calls it.
   */
  private OnboardingHintsRepoImpl onboardingHintsRepoImpl() {
    return new OnboardingHintsRepoImpl(provideOnboardingDatabaseProvider.get());
  }


  /**
   * Called once for each injection of OnScanningPaymentFragment or BonusCardScannerFragment, so
   * each of those screens gets its own repository and hints repository, while the OnboardingApi
   * and database beneath them are the cached ones. AppPreferences and the scheduler are read
   * directly from coreComponent, and a null from either getter throws NullPointerException.
   */
  private OnboardingRepositoryImpl onboardingRepositoryImpl() {
    return new OnboardingRepositoryImpl(provideOnboardingApiProvider.get(), onboardingHintsRepoImpl(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }


  /**
   * First half of the wiring. Every create() or DoubleCheck.provider() call stores the provider
   * objects it is given, so a provider field passed as an argument must already be assigned when
   * this line runs, and that requirement sets the order of the steps. Nothing is built here;
   * network clients, databases and repositories are created lazily on the first get().
   */
  private void initialize(final WalletWebservice walletWebserviceParam,
      final NewWalletWebService newWalletWebServiceParam,
      final WalletApiService walletApiServiceParam,
      final MoyOWebservice moyOWebserviceParam, final WalletModule walletModuleParam,
      final CreditsModule creditsModuleParam,
      final CreditsWebService creditsWebServiceParam,
      final MunicipalWebService municipalWebServiceParam,
      final BonusWebService bonusWebServiceParam,
      final CardIssuanceWebService cardIssuanceWebServiceParam,
      final WalletLotteryModule walletLotteryModuleParam,
      final OnboardingModule onboardingModuleParam, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {
    // The AppDatabase and WalletPreference adapters come first because BalanceSourceRepo, the
    // earliest repository, needs both.
    this.getAppDatabaseProvider = new core_di_CoreComponent_getAppDatabase(coreComponentParam);
    this.getWalletPreferenceProvider = new core_di_CoreComponent_getWalletPreference(
        coreComponentParam);
    // Assigned at the top so that AccountRepository, BalanceInfoVM and the other factories below
    // can capture a non-null provider.
    this.balanceSourceRepoProvider = BalanceSourceRepo_Factory
        .create(getAppDatabaseProvider, getWalletPreferenceProvider);
    // Needs only the AppDatabase adapter just created.
    this.appDynamicFeatureRepoProvider = AppDynamicFeatureRepo_Factory.create(getAppDatabaseProvider);
    // LocalStorageHelper and ServerErrorHandler are created before any client, because every
    // OkHttpClient factory in both initialize methods takes these two adapters.
    this.getLocalStorageHelperProvider = new core_di_CoreComponent_getLocalStorageHelper(
        coreComponentParam);
    this.getServerErrorHandlerProvider = new core_di_CoreComponent_getServerErrorHandler(
        coreComponentParam);
    // First cached network link. Three Retrofits are built on this one client object:
    // AuthenticatedWithConverter, LK and AuthenticatedWithConverterToBaseUrl.
    this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory
            .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Assigned here because the next Retrofit factory is the first one that takes Context.
    this.getContextProvider = new core_di_CoreComponent_getContext(coreComponentParam);
    // Backs AnalyticsApi and TrafficFinesApi; DoubleCheck keeps one Retrofit for both.
    this.provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam,
                    provideOkHttpClientAuthenticated$network_api_productReleaseProvider,
                    getContextProvider));
    // ServiceRepository's analytics input; the cached value is built the first time a service
    // repository is requested.
    this.provideAnalyticsApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideAnalyticsApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    // Assigned just before the wallet OkHttpClient because that client factory is the only one
    // that takes AnalyticsSender.
    this.getAnalyticsSenderProvider = new core_di_CoreComponent_getAnalyticsSender(
        coreComponentParam);
    // The wallet client takes three core inputs, one more than the other clients here:
    // LocalStorageHelper, ServerErrorHandler and AnalyticsSender.
    this.provideWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory
            .create(walletWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider, getAnalyticsSenderProvider));
    // Joins the cached wallet client with WalletPreference. Eleven API providers across both
    // initialize methods build on this single Retrofit.
    this.provideRetrofitWallet$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory
            .create(walletWebserviceParam, provideWalletOkHttpClient$network_api_productReleaseProvider,
                getWalletPreferenceProvider));
    // Trace of the first ServiceApi request: this DoubleCheck calls its factory, which calls get()
    // on the wallet Retrofit provider, which in turn builds the wallet OkHttpClient. A later
    // CommissionApi request reaches the same Retrofit DoubleCheck and receives the stored
    // Retrofit, so the client and Retrofit are each built 1 time, not 2.
    this.provideServiceApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideServiceApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // A separate client kept for the petroleum Retrofit; no other Retrofit uses it.
    this.providePetroleumOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvidePetroleumOkHttpClient$network_api_productReleaseFactory
            .create(walletWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Combines the petroleum client with Context.
    this.provideRetrofitPetroleum$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory
            .create(walletWebserviceParam,
                providePetroleumOkHttpClient$network_api_productReleaseProvider, getContextProvider));
    // Assigned here because ServiceRepository, wired a few steps below, needs it;
    // ScannerRepository in initialize2 reuses the cached object.
    this.providePetroleumApi$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvidePetroleumApi$network_api_productReleaseFactory
            .create(walletWebserviceParam, provideRetrofitPetroleum$network_api_productReleaseProvider));
    // Second API on the wallet Retrofit; its first get() reuses the Retrofit that ServiceApi or
    // any earlier wallet API already built.
    this.provideCommissionApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Shares the authenticated client with the AuthenticatedWithConverter Retrofit but gets no
    // Context input; it backs LKApi here and OnboardingApi in initialize2.
    this.provideRetrofitLK$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideOkHttpClientAuthenticated$network_api_productReleaseProvider));
    // LKApi, the last API ServiceRepository needs before the favorites and money transfer
    // repositories are wired.
    this.provideLKApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam, provideRetrofitLK$network_api_productReleaseProvider));
    // Wallet Retrofit API needed by FavoritesRepository on the following steps.
    this.provideFavoritesApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // AppPreferences and the core scheduler are needed from FavoritesRepository onward.
    this.getAppPreferencesProvider = new core_di_CoreComponent_getAppPreferences(coreComponentParam);
    this.getAppSchedulerProvider = new core_di_CoreComponent_getAppSchedulerProvider(coreComponentParam);
    // The wallet database provider is created here, right before FavoritesRepository, its first
    // consumer.
    this.provideWalletDatabase$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory
            .create(walletModuleParam, getContextProvider));
    // Gson is first needed by FavoritesRepository on the next step.
    this.getGsonProvider = new core_di_CoreComponent_getGson(coreComponentParam);
    // Assigned before ServiceRepository because that repository takes it as an input.
    this.favoritesRepositoryProvider = FavoritesRepository_Factory
        .create(provideFavoritesApi$wallet_productReleaseProvider, getAppPreferencesProvider,
            getAppSchedulerProvider, provideWalletDatabase$wallet_productReleaseProvider,
            getGsonProvider);
    // Money transfer client, reused only by the money transfer Retrofit.
    this.provideMoneyTransfersOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory
            .create(walletWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Combines the money transfer client with Context.
    this.provideRetrofitMoneyTransfers$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideRetrofitMoneyTransfers$network_api_productReleaseFactory
            .create(walletWebserviceParam,
                provideMoneyTransfersOkHttpClient$network_api_productReleaseProvider,
                getContextProvider));
    // Assigned before MoneyTransfersRepository; DetalizationRepository later reads the same cached
    // API.
    this.provideMoneyTransfersApi$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory
            .create(walletWebserviceParam,
                provideRetrofitMoneyTransfers$network_api_productReleaseProvider));
    // WalletModule scheduler, first needed by MoneyTransfersRepository on the next step.
    this.provideAppSchedulerProvider$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory
            .create(walletModuleParam));
    // Must precede ServiceRepository, which takes it.
    this.moneyTransfersRepositoryProvider = MoneyTransfersRepository_Factory
        .create(provideMoneyTransfersApi$network_api_productReleaseProvider,
            provideWalletDatabase$wallet_productReleaseProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider);
    // All eleven inputs exist at this point; the later repositories and view models that take
    // ServiceRepository read this field.
    this.serviceRepositoryProvider = ServiceRepository_Factory
        .create(provideAnalyticsApi$network_api_productReleaseProvider,
            provideServiceApi$wallet_productReleaseProvider,
            providePetroleumApi$network_api_productReleaseProvider,
            provideCommissionApi$wallet_productReleaseProvider,
            provideLKApiService$network_api_productReleaseProvider, favoritesRepositoryProvider,
            moneyTransfersRepositoryProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider, getAppPreferencesProvider,
            provideWalletDatabase$wallet_productReleaseProvider, getGsonProvider);
    // AuthApi is assigned before AccountRepository and AuthRepository, which both take it.
    this.provideAuthApiService$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Built on the AuthenticatedWithConverter Retrofit, the same one as AnalyticsApi.
    this.provideTrafficFinesApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    // Needed by AccountRepository, so it is wired before it.
    this.trafficFineRepositoryProvider = TrafficFineRepository_Factory
        .create(provideTrafficFinesApi$network_api_productReleaseProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider);
    // Another wallet Retrofit API that AccountRepository needs.
    this.provideAccountApi$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory
            .create(walletWebserviceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // The new-wallet stack starts here with its own client.
    this.provideNewWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory
            .create(newWalletWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Takes WalletPreference, like the main wallet Retrofit, but uses its own client.
    this.provideNewWalletRetrofit$network_api_productReleaseProvider = DoubleCheck
        .provider(NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory
            .create(newWalletWebServiceParam, provideNewWalletOkHttpClient$network_api_productReleaseProvider,
                getWalletPreferenceProvider));
    // TransactionApi is declared by WalletApiService yet uses the new-wallet Retrofit, not the
    // main wallet Retrofit like that service's other APIs.
    this.provideTransactionApiService$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory
            .create(walletApiServiceParam,
                provideNewWalletRetrofit$network_api_productReleaseProvider));
    // Cached municipal client.
    this.provideOkHttpClientForMunicipals$municipal_productReleaseProvider = DoubleCheck
        .provider(MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory
            .create(municipalWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Not wrapped in DoubleCheck; it is reached only through the cached MunicipalServicesApi on
    // the next step, so it is built once, on that API's first get().
    this.provideRetrofitForMunicipals$municipal_productReleaseProvider = MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory
        .create(municipalWebServiceParam,
            provideOkHttpClientForMunicipals$municipal_productReleaseProvider, getContextProvider);
    // Caching here is what keeps the municipal Retrofit from being rebuilt.
    this.provideMunicipalsApi$municipal_productReleaseProvider = DoubleCheck
        .provider(MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory
            .create(municipalWebServiceParam,
                provideRetrofitForMunicipals$municipal_productReleaseProvider));
    // Takes the core scheduler and AppDatabase; AccountRepository needs it, so it comes before
    // that repository.
    this.municipalRepositoryProvider = MunicipalRepository_Factory
        .create(provideMunicipalsApi$municipal_productReleaseProvider, getAppSchedulerProvider,
            getAppDatabaseProvider);
    // Second MoyOWebservice client, shared by the LKMediaTrusted and base-URL Retrofits.
    this.provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                    getServerErrorHandlerProvider));
    // Backs four cached APIs: IdentificationBonusApi, InfoblockApi and DiscountCardApi in this
    // method, and PlaceApi in initialize2.
    this.provideRetrofitLKMediaTrusted$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider,
                getContextProvider));
    // Needed by AccountRepository.
    this.provideIdentificationBonusApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Needed by AccountRepository.
    this.provideInfoblockApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Shares the second MoyOWebservice client but takes no Context; UserBalanceApi,
    // WalletLotteryApi and NewQrParserApi are built on it.
    this.provideRetrofitBaseUrl$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider));
    // The last MoyOWebservice API AccountRepository needs.
    this.provideUserBalanceApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // LK database adapter, first needed by AccountRepository.
    this.getLkDatabaseProvider = new core_di_CoreComponent_getLkDatabase(coreComponentParam);
    // Manual fines client, used only by the manual fines Retrofit.
    this.provideOkHttpManualFines$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory
            .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Combines the manual fines client with Context.
    this.provideRetrofitForManualFines$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory
            .create(moyOWebserviceParam, provideOkHttpManualFines$network_api_productReleaseProvider,
                getContextProvider));
    // Cached API feeding ManualFineRepository.
    this.provideManualFinesApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitForManualFines$network_api_productReleaseProvider));
    // The last repository AccountRepository takes, so it is wired right before it.
    this.manualFineRepositoryProvider = ManualFineRepository_Factory
        .create(provideManualFinesApiService$network_api_productReleaseProvider,
            getAppSchedulerProvider, getAppPreferencesProvider);
    // Placed after the auth, traffic fine, new-wallet, municipal, MoyOWebservice and manual fine
    // chains because its factory reads all sixteen of those providers at this point.
    this.accountRepositoryProvider = AccountRepository_Factory
        .create(provideAuthApiService$wallet_productReleaseProvider, balanceSourceRepoProvider,
            trafficFineRepositoryProvider, provideAccountApi$network_api_productReleaseProvider,
            provideTransactionApiService$wallet_productReleaseProvider, getAppPreferencesProvider,
            provideWalletDatabase$wallet_productReleaseProvider, municipalRepositoryProvider,
            getAppSchedulerProvider, provideIdentificationBonusApi$network_api_productReleaseProvider,
            provideInfoblockApiService$network_api_productReleaseProvider,
            provideUserBalanceApiService$network_api_productReleaseProvider, getAppDatabaseProvider,
            getLkDatabaseProvider, manualFineRepositoryProvider, getWalletPreferenceProvider);
    // The first view model factory; it takes nine providers and no Resources.
    this.balanceInfoVMProvider = BalanceInfoVM_Factory
        .create(balanceSourceRepoProvider, appDynamicFeatureRepoProvider, serviceRepositoryProvider,
            favoritesRepositoryProvider, getWalletPreferenceProvider, accountRepositoryProvider,
            getLkDatabaseProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    this.getResourcesProvider = new core_di_CoreComponent_getResources(coreComponentParam);
    // Needs MunicipalRepository and the Resources adapter assigned on the previous line.
    this.availableMunicipalServicesVMProvider = AvailableMunicipalServicesVM_Factory
        .create(municipalRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // Reuses the cached ServiceApi and the WalletModule scheduler; MainViewModel, FavoriteVM and
    // the payment inputs take it.
    this.serviceAvailabilityRepositoryProvider = ServiceAvailabilityRepository_Factory
        .create(provideServiceApi$wallet_productReleaseProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider,
            provideWalletDatabase$wallet_productReleaseProvider);
    // Built on the LKMediaTrusted Retrofit, the same one as the bonus identification and infoblock
    // APIs.
    this.provideDiscountCardApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Built from DiscountCardApi, AppPreferences, the core scheduler and the wallet database.
    this.discountCardRepositoryProvider = DiscountCardRepository_Factory
        .create(provideDiscountCardApi$network_api_productReleaseProvider,
            getAppPreferencesProvider, getAppSchedulerProvider,
            provideWalletDatabase$wallet_productReleaseProvider);
    // Credits client, used only by the credits Retrofit.
    this.provideOkHttpClientForCredits$credits_productReleaseProvider = DoubleCheck
        .provider(CreditsWebService_ProvideOkHttpClientForCredits$credits_productReleaseFactory
            .create(creditsWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Not wrapped in DoubleCheck; the cached CreditsApi on the next step is its only caller, so it
    // is built once.
    this.provideRetrofitForCredits$credits_productReleaseProvider = CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory
        .create(creditsWebServiceParam, provideOkHttpClientForCredits$credits_productReleaseProvider,
            getContextProvider);
    // Caching here keeps the credits Retrofit from being rebuilt.
    this.provideCreditsApi$credits_productReleaseProvider = DoubleCheck
        .provider(CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory
            .create(creditsWebServiceParam,
                provideRetrofitForCredits$credits_productReleaseProvider));
    // One CreditPreferences per component, read by CreditsRepository.
    this.providesCreditPreferences$credits_productReleaseProvider = DoubleCheck
        .provider(CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory
            .create(creditsModuleParam, getContextProvider));
    // Assigned right before CreditsRepository, the first factory that takes SettingsPreference.
    this.getSettingsPreferencesProvider = new core_di_CoreComponent_getSettingsPreferences(
        coreComponentParam);
    // Wired before MainViewModel, which takes it.
    this.creditsRepositoryProvider = CreditsRepository_Factory
        .create(provideCreditsApi$credits_productReleaseProvider,
            getAppSchedulerProvider, getWalletPreferenceProvider,
            providesCreditPreferences$credits_productReleaseProvider, getAppPreferencesProvider,
            getSettingsPreferencesProvider);
    // Built on the base-URL Retrofit, so it shares that cached Retrofit with UserBalanceApi.
    this.provideWalletLotteryApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory
            .create(walletLotteryModuleParam,
                provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // Wired before MainViewModel, its only consumer.
    this.walletLotteryRepoProvider = WalletLotteryRepo_Factory.create(
        provideWalletLotteryApi$wallet_productReleaseProvider, getAppSchedulerProvider);
    // Card issuance client, used only by the card issuance Retrofit.
    this.provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Takes WalletPreference in place of Context and backs both card issuance APIs.
    this.provideCardIssuanceRetrofit$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam,
                provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider,
                getWalletPreferenceProvider));
    // Feeds CardIssuanceRepository.
    this.provideCardIssuanceApi$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam,
                provideCardIssuanceRetrofit$card_issuance_productReleaseProvider));
    // Created here for CardIssuanceRepository; BankCardRepository in initialize2 reuses the cached
    // object.
    this.provideCardPreferences$wallet_productReleaseProvider = DoubleCheck
        .provider(
            WalletModule_ProvideCardPreferences$wallet_productReleaseFactory
                .create(walletModuleParam, getContextProvider));
    // The last input MainViewModel needs.
    this.cardIssuanceRepositoryProvider = CardIssuanceRepository_Factory
        .create(provideCardIssuanceApi$card_issuance_productReleaseProvider, getAppDatabaseProvider, getAppSchedulerProvider, provideCardPreferences$wallet_productReleaseProvider, getAppPreferencesProvider);
    // Every one of its sixteen providers has been assigned by this point, which is why it comes
    // after the credits, lottery and card issuance chains.
    this.mainViewModelProvider = MainViewModel_Factory.create(serviceRepositoryProvider, serviceAvailabilityRepositoryProvider, favoritesRepositoryProvider, accountRepositoryProvider, balanceSourceRepoProvider, getWalletPreferenceProvider, appDynamicFeatureRepoProvider, getResourcesProvider, discountCardRepositoryProvider, getAppDatabaseProvider, creditsRepositoryProvider, getAnalyticsSenderProvider, getAppPreferencesProvider, walletLotteryRepoProvider, cardIssuanceRepositoryProvider, getServerErrorHandlerProvider);
    // Wallet Retrofit API feeding PaymentRepo.
    this.providePaymentsApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Assigned here because FavoriteVM on the next step takes it.
    this.paymentRepoProvider =
        PaymentRepo_Factory.create(
            providePaymentsApi$wallet_productReleaseProvider,
            getAppSchedulerProvider, getGsonProvider);
    // Takes nine providers, including PaymentRepo and the service availability repository.
    this.favoriteVMProvider =
        FavoriteVM_Factory.create(
            paymentRepoProvider,
            favoritesRepositoryProvider,
            serviceAvailabilityRepositoryProvider,
            serviceRepositoryProvider,
            balanceSourceRepoProvider, getAppPreferencesProvider, getResourcesProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    // Wallet Retrofit API feeding DetalizationRepository.
    this.provideDetalizationApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Second API on the card issuance Retrofit, which keeps one Retrofit for both APIs.
    this.provideCardDetalizationApi$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam,
                provideCardIssuanceRetrofit$card_issuance_productReleaseProvider));
    // Needs APIs from three stacks: wallet, money transfer and card issuance.
    this.detalizationRepositoryProvider = DetalizationRepository_Factory.create(provideDetalizationApi$wallet_productReleaseProvider, provideMoneyTransfersApi$network_api_productReleaseProvider, provideCardDetalizationApi$card_issuance_productReleaseProvider, getAppDatabaseProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    // Cached bonus client; the market Retrofit in initialize2 reuses it.
    this.provideOkHttpClient$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory
            .create(bonusWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Built from the bonus client alone.
    this.provideRetrofit$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideRetrofit$bonus_productReleaseFactory
            .create(bonusWebServiceParam, provideOkHttpClient$bonus_productReleaseProvider));
    // Feeds BonusRepository.
    this.provideBonusApi$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideBonusApi$bonus_productReleaseFactory
            .create(bonusWebServiceParam, provideRetrofit$bonus_productReleaseProvider));
    // This Retrofit factory takes only LocalStorageHelper and no client provider.
    this.provideRetrofitLKMEDIAL$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory
            .create(bonusWebServiceParam, getLocalStorageHelperProvider));
    // Sits on the LKMEDIAL Retrofit; BonusRepository combines it with BonusApi.
    this.provideBonusBannerApi$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory
            .create(bonusWebServiceParam, provideRetrofitLKMEDIAL$bonus_productReleaseProvider));
    // Wired before WalletDetailingVM, its only consumer.
    this.bonusRepositoryProvider =
        BonusRepository_Factory.create(
            provideBonusApi$bonus_productReleaseProvider,
            provideBonusBannerApi$bonus_productReleaseProvider,
            getAppPreferencesProvider, getLkDatabaseProvider, getAppSchedulerProvider);
    // Needs the detalization, bonus and account repositories, all assigned above.
    this.walletDetailingVMProvider =
        WalletDetailingVM_Factory.create(detalizationRepositoryProvider, bonusRepositoryProvider, accountRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    // The only view model here that takes just ServerErrorHandler.
    this.statementViewModelProvider =
        StatementViewModel_Factory.create(getServerErrorHandlerProvider);
    // Built from AuthApi, AppPreferences and the core scheduler.
    this.authRepositoryProvider = AuthRepository_Factory
        .create(provideAuthApiService$wallet_productReleaseProvider, getAppPreferencesProvider,
            getAppSchedulerProvider);
    // Wired after AuthRepository, which it takes.
    this.useTermsViewModelProvider =
        UseTermsViewModel_Factory.create(authRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // Wallet Retrofit API feeding ContactPickerRepo.
    this.provideContactsApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideContactsApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Wired before ContactPickerVM, its only consumer.
    this.contactPickerRepoProvider =
        ContactPickerRepo_Factory.create(
            provideContactsApi$wallet_productReleaseProvider,
            getAppSchedulerProvider);
    // Takes Context directly, in addition to the repository.
    this.contactPickerVMProvider =
        ContactPickerVM_Factory.create(
            getContextProvider,
            contactPickerRepoProvider,
            getServerErrorHandlerProvider);
    // Third MoyOWebservice client, used only by the unauthenticated Retrofit.
    this.provideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                    getServerErrorHandlerProvider));
    // Combines the third client with Context and backs only TerminalAndOfficesApi.
    this.provideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam,
                    provideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseProvider,
                    getContextProvider));
    // Declared by WalletApiService but built on the MoyOWebservice unauthenticated Retrofit.
    this.provideTerminalAndOfficesApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory
            .create(walletApiServiceParam,
                provideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseProvider));
    // Its factory takes the wallet database first and the API last.
    this.terminalAndOfficesRepositoryProvider = TerminalAndOfficesRepository_Factory.create(provideWalletDatabase$wallet_productReleaseProvider, getAppSchedulerProvider, provideTerminalAndOfficesApi$wallet_productReleaseProvider);
    // The ninth and last view model provider assigned in initialize.
    this.terminalsAndOfficesVMProvider = TerminalsAndOfficesVM_Factory.create(terminalAndOfficesRepositoryProvider, getAppPreferencesProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // The last step of initialize; initialize2 reads it on its first line to build
    // WithdrawalRepository.
    this.provideWithdrawalApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
  }


  /**
   * Second half of the wiring. It depends on every field initialize set, from the core adapters
   * and Retrofits to AccountRepository, ServiceRepository and the first nine view models. It
   * finishes with the view model map, the ViewModelFactory and the onboarding providers.
   */
  private void initialize2(final WalletWebservice walletWebserviceParam,
      final NewWalletWebService newWalletWebServiceParam, final WalletApiService walletApiServiceParam,
      final MoyOWebservice moyOWebserviceParam, final WalletModule walletModuleParam,
      final CreditsModule creditsModuleParam, final CreditsWebService creditsWebServiceParam,
      final MunicipalWebService municipalWebServiceParam, final BonusWebService bonusWebServiceParam,
      final CardIssuanceWebService cardIssuanceWebServiceParam,
      final WalletLotteryModule walletLotteryModuleParam, final OnboardingModule onboardingModuleParam,
      final CoreComponent coreComponentParam, final Object seedInstanceParam) {
    // Needs the WithdrawalApi assigned at the end of initialize; MyQrVM, InvoiceViewModel and
    // WithdrawalVM below take it.
    this.withdrawalRepositoryProvider = WithdrawalRepository_Factory.create(this.provideWithdrawalApi$wallet_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider);
    // Combines the withdrawal and account repositories.
    this.myQrVMProvider = MyQrVM_Factory.create(this.withdrawalRepositoryProvider, this.getAppPreferencesProvider, this.getResourcesProvider, this.accountRepositoryProvider, this.getServerErrorHandlerProvider);
    // Combines the account, service and payment repositories assigned in initialize.
    this.invoiceListVMProvider = InvoiceListVM_Factory.create(this.accountRepositoryProvider, this.serviceRepositoryProvider, this.paymentRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // Takes nine providers, including the traffic fine and municipal repositories and
    // SettingsPreference.
    this.servicesAndFinesVMProvider = ServicesAndFinesVM_Factory.create(this.trafficFineRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.serviceRepositoryProvider, this.getAppPreferencesProvider, this.getSettingsPreferencesProvider, this.municipalRepositoryProvider, this.appDynamicFeatureRepoProvider, this.getServerErrorHandlerProvider);
    // Takes ServiceRepository, AppPreferences, AppDynamicFeatureRepo and the error handler.
    this.serviceViewModelProvider = ServiceViewModel_Factory.create(this.serviceRepositoryProvider, this.getAppPreferencesProvider, this.appDynamicFeatureRepoProvider, this.getServerErrorHandlerProvider);
    // Another wallet Retrofit API, reusing the cached Retrofit that initialize set up.
    this.provideCreditCardApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitWallet$network_api_productReleaseProvider));
    // Reuses the CardPreferences provider created for card issuance in initialize, so both
    // repositories read one CardPreferences object.
    this.bankCardRepositoryProvider = BankCardRepository_Factory.create(this.provideCreditCardApi$wallet_productReleaseProvider, this.balanceSourceRepoProvider, this.getAppPreferencesProvider, this.provideCardPreferences$wallet_productReleaseProvider, this.getAppSchedulerProvider);
    // Wired after BankCardRepository, which it takes.
    this.bankCardViewModelProvider = BankCardViewModel_Factory.create(this.bankCardRepositoryProvider, this.balanceSourceRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // The only bank card view model that also takes AccountRepository and AnalyticsSender.
    this.bankCardInsertionVMProvider = BankCardInsertionVM_Factory.create(this.bankCardRepositoryProvider, this.accountRepositoryProvider, this.getAppPreferencesProvider, this.getResourcesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    // PaymentSourceRepo's factory is created inline and kept in no field, so no other provider
    // here uses it.
    this.cardViewModelProvider = CardViewModel_Factory.create(this.bankCardRepositoryProvider, PaymentSourceRepo_Factory.create(this.getAppDatabaseProvider), this.getResourcesProvider, this.discountCardRepositoryProvider, this.getServerErrorHandlerProvider);
    // Needs only AppPreferences and the error handler.
    this.demirViewModelProvider = DemirViewModel_Factory.create(this.getAppPreferencesProvider, this.getServerErrorHandlerProvider);
    // Takes the discount card repository set in initialize, plus AnalyticsSender.
    this.discountCardVMProvider = DiscountCardVM_Factory.create(this.discountCardRepositoryProvider, this.getResourcesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    // Takes the discount card repository without AnalyticsSender.
    this.discountSelectServicesVMProvider = DiscountSelectServicesVM_Factory.create(this.discountCardRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // The last of its eleven inputs, BankCardRepository, is assigned above, so this factory has to
    // come after the bank card block.
    this.withdrawalVMProvider = WithdrawalVM_Factory.create(this.withdrawalRepositoryProvider, this.paymentRepoProvider, this.balanceSourceRepoProvider, this.serviceRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getWalletPreferenceProvider, this.getAppSchedulerProvider, this.bankCardRepositoryProvider, this.getServerErrorHandlerProvider);
    // The map stores withdrawalVMProvider cast to Provider<ViewModel>. As a result, every
    // ViewModelFactory request for WithdrawalVM receives a new instance.
    this.bindServiceWithdrawalViewModelProvider = (Provider<ViewModel>) (Provider) this.withdrawalVMProvider;
    // One PaymentPlacesPreference per component; PlaceOfPaymentVM is its only consumer.
    this.providePaymentPlacesPreference$wallet_productReleaseProvider = DoubleCheck.provider(WalletModule_ProvidePaymentPlacesPreference$wallet_productReleaseFactory.create(walletModuleParam, this.getContextProvider));
    // Fourth API on the LKMediaTrusted Retrofit set up in initialize.
    this.providePlaceApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePlaceApi$network_api_productReleaseFactory.create(moyOWebserviceParam, this.provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Built from PlaceApi, AppPreferences, the core scheduler and the wallet database.
    this.placeOfPaymentRepositoryProvider = PlaceOfPaymentRepository_Factory.create(this.providePlaceApi$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider, this.provideWalletDatabase$wallet_productReleaseProvider);
    // Takes the payment places preference, the repository, the core scheduler, Resources and the
    // error handler.
    this.placeOfPaymentVMProvider = PlaceOfPaymentVM_Factory.create(this.providePaymentPlacesPreference$wallet_productReleaseProvider, this.placeOfPaymentRepositoryProvider, this.getAppSchedulerProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // Takes Context and the account, withdrawal and payment repositories.
    this.invoiceViewModelProvider = InvoiceViewModel_Factory.create(this.accountRepositoryProvider, this.getContextProvider, this.withdrawalRepositoryProvider, this.paymentRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // Wallet Retrofit API feeding ScannerRepository.
    this.provideQrCodeApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitWallet$network_api_productReleaseProvider));
    // The third Retrofit built on the shared authenticated MoyOWebservice client; it backs
    // QrParserApi and TaxesApi.
    this.provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseFactory.create(moyOWebserviceParam, this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider, this.getContextProvider));
    // The older parser API on the ToBaseUrl Retrofit.
    this.provideQrParserApi$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory.create(walletWebserviceParam, this.provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider));
    // The newer parser API on the base-URL Retrofit, so the two parser APIs use different clients.
    this.provideNewQrParserApi$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideNewQrParserApi$network_api_productReleaseFactory.create(walletWebserviceParam, this.provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // Needs both parser APIs, the QR code API and the cached PetroleumApi from initialize.
    this.scannerRepositoryProvider = ScannerRepository_Factory.create(this.provideQrCodeApi$wallet_productReleaseProvider, this.provideQrParserApi$network_api_productReleaseProvider, this.provideNewQrParserApi$network_api_productReleaseProvider, this.providePetroleumApi$network_api_productReleaseProvider, this.provideAppSchedulerProvider$wallet_productReleaseProvider);
    // IsMobileOperatorServiceUseCase_Factory.create() is called once for each of the five view
    // model factories that take it, so none of them share that factory object.
    this.paymentVMProvider = PaymentVM_Factory.create(this.getAppPreferencesProvider, IsMobileOperatorServiceUseCase_Factory.create(), this.getWalletPreferenceProvider, this.serviceRepositoryProvider, this.scannerRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.balanceSourceRepoProvider, this.getServerErrorHandlerProvider);
    // RequisiteInputVM, PhoneInputVM, SmartRequisiteInputVM and MoneyTransferRequisiteVM take the
    // same eleven providers in the same order.
    this.requisiteInputVMProvider = RequisiteInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    this.phoneInputVMProvider = PhoneInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    this.smartRequisiteInputVMProvider = SmartRequisiteInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    // Takes PaymentRepo first, then seven of the common inputs, with no
    // IsMobileOperatorServiceUseCase.
    this.additionalFieldsInputVMProvider = AdditionalFieldsInputVM_Factory.create(this.paymentRepoProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider);
    // Starts with AccountRepository, followed by seven of the common inputs.
    this.tINConfirmationVMProvider = TINConfirmationVM_Factory.create(this.accountRepositoryProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider);
    // A WalletApiService API built on the ToBaseUrl Retrofit rather than the wallet Retrofit.
    this.provideTaxesApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider));
    // Built from TaxesApi and the core scheduler.
    this.taxesRepoProvider = TaxesRepo_Factory.create(this.provideTaxesApi$wallet_productReleaseProvider, this.getAppSchedulerProvider);
    // Takes TaxesRepo first, then seven of the common inputs.
    this.taxesVMProvider = TaxesVM_Factory.create(this.taxesRepoProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider);
    // InvoiceAmountInputVM, ServiceAmountInputVM and TipsPaymentVM take the same nine providers in
    // the same order.
    this.invoiceAmountInputVMProvider = InvoiceAmountInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.serviceAmountInputVMProvider = ServiceAmountInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    // Starts with AccountRepository, then the nine-provider set used by the amount-input view
    // models.
    this.specialServicePaymentVMProvider = SpecialServicePaymentVM_Factory.create(this.accountRepositoryProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    // Adds MoneyTransfersRepository and WalletPreference in front of the nine-provider set.
    this.moneyTransferVMProvider = MoneyTransferVM_Factory.create(this.moneyTransfersRepositoryProvider, this.getWalletPreferenceProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.moneyTransferRequisiteVMProvider = MoneyTransferRequisiteVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    // Built from Resources; both MoneyTransferConfirmVM and MoneyTransferPaymentInfoVM receive
    // this one provider field.
    this.moneyTransferReceiverDetailUseCaseProvider = MoneyTransferReceiverDetailUseCase_Factory.create(this.getResourcesProvider);
    // Creates the paid-via use case factory inline, while the receiver-detail provider comes from
    // the field just assigned.
    this.moneyTransferConfirmVMProvider = MoneyTransferConfirmVM_Factory.create(this.moneyTransfersRepositoryProvider, MoneyTransferPaidViaDetailUseCase_Factory.create(), this.moneyTransferReceiverDetailUseCaseProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider);
    // Built from Context; five view model factories below take this one provider field.
    this.transactionPaidViaDetailUseCaseProvider = TransactionPaidViaDetailUseCase_Factory.create(this.getContextProvider);
    // PamsPaymentConfirmVM, SMSConfirmationVM, TipsConfirmPaymentVM and TipsSMSConfirmationVM take
    // the same six providers; each call creates its own TransactionReceiverDetailUseCase factory.
    this.pamsPaymentConfirmVMProvider = PamsPaymentConfirmVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.sMSConfirmationVMProvider = SMSConfirmationVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.tipsConfirmPaymentVMProvider = TipsConfirmPaymentVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.tipsSMSConfirmationVMProvider = TipsSMSConfirmationVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    // Takes fourteen providers: the payment detail use cases plus favorites, account, service
    // availability and the core scheduler.
    this.pamsPaymentInfoVMProvider = PamsPaymentInfoVM_Factory.create(this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create(), this.serviceAvailabilityRepositoryProvider, this.getServerErrorHandlerProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getAnalyticsSenderProvider, this.favoritesRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider);
    // Pairs the money transfer detail use cases with PaymentRepo, the core scheduler and
    // AnalyticsSender.
    this.moneyTransferPaymentInfoVMProvider = MoneyTransferPaymentInfoVM_Factory.create(this.paymentRepoProvider, MoneyTransferPaidViaDetailUseCase_Factory.create(), this.moneyTransferReceiverDetailUseCaseProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getAnalyticsSenderProvider, this.favoritesRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider);
    // The market Retrofit reuses the cached bonus OkHttpClient from initialize, not a wallet
    // client.
    this.provideRetrofitMarket$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideRetrofitMarket$network_api_productReleaseFactory.create(walletWebserviceParam, this.provideOkHttpClient$bonus_productReleaseProvider, this.getContextProvider));
    // A WalletApiService API on the market Retrofit.
    this.provideMarketApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideMarketApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitMarket$network_api_productReleaseProvider));
    // Built from MarketApi and the WalletModule scheduler.
    this.marketRepositoryProvider = MarketRepository_Factory.create(this.provideMarketApi$wallet_productReleaseProvider, this.provideAppSchedulerProvider$wallet_productReleaseProvider);
    // Combines the market and scanner repositories with service availability, payment and service
    // repositories, Gson and AnalyticsSender.
    this.onScanningVMProvider = OnScanningVM_Factory.create(this.marketRepositoryProvider, this.scannerRepositoryProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.serviceRepositoryProvider, this.getAppPreferencesProvider, this.getGsonProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    // Uses the same nine providers as the amount-input view models.
    this.tipsPaymentVMProvider = TipsPaymentVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    // Needs only PaymentRepo and the error handler.
    this.amountViaVMProvider = AmountViaVM_Factory.create(this.paymentRepoProvider, this.getServerErrorHandlerProvider);
    // The last provider the map reads; it has to be assigned before the map is built on the next
    // statement.
    this.customServiceAmountInputVMProvider = CustomServiceAmountInputVM_Factory.create(this.creditsRepositoryProvider, this.cardIssuanceRepositoryProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    // Capacity 45 matches the 45 put() calls. Each value is cast to a raw Provider because a field
    // typed Provider<SomeVM> is not assignable to Provider<ViewModel>. The map keeps the provider
    // references read here, so every field passed must already be assigned. The fields for
    // BalanceInfoVM through TerminalsAndOfficesVM are read here but assigned outside this method.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(45)
        .put(BalanceInfoVM.class, (Provider) balanceInfoVMProvider)
        .put(AvailableMunicipalServicesVM.class, (Provider) availableMunicipalServicesVMProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(FavoriteVM.class, (Provider) favoriteVMProvider)
        .put(WalletDetailingVM.class, (Provider) walletDetailingVMProvider)
        .put(StatementViewModel.class, (Provider) statementViewModelProvider)
        .put(UseTermsViewModel.class, (Provider) useTermsViewModelProvider)
        .put(ContactPickerVM.class, (Provider) contactPickerVMProvider)
        .put(TerminalsAndOfficesVM.class, (Provider) terminalsAndOfficesVMProvider)
        .put(MyQrVM.class, (Provider) myQrVMProvider)
        .put(InvoiceListVM.class, (Provider) invoiceListVMProvider)
        .put(ServicesAndFinesVM.class, (Provider) servicesAndFinesVMProvider)
        .put(ServiceViewModel.class, (Provider) serviceViewModelProvider)
        .put(BankCardViewModel.class, (Provider) bankCardViewModelProvider)
        .put(CardViewModel.class, (Provider) cardViewModelProvider)
        .put(BankCardInsertionVM.class, (Provider) bankCardInsertionVMProvider)
        .put(DemirViewModel.class, (Provider) demirViewModelProvider)
        .put(DiscountCardVM.class, (Provider) discountCardVMProvider)
        .put(DiscountSelectServicesVM.class, (Provider) discountSelectServicesVMProvider)
        .put(WithdrawalVM.class, (Provider) bindServiceWithdrawalViewModelProvider)
        .put(PlaceOfPaymentVM.class, (Provider) placeOfPaymentVMProvider)
        .put(InvoiceViewModel.class, (Provider) invoiceViewModelProvider)
        .put(PaymentVM.class, (Provider) paymentVMProvider)
        .put(RequisiteInputVM.class, (Provider) requisiteInputVMProvider)
        .put(PhoneInputVM.class, (Provider) phoneInputVMProvider)
        .put(SmartRequisiteInputVM.class, (Provider) smartRequisiteInputVMProvider)
        .put(AdditionalFieldsInputVM.class, (Provider) additionalFieldsInputVMProvider)
        .put(TINConfirmationVM.class, (Provider) tINConfirmationVMProvider)
        .put(TaxesVM.class, (Provider) taxesVMProvider)
        .put(InvoiceAmountInputVM.class, (Provider) invoiceAmountInputVMProvider)
        .put(ServiceAmountInputVM.class, (Provider) serviceAmountInputVMProvider)
        .put(SpecialServicePaymentVM.class, (Provider) specialServicePaymentVMProvider)
        .put(MoneyTransferVM.class, (Provider) moneyTransferVMProvider)
        .put(MoneyTransferRequisiteVM.class, (Provider) moneyTransferRequisiteVMProvider)
        .put(MoneyTransferConfirmVM.class, (Provider) moneyTransferConfirmVMProvider)
        .put(PamsPaymentConfirmVM.class, (Provider) pamsPaymentConfirmVMProvider)
        .put(SMSConfirmationVM.class, (Provider) sMSConfirmationVMProvider)
        .put(TipsConfirmPaymentVM.class, (Provider) tipsConfirmPaymentVMProvider)
        .put(TipsSMSConfirmationVM.class, (Provider) tipsSMSConfirmationVMProvider)
        .put(PamsPaymentInfoVM.class, (Provider) pamsPaymentInfoVMProvider)
        .put(MoneyTransferPaymentInfoVM.class, (Provider) moneyTransferPaymentInfoVMProvider)
        .put(OnScanningVM.class, (Provider) onScanningVMProvider)
        .put(TipsPaymentVM.class, (Provider) tipsPaymentVMProvider)
        .put(AmountViaVM.class, (Provider) amountViaVMProvider)
        .put(CustomServiceAmountInputVM.class, (Provider) customServiceAmountInputVMProvider)
        .build();
    // Created only after the map provider exists, since its factory captures that map provider
    // here. DoubleCheck ensures one ViewModelFactory serves every screen of this component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Reuses provideRetrofitLK from initialize, so the OnboardingApi shares the authenticated
    // client with LKApi.
    this.provideOnboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModuleParam, this.provideRetrofitLK$network_api_productReleaseProvider));
    // The final assignment. onboardingRepositoryImpl depends on this provider, so inject calls
    // that use it must come after construction, which is always true for code holding the built
    // component.
    this.provideOnboardingDatabaseProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingDatabaseFactory.create(onboardingModuleParam, this.getContextProvider));
  }


    /**
     * Each public inject method delegates to a private helper that fills the instance's fields;
     * the helper's return value is dropped because injection changes the object passed in.
     */
    @Override
    public void inject(BalanceInfoActivity balanceInfoActivity) {
        injectBalanceInfoActivity(balanceInfoActivity);
    }


    /**
     * Fragment route: analytics first through SimpleFragment's injector, then the shared
     * ViewModelFactory through BaseFragment's injector.
     */
    @Override
    public void inject(final BalanceInfoFragment balanceInfoFragment) {
        injectBalanceInfoFragment(balanceInfoFragment);
    }


    /**
     * WalletFragment receives the same factory object as every other screen injected by this
     * component.
     */
    @Override
    public void inject(WalletFragment walletFragment) {
        injectWalletFragment(walletFragment);
    }


    /**
     * Activity route: the factory is set before the analytics sender.
     */
    @Override
    public void inject(final FavoritesActivity favoritesActivity) {
        injectFavoritesActivity(favoritesActivity);
    }


    /**
     * The factory this activity receives holds the WalletDetailingVM provider set up in
     * initialize.
     */
    @Override
    public void inject(WalletDetailingActivity walletDetailingActivity) {
        injectWalletDetailingActivity(walletDetailingActivity);
    }


    /**
     * The factory this activity receives holds the StatementViewModel provider, which needs only
     * ServerErrorHandler.
     */
    @Override
    public void inject(StatementActivity statementActivity) {
        injectStatementActivity(statementActivity);
    }


    /**
     * The activity and fragment overloads for the terms screen receive the same cached factory.
     */
    @Override
    public void inject(UseTermsActivity useTermsActivity) {
        injectUseTermsActivity(useTermsActivity);
    }

    
    @Override
    public void inject(UseTermsFragment useTermsFragment) {
        injectUseTermsFragment(useTermsFragment);
    }


    /**
     * AutoPaySettingsFragment uses the fragment route: analytics, then factory.
     */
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
     * The factory handed to the favorites navigator is the same object that the favorites activity
     * and fragments receive.
     */
    @Override
    public void inject(FavoriteNavigatorFragment favoritesNavigatorFragment) {
        injectFavoriteNavigatorFragment(favoritesNavigatorFragment);
    }


    /**
     * Detailing screens all use the fragment route, and the map they reach holds
     * WalletDetailingVM.
     */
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


    /**
     * The factory this activity receives holds the ContactPickerVM provider, which takes Context
     * directly.
     */
    @Override
    public void inject(ContactPickerActivity contactPickerActivity) {
        injectContactPickerActivity(contactPickerActivity);
    }


    /**
     * The factory reaches TerminalsAndOfficesVM, built on the unauthenticated MoyOWebservice
     * Retrofit chain.
     */
    @Override
    public void inject(TerminalsOnMapFragment terminalsOnMapFragment) {
        injectTerminalsOnMapFragment(terminalsOnMapFragment);
    }


    /**
     * The old and new wallet content and blocked fragments all use the fragment route with the
     * shared factory.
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
    public void inject(WalletBlockedFragment walletBlockedFragment) {
        injectWalletBlockedFragment(walletBlockedFragment);
    }

    @Override
    public void inject(WalletContentFragment walletContentFragment) {
        injectWalletContentFragment(walletContentFragment);
    }


    /**
     * Activity route; the factory holds the MyQrVM provider.
     */
    @Override
    public void inject(MyQrActivity myQrActivity) {
        injectMyQrActivity(myQrActivity);
    }


    /**
     * Activity route for the unpaid invoices flow; its fragments use the fragment route.
     */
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


    /**
     * Activity route for services and fines; its navigator and list fragments use the fragment
     * route.
     */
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


    /**
     * ServiceCategoryFragment uses NavigatedBaseFragment's injector, so the factory is set before
     * analytics, unlike the other catalog fragments.
     */
    @Override
    public void inject(ServiceCategoryFragment serviceCategoryFragment) {
        injectServiceCategoryFragment(serviceCategoryFragment);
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
     * Card screens get a mix: CardsFragment uses the NavigatedBaseFragment injector, the other
     * card fragments use the SimpleFragment and BaseFragment injectors.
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


    /**
     * Uses the NavigatedBaseFragment route, with the factory first.
     */
    @Override
    public void inject(CardsFragment cardsFragment) {
        injectCardsFragment(cardsFragment);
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


    /**
     * Also receives an onboarding repository besides the analytics sender and factory.
     */
    @Override
    public void inject(BonusCardScannerFragment bonusCardScannerFragment) {
        injectBonusCardScannerFragment(bonusCardScannerFragment);
    }


    /**
     * Activity route; the factory holds WithdrawalVM through the raw-typed alias.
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
     * Activity route for the scanner guide; its fragment uses the fragment route without an
     * onboarding repository.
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
     * The payment place fragments all reach PlaceOfPaymentVM through the same factory.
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
     * The tips fragments reach TipsPaymentVM and the two tips confirmation view models through the
     * shared factory.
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
     * Activity route for the payment flow, whose fragments below use the fragment route.
     */
    @Override public void inject(PaymentFlowActivity fragment) {
        injectPaymentFlowActivity(fragment);
    }


    @Override public void inject(PaymentNavigatorFragment fragment) {
        injectPaymentNavigatorFragment(fragment);
    }


    /**
     * The requisite-input fragments reach view models that share the same eleven-provider input
     * set.
     */
    @Override public void inject(ServiceRequisiteInputFragment fragment) {
        injectServiceRequisiteInputFragment(fragment);
    }

    @Override public void inject(PhoneInputFragment fragment) {
        injectPhoneInputFragment(fragment);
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


    @Override public void inject(ServiceAmountInputFragment fragment) {
        injectServiceAmountInputFragment(fragment);
    }


    @Override public void inject(SpecialServicePaymentFragment fragment) {
        injectSpecialServicePaymentFragment(fragment);
    }


    @Override public void inject(InvoiceAmountInputFragment fragment) {
        injectInvoiceAmountInputFragment(fragment);
    }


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


    /**
     * The confirmation fragments reach view models built on the shared
     * TransactionPaidViaDetailUseCase provider.
     */
    @Override public void inject(ConfirmPamsPaymentFragment fragment) {
        injectConfirmPamsPaymentFragment(fragment);
    }


    @Override public void inject(SMSConfirmationFragment fragment) {
        injectSMSConfirmationFragment(fragment);
    }


    @Override public void inject(PaymentResultInfoFragment fragment) {
        injectPaymentResultInfoFragment(fragment);
    }


    /**
     * AmountViaFragment reaches AmountViaVM, whose inputs are only PaymentRepo and the error
     * handler.
     */
    @Override
    public void inject(AmountViaFragment amountViaFragment) {
        injectAmountViaFragment(amountViaFragment);
    }


    /**
     * Fragment route: the analytics sender comes straight from coreComponent and is set first. If
     * it is null, checkNotNullFromComponent throws before the factory is set. The factory comes
     * from the DoubleCheck, so the first helper to run creates it and all others reuse it.
     */
    private PaymentNavigatorFragment injectPaymentNavigatorFragment(PaymentNavigatorFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two steps as the navigator; this fragment's factory holds the PhoneInputVM provider.
     */
    private PhoneInputFragment injectPhoneInputFragment(PhoneInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * Same two fragment steps; RequisiteInputVM is reachable through the factory.
     */
    private ServiceRequisiteInputFragment injectServiceRequisiteInputFragment(ServiceRequisiteInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; SmartRequisiteInputVM is reachable through the factory.
     */
    private SmartRequisiteInputFragment injectSmartRequisiteInputFragment(SmartRequisiteInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; AdditionalFieldsInputVM is reachable through the factory.
     */
    private AdditionalFieldsInputFragment injectAdditionalFieldsInputFragment(AdditionalFieldsInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; TINConfirmationVM is reachable through the factory.
     */
    private TINConfirmationFragment injectTINConfirmationFragment(TINConfirmationFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; no view model in the map is named after this fragment.
     */
    private IdentificationRequirementFragment injectIdentificationRequirementFragment(IdentificationRequirementFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; TaxesVM, backed by the ToBaseUrl Retrofit, is reachable through the
     * factory.
     */
    private TaxCalculatorFragment injectTaxCalculatorFragment(TaxCalculatorFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; ServiceAmountInputVM is reachable through the factory.
     */
    private ServiceAmountInputFragment injectServiceAmountInputFragment(ServiceAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; SpecialServicePaymentVM is reachable through the factory.
     */
    private SpecialServicePaymentFragment injectSpecialServicePaymentFragment(SpecialServicePaymentFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; InvoiceAmountInputVM is reachable through the factory.
     */
    private InvoiceAmountInputFragment injectInvoiceAmountInputFragment(InvoiceAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; MoneyTransferRequisiteVM is reachable through the factory.
     */
    private MoneyTransferRequisiteFragment injectMoneyTransferRequisiteFragment(MoneyTransferRequisiteFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; MoneyTransferVM is reachable through the factory.
     */
    private MoneyTransferAmountFragment injectMoneyTransferAmountFragment(MoneyTransferAmountFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; MoneyTransferConfirmVM is reachable through the factory.
     */
    private MoneyTransferConfirmFragment injectMoneyTransferConfirmFragment(MoneyTransferConfirmFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps, shared by the identification-required amount screen.
     */
    private IdentificationRequiredAmountInputFragment injectIdentificationRequiredAmountInputFragment(IdentificationRequiredAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; PamsPaymentConfirmVM is reachable through the factory.
     */
    private ConfirmPamsPaymentFragment injectConfirmPamsPaymentFragment(ConfirmPamsPaymentFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; SMSConfirmationVM is reachable through the factory.
     */
    private SMSConfirmationFragment injectSMSConfirmationFragment(SMSConfirmationFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; PamsPaymentInfoVM and MoneyTransferPaymentInfoVM are reachable
     * through the factory.
     */
    private PaymentResultInfoFragment injectPaymentResultInfoFragment(PaymentResultInfoFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; AmountViaVM is reachable through the factory.
     */
    private AmountViaFragment injectAmountViaFragment(AmountViaFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps; reached through the inject overload near the end of the class.
     */
    private PaymentGasolineFailedFragment injectPaymentGasolineFailedFragment(PaymentGasolineFailedFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Adds a third step after the fragment route. onboardingRepositoryImpl() builds a new
     * onboarding repository on each call, so re-injecting this fragment replaces the repository
     * with a new object that wraps the same cached API and database.
     */
    private OnScanningPaymentFragment injectOnScanningPaymentFragment(OnScanningPaymentFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        ScannerFragment_MembersInjector.injectOnboardingRepository(instance, onboardingRepositoryImpl());
        return instance;
    }


    /**
     * Same two fragment steps; CustomServiceAmountInputVM, the one view model with the credits and
     * card issuance repositories, is reachable through the factory.
     */
    private CustomServiceAmountInputFragment injectCustomServiceAmountInputFragment(CustomServiceAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Same two fragment steps, reached through the inject overload near the end of the class.
     */
    private CheckRequisiteAmountInputFragment injectCheckRequisiteAmountInputFragment(CheckRequisiteAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }


    /**
     * Bottom sheets take only the analytics sender, through
     * BaseBottomSheetAnalyticsDialogFragment's injector; no ViewModelFactory is set on them.
     */
    private PaymentSourceBottomSheet injectPaymentSourceBottomSheet(PaymentSourceBottomSheet instance) {
        BaseBottomSheetAnalyticsDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        return instance;
    }


    /**
     * Analytics only, like the other bottom sheets.
     */
    private PaymentInfoBottomSheet injectPaymentInfoBottomSheet(PaymentInfoBottomSheet instance) {
        BaseBottomSheetAnalyticsDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        return instance;
    }


    /**
     * Analytics only; this sheet type lives outside the wallet packages but is injected by this
     * component.
     */
    private PaymentSourceSelectorBottomSheet injectPaymentSourceSelectorBottomSheet(PaymentSourceSelectorBottomSheet instance) {
        BaseBottomSheetAnalyticsDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        return instance;
    }

  /**
   * Activity route: the factory is set first and the analytics sender second, the reverse of the
   * fragment route. A null analytics sender therefore throws after the factory has already been
   * set on the instance.
   */
  private BalanceInfoActivity injectBalanceInfoActivity(BalanceInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragment route; BalanceInfoVM, wired without Resources in initialize, is reachable through the
   * factory.
   */
  private BalanceInfoFragment injectBalanceInfoFragment(BalanceInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Fragment route; MainViewModel, with its sixteen inputs, is reachable through the factory.
   */
  private WalletFragment injectWalletFragment(WalletFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private WalletDetailingActivity injectWalletDetailingActivity(WalletDetailingActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private StatementActivity injectStatementActivity(StatementActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private UseTermsActivity injectUseTermsActivity(UseTermsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragment route, analytics first.
   */
  private UseTermsFragment injectUseTermsFragment(UseTermsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AutoPaySettingsFragment injectAutoPaySettingsFragment(AutoPaySettingsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FavoritesAddFragment injectFavoritesAddFragment(FavoritesAddFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FavoritesEditFragment injectFavoritesEditFragment(FavoritesEditFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FavoriteRequisiteInputFragment injectFavoriteRequisiteInputFragment(FavoriteRequisiteInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FavoriteSmartRequisiteFragment injectFavoriteSmartRequisiteFragment(FavoriteSmartRequisiteFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Fragment route; the navigator gets the same factory as the screens it hosts.
   */
  private FavoriteNavigatorFragment injectFavoriteNavigatorFragment(FavoriteNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DetailingSMSConfirmationFragment injectDetailingSMSConfirmationFragment(DetailingSMSConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WalletHistoryFragment injectWalletHistoryFragment(WalletHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ReplenishmentsHistoryFragment injectReplenishmentsHistoryFragment(ReplenishmentsHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BonusesHistoryFragment injectBonusesHistoryFragment(BonusesHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CategoryDetailingFragment injectCategoryDetailingFragment(CategoryDetailingFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private HistoryDetailingFragment injectHistoryDetailingFragment(HistoryDetailingFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DetailingOrderFragment injectDetailingOrderFragment(DetailingOrderFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MoneyTransferHistoryFragment injectMoneyTransferHistoryFragment(MoneyTransferHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MyBillsFragment injectMyBillsFragment(MyBillsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ElcartHistoryFragment injectElcartHistoryFragment(ElcartHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private VisaHistoryFragment injectVisaHistoryFragment(VisaHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private ContactPickerActivity injectContactPickerActivity(ContactPickerActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private TerminalsOnMapFragment injectTerminalsOnMapFragment(TerminalsOnMapFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NewWalletContentFragment injectNewWalletContentFragment(NewWalletContentFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NewWalletBlockedFragment injectNewWalletBlockedFragment(NewWalletBlockedFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WalletBlockedFragment injectWalletBlockedFragment(WalletBlockedFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WalletContentFragment injectWalletContentFragment(WalletContentFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private MyQrActivity injectMyQrActivity(MyQrActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private UnpaidInvoicesFlowActivity injectUnpaidInvoicesFlowActivity(UnpaidInvoicesFlowActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private UnpaidInvoicesNavigatorFragment injectUnpaidInvoicesNavigatorFragment(UnpaidInvoicesNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UnpaidInvoiceListFragment injectUnpaidInvoiceListFragment(UnpaidInvoiceListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private ServicesAndFinesFlowActivity injectServicesAndFinesFlowActivity(ServicesAndFinesFlowActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ServicesAndFinesNavigatorFragment injectServicesAndFinesNavigatorFragment(ServicesAndFinesNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ServicesAndFinesListFragment injectServicesAndFinesListFragment(ServicesAndFinesListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BillsTypeListFragment injectBillsTypeListFragment(BillsTypeListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private ServiceActivity injectServiceActivity(ServiceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ServiceCatalogFragment injectServiceCatalogFragment(ServiceCatalogFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ServiceSubcategoryFragment injectServiceSubcategoryFragment(ServiceSubcategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CatalogNavigatorFragment injectCatalogNavigatorFragment(CatalogNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FavoritesServiceCatalogFragment injectFavoritesServiceCatalogFragment(FavoritesServiceCatalogFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route; ServiceViewModel is reachable through the factory.
   */
  private RequestNewServiceActivity injectRequestNewServiceActivity(RequestNewServiceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route; CardViewModel, with its inline PaymentSourceRepo, is reachable through the
   * factory.
   */
  private CardActivity injectCardActivity(CardActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route; BankCardInsertionVM is reachable through the factory.
   */
  private BankCardInsertionActivity injectBankCardInsertionActivity(BankCardInsertionActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route; DemirViewModel is reachable through the factory.
   */
  private DemirActivity injectDemirActivity(DemirActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private DiscountSelectServicesFragment injectDiscountSelectServicesFragment(DiscountSelectServicesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DiscountCardsListFragment injectDiscountCardsListFragment(DiscountCardsListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BankCardsFragment injectBankCardsFragment(BankCardsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Uses NavigatedBaseFragment's injector, which sets the factory before analytics, like the
   * activity route.
   */
  private CardsFragment injectCardsFragment(CardsFragment instance) {
    NavigatedBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    NavigatedBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * NavigatedBaseFragment route again, the only other screen besides CardsFragment that uses it.
   */
  private ServiceCategoryFragment injectServiceCategoryFragment(ServiceCategoryFragment instance) {
    NavigatedBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    NavigatedBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CardsNavigatorFragment injectCardsNavigatorFragment(CardsNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DiscountCardViewFragment injectDiscountCardViewFragment(DiscountCardViewFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DiscountCardAddFragment injectDiscountCardAddFragment(DiscountCardAddFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DiscountCardEditFragment injectDiscountCardEditFragment(DiscountCardEditFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Fragment route; WithdrawalVM is reachable through the factory.
   */
  private WithdrawalBalanceFragment injectWithdrawalBalanceFragment(WithdrawalBalanceFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BankCardEditFragment injectBankCardEditFragment(BankCardEditFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Gets the same third step as OnScanningPaymentFragment: a new onboarding repository on each
   * injection.
   */
  private BonusCardScannerFragment injectBonusCardScannerFragment(BonusCardScannerFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    ScannerFragment_MembersInjector.injectOnboardingRepository(instance, onboardingRepositoryImpl());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private WithdrawalNavigatorFragment injectWithdrawalNavigatorFragment(WithdrawalNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalWalletFragment injectWithdrawalWalletFragment(WithdrawalWalletFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalCodeFragment injectWithdrawalCodeFragment(WithdrawalCodeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalDetailsFragment injectWithdrawalDetailsFragment(WithdrawalDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalSmsCodeFragment injectWithdrawalSmsCodeFragment(WithdrawalSmsCodeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalServiceListFragment injectWithdrawalServiceListFragment(WithdrawalServiceListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalInfoFragment injectWithdrawalInfoFragment(WithdrawalInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LimitsFragment injectLimitsFragment(LimitsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WithdrawalResultFragment injectWithdrawalResultFragment(WithdrawalResultFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private ScannerGuideActivity injectScannerGuideActivity(ScannerGuideActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ScannerGuideFragment injectScannerGuideFragment(ScannerGuideFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route; InvoiceViewModel is reachable through the factory.
   */
  private InvoiceQrActivity injectInvoiceQrActivity(InvoiceQrActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Activity route, factory first.
   */
  private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private PaymentPlaceCategoryFragment injectPaymentPlaceCategoryFragment(PaymentPlaceCategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PaymentPlaceSubCategoryFragment injectPaymentPlaceSubCategoryFragment(PaymentPlaceSubCategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PaymentPlacesFragment injectPaymentPlacesFragment(PaymentPlacesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PlaceSearchFragment injectPlaceSearchFragment(PlaceSearchFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PaymentPlaceInfoFragment injectPaymentPlaceInfoFragment(PaymentPlaceInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NearbyPaymentPlacesFragment injectNearbyPaymentPlacesFragment(NearbyPaymentPlacesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PaymentPlaceBottomFragment injectPaymentPlaceBottomFragment(PaymentPlaceBottomFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TipsAmountPaymentFragment injectTipsAmountPaymentFragment(TipsAmountPaymentFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TipsConfirmPaymentFragment injectTipsConfirmPaymentFragment(TipsConfirmPaymentFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TipsSMSConfirmationFragment injectTipsSMSConfirmationFragment(TipsSMSConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TipsPaymentResultFragment injectTipsPaymentResultFragment(TipsPaymentResultFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Activity route, factory first; PaymentVM is reachable through the factory.
   */
  private PaymentFlowActivity injectPaymentFlowActivity(PaymentFlowActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


    /**
     * Collects the two required values; every module is created inside build() and none can be
     * supplied by the caller.
     */
    private static final class Builder extends WalletComponent.Builder {
        /**
         * Held only to pass to the constructor, which forwards it to both initialize methods.
         */
        private Object seedInstance;

        private CoreComponent coreComponent;

        @Override
        public void seedInstance(Object instance) {
            // checkNotNull rejects null right away with NullPointerException, so the later
            // checkBuilderRequirement only catches a setter that was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public DaggerWalletComponent.Builder plus(CoreComponent component) {
            // Rejects null the same way and returns this for chaining, while seedInstance returns
            // nothing.
            this.coreComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public WalletComponent build() {
            // The seed instance is checked first, so if both values are missing the message names
            // Object.
            Preconditions.checkBuilderRequirement(seedInstance, Object.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            // Each build() call creates new module objects and therefore new DoubleCheck caches;
            // two components from the same builder share only the CoreComponent.
            return new DaggerWalletComponent(
                new WalletWebservice(),
                new NewWalletWebService(),
                new WalletApiService(),
                new MoyOWebservice(),
                new WalletModule(),
                new CreditsModule(),
                new CreditsWebService(),
                new MunicipalWebService(),
                new BonusWebService(),
                new CardIssuanceWebService(),
                new WalletLotteryModule(),
                new OnboardingModule(),
                coreComponent,
                seedInstance);
        }
    }


    /**
     * Adapter turning a CoreComponent getter into a Provider. It caches nothing, so each get()
     * asks CoreComponent again, and a null return throws NullPointerException.
     */
    private static final class core_di_CoreComponent_getLkDatabase implements Provider<LKAppDatabase> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getLkDatabase(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LKAppDatabase get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase());
        }
    }


    /**
     * Same adapter pattern for AppDatabase; BalanceSourceRepo, AppDynamicFeatureRepo and several
     * other factories call it whenever they build.
     */
    private static final class core_di_CoreComponent_getAppDatabase implements Provider<AppDatabase> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAppDatabase(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppDatabase get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase());
        }
    }


    /**
     * Same pattern for the core scheduler, the one most repositories here take.
     */
    private static final class core_di_CoreComponent_getAppSchedulerProvider implements Provider<SchedulerProvider> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAppSchedulerProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
        }
    }


    /**
     * Same pattern for ServerErrorHandler, which every OkHttpClient factory and most view model
     * factories take.
     */
    private static final class core_di_CoreComponent_getServerErrorHandler implements Provider<ServerErrorHandler> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getServerErrorHandler(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ServerErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
        }
    }


    /**
     * Same pattern for Resources.
     */
    private static final class core_di_CoreComponent_getResources implements Provider<Resources> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getResources(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
        }
    }


    /**
     * Same pattern for WalletPreference, taken by three Retrofit factories and several
     * repositories.
     */
    private static final class core_di_CoreComponent_getWalletPreference implements Provider<WalletPreference> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getWalletPreference(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public WalletPreference get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
        }
    }


    /**
     * Same pattern for Context, which several cached providers read only on their first get().
     */
    private static final class core_di_CoreComponent_getContext implements Provider<Context> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getContext(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
        }
    }


    /**
     * Same pattern for SettingsPreference.
     */
    private static final class core_di_CoreComponent_getSettingsPreferences implements Provider<SettingsPreference> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getSettingsPreferences(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SettingsPreference get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getSettingsPreferences());
        }
    }


    /**
     * Same pattern for Gson.
     */
    private static final class core_di_CoreComponent_getGson implements Provider<Gson> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getGson(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getGson());
        }
    }


    /**
     * Same pattern for LocalStorageHelper, the first input of every OkHttpClient factory here.
     */
    private static final class core_di_CoreComponent_getLocalStorageHelper implements Provider<LocalStorageHelper> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getLocalStorageHelper(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LocalStorageHelper get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
        }
    }


    /**
     * Same pattern for AppPreferences.
     */
    private static final class core_di_CoreComponent_getAppPreferences implements Provider<AppPreferences> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAppPreferences(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
        }
    }


    /**
     * Same pattern for AnalyticsSender; the inject helpers bypass it and call the getter directly.
     */
    private static final class core_di_CoreComponent_getAnalyticsSender implements Provider<AnalyticsSender> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAnalyticsSender(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AnalyticsSender get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
        }
    }


    @Override
    public void inject(Object object) {
    }


    @Override
    public void inject(PetroleumProgressFragment fragment) {
    }


    @Override
    public void inject(LowWalletBalanceFragment fragment) {
    }


    @Override
    public void inject(BonusLowBalanceFragment fragment) {
    }


    @Override
    public void inject(TerminalDetailsFragment fragment) {
    }


    @Override
    public void inject(UnavailableServiceFragment fragment) {
    }

    /**
     * Delegates to the fragment route with analytics and factory.
     */
    @Override
    public void inject(CheckRequisiteAmountInputFragment fragment) {
        injectCheckRequisiteAmountInputFragment(fragment);
    }

    /**
     * Delegates to the fragment route with analytics and factory.
     */
    @Override
    public void inject(CustomServiceAmountInputFragment fragment) {
        injectCustomServiceAmountInputFragment(fragment);
    }

    /**
     * Delegates to the helper that also sets a new onboarding repository.
     */
    @Override
    public void inject(OnScanningPaymentFragment fragment) {
        injectOnScanningPaymentFragment(fragment);
    }

    /**
     * Delegates to the fragment route with analytics and factory.
     */
    @Override
    public void inject(PaymentGasolineFailedFragment fragment) {
        injectPaymentGasolineFailedFragment(fragment);
    }

    /**
     * Delegates to the analytics-only bottom sheet helper.
     */
    @Override
    public void inject(PaymentInfoBottomSheet fragment) {
        injectPaymentInfoBottomSheet(fragment);
    }

    /**
     * Delegates to the analytics-only bottom sheet helper.
     */
    @Override
    public void inject(PaymentSourceBottomSheet fragment) {
        injectPaymentSourceBottomSheet(fragment);
    }

    /**
     * Delegates to the analytics-only bottom sheet helper.
     */
    @Override
    public void inject(PaymentSourceSelectorBottomSheet fragment) {
        injectPaymentSourceSelectorBottomSheet(fragment);
    }
}
