package wallet.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import core.di.CoreComponent;
import core.di.ViewModelFactory_Factory;
import core.local_storage.CardPreferences;
import core.local_storage.PaymentPlacesPreference;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService;
import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePlaceApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideNewQrParserApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitMarket$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.api.NewQrParserApi;
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi;

import o.credits.di.provider.CreditsModule;
import o.credits.network.CreditsWebService;
import o.credits.repo.CreditsRepository;
import o.kg.network.service.BonusWebService;
import o.municipal.network.MunicipalWebService;
import o.municipal.repo.MunicipalRepository;

import okhttp3.OkHttpClient;

import onboarding.di.OnboardingModule;
import onboarding.di.OnboardingModule_ProvideOnboardingApiFactory;
import onboarding.di.OnboardingModule_ProvideOnboardingDatabaseFactory;
import onboarding.network.OnboardingApi;
import onboarding.storage.OnboardingHintsDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.interactors.payment.IsMobileOperatorServiceUseCase_Factory;
import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase_Factory;
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase;
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase_Factory;
import wallet.interactors.payment.TransactionPaidViaDetailUseCase_Factory;
import wallet.interactors.payment.TransactionReceiverDetailUseCase_Factory;
import wallet.network.WalletApiService;
import wallet.network.WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideMarketApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory;
import wallet.network.api.BankCardApi;
import wallet.network.api.MarketApi;
import wallet.repository.AccountRepository;
import wallet.repository.BankCardRepository;
import wallet.repository.BankCardRepository_Factory;
import wallet.repository.DiscountCardRepository;
import wallet.repository.FavoritesRepository;
import wallet.repository.MarketRepository;
import wallet.repository.MarketRepository_Factory;
import wallet.repository.MoneyTransfersRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.PlaceOfPaymentRepository;
import wallet.repository.PlaceOfPaymentRepository_Factory;
import wallet.repository.ScannerRepository_Factory;
import wallet.repository.TaxesRepo_Factory;
import wallet.repository.WithdrawalRepository_Factory;
import wallet.ui.balance.BalanceInfoVM;
import wallet.ui.card.BankCardViewModel;
import wallet.ui.card.BankCardViewModel_Factory;
import wallet.ui.card.credit.demir.DemirViewModel;
import wallet.ui.card.credit.demir.DemirViewModel_Factory;
import wallet.ui.card.credit.type.BankCardInsertionVM;
import wallet.ui.card.credit.type.BankCardInsertionVM_Factory;
import wallet.ui.card.discount.DiscountCardVM;
import wallet.ui.card.discount.DiscountCardVM_Factory;
import wallet.ui.card.discount.add.DiscountSelectServicesVM;
import wallet.ui.card.discount.add.DiscountSelectServicesVM_Factory;
import wallet.ui.custom.contact_picker.ContactPickerVM;
import wallet.ui.detailing.WalletDetailingVM;
import wallet.ui.favorites.FavoriteVM;
import wallet.ui.invoice.InvoiceViewModel;
import wallet.ui.invoice.InvoiceViewModel_Factory;
import wallet.ui.main.MainViewModel;
import wallet.ui.my_qr.MyQrVM;
import wallet.ui.my_qr.MyQrVM_Factory;
import wallet.ui.payment.PaymentVM;
import wallet.ui.payment.PaymentVM_Factory;
import wallet.ui.payment.amount_input.AmountViaVM;
import wallet.ui.payment.amount_input.AmountViaVM_Factory;
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputVM;
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputVM_Factory;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputVM;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputVM_Factory;
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM;
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM_Factory;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentVM;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentVM_Factory;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_Factory;
import wallet.ui.payment.confirmation.sms.SMSConfirmationVM;
import wallet.ui.payment.confirmation.sms.SMSConfirmationVM_Factory;
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM;
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM_Factory;
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM;
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM_Factory;
import wallet.ui.payment.money_transfer.MoneyTransferVM;
import wallet.ui.payment.money_transfer.MoneyTransferVM_Factory;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteVM;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteVM_Factory;
import wallet.ui.payment.requisite_input.RequisiteInputVM;
import wallet.ui.payment.requisite_input.RequisiteInputVM_Factory;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputVM;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputVM_Factory;
import wallet.ui.payment.requisite_input.inn.TINConfirmationVM;
import wallet.ui.payment.requisite_input.inn.TINConfirmationVM_Factory;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputVM;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputVM_Factory;
import wallet.ui.payment.requisite_input.taxes.TaxesVM;
import wallet.ui.payment.requisite_input.taxes.TaxesVM_Factory;
import wallet.ui.payment.result.PamsPaymentInfoVM;
import wallet.ui.payment.result.PamsPaymentInfoVM_Factory;
import wallet.ui.payment.tips.TipsPaymentVM;
import wallet.ui.payment.tips.TipsPaymentVM_Factory;
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentVM;
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentVM_Factory;
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationVM;
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationVM_Factory;
import wallet.ui.place_of_payment.PlaceOfPaymentVM;
import wallet.ui.place_of_payment.PlaceOfPaymentVM_Factory;
import wallet.ui.scanner.OnScanningVM;
import wallet.ui.scanner.OnScanningVM_Factory;
import wallet.ui.service.ServiceViewModel;
import wallet.ui.service.ServiceViewModel_Factory;
import wallet.ui.services_fines.ServicesAndFinesVM;
import wallet.ui.services_fines.ServicesAndFinesVM_Factory;
import wallet.ui.services_fines.add_bills.AvailableMunicipalServicesVM;
import wallet.ui.statement.StatementViewModel;
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM;
import wallet.ui.unpaid_invoices.invoice_list.InvoiceListVM_Factory;
import wallet.ui.use_terms.UseTermsViewModel;
import wallet.ui.withdrawal.WithdrawalVM;
import wallet.ui.withdrawal.WithdrawalVM_Factory;
import wallet.ui.withdrawal.cashout_terminals.TerminalsAndOfficesVM;

/**
 * Holds the wallet feature's object graph as provider fields. A provider from a plain
 * Factory.create() call builds a new object on each get(). One wrapped in DoubleCheck.provider
 * builds the object on the first get() and returns that same object afterwards. The unchecked
 * warning is suppressed for the raw (Provider) casts used when filling the view model map.
 */
@SuppressWarnings("unchecked")
public final class DaggerWalletComponent implements WalletComponent {
  /**
   * Read by the payment-places preference, the authenticated and market Retrofit builders,
   * InvoiceViewModel, the paid-via detail use case and the onboarding database below.
   */
  private Provider<Context> getContextProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private Provider<PaymentRepo> paymentRepoProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  /**
   * Typed as SchedulerProvider. The scanner and market repositories take the separate
   * AppSchedulerProvider field instead, because their factories ask for that concrete type.
   */
  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<PlaceOfPaymentRepository> placeOfPaymentRepositoryProvider;

  private Provider<CardPreferences> provideCardPreferences$wallet_productReleaseProvider;

  private Provider<BankCardApi> provideCreditCardApi$wallet_productReleaseProvider;

  /**
   * In this method this is passed only to ScannerRepository and MarketRepository. Every other
   * consumer gets getAppSchedulerProvider.
   */
  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;

  private Provider<NewQrParserApi> provideNewQrParserApi$network_api_productReleaseProvider;

  private Provider<PetroleumApi> providePetroleumApi$network_api_productReleaseProvider;

  private Provider<CreditsRepository> creditsRepositoryProvider;

  private Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider;

  private Provider<MoneyTransfersRepository> moneyTransfersRepositoryProvider;

  private Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider;

  private Provider<BankCardRepository> bankCardRepositoryProvider;

  private Provider<MunicipalRepository> municipalRepositoryProvider;

  private Provider<DiscountCardRepository> discountCardRepositoryProvider;

  private Provider<MarketApi> provideMarketApi$wallet_productReleaseProvider;

  private Provider<MarketRepository> marketRepositoryProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<OnboardingHintsDatabase> provideOnboardingDatabaseProvider;

  private Provider<BalanceInfoVM> balanceInfoVMProvider;

  private Provider<AvailableMunicipalServicesVM> availableMunicipalServicesVMProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<FavoriteVM> favoriteVMProvider;

  private Provider<ContactPickerVM> contactPickerVMProvider;

  private Provider<MyQrVM> myQrVMProvider;

  private Provider<InvoiceListVM> invoiceListVMProvider;

  private Provider<BankCardViewModel> bankCardViewModelProvider;

  private Provider<BankCardInsertionVM> bankCardInsertionVMProvider;

  private Provider<DemirViewModel> demirViewModelProvider;

  private Provider<DiscountCardVM> discountCardVMProvider;

  private Provider<DiscountSelectServicesVM> discountSelectServicesVMProvider;

  /**
   * Declared as Provider<ViewModel> because this wrapper, not the WithdrawalVM factory, is the
   * binding stored in the view model map. It is cached, so every map lookup for WithdrawalVM
   * returns one shared instance for this component's lifetime. The other view model providers
   * assigned in this method build a new view model on each get().
   */
  private Provider<ViewModel> bindServiceWithdrawalViewModelProvider;

  private Provider<PlaceOfPaymentVM> placeOfPaymentVMProvider;

  private Provider<InvoiceViewModel> invoiceViewModelProvider;

  private Provider<PaymentVM> paymentVMProvider;

  private Provider<AdditionalFieldsInputVM> additionalFieldsInputVMProvider;

  private Provider<InvoiceAmountInputVM> invoiceAmountInputVMProvider;

  private Provider<MoneyTransferVM> moneyTransferVMProvider;

  private Provider<MoneyTransferRequisiteVM> moneyTransferRequisiteVMProvider;

  private Provider<MoneyTransferConfirmVM> moneyTransferConfirmVMProvider;

  private Provider<PamsPaymentConfirmVM> pamsPaymentConfirmVMProvider;

  private Provider<PamsPaymentInfoVM> pamsPaymentInfoVMProvider;

  private Provider<MoneyTransferPaymentInfoVM> moneyTransferPaymentInfoVMProvider;

  private Provider<OnScanningVM> onScanningVMProvider;

  private Provider<AmountViaVM> amountViaVMProvider;

  private Provider<CustomServiceAmountInputVM> customServiceAmountInputVMProvider;

  /**
   * Maps each view model class to the provider that builds it. It is handed to ViewModelFactory
   * below.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Authenticated OkHttp client behind the converter Retrofit. It is read but not assigned in this
   * method, so it must be set before initialize2 runs.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  /**
   * The market Retrofit is built on this client rather than on the authenticated one above.
   */
  private Provider<OkHttpClient> provideOkHttpClient$bonus_productReleaseProvider;

  /**
   * Cached, so PlaceOfPaymentVM instances created by this component share one preferences object.
   */
  private Provider<PaymentPlacesPreference> providePaymentPlacesPreference$wallet_productReleaseProvider;

  /**
   * Second stage of wiring. Each create() call receives the current values of the provider fields
   * it is passed, and Java copies those references at the call. A field that is still null at that
   * moment therefore stays null inside the factory, even if it is assigned later. Assignments
   * below are ordered so that every field is set before any line that reads it. Fields read here
   * but not assigned here must be set before this method is called.
   */
  private void initialize2(final WalletWebservice walletWebserviceParam,
      final NewWalletWebService newWalletWebServiceParam, final WalletApiService walletApiServiceParam,
      final MoyOWebservice moyOWebserviceParam, final WalletModule walletModuleParam,
      final CreditsModule creditsModuleParam, final CreditsWebService creditsWebServiceParam,
      final MunicipalWebService municipalWebServiceParam, final BonusWebService bonusWebServiceParam,
      final CardIssuanceWebService cardIssuanceWebServiceParam,
      final WalletLotteryModule walletLotteryModuleParam, final OnboardingModule onboardingModuleParam,
      final CoreComponent coreComponentParam, final Object seedInstanceParam) {
    // Assigned before MyQrVM, WithdrawalVM and InvoiceViewModel, which all take it. It is not
    // cached, so each get() builds a new repository.
    this.withdrawalRepositoryProvider = WithdrawalRepository_Factory.create(this.provideWithdrawalApi$wallet_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider);
    this.myQrVMProvider = MyQrVM_Factory.create(this.withdrawalRepositoryProvider, this.getAppPreferencesProvider, this.getResourcesProvider, this.accountRepositoryProvider, this.getServerErrorHandlerProvider);
    this.invoiceListVMProvider = InvoiceListVM_Factory.create(this.accountRepositoryProvider, this.serviceRepositoryProvider, this.paymentRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.servicesAndFinesVMProvider = ServicesAndFinesVM_Factory.create(this.trafficFineRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.serviceRepositoryProvider, this.getAppPreferencesProvider, this.getSettingsPreferencesProvider, this.municipalRepositoryProvider, this.appDynamicFeatureRepoProvider, this.getServerErrorHandlerProvider);
    this.serviceViewModelProvider = ServiceViewModel_Factory.create(this.serviceRepositoryProvider, this.getAppPreferencesProvider, this.appDynamicFeatureRepoProvider, this.getServerErrorHandlerProvider);
    // Cached, so there is one BankCardApi per component. It is created from the wallet Retrofit on
    // the first get(), not on this line.
    this.provideCreditCardApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitWallet$network_api_productReleaseProvider));
    // Must precede BankCardViewModel, BankCardInsertionVM and WithdrawalVM, which all take it.
    this.bankCardRepositoryProvider = BankCardRepository_Factory.create(this.provideCreditCardApi$wallet_productReleaseProvider, this.balanceSourceRepoProvider, this.getAppPreferencesProvider, this.provideCardPreferences$wallet_productReleaseProvider, this.getAppSchedulerProvider);
    this.bankCardViewModelProvider = BankCardViewModel_Factory.create(this.bankCardRepositoryProvider, this.balanceSourceRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.bankCardInsertionVMProvider = BankCardInsertionVM_Factory.create(this.bankCardRepositoryProvider, this.accountRepositoryProvider, this.getAppPreferencesProvider, this.getResourcesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.demirViewModelProvider = DemirViewModel_Factory.create(this.getAppPreferencesProvider, this.getServerErrorHandlerProvider);
    this.discountCardVMProvider = DiscountCardVM_Factory.create(this.discountCardRepositoryProvider, this.getResourcesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.discountSelectServicesVMProvider = DiscountSelectServicesVM_Factory.create(this.discountCardRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.withdrawalVMProvider = WithdrawalVM_Factory.create(this.withdrawalRepositoryProvider, this.paymentRepoProvider, this.balanceSourceRepoProvider, this.serviceRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getWalletPreferenceProvider, this.getAppSchedulerProvider, this.bankCardRepositoryProvider, this.getServerErrorHandlerProvider);
    // The map stores this caching wrapper rather than withdrawalVMProvider. As a result, every
    // ViewModelFactory request for WithdrawalVM receives the same instance.
    this.bindServiceWithdrawalViewModelProvider = DoubleCheck.provider(this.withdrawalVMProvider);
    this.providePaymentPlacesPreference$wallet_productReleaseProvider = DoubleCheck.provider(WalletModule_ProvidePaymentPlacesPreference$wallet_productReleaseFactory.create(walletModuleParam, this.getContextProvider));
    // The place API is built from the Retrofit in provideRetrofitLKMediaTrusted, not from the
    // wallet Retrofit used by the card and QR code APIs.
    this.providePlaceApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePlaceApi$network_api_productReleaseFactory.create(moyOWebserviceParam, this.provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Needs the place API from the line above and the wallet database provider.
    this.placeOfPaymentRepositoryProvider = PlaceOfPaymentRepository_Factory.create(this.providePlaceApi$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider, this.provideWalletDatabase$wallet_productReleaseProvider);
    this.placeOfPaymentVMProvider = PlaceOfPaymentVM_Factory.create(this.providePaymentPlacesPreference$wallet_productReleaseProvider, this.placeOfPaymentRepositoryProvider, this.getAppSchedulerProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.invoiceViewModelProvider = InvoiceViewModel_Factory.create(this.accountRepositoryProvider, this.getContextProvider, this.withdrawalRepositoryProvider, this.paymentRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // The QR code API shares the cached wallet Retrofit with BankCardApi.
    this.provideQrCodeApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitWallet$network_api_productReleaseProvider));
    // One cached Retrofit built from the authenticated OkHttp client and Context. Both the older
    // QR parser API and the taxes API are created from it, so it must be assigned before either of
    // them.
    this.provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseFactory.create(moyOWebserviceParam, this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider, this.getContextProvider));
    // The two QR parser APIs come from different Retrofit instances. This one uses the
    // authenticated converter Retrofit, and the next uses the base-URL Retrofit.
    this.provideQrParserApi$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory.create(walletWebserviceParam, this.provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider));
    this.provideNewQrParserApi$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideNewQrParserApi$network_api_productReleaseFactory.create(walletWebserviceParam, this.provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // Reads the three QR API providers above plus the petroleum API and AppSchedulerProvider, so
    // it must come after those assignments. PaymentVM and OnScanningVM both depend on it.
    this.scannerRepositoryProvider = ScannerRepository_Factory.create(this.provideQrCodeApi$wallet_productReleaseProvider, this.provideQrParserApi$network_api_productReleaseProvider, this.provideNewQrParserApi$network_api_productReleaseProvider, this.providePetroleumApi$network_api_productReleaseProvider, this.provideAppSchedulerProvider$wallet_productReleaseProvider);
    // IsMobileOperatorServiceUseCase's factory takes no arguments, so a new one is created inline
    // at each use instead of being held in a field.
    this.paymentVMProvider = PaymentVM_Factory.create(this.getAppPreferencesProvider, IsMobileOperatorServiceUseCase_Factory.create(), this.getWalletPreferenceProvider, this.serviceRepositoryProvider, this.scannerRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.balanceSourceRepoProvider, this.getServerErrorHandlerProvider);
    // RequisiteInputVM, SmartRequisiteInputVM and MoneyTransferRequisiteVM take the same eleven
    // arguments in the same order.
    this.requisiteInputVMProvider = RequisiteInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    this.smartRequisiteInputVMProvider = SmartRequisiteInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    // AdditionalFieldsInputVM, TINConfirmationVM and TaxesVM share the same seven trailing
    // providers, from the error handler through service availability. Each adds one leading
    // provider of its own: the payment repo, the account repository and the taxes repo
    // respectively.
    this.additionalFieldsInputVMProvider = AdditionalFieldsInputVM_Factory.create(this.paymentRepoProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider);
    this.tINConfirmationVMProvider = TINConfirmationVM_Factory.create(this.accountRepositoryProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider);
    // Built on the same cached converter Retrofit as the older QR parser, so both APIs share one
    // Retrofit instance.
    this.provideTaxesApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitAuthenticatedWithConverterToBaseUrl$network_api_productReleaseProvider));
    // Must be assigned before TaxesVM, which reads it.
    this.taxesRepoProvider = TaxesRepo_Factory.create(this.provideTaxesApi$wallet_productReleaseProvider, this.getAppSchedulerProvider);
    this.taxesVMProvider = TaxesVM_Factory.create(this.taxesRepoProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider);
    // InvoiceAmountInputVM, ServiceAmountInputVM and TipsPaymentVM take the same nine providers.
    // SpecialServicePaymentVM puts the account repository in front of that list. MoneyTransferVM
    // puts the money transfer repository and wallet preference in front.
    // CustomServiceAmountInputVM puts the credits and card issuance repositories in front.
    this.invoiceAmountInputVMProvider = InvoiceAmountInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.serviceAmountInputVMProvider = ServiceAmountInputVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.specialServicePaymentVMProvider = SpecialServicePaymentVM_Factory.create(this.accountRepositoryProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.moneyTransferVMProvider = MoneyTransferVM_Factory.create(this.moneyTransfersRepositoryProvider, this.getWalletPreferenceProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.moneyTransferRequisiteVMProvider = MoneyTransferRequisiteVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.getWalletPreferenceProvider, this.favoritesRepositoryProvider, IsMobileOperatorServiceUseCase_Factory.create());
    // Assigned before MoneyTransferConfirmVM and MoneyTransferPaymentInfoVM, which both take it.
    // Their paid-via use case factory has no arguments and is created inline.
    this.moneyTransferReceiverDetailUseCaseProvider = MoneyTransferReceiverDetailUseCase_Factory.create(this.getResourcesProvider);
    this.moneyTransferConfirmVMProvider = MoneyTransferConfirmVM_Factory.create(this.moneyTransfersRepositoryProvider, MoneyTransferPaidViaDetailUseCase_Factory.create(), this.moneyTransferReceiverDetailUseCaseProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider);
    // Takes Context and is shared by the five confirmation and result view models below. The
    // receiver detail use case factory has no arguments and is created inline at each of those
    // uses.
    this.transactionPaidViaDetailUseCaseProvider = TransactionPaidViaDetailUseCase_Factory.create(this.getContextProvider);
    // PamsPaymentConfirmVM, SMSConfirmationVM, TipsConfirmPaymentVM and TipsSMSConfirmationVM take
    // identical argument lists.
    this.pamsPaymentConfirmVMProvider = PamsPaymentConfirmVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.sMSConfirmationVMProvider = SMSConfirmationVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.tipsConfirmPaymentVMProvider = TipsConfirmPaymentVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.tipsSMSConfirmationVMProvider = TipsSMSConfirmationVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create());
    this.pamsPaymentInfoVMProvider = PamsPaymentInfoVM_Factory.create(this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.paymentRepoProvider, this.transactionPaidViaDetailUseCaseProvider, TransactionReceiverDetailUseCase_Factory.create(), this.serviceAvailabilityRepositoryProvider, this.getServerErrorHandlerProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getAnalyticsSenderProvider, this.favoritesRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider);
    this.moneyTransferPaymentInfoVMProvider = MoneyTransferPaymentInfoVM_Factory.create(this.paymentRepoProvider, MoneyTransferPaidViaDetailUseCase_Factory.create(), this.moneyTransferReceiverDetailUseCaseProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getAnalyticsSenderProvider, this.favoritesRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider);
    // The market Retrofit is built on the bonus OkHttp client and Context, the market API on that
    // Retrofit, and the repository on that API. These three lines must stay in this order.
    this.provideRetrofitMarket$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideRetrofitMarket$network_api_productReleaseFactory.create(walletWebserviceParam, this.provideOkHttpClient$bonus_productReleaseProvider, this.getContextProvider));
    this.provideMarketApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideMarketApi$wallet_productReleaseFactory.create(walletApiServiceParam, this.provideRetrofitMarket$network_api_productReleaseProvider));
    this.marketRepositoryProvider = MarketRepository_Factory.create(this.provideMarketApi$wallet_productReleaseProvider, this.provideAppSchedulerProvider$wallet_productReleaseProvider);
    // Needs both the market and scanner repositories, so it must come after both are assigned.
    this.onScanningVMProvider = OnScanningVM_Factory.create(this.marketRepositoryProvider, this.scannerRepositoryProvider, this.serviceAvailabilityRepositoryProvider, this.paymentRepoProvider, this.serviceRepositoryProvider, this.getAppPreferencesProvider, this.getGsonProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.tipsPaymentVMProvider = TipsPaymentVM_Factory.create(this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    this.amountViaVMProvider = AmountViaVM_Factory.create(this.paymentRepoProvider, this.getServerErrorHandlerProvider);
    this.customServiceAmountInputVMProvider = CustomServiceAmountInputVM_Factory.create(this.creditsRepositoryProvider, this.cardIssuanceRepositoryProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.serviceRepositoryProvider, this.balanceSourceRepoProvider, this.serviceAvailabilityRepositoryProvider, this.appDynamicFeatureRepoProvider, this.paymentRepoProvider);
    // Capacity 43 matches the 43 put() calls. Each value is cast to a raw Provider because a field
    // typed Provider<SomeVM> is not assignable to Provider<ViewModel>. The map keeps the provider
    // references read here, so every field passed must already be assigned. The fields for
    // BalanceInfoVM through TerminalsAndOfficesVM are read here but assigned outside this method.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(43)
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
        .put(BankCardInsertionVM.class, (Provider) bankCardInsertionVMProvider)
        .put(DemirViewModel.class, (Provider) demirViewModelProvider)
        .put(DiscountCardVM.class, (Provider) discountCardVMProvider)
        .put(DiscountSelectServicesVM.class, (Provider) discountSelectServicesVMProvider)
        .put(WithdrawalVM.class, (Provider) bindServiceWithdrawalViewModelProvider)
        .put(PlaceOfPaymentVM.class, (Provider) placeOfPaymentVMProvider)
        .put(InvoiceViewModel.class, (Provider) invoiceViewModelProvider)
        .put(PaymentVM.class, (Provider) paymentVMProvider)
        .put(RequisiteInputVM.class, (Provider) requisiteInputVMProvider)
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
    // Cached, so there is one ViewModelFactory per component. It captures the map provider, so it
    // must come after the map is built.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The onboarding API is built on the LK Retrofit, not the wallet Retrofit.
    this.provideOnboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModuleParam, this.provideRetrofitLK$network_api_productReleaseProvider));
    // Cached, so every consumer of this component shares one onboarding hints database, created
    // from Context on the first get().
    this.provideOnboardingDatabaseProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingDatabaseFactory.create(onboardingModuleParam, this.getContextProvider));
  }
}
