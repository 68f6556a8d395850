package kg.o.nurtelecom.di;

import android.content.Context;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;

import auth.domain.repository.AuthRepository;
import auth.storage.AuthPreferences;

import com.google.gson.Gson;
import core.local_storage.DatabaseHelper;
import core.local_storage.ForeignSubsPreferences;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;

import fines.domain.repository.ManualFineRepository;
import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network.api.BonusApi;
import kg.o.nurtelecom.network.api.ChangeNumberApi;
import kg.o.nurtelecom.network.api.ConfigurablePricePlanApi;
import kg.o.nurtelecom.network.api.GetBonusApi;
import kg.o.nurtelecom.network.api.InAppApi;
import kg.o.nurtelecom.network.api.MmpEventApi;
import kg.o.nurtelecom.network.api.NetworkApi;
import kg.o.nurtelecom.network.api.OnlineSupportApi;
import kg.o.nurtelecom.network.api.QaHelperApi;
import kg.o.nurtelecom.network.api.ServiceApi;
import kg.o.nurtelecom.network_api.location.api.LocationApi;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository;
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi;
import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi;
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi;
import kg.o.nurtelecom.network_api.moy_o.api.AvailableFeaturesApi;
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi;
import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi;
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi;
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.MediaApi;
import kg.o.nurtelecom.network_api.moy_o.api.NotificationCenterApi;
import kg.o.nurtelecom.network_api.moy_o.api.ONetworkApi;
import kg.o.nurtelecom.network_api.moy_o.api.PostpaidGroupApi;
import kg.o.nurtelecom.network_api.moy_o.api.ProfileApi;
import kg.o.nurtelecom.network_api.moy_o.api.PromotionsNewsApi;
import kg.o.nurtelecom.network_api.moy_o.api.PushApi;
import kg.o.nurtelecom.network_api.moy_o.api.PushServiceApi;
import kg.o.nurtelecom.network_api.moy_o.api.ReservationPhoneNumbersApi;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.BonusesRepository;
import kg.o.nurtelecom.repository.DetalizationRepository;
import kg.o.nurtelecom.repository.GetBonusRepository;
import kg.o.nurtelecom.repository.service.AutoSearchRepository;
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository;
import kg.o.nurtelecom.repository.service.NotificationsRepository;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository;
import kg.o.nurtelecom.repository.service.PromotionsRepository;
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM;
import kg.o.nurtelecom.ui.change_number.ChangeNumberRepo;
import kg.o.nurtelecom.ui.change_number.ChangeNumberVM;
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM;
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM;
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationVM;
import kg.o.nurtelecom.ui.get_bonus.GetBonusVM;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpVM;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffVM;
import kg.o.nurtelecom.ui.lock_screen.LockRepository;
import kg.o.nurtelecom.ui.lock_screen.LockViewModel;
import kg.o.nurtelecom.ui.main.MainViewModel;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationVM;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.menu.MenuViewModel;
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailVM;
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM;
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM;
import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchViewModel;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationVM;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoViewModel;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversViewModel;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersViewModel;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfigVM;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffVM;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberVM;
import kg.o.nurtelecom.ui.settings.about.AboutViewModel;
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM;
import o.municipal.network.api.MunicipalServicesApi;
import o.municipal.repo.MunicipalRepository;

import okhttp3.OkHttpClient;
import onboarding.network.OnboardingApi;
import onboarding.repository.impl.OnboardingRepositoryImpl;
import onboarding.storage.OnboardingHintsDatabase;
import onboarding.storage.impl.OnboardingHintsRepoImpl;

import retrofit2.Retrofit;

import storage.database.lk.DbController;
import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

/**
 * App component holding the provider fields for view models, repositories,
 * preferences, databases and API services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field holds a Provider rather than a built object, so nothing is constructed until get()
   * is called, and a consumer can ask for the dependency again later. The fields are not final;
   * one that is never assigned stays null, and calling get() on it throws a NullPointerException.
   */
  private Provider<Resources> getResourcesProvider;

  private Provider<DatabaseHelper> getDatabaseHelperProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<Context> getContextProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AppDatabase> getAppDatabaseProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  /**
   * This field is typed by the SchedulerProvider interface, while the field for
   * AppSchedulerProvider further down is typed by the class. Dagger matches on the exact declared
   * type, so code asking for one does not receive the other.
   */
  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<LKAppDatabase> getLkDatabaseProvider;

  /**
   * The "$" and the text after it are part of the Java identifier. Any reference must spell the
   * whole name exactly, suffix included.
   */
  private Provider<DbController> provideDbWrapper$app_productReleaseProvider;

  private Provider<AuthPreferences> provideAuthPreferences$app_productReleaseProvider;

  private Provider<ForeignSubsPreferences> provideForeignSubsPreferences$app_productReleaseProvider;

  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private Provider<MunicipalRepository> municipalRepositoryProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<OnboardingHintsDatabase> provideOnboardingDatabaseProvider;

  private Provider<OnboardingHintsRepoImpl> onboardingHintsRepoImplProvider;

  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

  private Provider<QaHelperApi> provideQaHelperApi$app_productReleaseProvider;

  /**
   * Many fields in this class share the type Provider<Retrofit> (LK, messenger, media, OApp, base
   * URL, authenticated, wallet and others). Only the field name tells them apart, so swapping two
   * of them still compiles and points an API at the wrong Retrofit instance.
   */
  private Provider<Retrofit> provideRetrofitLK$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitMessenger$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitMedia$network_api_productReleaseProvider;

  private Provider<MediaApi> provideMediaApiService$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitOApp$network_api_productReleaseProvider;

  /**
   * OkHttpClient providers have the same problem. This field and the next one differ only by a
   * trailing 2 in the name, and the compiler cannot catch one being used in place of the other.
   */
  private Provider<OkHttpClient> provideOkHttpClient$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$network_api_productReleaseProvider2;

  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitBaseUrl$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitLKWA$network_api_productReleaseProvider;

  private Provider<InAppApi> provideInAppApi$app_productReleaseProvider;

  private Provider<MmpEventApi> provideMmpEventApi$app_productReleaseProvider;

  private Provider<OnlineSupportApi> provideOnlineSupportApiService$app_productReleaseProvider;

  /**
   * This AuthApi is the imported network_api.moy_o type. Two more AuthApi types from other
   * packages appear below under fully qualified names, so the simple name alone does not show
   * which one a field holds.
   */
  private Provider<AuthApi> provideAuthApi$network_api_productReleaseProvider;

  private Provider<ProfileApi> provideProfileApi$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitAuthenticated$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitWallet$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideNewWalletOkHttpClient$network_api_productReleaseProvider;

  private Provider<Retrofit> provideNewWalletRetrofit$network_api_productReleaseProvider;

  private Provider<AccountApi> provideAccountApi$network_api_productReleaseProvider;

  private Provider<BonusApi> provideBonusApiService$app_productReleaseProvider;

  private Provider<AdsBoardApi> provideAdsBoardApi$network_api_productReleaseProvider;

  private Provider<NotificationCenterApi> provideNotificationsCenterApi$network_api_productReleaseProvider;

  /**
   * The wallet package has its own PushApi, declared below by its qualified name. Check the
   * package before wiring either field.
   */
  private Provider<PushApi> providePushApi$network_api_productReleaseProvider;

  private Provider<PushServiceApi> providePushServiceApi$network_api_productReleaseProvider;

  /**
   * The qualified name is needed because the import already binds the simple name AuthApi to a
   * different type.
   */
  private Provider<wallet.network.api.AuthApi> provideAuthApiService$wallet_productReleaseProvider;

  private Provider<wallet.network.api.PushApi> providePushApi$wallet_productReleaseProvider;

  /**
   * This is the network_api.wallet GetBonusApi. The field after it holds the imported
   * kg.o.nurtelecom.network.api.GetBonusApi, an unrelated type with the same simple name.
   */
  private Provider<kg.o.nurtelecom.network_api.wallet.api.GetBonusApi> provideGetBonusApi$wallet_productReleaseProvider;

  private Provider<GetBonusApi> provideGetBonusApi$app_productReleaseProvider;

  /**
   * Do not merge this with getAppSchedulerProvider. The two fields have different declared types,
   * so they are separate bindings.
   */
  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;

  private Provider<kg.o.nurtelecom.network.api.AuthApi> provideAuthApiService$app_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientForMunicipals$municipal_productReleaseProvider;

  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;

  /**
   * This is kg.o.nurtelecom.repository.AccountRepository. The wallet.repository.AccountRepository
   * is held in accountRepositoryProvider2 at the end of the class, and the trailing 2 is the only
   * difference in the name.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<BonusesRepository> bonusesRepositoryProvider;

  private Provider<InfoblockApi> provideInfoblockApiService$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideLocationOkHttp$network_api_productReleaseProvider;

  private Provider<Retrofit> provideLocationRetrofit$network_api_productReleaseProvider;

  private Provider<LocationApi> provideLocationApiService$network_api_productReleaseProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<DetalizationRepository> detalizationRepositoryProvider;

  private Provider<NetworkApi> provideNetworkApiService$app_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitForManualFines$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpManualFines$network_api_productReleaseProvider;

  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;

  private Provider<ManualFineRepository> manualFineRepositoryProvider;

  private Provider<Retrofit> provideRetrofitForUnauthenticatedRoutes$network_api_productReleaseProvider;

  private Provider<DiscountCardApi> provideDiscountCardApi$network_api_productReleaseProvider;

  private Provider<AvailableFeaturesApi> provideAvailableFeaturesApi$network_api_productReleaseProvider;

  /**
   * The map values are providers, so looking up one ViewModel class builds only that ViewModel,
   * and only when get() is called on its entry. Keys are exact Class objects, so a subclass is
   * never found under its parent's key. A class with no entry gives null from Map.get, not an
   * exception, and each class can hold at most one entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Unlike the typed view-model provider fields, the bind* fields are widened to
   * Provider<ViewModel>, which matches the value type of the map above.
   */
  private Provider<ViewModel> bindMainViewModelProvider;

  private Provider<ViewModel> bindForeignSubscriberVMProvider;

  private Provider<ViewModel> bindNumberInfoVMProvider;

  private Provider<ViewModel> bindOSubscriberVMProvider;

  private Provider<ViewModel> bindGroupsViewModelProvider;

  private Provider<ViewModel> bindGroupInfoViewModelProvider;

  private Provider<ViewModel> bindManageNumbersViewModelProvider;

  private Provider<ServiceApi> provideServiceApiService$app_productReleaseProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Provider<ViewModel> bindFullDetalizationVMProvider;

  private Provider<OkHttpClient> provideOkHttpClientVaccination$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitForVaccinationUrl$network_api_productReleaseProvider;

  private Provider<IdentificationBonusApi> provideIdentificationBonusApi$network_api_productReleaseProvider;

  private Provider<PostpaidGroupApi> providePostpaidGroupApi$network_api_productReleaseProvider;

  private Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider;

  private Provider<ConfigurablePricePlanApi> provideConfigurablePricePlanApi$app_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitForMunicipals$municipal_productReleaseProvider;

  private Provider<SpecialTariffApi> provideMektepApi$network_api_productReleaseProvider;

  private Provider<ConfigurablePricePlanRepository> configurablePricePlanRepositoryProvider;

  private Provider<ReservationPhoneNumbersApi> provideReservationPhoneNumbersApi$network_api_productReleaseProvider;

  private Provider<PromotionsNewsApi> providePromotionsNewsApi$network_api_productReleaseProvider;

  private Provider<PromotionsRepository> promotionsRepositoryProvider;

  private Provider<GetBonusRepository> getBonusRepositoryProvider;

  /**
   * This field is typed Provider<ViewModel>, while adminNumbersVMProvider near the end is
   * Provider<AdminNumbersVM>. The names are close, but only the typed one returns the concrete
   * class without a cast.
   */
  private Provider<ViewModel> adminNumbersViewModelProvider;

  /**
   * The same split applies here. editSubnumberVMProvider near the end is the typed
   * Provider<EditSubnumberVM>.
   */
  private Provider<ViewModel> editSubnumberViewModelProvider;

  private Provider<AppSettingRepo> appSettingRepoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AutoSearchRepository> autoSearchRepositoryProvider;

  private Provider<ChangeNumberApi> provideChangeNumberApiService$app_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitForChangeNumberUrl$network_api_productReleaseProvider;

  private Provider<ChangeNumberRepo> changeNumberRepoProvider;

  private Provider<LockRepository> lockRepositoryProvider;

  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<LockViewModel> lockViewModelProvider;

  private Provider<PromotionsNewsVM> promotionsNewsVMProvider;

  private Provider<PromotionsDetailVM> promotionsDetailVMProvider;

  private Provider<ManagePasswordVM> managePasswordVMProvider;

  /**
   * The "Trusted" media Retrofit is a separate field from the plain media one, and both have the
   * same type. Choosing the wrong one still compiles.
   */
  private Provider<Retrofit> provideRetrofitLKMediaTrusted$network_api_productReleaseProvider;

  private Provider<AutoSearchViewModel> autoSearchViewModelProvider;

  private Provider<MyNumbersViewModel> myNumbersViewModelProvider;

  private Provider<ChildInfoViewModel> childInfoViewModelProvider;

  private Provider<ChildLocationVM> childLocationVMProvider;

  private Provider<ChildObserversViewModel> childObserversViewModelProvider;

  private Provider<AddNumberVM> addNumberVMProvider;

  private Provider<ForeignSubscriberAccountVM> foreignSubscriberAccountVMProvider;

  private Provider<NumberReservationVM> numberReservationVMProvider;

  private Provider<GroupsVM> groupsVMProvider;

  private Provider<NumberInfoVM> numberInfoVMProvider;

  private Provider<GroupInfoVM> groupInfoVMProvider;

  private Provider<ChangeNumberVM> changeNumberVMProvider;

  private Provider<PackageServiceViewModel> packageServiceViewModelProvider;

  private Provider<DetalizationHistoryVM> detalizationHistoryVMProvider;

  private Provider<OrderDetalizationVM> orderDetalizationVMProvider;

  private Provider<DetalizationVM> detalizationVMProvider;

  private Provider<PricePlanConfigVM> pricePlanConfigVMProvider;

  private Provider<ONetworkApi> provideONetworkApiService$network_api_productReleaseProvider;

  private Provider<MyGroupVM> myGroupVMProvider;

  private Provider<AddSubnumberVM> addSubnumberVMProvider;

  private Provider<AddGroupNumberVM> addGroupNumberVMProvider;

  private Provider<GetBonusVM> getBonusVMProvider;

  private Provider<BookingNumberVM> bookingNumberVMProvider;

  private Provider<OSubscriberAccountVM> oSubscriberAccountVMProvider;

  private Provider<DetailTariffVM> detailTariffVMProvider;

  private Provider<BonusOtpVM> bonusOtpVMProvider;

  private Provider<BonusTariffVM> bonusTariffVMProvider;

  private Provider<NotificationsListVM> notificationsListVMProvider;

  private Provider<NotificationSendersVM> notificationSendersVMProvider;

  private Provider<EditSubnumberVM> editSubnumberVMProvider;

  private Provider<AdminNumbersVM> adminNumbersVMProvider;

  private Provider<DebtInfoVM> debtInfoVMProvider;

  /**
   * The 2 keeps this wallet.repository.AccountRepository field apart from
   * accountRepositoryProvider, which holds the kg.o.nurtelecom.repository type of the same simple
   * name.
   */
  private Provider<wallet.repository.AccountRepository> accountRepositoryProvider2;
}
