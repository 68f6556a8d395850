package wallet.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import core.di.CoreComponent;
import core.local_storage.CardPreferences;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.ManualFineRepository_Factory;
import fines.domain.repository.TrafficFineRepository_Factory;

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
import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory;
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
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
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
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvidePetroleumApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvidePetroleumOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitMoneyTransfers$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;
import kg.o.nurtelecom.network_api.wallet.api.AnalyticsApi;
import kg.o.nurtelecom.network_api.wallet.api.ContactsApi;
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi;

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

import retrofit2.Retrofit;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.AppDynamicFeatureRepo_Factory;
import storage.repo.BalanceSourceRepo;
import storage.repo.BalanceSourceRepo_Factory;
import wallet.network.WalletApiService;
import wallet.network.WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideContactsApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideServiceApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory;
import wallet.network.api.AuthApi;
import wallet.network.api.CommissionApi;
import wallet.network.api.DetalizationApi;
import wallet.network.api.FavoritesApi;
import wallet.repository.AccountRepository;
import wallet.repository.AccountRepository_Factory;
import wallet.repository.AuthRepository;
import wallet.repository.AuthRepository_Factory;
import wallet.repository.DetalizationRepository;
import wallet.repository.DetalizationRepository_Factory;
import wallet.repository.DiscountCardRepository;
import wallet.repository.DiscountCardRepository_Factory;
import wallet.repository.FavoritesRepository;
import wallet.repository.FavoritesRepository_Factory;
import wallet.repository.MoneyTransfersRepository;
import wallet.repository.MoneyTransfersRepository_Factory;
import wallet.repository.PaymentRepo;
import wallet.repository.PaymentRepo_Factory;
import wallet.repository.ServiceAvailabilityRepository_Factory;
import wallet.repository.ServiceRepository;
import wallet.repository.ServiceRepository_Factory;
import wallet.repository.TerminalAndOfficesRepository_Factory;
import wallet.ui.balance.BalanceInfoVM;
import wallet.ui.balance.BalanceInfoVM_Factory;
import wallet.ui.custom.contact_picker.ContactPickerRepo;
import wallet.ui.custom.contact_picker.ContactPickerRepo_Factory;
import wallet.ui.custom.contact_picker.ContactPickerVM;
import wallet.ui.custom.contact_picker.ContactPickerVM_Factory;
import wallet.ui.detailing.WalletDetailingVM_Factory;
import wallet.ui.favorites.FavoriteVM;
import wallet.ui.favorites.FavoriteVM_Factory;
import wallet.ui.main.MainViewModel;
import wallet.ui.main.MainViewModel_Factory;
import wallet.ui.services_fines.add_bills.AvailableMunicipalServicesVM;
import wallet.ui.services_fines.add_bills.AvailableMunicipalServicesVM_Factory;
import wallet.ui.statement.StatementViewModel_Factory;
import wallet.ui.use_terms.UseTermsViewModel_Factory;
import wallet.ui.withdrawal.cashout_terminals.TerminalsAndOfficesVM_Factory;

/**
 * Провайдит API сервисы и репозитории
 */
public final class DaggerWalletComponent implements WalletComponent {
  /**
   * Fields typed with a repository or view model hold unscoped factories. Fields named provide…
   * are mostly cached singletons, and fields named get… delegate to the core component.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AvailableMunicipalServicesVM> availableMunicipalServicesVMProvider;

  private Provider<BalanceInfoVM> balanceInfoVMProvider;

  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private Provider<BonusRepository> bonusRepositoryProvider;

  private Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider;

  private Provider<ContactPickerRepo> contactPickerRepoProvider;

  private Provider<ContactPickerVM> contactPickerVMProvider;

  private Provider<CreditsRepository> creditsRepositoryProvider;

  private Provider<DetalizationRepository> detalizationRepositoryProvider;

  private Provider<DiscountCardRepository> discountCardRepositoryProvider;

  private Provider<FavoriteVM> favoriteVMProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AppDatabase> getAppDatabaseProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<Context> getContextProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<LKAppDatabase> getLkDatabaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ManualFineRepository> manualFineRepositoryProvider;

  private Provider<MoneyTransfersRepository> moneyTransfersRepositoryProvider;

  private Provider<MunicipalRepository> municipalRepositoryProvider;

  private Provider<PaymentRepo> paymentRepoProvider;

  private Provider<AccountApi> provideAccountApi$network_api_productReleaseProvider;

  private Provider<AnalyticsApi> provideAnalyticsApi$network_api_productReleaseProvider;

  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;

  private Provider<AuthApi> provideAuthApiService$wallet_productReleaseProvider;

  private Provider<BonusApi> provideBonusApi$bonus_productReleaseProvider;

  private Provider<BonusBannerApi> provideBonusBannerApi$bonus_productReleaseProvider;

  private Provider<CardDetalizationApi> provideCardDetalizationApi$card_issuance_productReleaseProvider;

  private Provider<CardIssuanceApi> provideCardIssuanceApi$card_issuance_productReleaseProvider;

  private Provider<OkHttpClient> provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider;

  private Provider<Retrofit> provideCardIssuanceRetrofit$card_issuance_productReleaseProvider;

  private Provider<CardPreferences> provideCardPreferences$wallet_productReleaseProvider;

  private Provider<CommissionApi> provideCommissionApi$wallet_productReleaseProvider;

  private Provider<ContactsApi> provideContactsApi$wallet_productReleaseProvider;

  private Provider<CreditsApi> provideCreditsApi$credits_productReleaseProvider;

  private Provider<DetalizationApi> provideDetalizationApi$wallet_productReleaseProvider;

  private Provider<DiscountCardApi> provideDiscountCardApi$network_api_productReleaseProvider;

  private Provider<FavoritesApi> provideFavoritesApi$wallet_productReleaseProvider;

  private Provider<IdentificationBonusApi> provideIdentificationBonusApi$network_api_productReleaseProvider;

  private Provider<InfoblockApi> provideInfoblockApiService$network_api_productReleaseProvider;

  private Provider<LKApi> provideLKApiService$network_api_productReleaseProvider;

  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;

  private Provider<MoneyTransfersApi> provideMoneyTransfersApi$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideMoneyTransfersOkHttpClient$network_api_productReleaseProvider;

  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;

  private Provider<OkHttpClient> provideNewWalletOkHttpClient$network_api_productReleaseProvider;

  private Provider<Retrofit> provideNewWalletRetrofit$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$bonus_productReleaseProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  /**
   * Wires every provider field without building any object. Factory.create only keeps the
   * providers it is given, and DoubleCheck defers the first call until get(). The order of
   * assignments is a hard rule. Each create call reads the field's current value, so a provider
   * passed in before its own assignment stays null inside that factory. The failure then shows
   * only when get() is called.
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
    // Core component values are wrapped first because most of the chains below depend on them. A
    // wrapper must exist before any factory that takes it is created.
    this.getAppDatabaseProvider = new core_di_CoreComponent_getAppDatabase(coreComponentParam);
    this.getWalletPreferenceProvider = new core_di_CoreComponent_getWalletPreference(
        coreComponentParam);
    // BalanceSourceRepo is unscoped. AccountRepository, BalanceInfoVM, MainViewModel and
    // FavoriteVM each get a newly built instance on every get().
    this.balanceSourceRepoProvider = BalanceSourceRepo_Factory
        .create(getAppDatabaseProvider, getWalletPreferenceProvider);
    this.appDynamicFeatureRepoProvider = AppDynamicFeatureRepo_Factory.create(getAppDatabaseProvider);
    this.getLocalStorageHelperProvider = new core_di_CoreComponent_getLocalStorageHelper(
        coreComponentParam);
    this.getServerErrorHandlerProvider = new core_di_CoreComponent_getServerErrorHandler(
        coreComponentParam);
    // This one authenticated client feeds both the converter Retrofit below and the LK Retrofit.
    // Both Retrofit instances therefore share one OkHttpClient object for the lifetime of this
    // component. DoubleCheck builds it on the first get(), locking so that concurrent callers
    // receive the same instance.
    this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory
            .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    this.getContextProvider = new core_di_CoreComponent_getContext(coreComponentParam);
    // This Retrofit takes the context as well as the client, so getContextProvider must be
    // assigned before it. The analytics API and the traffic fines API are built on it.
    this.provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam,
                    provideOkHttpClientAuthenticated$network_api_productReleaseProvider,
                    getContextProvider));
    this.provideAnalyticsApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideAnalyticsApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.getAnalyticsSenderProvider = new core_di_CoreComponent_getAnalyticsSender(
        coreComponentParam);
    // Of the clients built here, only the wallet client also takes the analytics sender. The
    // analytics sender must therefore be assigned above this line.
    this.provideWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory
            .create(walletWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider, getAnalyticsSenderProvider));
    // One Retrofit for the wallet backend is shared by the service, commission, favorites, auth,
    // account, payments, detalization, contacts and withdrawal APIs. Any change to its client or
    // configuration reaches all nine. It is configured with WalletPreference as well as the wallet
    // client.
    this.provideRetrofitWallet$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory
            .create(walletWebserviceParam, provideWalletOkHttpClient$network_api_productReleaseProvider,
                getWalletPreferenceProvider));
    this.provideServiceApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideServiceApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Petroleum requests use their own client, Retrofit and API chain. Only ServiceRepository
    // consumes the API.
    this.providePetroleumOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvidePetroleumOkHttpClient$network_api_productReleaseFactory
            .create(walletWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    this.provideRetrofitPetroleum$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory
            .create(walletWebserviceParam,
                providePetroleumOkHttpClient$network_api_productReleaseProvider, getContextProvider));
    this.providePetroleumApi$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvidePetroleumApi$network_api_productReleaseFactory
            .create(walletWebserviceParam, provideRetrofitPetroleum$network_api_productReleaseProvider));
    this.provideCommissionApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // The LK Retrofit reuses the same authenticated client as the converter Retrofit, not a client
    // of its own.
    this.provideRetrofitLK$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideOkHttpClientAuthenticated$network_api_productReleaseProvider));
    this.provideLKApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam, provideRetrofitLK$network_api_productReleaseProvider));
    this.provideFavoritesApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    this.getAppPreferencesProvider = new core_di_CoreComponent_getAppPreferences(coreComponentParam);
    this.getAppSchedulerProvider = new core_di_CoreComponent_getAppSchedulerProvider(coreComponentParam);
    // The wallet database comes from WalletModule and is cached here. It is a separate source from
    // getAppDatabaseProvider, which wraps the core component. AccountRepository receives both,
    // plus the LK database.
    this.provideWalletDatabase$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory
            .create(walletModuleParam, getContextProvider));
    this.getGsonProvider = new core_di_CoreComponent_getGson(coreComponentParam);
    // Repository factories are not wrapped in DoubleCheck, so each get() builds a new
    // FavoritesRepository. ServiceRepository, BalanceInfoVM, MainViewModel and FavoriteVM each
    // receive their own instance and never the same object.
    this.favoritesRepositoryProvider = FavoritesRepository_Factory
        .create(provideFavoritesApi$wallet_productReleaseProvider, getAppPreferencesProvider,
            getAppSchedulerProvider, provideWalletDatabase$wallet_productReleaseProvider,
            getGsonProvider);
    // The money transfers chain is shared by MoneyTransfersRepository and DetalizationRepository.
    // Both receive the same cached MoneyTransfersApi.
    this.provideMoneyTransfersOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory
            .create(walletWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    this.provideRetrofitMoneyTransfers$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideRetrofitMoneyTransfers$network_api_productReleaseFactory
            .create(walletWebserviceParam,
                provideMoneyTransfersOkHttpClient$network_api_productReleaseProvider,
                getContextProvider));
    this.provideMoneyTransfersApi$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory
            .create(walletWebserviceParam,
                provideRetrofitMoneyTransfers$network_api_productReleaseProvider));
    // The wallet module's scheduler provider is a singleton for this component, and it is a
    // different source from getAppSchedulerProvider from the core component.
    // MoneyTransfersRepository, ServiceRepository, TrafficFineRepository and
    // ServiceAvailabilityRepository receive this one. Every other repository receives the core
    // one. Swapping an argument changes which scheduler object a repository runs on.
    this.provideAppSchedulerProvider$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory
            .create(walletModuleParam));
    this.moneyTransfersRepositoryProvider = MoneyTransfersRepository_Factory
        .create(provideMoneyTransfersApi$network_api_productReleaseProvider,
            provideWalletDatabase$wallet_productReleaseProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider);
    // Favorites and money transfer repositories are passed as providers of unscoped types. Each
    // ServiceRepository therefore gets its own copies of both. The APIs, wallet database and
    // wallet scheduler passed alongside them are singletons and are shared.
    this.serviceRepositoryProvider = ServiceRepository_Factory
        .create(provideAnalyticsApi$network_api_productReleaseProvider,
            provideServiceApi$wallet_productReleaseProvider,
            providePetroleumApi$network_api_productReleaseProvider,
            provideCommissionApi$wallet_productReleaseProvider,
            provideLKApiService$network_api_productReleaseProvider, favoritesRepositoryProvider,
            moneyTransfersRepositoryProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider, getAppPreferencesProvider,
            provideWalletDatabase$wallet_productReleaseProvider, getGsonProvider);
    this.provideAuthApiService$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Traffic fines use the same authenticated converter Retrofit as the analytics API.
    this.provideTrafficFinesApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.trafficFineRepositoryProvider = TrafficFineRepository_Factory
        .create(provideTrafficFinesApi$network_api_productReleaseProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider);
    this.provideAccountApi$network_api_productReleaseProvider = DoubleCheck
        .provider(WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory
            .create(walletWebserviceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // This is a separate client and Retrofit chain for the new wallet backend. Only the
    // transaction API below uses it. The transaction API does not go through the shared wallet
    // Retrofit, even though it comes from the same WalletApiService module.
    this.provideNewWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck
        .provider(NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory
            .create(newWalletWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    this.provideNewWalletRetrofit$network_api_productReleaseProvider = DoubleCheck
        .provider(NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory
            .create(newWalletWebServiceParam, provideNewWalletOkHttpClient$network_api_productReleaseProvider,
                getWalletPreferenceProvider));
    this.provideTransactionApiService$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory
            .create(walletApiServiceParam,
                provideNewWalletRetrofit$network_api_productReleaseProvider));
    this.provideOkHttpClientForMunicipals$municipal_productReleaseProvider = DoubleCheck
        .provider(MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory
            .create(municipalWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Unlike the other Retrofit providers, this one is not wrapped in DoubleCheck, so every get()
    // builds a new Retrofit. In the wiring below its only consumer is the municipals API provider,
    // which is wrapped in DoubleCheck. That means get() runs once, the first time the API is
    // resolved. Handing this provider to a second consumer would give that consumer a separate
    // Retrofit instance.
    this.provideRetrofitForMunicipals$municipal_productReleaseProvider = MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory
        .create(municipalWebServiceParam,
            provideOkHttpClientForMunicipals$municipal_productReleaseProvider, getContextProvider);
    this.provideMunicipalsApi$municipal_productReleaseProvider = DoubleCheck
        .provider(MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory
            .create(municipalWebServiceParam,
                provideRetrofitForMunicipals$municipal_productReleaseProvider));
    this.municipalRepositoryProvider = MunicipalRepository_Factory
        .create(provideMunicipalsApi$municipal_productReleaseProvider, getAppSchedulerProvider);
    // This is a second authenticated client, separate from the one built above. Although both get
    // the same local storage helper and error handler, they are distinct OkHttpClient objects.
    // This one serves only the LK media trusted Retrofit and the base URL Retrofit.
    this.provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                    getServerErrorHandlerProvider));
    this.provideRetrofitLKMediaTrusted$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider,
                getContextProvider));
    this.provideIdentificationBonusApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideInfoblockApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // The base URL Retrofit is shared by the user balance API and the wallet lottery API further
    // down. Both go through the "with converter" client.
    this.provideRetrofitBaseUrl$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.provideUserBalanceApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    this.getLkDatabaseProvider = new core_di_CoreComponent_getLkDatabase(coreComponentParam);
    // Manual fines have their own client and Retrofit, separate from the traffic fines chain.
    this.provideOkHttpManualFines$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory
            .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    this.provideRetrofitForManualFines$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory
            .create(moyOWebserviceParam, provideOkHttpManualFines$network_api_productReleaseProvider,
                getContextProvider));
    this.provideManualFinesApiService$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitForManualFines$network_api_productReleaseProvider));
    // ManualFineRepository is unscoped. Each AccountRepository gets its own.
    this.manualFineRepositoryProvider = ManualFineRepository_Factory
        .create(provideManualFinesApiService$network_api_productReleaseProvider,
            getAppSchedulerProvider, getAppPreferencesProvider);
    // AccountRepository takes 16 dependencies. Each get() resolves all of them. That includes
    // fresh instances of the unscoped BalanceSourceRepo, TrafficFineRepository,
    // MunicipalRepository and ManualFineRepository. The first resolution also triggers the
    // one-time construction of every client and Retrofit behind the APIs listed.
    this.accountRepositoryProvider = AccountRepository_Factory
        .create(provideAuthApiService$wallet_productReleaseProvider, balanceSourceRepoProvider,
            trafficFineRepositoryProvider, provideAccountApi$network_api_productReleaseProvider,
            provideTransactionApiService$wallet_productReleaseProvider, getAppPreferencesProvider,
            provideWalletDatabase$wallet_productReleaseProvider, municipalRepositoryProvider,
            getAppSchedulerProvider, provideIdentificationBonusApi$network_api_productReleaseProvider,
            provideInfoblockApiService$network_api_productReleaseProvider,
            provideUserBalanceApiService$network_api_productReleaseProvider, getAppDatabaseProvider,
            getLkDatabaseProvider, manualFineRepositoryProvider, getWalletPreferenceProvider);
    // View model providers are unscoped. Every get() builds a new view model with freshly built
    // repositories and shared API and database singletons.
    this.balanceInfoVMProvider = BalanceInfoVM_Factory
        .create(balanceSourceRepoProvider, appDynamicFeatureRepoProvider, serviceRepositoryProvider,
            favoritesRepositoryProvider, getWalletPreferenceProvider, accountRepositoryProvider,
            getLkDatabaseProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    this.getResourcesProvider = new core_di_CoreComponent_getResources(coreComponentParam);
    this.availableMunicipalServicesVMProvider = AvailableMunicipalServicesVM_Factory
        .create(municipalRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // ServiceAvailabilityRepository uses the wallet module scheduler and the wallet database.
    // MainViewModel and FavoriteVM each get their own instance.
    this.serviceAvailabilityRepositoryProvider = ServiceAvailabilityRepository_Factory
        .create(provideServiceApi$wallet_productReleaseProvider,
            provideAppSchedulerProvider$wallet_productReleaseProvider,
            provideWalletDatabase$wallet_productReleaseProvider);
    this.provideDiscountCardApi$network_api_productReleaseProvider = DoubleCheck
        .provider(MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory
            .create(moyOWebserviceParam,
                provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.discountCardRepositoryProvider = DiscountCardRepository_Factory
        .create(provideDiscountCardApi$network_api_productReleaseProvider,
            getAppPreferencesProvider, getAppSchedulerProvider,
            provideWalletDatabase$wallet_productReleaseProvider);
    this.provideOkHttpClientForCredits$credits_productReleaseProvider = DoubleCheck
        .provider(CreditsWebService_ProvideOkHttpClientForCredits$credits_productReleaseFactory
            .create(creditsWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // Also left unwrapped, so each get() returns a new Retrofit. Its only consumer here is the
    // credits API provider, which is wrapped in DoubleCheck. In practice one Retrofit is built per
    // component, on the first resolution of CreditsApi.
    this.provideRetrofitForCredits$credits_productReleaseProvider = CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory
        .create(creditsWebServiceParam, provideOkHttpClientForCredits$credits_productReleaseProvider,
            getContextProvider);
    this.provideCreditsApi$credits_productReleaseProvider = DoubleCheck
        .provider(CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory
            .create(creditsWebServiceParam,
                provideRetrofitForCredits$credits_productReleaseProvider));
    // Credit preferences are cached per component and built from the context. CreditsRepository
    // receives them alongside WalletPreference, AppPreferences and SettingsPreference.
    this.providesCreditPreferences$credits_productReleaseProvider = DoubleCheck
        .provider(CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory
            .create(creditsModuleParam, getContextProvider));
    this.getSettingsPreferencesProvider = new core_di_CoreComponent_getSettingsPreferences(
        coreComponentParam);
    this.creditsRepositoryProvider = CreditsRepository_Factory
        .create(provideCreditsApi$credits_productReleaseProvider,
            getAppSchedulerProvider, getWalletPreferenceProvider,
            providesCreditPreferences$credits_productReleaseProvider, getAppPreferencesProvider,
            getSettingsPreferencesProvider);
    // The lottery API is built on the base URL Retrofit, so it shares that Retrofit with the user
    // balance API.
    this.provideWalletLotteryApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory
            .create(walletLotteryModuleParam,
                provideRetrofitBaseUrl$network_api_productReleaseProvider));
    this.walletLotteryRepoProvider = WalletLotteryRepo_Factory.create(
        provideWalletLotteryApi$wallet_productReleaseProvider, getAppSchedulerProvider);
    this.provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    // The card issuance Retrofit is configured with WalletPreference, as the wallet and new wallet
    // Retrofits are.
    this.provideCardIssuanceRetrofit$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam,
                provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider,
                getWalletPreferenceProvider));
    this.provideCardIssuanceApi$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam,
                provideCardIssuanceRetrofit$card_issuance_productReleaseProvider));
    // Card preferences come from WalletModule and are cached. Only CardIssuanceRepository consumes
    // them.
    this.provideCardPreferences$wallet_productReleaseProvider = DoubleCheck
        .provider(
            WalletModule_ProvideCardPreferences$wallet_productReleaseFactory
                .create(walletModuleParam, getContextProvider));
    this.cardIssuanceRepositoryProvider = CardIssuanceRepository_Factory
        .create(provideCardIssuanceApi$card_issuance_productReleaseProvider, getAppDatabaseProvider, getAppSchedulerProvider, provideCardPreferences$wallet_productReleaseProvider, getAppPreferencesProvider);
    // MainViewModel takes 16 providers. Arguments are matched by position, so their order must
    // follow the factory's parameter list.
    this.mainViewModelProvider = MainViewModel_Factory.create(serviceRepositoryProvider, serviceAvailabilityRepositoryProvider, favoritesRepositoryProvider, accountRepositoryProvider, balanceSourceRepoProvider, getWalletPreferenceProvider, appDynamicFeatureRepoProvider, getResourcesProvider, discountCardRepositoryProvider, getAppDatabaseProvider, creditsRepositoryProvider, getAnalyticsSenderProvider, getAppPreferencesProvider, walletLotteryRepoProvider, cardIssuanceRepositoryProvider, getServerErrorHandlerProvider);
    this.providePaymentsApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    this.paymentRepoProvider =
        PaymentRepo_Factory.create(
            providePaymentsApi$wallet_productReleaseProvider,
            getAppSchedulerProvider, getGsonProvider);
    this.favoriteVMProvider =
        FavoriteVM_Factory.create(
            paymentRepoProvider,
            favoritesRepositoryProvider,
            serviceAvailabilityRepositoryProvider,
            serviceRepositoryProvider,
            balanceSourceRepoProvider, getAppPreferencesProvider, getResourcesProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    this.provideDetalizationApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    // Card detalization and card issuance APIs share one card issuance Retrofit. Each API is
    // cached separately, but both are built on the same Retrofit object.
    this.provideCardDetalizationApi$card_issuance_productReleaseProvider = DoubleCheck
        .provider(CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory
            .create(cardIssuanceWebServiceParam,
                provideCardIssuanceRetrofit$card_issuance_productReleaseProvider));
    // Detalization combines three APIs from three different Retrofit chains: wallet, money
    // transfers and card issuance. Each one must be assigned before this line.
    this.detalizationRepositoryProvider = DetalizationRepository_Factory.create(provideDetalizationApi$wallet_productReleaseProvider, provideMoneyTransfersApi$network_api_productReleaseProvider, provideCardDetalizationApi$card_issuance_productReleaseProvider, getAppDatabaseProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    this.provideOkHttpClient$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory
            .create(bonusWebServiceParam, getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));
    this.provideRetrofit$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideRetrofit$bonus_productReleaseFactory
            .create(bonusWebServiceParam, provideOkHttpClient$bonus_productReleaseProvider));
    this.provideBonusApi$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideBonusApi$bonus_productReleaseFactory
            .create(bonusWebServiceParam, provideRetrofit$bonus_productReleaseProvider));
    // This Retrofit is built from the local storage helper alone. Unlike the other chains, it
    // receives no OkHttpClient provider and no server error handler.
    this.provideRetrofitLKMEDIAL$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory
            .create(bonusWebServiceParam, getLocalStorageHelperProvider));
    this.provideBonusBannerApi$bonus_productReleaseProvider = DoubleCheck
        .provider(BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory
            .create(bonusWebServiceParam, provideRetrofitLKMEDIAL$bonus_productReleaseProvider));
    // The bonus repository reads from the LK database and receives two APIs. Those APIs sit on two
    // Retrofit instances built in different ways.
    this.bonusRepositoryProvider =
        BonusRepository_Factory.create(
            provideBonusApi$bonus_productReleaseProvider,
            provideBonusBannerApi$bonus_productReleaseProvider,
            getAppPreferencesProvider, getLkDatabaseProvider, getAppSchedulerProvider);
    // The detailing view model resolves a new AccountRepository on each get(). That pulls in the
    // whole account dependency chain described above.
    this.walletDetailingVMProvider =
        WalletDetailingVM_Factory.create(detalizationRepositoryProvider, bonusRepositoryProvider, accountRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    // The statement view model depends only on the server error handler.
    this.statementViewModelProvider =
        StatementViewModel_Factory.create(getServerErrorHandlerProvider);
    // AuthRepository shares the cached auth API with AccountRepository, but each has its own
    // repository instance.
    this.authRepositoryProvider = AuthRepository_Factory
        .create(provideAuthApiService$wallet_productReleaseProvider, getAppPreferencesProvider,
            getAppSchedulerProvider);
    this.useTermsViewModelProvider =
        UseTermsViewModel_Factory.create(authRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.provideContactsApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideContactsApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
    this.contactPickerRepoProvider =
        ContactPickerRepo_Factory.create(
            provideContactsApi$wallet_productReleaseProvider,
            getAppSchedulerProvider);
    // The contact picker view model receives the context directly, as well as its repository.
    this.contactPickerVMProvider =
        ContactPickerVM_Factory.create(
            getContextProvider,
            contactPickerRepoProvider,
            getServerErrorHandlerProvider);
    // The unauthenticated client and Retrofit are used only for the terminal and offices API.
    // Requests through that API therefore go out on a different client from every other wallet
    // call.
    this.provideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam, getLocalStorageHelperProvider,
                    getServerErrorHandlerProvider));
    this.provideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck
        .provider(
            MoyOWebservice_ProvideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseFactory
                .create(moyOWebserviceParam,
                    provideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseProvider,
                    getContextProvider));
    // Although this API comes from WalletApiService, it is built on the unauthenticated MoyO
    // Retrofit and not on the shared wallet Retrofit.
    this.provideTerminalAndOfficesApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory
            .create(walletApiServiceParam,
                provideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.terminalAndOfficesRepositoryProvider = TerminalAndOfficesRepository_Factory.create(provideWalletDatabase$wallet_productReleaseProvider, getAppSchedulerProvider, provideTerminalAndOfficesApi$wallet_productReleaseProvider);
    this.terminalsAndOfficesVMProvider = TerminalsAndOfficesVM_Factory.create(terminalAndOfficesRepositoryProvider, getAppPreferencesProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // The withdrawal API is cached and built on the shared wallet Retrofit.
    this.provideWithdrawalApi$wallet_productReleaseProvider = DoubleCheck
        .provider(WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory
            .create(walletApiServiceParam, provideRetrofitWallet$network_api_productReleaseProvider));
  }
}
