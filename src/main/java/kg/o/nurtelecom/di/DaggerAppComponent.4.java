package kg.o.nurtelecom.di;

import android.content.Context;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;

import auth.domain.repository.AuthRepository;
import auth.domain.repository.AuthRepository_Factory;

import com.google.gson.Gson;
import core.di.CoreComponent;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network.MyOApiService;
import kg.o.nurtelecom.network.MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideSubNumApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideWhereApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository_Factory;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientVaccination$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePostpaidGroupApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideReservationPhoneNumbersApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForVaccinationUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.DetalizationRepository;
import kg.o.nurtelecom.repository.DetalizationRepository_Factory;
import kg.o.nurtelecom.repository.GetBonusRepository;
import kg.o.nurtelecom.repository.GetBonusRepository_Factory;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository_Factory;
import kg.o.nurtelecom.repository.VaccinationRepository_Factory;
import kg.o.nurtelecom.repository.service.AutoSearchRepository;
import kg.o.nurtelecom.repository.service.AutoSearchRepository_Factory;
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository;
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository_Factory;
import kg.o.nurtelecom.repository.service.NotificationsRepository;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository_Factory;
import kg.o.nurtelecom.repository.service.ServiceRepository_Factory;
import kg.o.nurtelecom.repository.service.SpecialTariffRepository_Factory;
import kg.o.nurtelecom.repository.service.WhereServiceRepository_Factory;
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM;
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM_Factory;
import kg.o.nurtelecom.ui.change_number.ChangeNumberVM;
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM;
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM_Factory;
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM;
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM_Factory;
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationVM;
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationVM_Factory;
import kg.o.nurtelecom.ui.get_bonus.GetBonusVM;
import kg.o.nurtelecom.ui.get_bonus.GetBonusVM_Factory;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpVM;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpVM_Factory;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffVM;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffVM_Factory;
import kg.o.nurtelecom.ui.lock_screen.LockViewModel;
import kg.o.nurtelecom.ui.main.MainViewModel;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberAccountVM_Factory;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationVM;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationVM_Factory;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.menu.MenuViewModel;
import kg.o.nurtelecom.ui.main.menu.MenuViewModel_Factory;
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailVM;
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailVM_Factory;
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsVM;
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo_Factory;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM_Factory;
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM;
import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel;
import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryViewModel;
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailVM;
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailVM_Factory;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM_Factory;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM_Factory;
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryViewModel;
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM_Factory;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchViewModel;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationVM;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationVM_Factory;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoViewModel;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversViewModel;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersViewModel;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeViewModel;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeViewModel_Factory;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfigVM;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfigVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffVM;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm_Factory;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationVm;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationVm_Factory;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberVM;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberVM_Factory;
import kg.o.nurtelecom.ui.settings.about.AboutViewModel;
import kg.o.nurtelecom.ui.settings.about.AboutViewModel_Factory;
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM;
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM_Factory;
import kg.o.nurtelecom.ui.settings.safety.SafetyViewModel;
import kg.o.nurtelecom.ui.settings.safety.SafetyViewModel_Factory;
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsVM;
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsVM_Factory;
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsVM;
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileViewModel;
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileViewModel_Factory;
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel;
import kg.o.nurtelecom.ui.vaccination.VaccinationVM;
import kg.o.nurtelecom.ui.vaccination.VaccinationVM_Factory;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfVM;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfVM_Factory;

import o.municipal.network.MunicipalWebService;
import offices.di.ServiceCenterModule;
import offices.di.ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory;
import offices.domain.repository.ServiceCentersRepository_Factory;

import onboarding.di.OnboardingModule;
import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;

import wallet.di.WalletModule;
import wallet.network.WalletApiService;
import wallet.network.WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory;

/*
 * Generated Dagger component that wires the app's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers built with a plain _Factory.create() return a new object on every get(). Providers
   * wrapped in DoubleCheck return the first object they made.
   */
  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This is the wallet AccountRepository, a different type from the field above despite the shared
   * simple name. SafetyViewModel, MenuViewModel and ForeignSubscriberAccountVM take both.
   */
  private Provider<wallet.repository.AccountRepository> accountRepositoryProvider2;

  private Provider<AddGroupNumberVM> addGroupNumberVMProvider;

  private Provider<AddNumberVM> addNumberVMProvider;

  private Provider<AddSubnumberVM> addSubnumberVMProvider;

  private Provider<AdminNumbersVM> adminNumbersVMProvider;

  /**
   * Scoped wrapper around adminNumbersVMProvider; the factory map serves this one.
   */
  private Provider<ViewModel> adminNumbersViewModelProvider;

  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private Provider<AppSettingRepo> appSettingRepoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AutoSearchRepository> autoSearchRepositoryProvider;

  private Provider<AutoSearchViewModel> autoSearchViewModelProvider;

  private Provider<ViewModel> bindForeignSubscriberVMProvider;

  private Provider<ViewModel> bindFullDetalizationVMProvider;

  private Provider<ViewModel> bindGroupInfoViewModelProvider;

  private Provider<ViewModel> bindGroupsViewModelProvider;

  private Provider<ViewModel> bindMainViewModelProvider;

  private Provider<ViewModel> bindManageNumbersViewModelProvider;

  private Provider<ViewModel> bindNumberInfoVMProvider;

  private Provider<ViewModel> bindOSubscriberVMProvider;

  private Provider<BonusOtpVM> bonusOtpVMProvider;

  private Provider<BonusTariffVM> bonusTariffVMProvider;

  private Provider<BookingNumberVM> bookingNumberVMProvider;

  private Provider<ChangeNumberVM> changeNumberVMProvider;

  private Provider<ChildInfoViewModel> childInfoViewModelProvider;

  private Provider<ChildLocationVM> childLocationVMProvider;

  private Provider<ChildObserversViewModel> childObserversViewModelProvider;

  private Provider<ConfigurablePricePlanRepository> configurablePricePlanRepositoryProvider;

  private Provider<DebtInfoVM> debtInfoVMProvider;

  private Provider<DetailTariffVM> detailTariffVMProvider;

  private Provider<DetalizationHistoryVM> detalizationHistoryVMProvider;

  private Provider<DetalizationRepository> detalizationRepositoryProvider;

  private Provider<DetalizationVM> detalizationVMProvider;

  private Provider<EditSubnumberVM> editSubnumberVMProvider;

  private Provider<ViewModel> editSubnumberViewModelProvider;

  private Provider<ForeignSubscriberAccountVM> foreignSubscriberAccountVMProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<GetBonusRepository> getBonusRepositoryProvider;

  private Provider<GetBonusVM> getBonusVMProvider;

  private Provider<Context> getContextProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<LKAppDatabase> getLkDatabaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<GroupInfoVM> groupInfoVMProvider;

  private Provider<GroupsVM> groupsVMProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LockViewModel> lockViewModelProvider;

  private Provider<ManagePasswordVM> managePasswordVMProvider;

  /**
   * Filled at the end of the setup. The keys are view model classes, and the values are the
   * providers the view model factory looks up.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<MyGroupVM> myGroupVMProvider;

  private Provider<MyNumbersViewModel> myNumbersViewModelProvider;

  private Provider<NotificationSendersVM> notificationSendersVMProvider;

  private Provider<NotificationsListVM> notificationsListVMProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Provider<NumberInfoVM> numberInfoVMProvider;

  private Provider<NumberReservationVM> numberReservationVMProvider;

  private Provider<OrderDetalizationVM> orderDetalizationVMProvider;

  private Provider<PackageServiceViewModel> packageServiceViewModelProvider;

  private Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider;

  private Provider<PricePlanConfigVM> pricePlanConfigVMProvider;

  private Provider<PromotionsDetailVM> promotionsDetailVMProvider;

  // Creates the view model and repository providers and registers the view models in the factory map.
  private void initialize2(AppModule appModule, ServiceCenterModule serviceCenterModule,
      MoyOWebservice moyOWebservice, MyOApiService myOApiService, WalletWebservice walletWebservice,
      NewWalletWebService newWalletWebService, WalletApiService walletApiService, WalletModule walletModule,
      MunicipalWebService municipalWebService, MessengerWebservice messengerWebservice,
      LocationWebservice locationWebservice, OnboardingModule onboardingModule, CoreComponent coreComponent,
      final Object obj) {
    // Providers this method reads but never assigns, such as the account, preference, scheduler,
    // resources and error handler ones, must already be set when it runs. Dagger factories keep
    // the provider reference they receive in create(), so a field that is still null at this point
    // stays null inside them.
    this.notificationsListVMProvider = NotificationsListVM_Factory.create(this.notificationsRepositoryProvider, this.getServerErrorHandlerProvider);
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.aboutViewModelProvider = AboutViewModel_Factory.create(this.getAppPreferencesProvider, this.getSettingsPreferencesProvider, this.appSettingRepoProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.safetyViewModelProvider = SafetyViewModel_Factory.create(this.accountRepositoryProvider, this.accountRepositoryProvider2, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // Scoped, so the profile API is created once. It must be assigned before the auth repository
    // on the next line captures it.
    this.provideProfileApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    // AuthRepository is unscoped, so each ManagePasswordVM gets its own repository. Those
    // repositories are built on the shared auth and profile APIs.
    this.authRepositoryProvider = AuthRepository_Factory.create(provideAuthApi$network_api_productReleaseProvider, provideProfileApi$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider);
    this.managePasswordVMProvider = ManagePasswordVM_Factory.create(this.getAppPreferencesProvider, authRepositoryProvider, this.accountRepositoryProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.secretSettingsVMProvider = SecretSettingsVM_Factory.create(this.getAppPreferencesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // Unscoped, so the history, detalization and order view models each get their own repository.
    // All of those repositories use the same network and event APIs.
    this.detalizationRepositoryProvider = DetalizationRepository_Factory.create(provideNetworkApiService$app_productReleaseProvider, provideMmpEventApi$app_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider);
    this.detalizationHistoryVMProvider = DetalizationHistoryVM_Factory.create(detalizationRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.serviceRepositoryProvider = ServiceRepository_Factory.create(provideServiceApiService$app_productReleaseProvider, provideAuthApiService$app_productReleaseProvider, provideMmpEventApi$app_productReleaseProvider, this.getAppSchedulerProvider, provideDbWrapper$app_productReleaseProvider, this.getServerErrorHandlerProvider);
    this.menuViewModelProvider = MenuViewModel_Factory.create(this.accountRepositoryProvider, this.accountRepositoryProvider2, serviceRepositoryProvider, this.getLocalStorageHelperProvider, this.getAppPreferencesProvider, this.pushRepositoryProvider2, this.appSettingRepoProvider, this.getResourcesProvider, this.notificationsRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.promotionsNewsVMProvider = PromotionsNewsVM_Factory.create(promotionsRepositoryProvider, this.getAppPreferencesProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.promotionsDetailVMProvider = PromotionsDetailVM_Factory.create(promotionsRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.detalizationVMProvider = DetalizationVM_Factory.create(this.getResourcesProvider, detalizationRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // DoubleCheck makes every get() after the first return the same DetalizationVM, and the map
    // registers this wrapper rather than detalizationVMProvider. The raw Provider cast lets a
    // Provider<DetalizationVM> be stored as a Provider<ViewModel>, because Java generics are
    // invariant; the cast is unchecked.
    this.bindFullDetalizationVMProvider = DoubleCheck.provider((Provider) detalizationVMProvider);
    this.orderDetalizationVMProvider = OrderDetalizationVM_Factory.create(this.detalizationRepositoryProvider, this.accountRepositoryProvider, this.getAnalyticsSenderProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.tariffCategoryVMProvider = TariffCategoryVM_Factory.create(this.tariffRepositoryProvider, this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.detailTariffVMProvider = DetailTariffVM_Factory.create(this.tariffRepositoryProvider, this.serviceRepositoryProvider, this.accountRepositoryProvider, this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.myGroupVMProvider = MyGroupVM_Factory.create(this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.addGroupNumberVMProvider = AddGroupNumberVM_Factory.create(this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.serviceCategoryViewModelProvider = ServiceCategoryViewModel_Factory.create(this.serviceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.serviceSubcategoryViewModelProvider = ServiceSubcategoryViewModel_Factory.create(this.serviceRepositoryProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // The where API is scoped and feeds both WhereServiceRepository and AutoSearchRepository
    // below, so both use the same instance. It must be assigned before either of those factories
    // is created.
    this.provideWhereApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideWhereApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    this.whereServiceRepositoryProvider = WhereServiceRepository_Factory.create(provideWhereApiService$app_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider);
    this.serviceDetailVMProvider = ServiceDetailVM_Factory.create(this.serviceRepositoryProvider, whereServiceRepositoryProvider, this.getAppPreferencesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.replenishBalanceVMProvider = ReplenishBalanceVM_Factory.create(this.serviceRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.packageServiceViewModelProvider = PackageServiceViewModel_Factory.create(this.serviceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.whoSeesMeViewModelProvider = WhoSeesMeViewModel_Factory.create(this.whereServiceRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.addNumberVMProvider = AddNumberVM_Factory.create(this.whereServiceRepositoryProvider, this.serviceRepositoryProvider, this.getAnalyticsSenderProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.myNumbersViewModelProvider = MyNumbersViewModel_Factory.create(this.whereServiceRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.autoSearchRepositoryProvider = AutoSearchRepository_Factory.create(provideWhereApiService$app_productReleaseProvider, this.getAppSchedulerProvider);
    this.autoSearchViewModelProvider = AutoSearchViewModel_Factory.create(this.autoSearchRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.childInfoViewModelProvider = ChildInfoViewModel_Factory.create(this.whereServiceRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.childObserversViewModelProvider = ChildObserversViewModel_Factory.create(this.whereServiceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.replenishersVMProvider = ReplenishersVM_Factory.create(this.serviceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.childLocationVMProvider = ChildLocationVM_Factory.create(this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.specialTariffRepositoryProvider = SpecialTariffRepository_Factory.create(provideMektepApi$network_api_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider, provideDbWrapper$app_productReleaseProvider);
    this.studyTariffInfoVmProvider = StudyTariffInfoVm_Factory.create(this.specialTariffRepositoryProvider, this.appDynamicFeatureRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // This statement runs inside out. The OkHttp provider is created and stored first. The
    // Retrofit provider is built next from that client and the wallet preference, and the API
    // service provider comes last. Each level is scoped, so the location client, Retrofit and API
    // service each exist once. The API provider must be assigned before the location repository
    // below reads it.
    this.provideLocationApiService$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory.create(locationWebservice, this.provideLocationRetrofit$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory.create(locationWebservice, this.provideLocationOkHttp$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory.create(locationWebservice, this.getLocalStorageHelperProvider, this.getServerErrorHandlerProvider, this.getAnalyticsSenderProvider)), this.getWalletPreferenceProvider))));
    // Assigned right before the location repository, its first reader in this method. Placed below
    // it, the repository factory would receive the field's earlier value.
    this.getGsonProvider = new core_di_CoreComponent_getGson(coreComponent);
    this.locationRepositoryProvider = LocationRepository_Factory.create(provideLocationApiService$network_api_productReleaseProvider, this.getAppSchedulerProvider, this.getGsonProvider);
    this.requestApplicationVmProvider = RequestApplicationVm_Factory.create(this.specialTariffRepositoryProvider, this.locationRepositoryProvider, this.getResourcesProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // The assignments inside the arguments store each provider in its field while also passing it
    // on. The price plan API comes first; it is scoped and built on the change number Retrofit.
    // The unscoped ConfigurablePricePlanRepository is built from it, and the view model factory is
    // built last.
    this.pricePlanConfigVMProvider = PricePlanConfigVM_Factory.create(this.configurablePricePlanRepositoryProvider = ConfigurablePricePlanRepository_Factory.create(this.provideConfigurablePricePlanApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory.create(myOApiService, provideRetrofitForChangeNumberUrl$network_api_productReleaseProvider)), this.getAppSchedulerProvider), this.getServerErrorHandlerProvider);
    // Built on the same LK Retrofit as the where API, but as a separate scoped service.
    this.provideSubNumApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideSubNumApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    // One repository factory serves all the subnumber view models below. Because it is unscoped,
    // each view model gets its own SubnumbersRepo.
    this.subnumbersRepoProvider = SubnumbersRepo_Factory.create(provideSubNumApiService$app_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider, provideServiceApiService$app_productReleaseProvider);
    this.subnumbersVMProvider = SubnumbersVM_Factory.create(subnumbersRepoProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    // Same single-instance wrapping as the detalization view model. The map serves this wrapper,
    // so all callers share one SubnumbersVM for the component's lifetime.
    this.bindManageNumbersViewModelProvider = DoubleCheck.provider((Provider) subnumbersVMProvider);
    this.addSubnumberVMProvider = AddSubnumberVM_Factory.create(subnumbersRepoProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.providePostpaidGroupApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePostpaidGroupApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.postpaidGroupRepositoryProvider = PostpaidGroupRepository_Factory.create(this.getAppPreferencesProvider, providePostpaidGroupApi$network_api_productReleaseProvider, this.getAppSchedulerProvider, this.getLkDatabaseProvider);
    this.groupsVMProvider = GroupsVM_Factory.create(postpaidGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // Single-instance wrapper registered in the map for GroupsVM.
    this.bindGroupsViewModelProvider = DoubleCheck.provider((Provider) groupsVMProvider);
    this.groupInfoVMProvider = GroupInfoVM_Factory.create(postpaidGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // Single-instance wrapper registered in the map for GroupInfoVM.
    this.bindGroupInfoViewModelProvider = DoubleCheck.provider((Provider) groupInfoVMProvider);
    this.numberInfoVMProvider = NumberInfoVM_Factory.create(postpaidGroupRepositoryProvider, this.getResourcesProvider, this.serviceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // Single-instance wrapper registered in the map for NumberInfoVM.
    this.bindNumberInfoVMProvider = DoubleCheck.provider((Provider) numberInfoVMProvider);
    this.editSubnumberVMProvider = EditSubnumberVM_Factory.create(subnumbersRepoProvider, this.getServerErrorHandlerProvider);
    // Single-instance wrapper registered in the map for EditSubnumberVM.
    this.editSubnumberViewModelProvider = DoubleCheck.provider((Provider) editSubnumberVMProvider);
    this.subnumberDetailsVMProvider = SubnumberDetailsVM_Factory.create(subnumbersRepoProvider, this.getAppPreferencesProvider, this.getServerErrorHandlerProvider);
    // Single-instance wrapper registered in the map for SubnumberDetailsVM.
    this.subnumberDetailsViewModelProvider = DoubleCheck.provider((Provider) subnumberDetailsVMProvider);
    this.adminNumbersVMProvider = AdminNumbersVM_Factory.create(subnumbersRepoProvider, this.getServerErrorHandlerProvider);
    // Single-instance wrapper registered in the map for AdminNumbersVM.
    this.adminNumbersViewModelProvider = DoubleCheck.provider((Provider) adminNumbersVMProvider);
    // The scoped reservation API is stored in its field while the repository factory is built. The
    // BookingNumberVM, NumberReservationVM and ForeignSubscriberAccountVM factories below all read
    // this repository provider, so it has to stay above them.
    this.reservationPhoneNumberRepositoryProvider = ReservationPhoneNumberRepository_Factory.create(this.provideReservationPhoneNumbersApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideReservationPhoneNumbersApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider)), this.getAppSchedulerProvider);
    // Scoped, so BookingNumberVM, NumberReservationVM and ForeignSubscriberAccountVM all receive
    // the same foreign subscriber preferences object.
    this.provideForeignSubsPreferences$app_productReleaseProvider = DoubleCheck.provider(AppModule_ProvideForeignSubsPreferences$app_productReleaseFactory.create(appModule, getContextProvider));
    this.bookingNumberVMProvider = BookingNumberVM_Factory.create(reservationPhoneNumberRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, provideForeignSubsPreferences$app_productReleaseProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // The OkHttp client stored in provideOkHttpClient$network_api_productReleaseProvider2 is
    // created here and reused by the OApp Retrofit on the next line, so this statement has to run
    // first. Moved later, it would pass that factory the field's earlier value instead of this
    // client. Because the client is scoped, the media Retrofit and the OApp Retrofit share one
    // instance.
    this.provideMediaApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory.create(moyOWebservice, this.provideRetrofitMedia$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory.create(moyOWebservice, this.provideOkHttpClient$network_api_productReleaseProvider2 = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory.create(moyOWebservice)), getContextProvider))));
    // The OApp Retrofit and the ONetwork API are scoped and built on the client from the line
    // above.
    this.provideONetworkApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory.create(moyOWebservice, this.provideRetrofitOApp$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClient$network_api_productReleaseProvider2))));
    // Scoped, so a single service center database instance backs every repository created by the
    // unscoped factory below.
    this.provideServiceCenterDatabase$offices_productReleaseProvider = DoubleCheck.provider(ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory.create(serviceCenterModule, getContextProvider));
    // Unscoped, so each get() builds a new repository. All of them share the media API, the
    // ONetwork API and the database above.
    this.serviceCentersRepositoryProvider = ServiceCentersRepository_Factory.create(provideMediaApiService$network_api_productReleaseProvider, provideONetworkApiService$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider, provideServiceCenterDatabase$offices_productReleaseProvider);
    this.numberReservationVMProvider = NumberReservationVM_Factory.create(serviceCentersRepositoryProvider, this.accountRepositoryProvider, provideForeignSubsPreferences$app_productReleaseProvider, this.reservationPhoneNumberRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.foreignSubscriberAccountVMProvider = ForeignSubscriberAccountVM_Factory.create(this.getAppPreferencesProvider, this.getWalletPreferenceProvider, this.accountRepositoryProvider, this.appSettingRepoProvider, this.getServerErrorHandlerProvider, this.reservationPhoneNumberRepositoryProvider, this.accountRepositoryProvider2, this.provideForeignSubsPreferences$app_productReleaseProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider);
    // Single-instance wrapper registered in the map for ForeignSubscriberAccountVM.
    this.bindForeignSubscriberVMProvider = DoubleCheck.provider((Provider) foreignSubscriberAccountVMProvider);
    // This statement also runs inside out. The vaccination OkHttp client, its Retrofit and the
    // vaccination API are each created once and stored in their fields. The repository is
    // unscoped, and VaccinationVM and VaccinePdfVM below both read its provider.
    this.vaccinationRepositoryProvider = VaccinationRepository_Factory.create(this.provideVaccinationApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory.create(moyOWebservice, this.provideRetrofitForVaccinationUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForVaccinationUrl$network_api_productReleaseFactory.create(moyOWebservice, this.provideOkHttpClientVaccination$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientVaccination$network_api_productReleaseFactory.create(moyOWebservice, this.getLocalStorageHelperProvider, this.getServerErrorHandlerProvider)), getContextProvider)))), this.getAppSchedulerProvider);
    this.vaccinationVMProvider = VaccinationVM_Factory.create(vaccinationRepositoryProvider, this.accountRepositoryProvider, this.getAppPreferencesProvider, getContextProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider);
    this.vaccinePdfVMProvider = VaccinePdfVM_Factory.create(vaccinationRepositoryProvider, this.getAppSchedulerProvider, getContextProvider, this.getServerErrorHandlerProvider);
    this.getBonusVMProvider = GetBonusVM_Factory.create(this.getServerErrorHandlerProvider);
    // The bonus API is scoped and comes from the wallet Retrofit. The repository is unscoped, and
    // only BonusOtpVM reads it in this method.
    this.getBonusRepositoryProvider = GetBonusRepository_Factory.create(this.provideGetBonusApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory.create(walletApiService, provideRetrofitWallet$network_api_productReleaseProvider)), provideInfoblockApiService$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider);
    this.bonusOtpVMProvider = BonusOtpVM_Factory.create(this.getAppPreferencesProvider, this.getSettingsPreferencesProvider, getBonusRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.bonusTariffVMProvider = BonusTariffVM_Factory.create(this.tariffRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // The 56 given to the builder matches the 56 put calls that follow and sizes the backing map,
    // so adding or removing a view model means changing the put list and this number together.
    // Each key is the view model class the factory looks up. Each value is read from its field at
    // this moment, so every field in the chain must already be assigned, including ones this
    // method never sets, such as the splash, main and lock providers. Where a scoped wrapper
    // exists, the wrapper is registered instead of the plain factory. That is why DetalizationVM,
    // SubnumbersVM, GroupsVM, GroupInfoVM, NumberInfoVM, EditSubnumberVM, SubnumberDetailsVM,
    // AdminNumbersVM and ForeignSubscriberAccountVM come back as one shared instance. The other
    // factories created in this method are put directly and build a new view model on each
    // request. The view model factory itself is wrapped in DoubleCheck, so the component has one
    // factory and one map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(56)).put(SplashScreenViewModel.class, this.splashScreenViewModelProvider).put(MainViewModel.class, this.bindMainViewModelProvider).put(OSubscriberAccountVM.class, this.bindOSubscriberVMProvider).put(LockViewModel.class, this.lockViewModelProvider).put(SwitchSettingsVM.class, this.switchSettingsVMProvider).put(DebtInfoVM.class, this.debtInfoVMProvider).put(ChangeNumberVM.class, this.changeNumberVMProvider).put(NotificationSendersVM.class, this.notificationSendersVMProvider).put(NotificationsListVM.class, this.notificationsListVMProvider).put(UserProfileViewModel.class, this.userProfileViewModelProvider).put(AboutViewModel.class, this.aboutViewModelProvider).put(SafetyViewModel.class, this.safetyViewModelProvider).put(ManagePasswordVM.class, this.managePasswordVMProvider).put(SecretSettingsVM.class, this.secretSettingsVMProvider).put(DetalizationHistoryVM.class, this.detalizationHistoryVMProvider).put(MenuViewModel.class, this.menuViewModelProvider).put(PromotionsNewsVM.class, this.promotionsNewsVMProvider).put(PromotionsDetailVM.class, this.promotionsDetailVMProvider).put(DetalizationVM.class, this.bindFullDetalizationVMProvider).put(OrderDetalizationVM.class, this.orderDetalizationVMProvider).put(TariffCategoryVM.class, this.tariffCategoryVMProvider).put(DetailTariffVM.class, this.detailTariffVMProvider).put(MyGroupVM.class, this.myGroupVMProvider).put(AddGroupNumberVM.class, this.addGroupNumberVMProvider).put(ServiceCategoryViewModel.class, this.serviceCategoryViewModelProvider).put(ServiceSubcategoryViewModel.class, this.serviceSubcategoryViewModelProvider).put(ServiceDetailVM.class, this.serviceDetailVMProvider).put(ReplenishBalanceVM.class, this.replenishBalanceVMProvider).put(PackageServiceViewModel.class, this.packageServiceViewModelProvider).put(WhoSeesMeViewModel.class, this.whoSeesMeViewModelProvider).put(AddNumberVM.class, this.addNumberVMProvider).put(MyNumbersViewModel.class, this.myNumbersViewModelProvider).put(AutoSearchViewModel.class, this.autoSearchViewModelProvider).put(ChildInfoViewModel.class, this.childInfoViewModelProvider).put(ChildObserversViewModel.class, this.childObserversViewModelProvider).put(ReplenishersVM.class, this.replenishersVMProvider).put(ChildLocationVM.class, this.childLocationVMProvider).put(StudyTariffInfoVm.class, this.studyTariffInfoVmProvider).put(RequestApplicationVm.class, this.requestApplicationVmProvider).put(PricePlanConfigVM.class, this.pricePlanConfigVMProvider).put(SubnumbersVM.class, this.bindManageNumbersViewModelProvider).put(AddSubnumberVM.class, this.addSubnumberVMProvider).put(GroupsVM.class, this.bindGroupsViewModelProvider).put(GroupInfoVM.class, this.bindGroupInfoViewModelProvider).put(NumberInfoVM.class, this.bindNumberInfoVMProvider).put(EditSubnumberVM.class, this.editSubnumberViewModelProvider).put(SubnumberDetailsVM.class, this.subnumberDetailsViewModelProvider).put(AdminNumbersVM.class, this.adminNumbersViewModelProvider).put(BookingNumberVM.class, this.bookingNumberVMProvider).put(NumberReservationVM.class, this.numberReservationVMProvider).put(ForeignSubscriberAccountVM.class, this.bindForeignSubscriberVMProvider).put(VaccinationVM.class, this.vaccinationVMProvider).put(VaccinePdfVM.class, this.vaccinePdfVMProvider).put(GetBonusVM.class, this.getBonusVMProvider).put(BonusOtpVM.class, this.bonusOtpVMProvider).put(BonusTariffVM.class, this.bonusTariffVMProvider).build()));
  }
}
