/*
 * Builds the app's object graph on top of a CoreComponent. Builder collects that component and a
 * seed object, and the constructor runs initialize and then initialize2. Those two methods chain
 * providers from OkHttp clients through Retrofit instances and API interfaces to repositories and
 * view models. Providers wrapped in DoubleCheck hand out one shared instance per component, while
 * bare factories build a new object on each get(). initialize2 ends by putting 56 view-model
 * providers into a class-keyed map behind one ViewModelFactory. The inject methods push that
 * factory and the core analytics sender into screens, a fresh WidgetDataStore into widgets, and
 * push objects into two services.
 */
package kg.o.nurtelecom.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import auth.domain.repository.AuthRepository;
import auth.domain.repository.AuthRepository_Factory;
import auth.storage.AuthPreferences;

import com.google.gson.Gson;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.DatabaseHelper;
import core.local_storage.ForeignSubsPreferences;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.ManualFineRepository_Factory;
import fines.domain.repository.TrafficFineRepository;
import fines.domain.repository.TrafficFineRepository_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network.MyOApiService;
import kg.o.nurtelecom.network.MyOApiService_ProvideAuthApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideBonusApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideGetBonusApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideInAppApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideMmpEventApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideNetworkApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideQaHelperApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideServiceApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideSubNumApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideSupportApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideWhereApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideYandexApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.api.BonusApi;
import kg.o.nurtelecom.network.api.ChangeNumberApi;
import kg.o.nurtelecom.network.api.ConfigurablePricePlanApi;
import kg.o.nurtelecom.network.api.GetBonusApi;
import kg.o.nurtelecom.network.api.InAppApi;
import kg.o.nurtelecom.network.api.ManageNumbersApi;
import kg.o.nurtelecom.network.api.MmpEventApi;
import kg.o.nurtelecom.network.api.NetworkApi;
import kg.o.nurtelecom.network.api.OnlineSupportApi;
import kg.o.nurtelecom.network.api.QaHelperApi;
import kg.o.nurtelecom.network.api.ServiceApi;
import kg.o.nurtelecom.network.api.SupportApi;
import kg.o.nurtelecom.network.api.TariffGroupApi;
import kg.o.nurtelecom.network.api.WhereServiceApi;
import kg.o.nurtelecom.network.api.YandexApi;
import kg.o.nurtelecom.network_api.location.LocationWebservice;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.api.LocationApi;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository_Factory;
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAvailableFeaturesApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideMektepApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideNotificationsCenterApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientVaccination$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePostpaidGroupApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePromotionsNewsApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePushApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePushServiceApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideReservationPhoneNumbersApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForChangeNumberUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForVaccinationUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLKWA$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory;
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
import kg.o.nurtelecom.network_api.moy_o.api.TargetMarketingApi;
import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.UserBalanceApi;
import kg.o.nurtelecom.network_api.moy_o.api.VaccinationApi;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;
import kg.o.nurtelecom.push_messages.AppFirebaseService;
import kg.o.nurtelecom.push_messages.AppFirebaseService_MembersInjector;
import kg.o.nurtelecom.push_messages.NotificationManager;
import kg.o.nurtelecom.push_messages.PushAnalyticsService;
import kg.o.nurtelecom.push_messages.PushAnalyticsService_MembersInjector;
import kg.o.nurtelecom.push_messages.PushNotificationHandler;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AccountRepository_Factory;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.AppSettingRepo_Factory;
import kg.o.nurtelecom.repository.BonusesRepository;
import kg.o.nurtelecom.repository.BonusesRepository_Factory;
import kg.o.nurtelecom.repository.DetalizationRepository;
import kg.o.nurtelecom.repository.DetalizationRepository_Factory;
import kg.o.nurtelecom.repository.GetBonusRepository;
import kg.o.nurtelecom.repository.GetBonusRepository_Factory;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository_Factory;
import kg.o.nurtelecom.repository.VaccinationRepository;
import kg.o.nurtelecom.repository.VaccinationRepository_Factory;
import kg.o.nurtelecom.repository.service.AutoSearchRepository;
import kg.o.nurtelecom.repository.service.AutoSearchRepository_Factory;
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository;
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository_Factory;
import kg.o.nurtelecom.repository.service.NotificationsRepository;
import kg.o.nurtelecom.repository.service.NotificationsRepository_Factory;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository_Factory;
import kg.o.nurtelecom.repository.service.PromotionsRepository;
import kg.o.nurtelecom.repository.service.PromotionsRepository_Factory;
import kg.o.nurtelecom.repository.service.ServiceRepository;
import kg.o.nurtelecom.repository.service.ServiceRepository_Factory;
import kg.o.nurtelecom.repository.service.SpecialTariffRepository;
import kg.o.nurtelecom.repository.service.SpecialTariffRepository_Factory;
import kg.o.nurtelecom.repository.service.TariffGroupRepository;
import kg.o.nurtelecom.repository.service.TariffGroupRepository_Factory;
import kg.o.nurtelecom.repository.service.TariffRepository;
import kg.o.nurtelecom.repository.service.TariffRepository_Factory;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;
import kg.o.nurtelecom.repository.service.WhereServiceRepository_Factory;
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM;
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM_Factory;
import kg.o.nurtelecom.ui.booking_number.CheckNumberAvailabilityActivity;
import kg.o.nurtelecom.ui.booking_number.booking_phone.BookingAvailableNumberFragment;
import kg.o.nurtelecom.ui.booking_number.entering_phone.NumberEnteringFragment;
import kg.o.nurtelecom.ui.change_number.ChangeNumberActivity;
import kg.o.nurtelecom.ui.change_number.ChangeNumberRepo;
import kg.o.nurtelecom.ui.change_number.ChangeNumberRepo_Factory;
import kg.o.nurtelecom.ui.change_number.ChangeNumberVM;
import kg.o.nurtelecom.ui.change_number.ChangeNumberVM_Factory;
import kg.o.nurtelecom.ui.detalization.DetalizationActivity;
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationFragment;
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM;
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM_Factory;
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryFragment;
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM;
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM_Factory;
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationFragment;
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationVM;
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationVM_Factory;
import kg.o.nurtelecom.ui.get_bonus.BonusNavigationFragment;
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity;
import kg.o.nurtelecom.ui.get_bonus.GetBonusVM;
import kg.o.nurtelecom.ui.get_bonus.GetBonusVM_Factory;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpFragment;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpVM;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpVM_Factory;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.WelcomeFragment;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffFragment;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffVM;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffVM_Factory;
import kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity;
import kg.o.nurtelecom.ui.lock_screen.LockActivity;
import kg.o.nurtelecom.ui.lock_screen.LockRepository;
import kg.o.nurtelecom.ui.lock_screen.LockRepository_Factory;
import kg.o.nurtelecom.ui.lock_screen.LockViewModel;
import kg.o.nurtelecom.ui.lock_screen.LockViewModel_Factory;
import kg.o.nurtelecom.ui.main.MainActivity;
import kg.o.nurtelecom.ui.main.MainViewModel;
import kg.o.nurtelecom.ui.main.MainViewModel_Factory;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberAccountVM_Factory;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberFragment;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationActivity;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationVM;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationVM_Factory;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ReservedNumberInfoFragment;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM_Factory;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment;
import kg.o.nurtelecom.ui.main.menu.MenuFragment;
import kg.o.nurtelecom.ui.main.menu.MenuViewModel;
import kg.o.nurtelecom.ui.main.menu.MenuViewModel_Factory;
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity;
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailVM;
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailVM_Factory;
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity;
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsVM;
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoActivity;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoFragment;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsListFragment;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberPinFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberVM_Factory;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration.SimExpirationFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo_Factory;
import kg.o.nurtelecom.ui.mektep.MektepFragment;
import kg.o.nurtelecom.ui.notifications.NotificationSendersFragment;
import kg.o.nurtelecom.ui.notifications.NotificationsListFragment;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM_Factory;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM_Factory;
import kg.o.nurtelecom.ui.services.debt.DebtInfoActivity;
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM;
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM_Factory;
import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel;
import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel_Factory;
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity;
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity;
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity;
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryViewModel;
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.detail.ReplenishControlsFragment;
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity;
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailVM;
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailVM_Factory;
import kg.o.nurtelecom.ui.services.service.detail.WhereServiceControlsFragment;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceActivity;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM_Factory;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersActivity;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM_Factory;
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity;
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryViewModel;
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM_Factory;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchActivity;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchViewModel;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationActivity;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationVM;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationVM_Factory;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoActivity;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoViewModel;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversActivity;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversViewModel;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersActivity;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersViewModel;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersViewModel_Factory;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeActivity;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeViewModel;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeViewModel_Factory;
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryFragment;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.category.TariffListFragment;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfigVM;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfigVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfiguratorFragment;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffFragment;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffVM;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.SpecialTariffActivity;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm_Factory;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.DescriptionFragment;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.StudySubcategoryFragment;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationActivity;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationVm;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationVm_Factory;
import kg.o.nurtelecom.ui.services.tariff.subcategory.TariffSubcategoryFragment;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupActivity;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM_Factory;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.MyGroupFragment;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberFragment;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberVM;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberVM_Factory;
import kg.o.nurtelecom.ui.settings.about.AboutActivity;
import kg.o.nurtelecom.ui.settings.about.AboutActivity_MembersInjector;
import kg.o.nurtelecom.ui.settings.about.AboutViewModel;
import kg.o.nurtelecom.ui.settings.about.AboutViewModel_Factory;
import kg.o.nurtelecom.ui.settings.confirmed_conditions.UseTermConfirmedActivity;
import kg.o.nurtelecom.ui.settings.manage_email.CheckCurrentEmailFragment;
import kg.o.nurtelecom.ui.settings.manage_email.CreateEmailFragment;
import kg.o.nurtelecom.ui.settings.manage_password.CheckCurrentPasswordFragment;
import kg.o.nurtelecom.ui.settings.manage_password.CheckOtpFragment;
import kg.o.nurtelecom.ui.settings.manage_password.CreatePasswordFragment;
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordActivity;
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM;
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM_Factory;
import kg.o.nurtelecom.ui.settings.manage_password.PasswordCreationWithEmailFragment;
import kg.o.nurtelecom.ui.settings.manage_password.PasswordResetFragment;
import kg.o.nurtelecom.ui.settings.manage_password.RemovePasswordFragment;
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity;
import kg.o.nurtelecom.ui.settings.safety.SafetyViewModel;
import kg.o.nurtelecom.ui.settings.safety.SafetyViewModel_Factory;
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsActivity;
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsVM;
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsVM_Factory;
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity;
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsVM;
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsVM_Factory;
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity;
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileViewModel;
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileViewModel_Factory;
import kg.o.nurtelecom.ui.splash.SplashScreenActivity;
import kg.o.nurtelecom.ui.splash.SplashScreenActivity_MembersInjector;
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel;
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel_Factory;
import kg.o.nurtelecom.ui.vaccination.VaccinationActivity;
import kg.o.nurtelecom.ui.vaccination.VaccinationVM;
import kg.o.nurtelecom.ui.vaccination.VaccinationVM_Factory;
import kg.o.nurtelecom.ui.vaccination.VaccinePcrFragment;
import kg.o.nurtelecom.ui.vaccination.passport_info.ForeignPassportInfoFragment;
import kg.o.nurtelecom.ui.vaccination.pcr.BasePcrFragment;
import kg.o.nurtelecom.ui.vaccination.pcr.detail.PcrDetailFragment;
import kg.o.nurtelecom.ui.vaccination.pcr.history.PcrHistoryFragment;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfFragment;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfVM;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfVM_Factory;
import kg.o.nurtelecom.ui.vaccination.statuses.BaseVaccinationStatusFragment;
import kg.o.nurtelecom.ui.vaccination.vaccine.VaccinationFragment;
import kg.o.nurtelecom.ui.widget.BalanceScannerWidget;
import kg.o.nurtelecom.ui.widget.LKWalletRefreshWidget;
import kg.o.nurtelecom.ui.widget.PackageBalancePieWidget;
import kg.o.nurtelecom.ui.widget.PackagePieWidget;
import kg.o.nurtelecom.ui.widget.QRWidget;
import kg.o.nurtelecom.ui.widget.SmallBalanceScannerWidget;
import kg.o.nurtelecom.ui.widget.SmallQRWidget;
import kg.o.nurtelecom.ui.widget.SmallWalletQRWidget;
import kg.o.nurtelecom.ui.widget.WalletQRWidget;
import kg.o.nurtelecom.ui.widget.WidgetDataStore;
import kg.o.nurtelecom.ui.widget.base.BaseWidget_MembersInjector;

import o.municipal.network.MunicipalWebService;
import o.municipal.network.MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.api.MunicipalServicesApi;
import o.municipal.repo.MunicipalRepository;
import o.municipal.repo.MunicipalRepository_Factory;

import offices.data.db.ServiceCenterDatabase;
import offices.di.ServiceCenterModule;
import offices.di.ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory;
import offices.domain.repository.ServiceCentersRepository;
import offices.domain.repository.ServiceCentersRepository_Factory;

import okhttp3.OkHttpClient;

import onboarding.di.OnboardingModule;
import onboarding.di.OnboardingModule_ProvideOnboardingApiFactory;
import onboarding.di.OnboardingModule_ProvideOnboardingDatabaseFactory;
import onboarding.network.OnboardingApi;
import onboarding.repository.impl.OnboardingRepositoryImpl;
import onboarding.repository.impl.OnboardingRepositoryImpl_Factory;
import onboarding.storage.OnboardingHintsDatabase;
import onboarding.storage.impl.OnboardingHintsRepoImpl;
import onboarding.storage.impl.OnboardingHintsRepoImpl_Factory;

import retrofit2.Retrofit;

import storage.database.lk.DbController;
import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.AppDynamicFeatureRepo_Factory;
import storage.repo.BalanceSourceRepo;
import storage.repo.BalanceSourceRepo_Factory;

import wallet.di.WalletModule;
import wallet.di.WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory;
import wallet.di.WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory;
import wallet.local_storage.db.WalletDatabase;
import wallet.network.WalletApiService;
import wallet.network.WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvidePushApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory;
import wallet.network.api.TransactionApi;
import wallet.repository.PushRepository;
import wallet.repository.PushRepository_Factory;

/**
 * App component holding the provider fields for view models, repositories,
 * preferences, databases and API services.
 */
/*
 * Generated Dagger component that wires the app's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Asks the core component for Resources on every get() and caches nothing itself. Most
   * view-model factories in initialize and initialize2 take it as a constructor argument.
   */
  private Provider<Resources> getResourcesProvider;


  /**
   * Core-component adapter for DatabaseHelper. In the wiring below, AppSettingRepo is its only
   * consumer.
   */
  private Provider<DatabaseHelper> getDatabaseHelperProvider;


  /**
   * Core-component adapter for settings preferences. SplashScreenViewModel, AppSettingRepo,
   * AboutViewModel, SafetyViewModel and BonusOtpVM receive it.
   */
  private Provider<SettingsPreference> getSettingsPreferencesProvider;


  /**
   * Core-component adapter fed into eight OkHttp client factories: authenticated, with-converter,
   * wallet, new-wallet, municipal, manual-fines, location and vaccination. LockViewModel,
   * ChangeNumberVM and MenuViewModel also take it.
   */
  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;


  /**
   * Assigned only in initialize2, directly before LocationRepository, which is its only consumer
   * in this component.
   */
  private Provider<Gson> getGsonProvider;


  /**
   * Assigned inline inside the argument list of the auth-preferences factory in initialize. That
   * statement must stay ahead of every later use, such as the unauthenticated-routes Retrofit; a
   * factory created before the assignment would capture null.
   */
  private Provider<Context> getContextProvider;


  /**
   * Core-component adapter passed both to the OkHttp client factories and to nearly every
   * view-model factory. Each factory captures this provider object, not a handler instance.
   */
  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;


  /**
   * Core-component adapter taken by the wallet and location OkHttp clients, AppSettingRepo and
   * several view models. The screen injectors do not use it; they read the sender straight from
   * coreComponent.
   */
  private Provider<AnalyticsSender> getAnalyticsSenderProvider;


  /**
   * Core-component adapter for AppDatabase. BalanceSourceRepo, MunicipalRepository,
   * AppDynamicFeatureRepo, AppSettingRepo and the wallet AccountRepository read it.
   */
  private Provider<AppDatabase> getAppDatabaseProvider;


  /**
   * Core-component adapter for WalletPreference. Besides repositories and view models, the wallet,
   * new-wallet and location Retrofit factories take it as their second argument.
   */
  private Provider<WalletPreference> getWalletPreferenceProvider;


  /**
   * First field set in initialize, because the splash-screen factory a few lines later and most
   * repositories capture it at create() time.
   */
  private Provider<AppPreferences> getAppPreferencesProvider;


  /**
   * Core SchedulerProvider adapter. It is distinct from the wallet module's AppSchedulerProvider,
   * which only TrafficFineRepository uses.
   */
  private Provider<SchedulerProvider> getAppSchedulerProvider;


  /**
   * Core-component adapter for LKAppDatabase. AccountRepository, PromotionsRepository,
   * TariffGroupRepository, PostpaidGroupRepository, AppSettingRepo and the wallet
   * AccountRepository read it.
   */
  private Provider<LKAppDatabase> getLkDatabaseProvider;


  /**
   * Memoized DbController built from Context and AppPreferences. TariffRepository,
   * ServiceRepository and SpecialTariffRepository share the one instance.
   */
  private Provider<DbController> provideDbWrapper$app_productReleaseProvider;


  /**
   * Memoized AuthPreferences built from the app Context. SplashScreenViewModel is its only
   * consumer in this component.
   */
  private Provider<AuthPreferences> provideAuthPreferences$app_productReleaseProvider;


  /**
   * Memoized, and set in initialize2 before the three view models that need it: BookingNumberVM,
   * NumberReservationVM and ForeignSubscriberAccountVM.
   */
  private Provider<ForeignSubsPreferences> provideForeignSubsPreferences$app_productReleaseProvider;


  /**
   * Unscoped, so AppSettingRepo and StudyTariffInfoVm each get their own AppDynamicFeatureRepo
   * over the shared AppDatabase adapter.
   */
  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;


  /**
   * Unscoped factory read only by the wallet AccountRepository provider. The balanceSourceRepo()
   * helper builds the same object directly for widgets.
   */
  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;


  /**
   * Unscoped; the wallet AccountRepository provider is its only consumer. municipalRepository()
   * repeats this wiring for the widget path.
   */
  private Provider<MunicipalRepository> municipalRepositoryProvider;


  /**
   * Bare MainViewModel factory. It is reached only through bindMainViewModelProvider, which
   * memoizes it.
   */
  private Provider<MainViewModel> mainViewModelProvider;


  /**
   * Unscoped, so each get() from the view-model map builds a new MenuViewModel from its eleven
   * captured providers.
   */
  private Provider<MenuViewModel> menuViewModelProvider;


  /**
   * Memoized onboarding API built on the RetrofitLK instance.
   */
  private Provider<OnboardingApi> provideOnboardingApiProvider;


  /**
   * Memoized OnboardingHintsDatabase built from Context. onboardingHintsRepoImplProvider is its
   * only reader.
   */
  private Provider<OnboardingHintsDatabase> provideOnboardingDatabaseProvider;


  /**
   * Unscoped hints repository. It goes to the onboarding repository factory through a raw Provider
   * cast, because that factory declares a different type parameter.
   */
  private Provider<OnboardingHintsRepoImpl> onboardingHintsRepoImplProvider;


  /**
   * Unscoped; MainViewModel is its only consumer, again passed through a raw cast.
   */
  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;


  /**
   * Memoized on RetrofitBaseUrl; AppSettingRepo is its only consumer.
   */
  private Provider<QaHelperApi> provideQaHelperApi$app_productReleaseProvider;


  /**
   * Memoized Retrofit over the authenticated OkHttp client. The network, app bonus, bonus,
   * service, onboarding, tariff-group, where and subnumber APIs are all built on this one
   * instance.
   */
  private Provider<Retrofit> provideRetrofitLK$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the messenger OkHttp client. Only the online-support API uses it.
   */
  private Provider<Retrofit> provideRetrofitMessenger$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit built from the argument-less MoyOWebservice client and Context. Only
   * MediaApi uses it.
   */
  private Provider<Retrofit> provideRetrofitMedia$network_api_productReleaseProvider;


  /**
   * Memoized; ServiceCentersRepository is its only consumer.
   */
  private Provider<MediaApi> provideMediaApiService$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the same argument-less client as RetrofitMedia. Only the ONetworkApi is
   * built on it.
   */
  private Provider<Retrofit> provideRetrofitOApp$network_api_productReleaseProvider;


  /**
   * Client from MessengerWebservice, built with no arguments, backing RetrofitMessenger only. Do
   * not confuse it with the MoyOWebservice client in the field ending in Provider2.
   */
  private Provider<OkHttpClient> provideOkHttpClient$network_api_productReleaseProvider;


  /**
   * Client from MoyOWebservice, built with no arguments and assigned in initialize2. RetrofitMedia
   * and RetrofitOApp share it.
   */
  private Provider<OkHttpClient> provideOkHttpClient$network_api_productReleaseProvider2;


  /**
   * Memoized client built from LocalStorageHelper and ServerErrorHandler. It backs RetrofitLK,
   * RetrofitLKWA, RetrofitAuthenticated, RetrofitAuthenticatedWithConverter and
   * RetrofitForChangeNumberUrl, so all of them share one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;


  /**
   * Memoized client built from the same two inputs as the authenticated client. It backs
   * RetrofitBaseUrl and RetrofitLKMediaTrusted.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the with-converter client. AdsBoardApi, UserBalanceApi, QaHelperApi,
   * MmpEventApi and one more API read by AccountRepository are built on it.
   */
  private Provider<Retrofit> provideRetrofitBaseUrl$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the authenticated client. InAppApi and the app-package AuthApi are
   * built on it.
   */
  private Provider<Retrofit> provideRetrofitLKWA$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLKWA; AccountRepository is its only consumer.
   */
  private Provider<InAppApi> provideInAppApi$app_productReleaseProvider;


  /**
   * Memoized on RetrofitBaseUrl. TariffRepository, DetalizationRepository and ServiceRepository
   * share it.
   */
  private Provider<MmpEventApi> provideMmpEventApi$app_productReleaseProvider;


  /**
   * Memoized on RetrofitMessenger; only AppSettingRepo reads it.
   */
  private Provider<OnlineSupportApi> provideOnlineSupportApiService$app_productReleaseProvider;


  /**
   * Memoized network-api AuthApi built on the unauthenticated-routes Retrofit. AccountRepository
   * and AuthRepository use it.
   */
  private Provider<AuthApi> provideAuthApi$network_api_productReleaseProvider;


  /**
   * Memoized, and set in initialize2 right before AuthRepository, its only consumer.
   */
  private Provider<ProfileApi> provideProfileApi$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the authenticated client. Only the network-api PushApi is built on it.
   */
  private Provider<Retrofit> provideRetrofitAuthenticated$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the authenticated client plus Context. It backs the traffic-fines,
   * Mektep, notification-center, profile, postpaid-group and reservation-number APIs.
   */
  private Provider<Retrofit> provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the wallet client and WalletPreference. It backs the wallet AuthApi,
   * AccountApi, the wallet PushApi and the wallet GetBonusApi.
   */
  private Provider<Retrofit> provideRetrofitWallet$network_api_productReleaseProvider;


  /**
   * Memoized client from LocalStorageHelper and ServerErrorHandler; it backs only the new-wallet
   * Retrofit.
   */
  private Provider<OkHttpClient> provideNewWalletOkHttpClient$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the new-wallet client and WalletPreference. Only TransactionApi is
   * built on it.
   */
  private Provider<Retrofit> provideNewWalletRetrofit$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitWallet; the wallet AccountRepository is its only consumer.
   */
  private Provider<AccountApi> provideAccountApi$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLK; BonusesRepository is its only consumer.
   */
  private Provider<BonusApi> provideBonusApiService$app_productReleaseProvider;


  /**
   * Memoized on RetrofitBaseUrl; AccountRepository is its only consumer.
   */
  private Provider<AdsBoardApi> provideAdsBoardApi$network_api_productReleaseProvider;


  /**
   * Assigned inline inside the NotificationsRepository factory call, on the converter Retrofit.
   * Nothing else reads it.
   */
  private Provider<NotificationCenterApi> provideNotificationsCenterApi$network_api_productReleaseProvider;


  /**
   * Memoized network-api PushApi on RetrofitAuthenticated; the app PushRepository consumes it.
   */
  private Provider<PushApi> providePushApi$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; the app PushRepository consumes it.
   */
  private Provider<PushServiceApi> providePushServiceApi$network_api_productReleaseProvider;


  /**
   * Memoized wallet-package AuthApi on RetrofitWallet. It is the first argument of the wallet
   * AccountRepository.
   */
  private Provider<wallet.network.api.AuthApi> provideAuthApiService$wallet_productReleaseProvider;


  /**
   * Memoized wallet-package PushApi on RetrofitWallet; only the wallet PushRepository reads it.
   */
  private Provider<wallet.network.api.PushApi> providePushApi$wallet_productReleaseProvider;


  /**
   * Declared with the network_api wallet GetBonusApi type although WalletApiService produces it.
   * It is set inline in initialize2 and read only by GetBonusRepository.
   */
  private Provider<kg.o.nurtelecom.network_api.wallet.api.GetBonusApi> provideGetBonusApi$wallet_productReleaseProvider;


  /**
   * Memoized on RetrofitLK and read only by AccountRepository. It is a different type from the
   * wallet GetBonusApi held above.
   */
  private Provider<GetBonusApi> provideGetBonusApi$app_productReleaseProvider;


  /**
   * Memoized scheduler from WalletModule, separate from the core SchedulerProvider.
   * TrafficFineRepository is its only user, both through its provider and through the
   * trafficFineRepository() helper.
   */
  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;


  /**
   * Memoized app-package AuthApi on RetrofitLKWA. TariffRepository and ServiceRepository take it.
   */
  private Provider<kg.o.nurtelecom.network.api.AuthApi> provideAuthApiService$app_productReleaseProvider;


  /**
   * Memoized client from LocalStorageHelper and ServerErrorHandler that backs the municipal
   * Retrofit.
   */
  private Provider<OkHttpClient> provideOkHttpClientForMunicipals$municipal_productReleaseProvider;


  /**
   * Memoized municipal API. Because of that memoization, the unscoped municipal Retrofit provider
   * is asked for an instance only when this API is first built.
   */
  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;


  /**
   * Unscoped, so every consumer's get() builds a new AccountRepository. The memoized APIs inside
   * it are still shared.
   */
  private Provider<AccountRepository> accountRepositoryProvider;


  /**
   * Unscoped; MainViewModel is its only consumer.
   */
  private Provider<BonusesRepository> bonusesRepositoryProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted. The wallet AccountRepository and GetBonusRepository read
   * it.
   */
  private Provider<InfoblockApi> provideInfoblockApiService$network_api_productReleaseProvider;


  /**
   * Memoized location client built from LocalStorageHelper, ServerErrorHandler and
   * AnalyticsSender.
   */
  private Provider<OkHttpClient> provideLocationOkHttp$network_api_productReleaseProvider;


  /**
   * Memoized location Retrofit over that client plus WalletPreference.
   */
  private Provider<Retrofit> provideLocationRetrofit$network_api_productReleaseProvider;


  /**
   * Memoized location API; LocationRepository is its only consumer.
   */
  private Provider<LocationApi> provideLocationApiService$network_api_productReleaseProvider;


  /**
   * Unscoped. It combines LocationApi, the core scheduler and Gson, and RequestApplicationVm is
   * its only reader.
   */
  private Provider<LocationRepository> locationRepositoryProvider;


  /**
   * Unscoped, combining NetworkApi, MmpEventApi, the scheduler and preferences. The history,
   * detalization and order view models each get their own instance.
   */
  private Provider<DetalizationRepository> detalizationRepositoryProvider;


  /**
   * Memoized on RetrofitLK. AccountRepository, ChangeNumberRepo and DetalizationRepository read
   * it.
   */
  private Provider<NetworkApi> provideNetworkApiService$app_productReleaseProvider;


  /**
   * Memoized Retrofit over the manual-fines client and Context.
   */
  private Provider<Retrofit> provideRetrofitForManualFines$network_api_productReleaseProvider;


  /**
   * Memoized client from LocalStorageHelper and ServerErrorHandler, used only for manual fines.
   */
  private Provider<OkHttpClient> provideOkHttpManualFines$network_api_productReleaseProvider;


  /**
   * Memoized; ManualFineRepository is its only consumer.
   */
  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;


  /**
   * Unscoped; the wallet AccountRepository provider is its only consumer.
   */
  private Provider<ManualFineRepository> manualFineRepositoryProvider;


  /**
   * Memoized Retrofit built from Context alone, with no OkHttp client argument. Only the
   * network-api AuthApi is built on it.
   */
  private Provider<Retrofit> provideRetrofitForUnauthenticatedRoutes$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; AccountRepository only.
   */
  private Provider<DiscountCardApi> provideDiscountCardApi$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; AppSettingRepo only.
   */
  private Provider<AvailableFeaturesApi> provideAvailableFeaturesApi$network_api_productReleaseProvider;


  /**
   * Assigned in the last statement of initialize2, with 56 class-to-provider entries. Every entry
   * reads a provider field, so all of those fields must be set before that statement runs.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;


  /**
   * Memoized wrapper over mainViewModelProvider. The first get() builds one MainViewModel, and
   * every later get() on this component returns that same object.
   */
  private Provider<ViewModel> bindMainViewModelProvider;


  /**
   * Memoized, so one ForeignSubscriberAccountVM is shared for the life of the component.
   */
  private Provider<ViewModel> bindForeignSubscriberVMProvider;


  /**
   * Memoized, so the map hands out one NumberInfoVM for the component's life.
   */
  private Provider<ViewModel> bindNumberInfoVMProvider;


  /**
   * Memoized; the map hands out one OSubscriberAccountVM.
   */
  private Provider<ViewModel> bindOSubscriberVMProvider;


  /**
   * Memoized; registered under GroupsVM.class.
   */
  private Provider<ViewModel> bindGroupsViewModelProvider;


  /**
   * Memoized; registered under GroupInfoVM.class.
   */
  private Provider<ViewModel> bindGroupInfoViewModelProvider;


  /**
   * Memoized wrapper registered under SubnumbersVM.class, despite its name.
   */
  private Provider<ViewModel> bindManageNumbersViewModelProvider;


  /**
   * Memoized on RetrofitLK. TariffRepository, ServiceRepository and SubnumbersRepo share it.
   */
  private Provider<ServiceApi> provideServiceApiService$app_productReleaseProvider;


  /**
   * Unscoped. MainViewModel, MenuViewModel and both notification view models each get a new
   * NotificationsRepository.
   */
  private Provider<NotificationsRepository> notificationsRepositoryProvider;


  /**
   * Memoized wrapper registered under DetalizationVM.class.
   */
  private Provider<ViewModel> bindFullDetalizationVMProvider;


  /**
   * Memoized client from LocalStorageHelper and ServerErrorHandler, used for vaccination calls
   * only.
   */
  private Provider<OkHttpClient> provideOkHttpClientVaccination$network_api_productReleaseProvider;


  /**
   * Memoized Retrofit over the vaccination client and Context.
   */
  private Provider<Retrofit> provideRetrofitForVaccinationUrl$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; the wallet AccountRepository only.
   */
  private Provider<IdentificationBonusApi> provideIdentificationBonusApi$network_api_productReleaseProvider;


  /**
   * Memoized on the converter Retrofit; PostpaidGroupRepository only.
   */
  private Provider<PostpaidGroupApi> providePostpaidGroupApi$network_api_productReleaseProvider;


  /**
   * Unscoped, so GroupsVM, GroupInfoVM and NumberInfoVM each get their own repository.
   */
  private Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider;


  /**
   * Memoized and built on RetrofitForChangeNumberUrl, the same Retrofit that ChangeNumberApi uses.
   */
  private Provider<ConfigurablePricePlanApi> provideConfigurablePricePlanApi$app_productReleaseProvider;


  /**
   * Unlike the other Retrofit fields, it is not wrapped in DoubleCheck. The memoized municipal API
   * provider is its only caller.
   */
  private Provider<Retrofit> provideRetrofitForMunicipals$municipal_productReleaseProvider;


  /**
   * Declared as SpecialTariffApi. It is memoized on the converter Retrofit and used by
   * TariffRepository and SpecialTariffRepository.
   */
  private Provider<SpecialTariffApi> provideMektepApi$network_api_productReleaseProvider;


  /**
   * Unscoped; PricePlanConfigVM only.
   */
  private Provider<ConfigurablePricePlanRepository> configurablePricePlanRepositoryProvider;


  /**
   * Memoized on the converter Retrofit; ReservationPhoneNumberRepository only.
   */
  private Provider<ReservationPhoneNumbersApi> provideReservationPhoneNumbersApi$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; PromotionsRepository only.
   */
  private Provider<PromotionsNewsApi> providePromotionsNewsApi$network_api_productReleaseProvider;


  /**
   * Unscoped. MainViewModel, PromotionsNewsVM and PromotionsDetailVM each get a new one.
   */
  private Provider<PromotionsRepository> promotionsRepositoryProvider;


  /**
   * Unscoped; BonusOtpVM only.
   */
  private Provider<GetBonusRepository> getBonusRepositoryProvider;


  /**
   * Memoized wrapper registered under AdminNumbersVM.class.
   */
  private Provider<ViewModel> adminNumbersViewModelProvider;


  /**
   * Memoized wrapper registered under EditSubnumberVM.class.
   */
  private Provider<ViewModel> editSubnumberViewModelProvider;


  /**
   * Unscoped repository with twelve captured providers. The MainViewModel, OSubscriber,
   * SwitchSettings, About, Menu and ForeignSubscriber view models each get a new one.
   */
  private Provider<AppSettingRepo> appSettingRepoProvider;


  /**
   * Unscoped; ManagePasswordVM only.
   */
  private Provider<AuthRepository> authRepositoryProvider;


  /**
   * Unscoped; AutoSearchViewModel only.
   */
  private Provider<AutoSearchRepository> autoSearchRepositoryProvider;


  /**
   * Memoized on RetrofitForChangeNumberUrl; ChangeNumberRepo only.
   */
  private Provider<ChangeNumberApi> provideChangeNumberApiService$app_productReleaseProvider;


  /**
   * Memoized Retrofit over the authenticated client and Context. ChangeNumberApi and
   * ConfigurablePricePlanApi share it.
   */
  private Provider<Retrofit> provideRetrofitForChangeNumberUrl$network_api_productReleaseProvider;


  /**
   * Unscoped; ChangeNumberVM only.
   */
  private Provider<ChangeNumberRepo> changeNumberRepoProvider;


  /**
   * Unscoped and needs only AppPreferences; LockViewModel is its only consumer.
   */
  private Provider<LockRepository> lockRepositoryProvider;


  /**
   * Unless a DoubleCheck wrapper is put in the map in its place, each view-model provider field
   * from here on builds a fresh instance on every get().
   */
  private Provider<AboutViewModel> aboutViewModelProvider;


  private Provider<LockViewModel> lockViewModelProvider;


  private Provider<PromotionsNewsVM> promotionsNewsVMProvider;


  private Provider<PromotionsDetailVM> promotionsDetailVMProvider;


  private Provider<ManagePasswordVM> managePasswordVMProvider;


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


  /**
   * Memoized on RetrofitOApp; ServiceCentersRepository only.
   */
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
   * Unscoped wallet AccountRepository provider with sixteen captured providers. The MainViewModel,
   * OSubscriber, Safety, Menu and ForeignSubscriber view models each get a new one.
   */
  private Provider<wallet.repository.AccountRepository> accountRepositoryProvider2;

  /**
   * The helper methods, the widget and service injectors and every screen injector read core
   * objects straight from this field, rather than through the adapter providers.
   */
  private final CoreComponent coreComponent;


  private final DaggerAppComponent appComponent = this;


  /**
   * Memoized ServiceCenterDatabase built from Context; ServiceCentersRepository only.
   */
  private Provider<ServiceCenterDatabase> provideServiceCenterDatabase$offices_productReleaseProvider;


  /**
   * Declared as ManageNumbersApi, memoized on RetrofitLK and read only by SubnumbersRepo.
   */
  private Provider<ManageNumbersApi> provideSubNumApiService$app_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; AppSettingRepo only.
   */
  private Provider<SupportApi> provideSupportApiService$app_productReleaseProvider;


  /**
   * Memoized on RetrofitLKMediaTrusted; PromotionsRepository only.
   */
  private Provider<TargetMarketingApi> provideTargetMarketingApi$network_api_productReleaseProvider;


  /**
   * Assigned inline in the TariffGroupRepository factory call, on RetrofitLK.
   */
  private Provider<TariffGroupApi> provideTariffGroupApiService$app_productReleaseProvider;


  /**
   * Memoized on the converter Retrofit; TrafficFineRepository only.
   */
  private Provider<TrafficFinesApi> provideTrafficFinesApi$network_api_productReleaseProvider;


  /**
   * Memoized on the new-wallet Retrofit; the wallet AccountRepository only.
   */
  private Provider<TransactionApi> provideTransactionApiService$wallet_productReleaseProvider;


  /**
   * Memoized on RetrofitBaseUrl; the wallet AccountRepository only.
   */
  private Provider<UserBalanceApi> provideUserBalanceApiService$network_api_productReleaseProvider;


  /**
   * Memoized on the vaccination Retrofit; VaccinationRepository only.
   */
  private Provider<VaccinationApi> provideVaccinationApi$network_api_productReleaseProvider;


  /**
   * Memoized WalletDatabase from the wallet module and Context; the wallet AccountRepository only.
   */
  private Provider<WalletDatabase> provideWalletDatabase$wallet_productReleaseProvider;


  /**
   * Memoized client from LocalStorageHelper, ServerErrorHandler and AnalyticsSender that backs
   * RetrofitWallet.
   */
  private Provider<OkHttpClient> provideWalletOkHttpClient$network_api_productReleaseProvider;


  /**
   * Memoized on RetrofitLK. WhereServiceRepository and AutoSearchRepository share it.
   */
  private Provider<WhereServiceApi> provideWhereApiService$app_productReleaseProvider;


  /**
   * Memoized on RetrofitBaseUrl; AccountRepository only.
   */
  private Provider<YandexApi> provideYandexApi$app_productReleaseProvider;


  /**
   * Unscoped wallet PushRepository; the app PushRepository takes it as its second argument.
   */
  private Provider<PushRepository> pushRepositoryProvider;


  /**
   * Unscoped app PushRepository. MainViewModel, LockViewModel, ChangeNumberVM and MenuViewModel
   * each get a new one, and PushAnalyticsService receives it through a Lazy.
   */
  private Provider<kg.o.nurtelecom.repository.PushRepository> pushRepositoryProvider2;


  private Provider<ReplenishBalanceVM> replenishBalanceVMProvider;


  private Provider<ReplenishersVM> replenishersVMProvider;


  private Provider<RequestApplicationVm> requestApplicationVmProvider;


  private Provider<ReservationPhoneNumberRepository> reservationPhoneNumberRepositoryProvider;


  private Provider<SafetyViewModel> safetyViewModelProvider;


  private Provider<SecretSettingsVM> secretSettingsVMProvider;


  private Provider<ServiceCategoryViewModel> serviceCategoryViewModelProvider;


  /**
   * Unscoped; NumberReservationVM only.
   */
  private Provider<ServiceCentersRepository> serviceCentersRepositoryProvider;


  private Provider<ServiceDetailVM> serviceDetailVMProvider;


  /**
   * Unscoped ServiceRepository. Every view model that takes it gets its own instance, all over the
   * same memoized APIs and DbController.
   */
  private Provider<ServiceRepository> serviceRepositoryProvider;


  private Provider<ServiceSubcategoryViewModel> serviceSubcategoryViewModelProvider;


  /**
   * Unscoped; StudyTariffInfoVm and RequestApplicationVm each get one.
   */
  private Provider<SpecialTariffRepository> specialTariffRepositoryProvider;


  private Provider<SplashScreenViewModel> splashScreenViewModelProvider;


  private Provider<StudyTariffInfoVm> studyTariffInfoVmProvider;


  private Provider<SubnumberDetailsVM> subnumberDetailsVMProvider;


  /**
   * Memoized wrapper registered under SubnumberDetailsVM.class.
   */
  private Provider<ViewModel> subnumberDetailsViewModelProvider;


  /**
   * Unscoped, so the five subnumber view models each get their own repository.
   */
  private Provider<SubnumbersRepo> subnumbersRepoProvider;


  private Provider<SubnumbersVM> subnumbersVMProvider;


  private Provider<SwitchSettingsVM> switchSettingsVMProvider;


  private Provider<TariffCategoryVM> tariffCategoryVMProvider;


  /**
   * Unscoped. The OSubscriber, TariffCategory, DetailTariff, MyGroup and AddGroupNumber view
   * models take it.
   */
  private Provider<TariffGroupRepository> tariffGroupRepositoryProvider;


  /**
   * Unscoped. The MainViewModel, OSubscriber, TariffCategory, DetailTariff and BonusTariff view
   * models take it.
   */
  private Provider<TariffRepository> tariffRepositoryProvider;


  /**
   * Unscoped and uses the wallet scheduler; the wallet AccountRepository only.
   */
  private Provider<TrafficFineRepository> trafficFineRepositoryProvider;


  private Provider<UserProfileViewModel> userProfileViewModelProvider;


  /**
   * Unscoped; VaccinationVM and VaccinePdfVM each get one.
   */
  private Provider<VaccinationRepository> vaccinationRepositoryProvider;


  private Provider<VaccinationVM> vaccinationVMProvider;


  private Provider<VaccinePdfVM> vaccinePdfVMProvider;


  /**
   * Memoized, so every screen injector in this class that sets a factory calls get() here and
   * receives the same ViewModelFactory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;


  /**
   * Unscoped. The service-detail, who-sees-me, add-number, my-numbers, child-info and
   * child-observers view models take it.
   */
  private Provider<WhereServiceRepository> whereServiceRepositoryProvider;


  private Provider<WhoSeesMeViewModel> whoSeesMeViewModelProvider;


  /**
   * Private; only Builder.build() calls it, with freshly made module instances plus the checked
   * core component and seed.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      ServiceCenterModule serviceCenterModuleParam,
      MoyOWebservice moyOWebserviceParam,
      MyOApiService myOApiServiceParam,
      WalletWebservice walletWebserviceParam,
      NewWalletWebService newWalletWebServiceParam,
      WalletApiService walletApiServiceParam,
      WalletModule walletModuleParam,
      MunicipalWebService municipalWebServiceParam,
      MessengerWebservice messengerWebserviceParam,
      LocationWebservice locationWebserviceParam,
      OnboardingModule onboardingModuleParam,
      CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    // The initialize methods read the core component from their own parameter. This field serves
    // the helper and inject methods that run later.
    this.coreComponent = coreComponentParam;
    initialize(appModuleParam, serviceCenterModuleParam, moyOWebserviceParam, myOApiServiceParam, walletWebserviceParam, newWalletWebServiceParam, walletApiServiceParam, walletModuleParam, municipalWebServiceParam, messengerWebserviceParam, locationWebserviceParam, onboardingModuleParam, coreComponentParam, seedInstanceParam);
    // Must run after initialize. It captures fields that initialize assigns, such as
    // accountRepositoryProvider, RetrofitLK, getContextProvider and
    // notificationsRepositoryProvider; swapping the two calls would pass null providers into those
    // factories.
    initialize2(appModuleParam, serviceCenterModuleParam, moyOWebserviceParam, myOApiServiceParam, walletWebserviceParam, newWalletWebServiceParam, walletApiServiceParam, walletModuleParam, municipalWebServiceParam, messengerWebserviceParam, locationWebserviceParam, onboardingModuleParam, coreComponentParam, seedInstanceParam);
  }


  /**
   * Returns a Builder that needs plus(CoreComponent) and seedInstance(...) called before build().
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }


  /**
   * Builds a new injector from two empty maps on each call, so it has no fragment injectors to
   * dispatch to. Only AboutActivity receives one.
   */
  private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }


  /**
   * Builds AccountRepository directly with the same arguments as accountRepositoryProvider,
   * reading core objects through coreComponent with a not-null check. widgetDataStore() is its
   * only caller.
   */
  private AccountRepository accountRepository() {
    return new AccountRepository(provideNetworkApiService$app_productReleaseProvider.get(), provideAuthApi$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), provideYandexApi$app_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()), Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), provideDiscountCardApi$network_api_productReleaseProvider.get(), provideAdsBoardApi$network_api_productReleaseProvider.get(), provideInAppApi$app_productReleaseProvider.get(), provideGetBonusApi$app_productReleaseProvider.get());
  }


  /**
   * Called only from accountRepository2(); each call makes a new instance.
   */
  private BalanceSourceRepo balanceSourceRepo() {
    return new BalanceSourceRepo(Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase()), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()));
  }


  /**
   * Uses the wallet module's scheduler, not the core one. Called only from accountRepository2().
   */
  private TrafficFineRepository trafficFineRepository() {
    return new TrafficFineRepository(provideTrafficFinesApi$network_api_productReleaseProvider.get(), provideAppSchedulerProvider$wallet_productReleaseProvider.get());
  }


  /**
   * New instance per call, built on the memoized municipal API. Called only from
   * accountRepository2().
   */
  private MunicipalRepository municipalRepository() {
    return new MunicipalRepository(provideMunicipalsApi$municipal_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase()));
  }


  /**
   * New instance per call, built on the memoized manual-fines API. Called only from
   * accountRepository2().
   */
  private ManualFineRepository manualFineRepository() {
    return new ManualFineRepository(provideManualFinesApiService$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
  }


  /**
   * Each call builds a new wallet AccountRepository, and with it a new BalanceSourceRepo,
   * TrafficFineRepository, MunicipalRepository and ManualFineRepository. Only the memoized API,
   * database and scheduler objects are shared with the rest of the graph.
   */
  private wallet.repository.AccountRepository accountRepository2() {
    return new wallet.repository.AccountRepository(provideAuthApiService$wallet_productReleaseProvider.get(), balanceSourceRepo(), trafficFineRepository(), provideAccountApi$network_api_productReleaseProvider.get(), provideTransactionApiService$wallet_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), provideWalletDatabase$wallet_productReleaseProvider.get(), municipalRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), provideIdentificationBonusApi$network_api_productReleaseProvider.get(), provideInfoblockApiService$network_api_productReleaseProvider.get(), provideUserBalanceApiService$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase()), Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase()), manualFineRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()));
  }


  /**
   * Runs once per widget injection, so every widget gets its own WidgetDataStore holding its own
   * two account repositories.
   */
  private WidgetDataStore widgetDataStore() {
    return new WidgetDataStore(accountRepository(), accountRepository2(), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()), Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
  }


  /**
   * Builds a fresh wallet-package PushRepository; pushRepository() is its only caller.
   */
  private PushRepository pushRepository2() {
    return new PushRepository(providePushApi$wallet_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }


  /**
   * Builds an app-package PushRepository that wraps a new wallet PushRepository from
   * pushRepository2(). It mirrors pushRepositoryProvider2's wiring without going through
   * providers.
   */
  private kg.o.nurtelecom.repository.PushRepository pushRepository() {
    return new kg.o.nurtelecom.repository.PushRepository(providePushApi$network_api_productReleaseProvider.get(), pushRepository2(), providePushServiceApi$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
  }


  /**
   * Builds a new NotificationManager over the core Context on each call.
   */
  private NotificationManager notificationManager() {
    return new NotificationManager(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
  }


  /**
   * Called only from injectAppFirebaseService, so each injected service gets its own handler, push
   * repositories and notification manager.
   */
  private PushNotificationHandler pushNotificationHandler() {
    return new PushNotificationHandler(pushRepository(), notificationManager());
  }


  private void initialize(final AppModule appModule, final ServiceCenterModule serviceCenterModule,
      final MoyOWebservice moyOWebservice, final MyOApiService myOApiService,
      final WalletWebservice walletWebservice, final NewWalletWebService newWalletWebService,
      final WalletApiService walletApiService, final WalletModule walletModule,
      final MunicipalWebService municipalWebService, final MessengerWebservice messengerWebservice,
      final LocationWebservice locationWebservice, final OnboardingModule onboardingModule,
      final CoreComponent coreComponent, final Object seedInstance) {
    // Set first, because the splash-screen factory below and most later factories capture this
    // provider object when they are created.
    this.getAppPreferencesProvider = new core_di_CoreComponent_getAppPreferences(coreComponent);
    // One statement makes two assignments. getContextProvider is set while the argument list is
    // evaluated, then the auth-preferences factory is built and memoized over it. Every later use
    // of getContextProvider depends on this line coming first.
    this.provideAuthPreferences$app_productReleaseProvider = DoubleCheck.provider(AppModule_ProvideAuthPreferences$app_productReleaseFactory.create(appModule, getContextProvider = new core_di_CoreComponent_getContext(coreComponent)));
    this.getSettingsPreferencesProvider = new core_di_CoreComponent_getSettingsPreferences(coreComponent);
    this.getWalletPreferenceProvider = new core_di_CoreComponent_getWalletPreference(coreComponent);
    // SplashScreenViewModel stays unscoped, so each get() through the view-model map builds a new
    // one.
    this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(getAppPreferencesProvider, provideAuthPreferences$app_productReleaseProvider, getSettingsPreferencesProvider, getWalletPreferenceProvider);
    this.getLocalStorageHelperProvider = new core_di_CoreComponent_getLocalStorageHelper(coreComponent);
    this.getServerErrorHandlerProvider = new core_di_CoreComponent_getServerErrorHandler(coreComponent);
    // The innermost assignment runs first: the authenticated OkHttp client, then RetrofitLK over
    // it, then NetworkApi over that. All three are memoized, so the later APIs that reuse the
    // RetrofitLK field share one Retrofit and one client.
    this.provideNetworkApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideNetworkApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider))))));
    // The unauthenticated-routes Retrofit needs only Context, which is why getContextProvider had
    // to be set on the auth-preferences line.
    this.provideAuthApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitForUnauthenticatedRoutes$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory.create(moyOWebservice, getContextProvider))));
    // Builds the with-converter OkHttp client and RetrofitBaseUrl inline. The
    // RetrofitLKMediaTrusted line below reuses that client field, so this statement must stay
    // above it.
    this.provideYandexApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideYandexApi$app_productReleaseFactory.create(myOApiService, provideRetrofitBaseUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider))))));
    this.getLkDatabaseProvider = new core_di_CoreComponent_getLkDatabase(coreComponent);
    this.getAppSchedulerProvider = new core_di_CoreComponent_getAppSchedulerProvider(coreComponent);
    // Creates RetrofitLKMediaTrusted inline from the converter client and Context. Many APIs below
    // reuse this field instead of building another Retrofit.
    this.provideDiscountCardApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider, getContextProvider))));
    this.provideAdsBoardApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // RetrofitLKWA is created inline from the authenticated client set on the NetworkApi line.
    this.provideInAppApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideInAppApi$app_productReleaseFactory.create(myOApiService, provideRetrofitLKWA$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLKWA$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider))));
    this.provideGetBonusApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideGetBonusApi$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    // Captures eleven providers, all assigned on the lines above. Moving this line higher would
    // hand the factory null fields.
    this.accountRepositoryProvider = AccountRepository_Factory.create(provideNetworkApiService$app_productReleaseProvider, provideAuthApi$network_api_productReleaseProvider, getAppPreferencesProvider, provideYandexApi$app_productReleaseProvider, getWalletPreferenceProvider, getLkDatabaseProvider, getAppSchedulerProvider, provideDiscountCardApi$network_api_productReleaseProvider, provideAdsBoardApi$network_api_productReleaseProvider, provideInAppApi$app_productReleaseProvider, provideGetBonusApi$app_productReleaseProvider);
    this.provideBonusApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideBonusApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    // Unscoped, so each consumer's get() builds a new BonusesRepository.
    this.bonusesRepositoryProvider = BonusesRepository_Factory.create(provideBonusApiService$app_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    this.providePromotionsNewsApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePromotionsNewsApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideTargetMarketingApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Combines the promotions-news and target-marketing APIs, both built on the media-trusted
    // Retrofit.
    this.promotionsRepositoryProvider = PromotionsRepository_Factory.create(providePromotionsNewsApi$network_api_productReleaseProvider, provideTargetMarketingApi$network_api_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider, getLkDatabaseProvider);
    this.getResourcesProvider = new core_di_CoreComponent_getResources(coreComponent);
    this.getAnalyticsSenderProvider = new core_di_CoreComponent_getAnalyticsSender(coreComponent);
    // Three memoized layers, built inside-out: the wallet OkHttp client, then RetrofitWallet over
    // it and WalletPreference, then the wallet AuthApi. The AccountApi, wallet PushApi and wallet
    // GetBonusApi lines later reuse RetrofitWallet.
    this.provideAuthApiService$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory.create(walletApiService, provideRetrofitWallet$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory.create(walletWebservice, provideWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory.create(walletWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider, getAnalyticsSenderProvider)), getWalletPreferenceProvider))));
    this.getAppDatabaseProvider = new core_di_CoreComponent_getAppDatabase(coreComponent);
    this.balanceSourceRepoProvider = BalanceSourceRepo_Factory.create(getAppDatabaseProvider, getWalletPreferenceProvider);
    // The converter Retrofit is created inline here from the authenticated client and Context. The
    // Mektep, notification-center, profile, postpaid-group and reservation APIs reuse it later.
    this.provideTrafficFinesApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider, getContextProvider))));
    // Memoized scheduler from the wallet module; it has no other inputs.
    this.provideAppSchedulerProvider$wallet_productReleaseProvider = DoubleCheck.provider(WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory.create(walletModule));
    this.trafficFineRepositoryProvider = TrafficFineRepository_Factory.create(provideTrafficFinesApi$network_api_productReleaseProvider, provideAppSchedulerProvider$wallet_productReleaseProvider);
    this.provideAccountApi$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory.create(walletWebservice, provideRetrofitWallet$network_api_productReleaseProvider));
    // The new-wallet client, its Retrofit and TransactionApi are built inside-out, each memoized.
    this.provideTransactionApiService$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory.create(walletApiService, provideNewWalletRetrofit$network_api_productReleaseProvider = DoubleCheck.provider(NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory.create(newWalletWebService, provideNewWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory.create(newWalletWebService, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getWalletPreferenceProvider))));
    this.provideWalletDatabase$wallet_productReleaseProvider = DoubleCheck.provider(WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory.create(walletModule, getContextProvider));
    // The municipal Retrofit in the middle is a bare factory. The outer DoubleCheck still means it
    // is requested once, when the municipal API is first built.
    this.provideMunicipalsApi$municipal_productReleaseProvider = DoubleCheck.provider(MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory.create(municipalWebService, provideRetrofitForMunicipals$municipal_productReleaseProvider = MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory.create(municipalWebService, provideOkHttpClientForMunicipals$municipal_productReleaseProvider = DoubleCheck.provider(MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory.create(municipalWebService, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getContextProvider)));
    this.municipalRepositoryProvider = MunicipalRepository_Factory.create(provideMunicipalsApi$municipal_productReleaseProvider, getAppSchedulerProvider, getAppDatabaseProvider);
    this.provideIdentificationBonusApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideInfoblockApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideUserBalanceApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // The manual-fines client, Retrofit and API are built inside-out, each memoized.
    this.provideManualFinesApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitForManualFines$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpManualFines$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory.create(moyOWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getContextProvider))));
    this.manualFineRepositoryProvider = ManualFineRepository_Factory.create(provideManualFinesApiService$network_api_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider);
    // Captures sixteen providers. Every one is assigned above this line, including
    // trafficFineRepositoryProvider and manualFineRepositoryProvider.
    this.accountRepositoryProvider2 = wallet.repository.AccountRepository_Factory.create(provideAuthApiService$wallet_productReleaseProvider, balanceSourceRepoProvider, trafficFineRepositoryProvider, provideAccountApi$network_api_productReleaseProvider, provideTransactionApiService$wallet_productReleaseProvider, getAppPreferencesProvider, provideWalletDatabase$wallet_productReleaseProvider, municipalRepositoryProvider, getAppSchedulerProvider, provideIdentificationBonusApi$network_api_productReleaseProvider, provideInfoblockApiService$network_api_productReleaseProvider, provideUserBalanceApiService$network_api_productReleaseProvider, getAppDatabaseProvider, getLkDatabaseProvider, manualFineRepositoryProvider, getWalletPreferenceProvider);
    // RetrofitAuthenticated is created inline over the authenticated client; only this PushApi
    // uses it.
    this.providePushApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePushApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticated$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider))));
    this.providePushApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvidePushApi$wallet_productReleaseFactory.create(walletApiService, provideRetrofitWallet$network_api_productReleaseProvider));
    this.pushRepositoryProvider = PushRepository_Factory.create(providePushApi$wallet_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    this.providePushServiceApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePushServiceApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // Wraps the wallet PushRepository provider from two lines up. Each get() here therefore also
    // builds a new wallet PushRepository.
    this.pushRepositoryProvider2 = kg.o.nurtelecom.repository.PushRepository_Factory.create(providePushApi$network_api_productReleaseProvider, pushRepositoryProvider, providePushServiceApi$network_api_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider);
    this.provideSupportApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideSupportApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideAvailableFeaturesApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideAvailableFeaturesApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // The messenger OkHttp client takes no arguments. It and its Retrofit are memoized and feed
    // only this API.
    this.provideOnlineSupportApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitMessenger$network_api_productReleaseProvider = DoubleCheck.provider(MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory.create(messengerWebservice, provideOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory.create(messengerWebservice))))));
    this.provideQaHelperApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideQaHelperApi$app_productReleaseFactory.create(myOApiService, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    this.appDynamicFeatureRepoProvider = AppDynamicFeatureRepo_Factory.create(getAppDatabaseProvider);
    this.getDatabaseHelperProvider = new core_di_CoreComponent_getDatabaseHelper(coreComponent);
    // Captures twelve providers, including the three APIs set just above; the repository itself
    // stays unscoped.
    this.appSettingRepoProvider = AppSettingRepo_Factory.create(provideSupportApiService$app_productReleaseProvider, provideAvailableFeaturesApi$network_api_productReleaseProvider, provideOnlineSupportApiService$app_productReleaseProvider, provideQaHelperApi$app_productReleaseProvider, appDynamicFeatureRepoProvider, getAppPreferencesProvider, getSettingsPreferencesProvider, getDatabaseHelperProvider, getLkDatabaseProvider, getAppSchedulerProvider, getAppDatabaseProvider, getAnalyticsSenderProvider);
    this.provideServiceApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideServiceApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    this.provideAuthApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideAuthApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLKWA$network_api_productReleaseProvider));
    this.provideMektepApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideMektepApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.provideMmpEventApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideMmpEventApi$app_productReleaseFactory.create(myOApiService, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // DbController is memoized from Context and AppPreferences, so the three repositories using it
    // share one.
    this.provideDbWrapper$app_productReleaseProvider = DoubleCheck.provider(AppModule_ProvideDbWrapper$app_productReleaseFactory.create(appModule, getContextProvider, getAppPreferencesProvider));
    // TariffRepository needs the Mektep and MMP event APIs from the two lines above and the
    // DbController from the line before.
    this.tariffRepositoryProvider = TariffRepository_Factory.create(provideServiceApiService$app_productReleaseProvider, provideAuthApiService$app_productReleaseProvider, provideMektepApi$network_api_productReleaseProvider, provideMmpEventApi$app_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider, provideDbWrapper$app_productReleaseProvider);
    // The notification-center API is created inline and memoized, while NotificationsRepository
    // itself stays unscoped.
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(provideNotificationsCenterApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideNotificationsCenterApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider)), getAppSchedulerProvider, getAppPreferencesProvider);
    this.provideOnboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModule, provideRetrofitLK$network_api_productReleaseProvider));
    this.provideOnboardingDatabaseProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingDatabaseFactory.create(onboardingModule, getContextProvider));
    this.onboardingHintsRepoImplProvider = OnboardingHintsRepoImpl_Factory.create(provideOnboardingDatabaseProvider);
    // The raw cast passes the hints-repo implementation provider where the factory declares
    // another type parameter.
    this.onboardingRepositoryImplProvider = OnboardingRepositoryImpl_Factory.create(provideOnboardingApiProvider, (Provider) onboardingHintsRepoImplProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    // mainViewModelProvider is assigned inside the DoubleCheck call, and the raw cast lets the
    // memoized provider be stored as Provider<ViewModel>. Thirteen providers are captured, so
    // every repository provider above must already be set.
    this.bindMainViewModelProvider = DoubleCheck.provider((Provider) (mainViewModelProvider = MainViewModel_Factory.create(accountRepositoryProvider, bonusesRepositoryProvider, promotionsRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, accountRepositoryProvider2, pushRepositoryProvider2, appSettingRepoProvider, tariffRepositoryProvider, notificationsRepositoryProvider, (Provider) onboardingRepositoryImplProvider, getServerErrorHandlerProvider, getServerErrorHandlerProvider)));
    // The tariff-group API is created inline on RetrofitLK. This line must precede the OSubscriber
    // line, which captures tariffGroupRepositoryProvider.
    this.tariffGroupRepositoryProvider = TariffGroupRepository_Factory.create(provideTariffGroupApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider)), getLkDatabaseProvider, getAppSchedulerProvider);
    // Memoized wrapper over the OSubscriberAccountVM factory, which is assigned to its own field
    // inside the call.
    this.bindOSubscriberVMProvider = DoubleCheck.provider((Provider) (oSubscriberAccountVMProvider = OSubscriberAccountVM_Factory.create(accountRepositoryProvider, appSettingRepoProvider, getWalletPreferenceProvider, getAppPreferencesProvider, accountRepositoryProvider2, tariffRepositoryProvider, tariffGroupRepositoryProvider, getServerErrorHandlerProvider, getServerErrorHandlerProvider, getResourcesProvider)));
    this.lockRepositoryProvider = LockRepository_Factory.create(getAppPreferencesProvider);
    // LockViewModel is unscoped and draws on the push repository provider from the wallet/app push
    // wiring above.
    this.lockViewModelProvider = LockViewModel_Factory.create(lockRepositoryProvider, pushRepositoryProvider2, getLocalStorageHelperProvider, getServerErrorHandlerProvider, getServerErrorHandlerProvider);
    this.switchSettingsVMProvider = SwitchSettingsVM_Factory.create(accountRepositoryProvider, appSettingRepoProvider, getServerErrorHandlerProvider);
    // RetrofitForChangeNumberUrl is built inline over the authenticated client and Context.
    // initialize2 reuses it for the configurable price-plan API.
    this.provideChangeNumberApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitForChangeNumberUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForChangeNumberUrl$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider, getContextProvider))));
    // ChangeNumberRepo takes both NetworkApi and ChangeNumberApi.
    this.changeNumberRepoProvider = ChangeNumberRepo_Factory.create(provideNetworkApiService$app_productReleaseProvider, provideChangeNumberApiService$app_productReleaseProvider, getAppSchedulerProvider);
    this.changeNumberVMProvider = ChangeNumberVM_Factory.create(changeNumberRepoProvider, getLocalStorageHelperProvider, pushRepositoryProvider2, getServerErrorHandlerProvider);
    this.notificationSendersVMProvider = NotificationSendersVM_Factory.create(notificationsRepositoryProvider, getServerErrorHandlerProvider);
    // DebtInfoVM needs only the error handler.
    this.debtInfoVMProvider = DebtInfoVM_Factory.create(getServerErrorHandlerProvider);
  }


  // Creates the view model and repository providers and registers the view models in the factory map.
  private void initialize2(AppModule appModule, ServiceCenterModule serviceCenterModule,
      MoyOWebservice moyOWebservice, MyOApiService myOApiService, WalletWebservice walletWebservice,
      NewWalletWebService newWalletWebService, WalletApiService walletApiService, WalletModule walletModule,
      MunicipalWebService municipalWebService, MessengerWebservice messengerWebservice,
      LocationWebservice locationWebservice, OnboardingModule onboardingModule, CoreComponent coreComponent,
      final Object obj) {
    // Reads notificationsRepositoryProvider from initialize. Bare field names further down, such
    // as the NetworkApi provider, refer to the same fields as the ones written with this.
    this.notificationsListVMProvider = NotificationsListVM_Factory.create(this.notificationsRepositoryProvider, this.getServerErrorHandlerProvider);
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(this.accountRepositoryProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.aboutViewModelProvider = AboutViewModel_Factory.create(this.getAppPreferencesProvider, this.getSettingsPreferencesProvider, this.appSettingRepoProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.safetyViewModelProvider = SafetyViewModel_Factory.create(this.accountRepositoryProvider, this.accountRepositoryProvider2, this.getSettingsPreferencesProvider, this.getAppPreferencesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // ProfileApi sits on the converter Retrofit from initialize and is set here just before
    // AuthRepository reads it.
    this.provideProfileApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.authRepositoryProvider = AuthRepository_Factory.create(provideAuthApi$network_api_productReleaseProvider, provideProfileApi$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider);
    this.managePasswordVMProvider = ManagePasswordVM_Factory.create(this.getAppPreferencesProvider, authRepositoryProvider, this.accountRepositoryProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.secretSettingsVMProvider = SecretSettingsVM_Factory.create(this.getAppPreferencesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // DetalizationRepository is unscoped; the history, detalization and order view models each get
    // their own.
    this.detalizationRepositoryProvider = DetalizationRepository_Factory.create(provideNetworkApiService$app_productReleaseProvider, provideMmpEventApi$app_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider);
    this.detalizationHistoryVMProvider = DetalizationHistoryVM_Factory.create(detalizationRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // ServiceRepository captures six providers, including DbController. It must precede
    // MenuViewModel and the service view models below, which capture it.
    this.serviceRepositoryProvider = ServiceRepository_Factory.create(provideServiceApiService$app_productReleaseProvider, provideAuthApiService$app_productReleaseProvider, provideMmpEventApi$app_productReleaseProvider, this.getAppSchedulerProvider, provideDbWrapper$app_productReleaseProvider, this.getServerErrorHandlerProvider);
    this.menuViewModelProvider = MenuViewModel_Factory.create(this.accountRepositoryProvider, this.accountRepositoryProvider2, serviceRepositoryProvider, this.getLocalStorageHelperProvider, this.getAppPreferencesProvider, this.pushRepositoryProvider2, this.appSettingRepoProvider, this.getResourcesProvider, this.notificationsRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.promotionsNewsVMProvider = PromotionsNewsVM_Factory.create(promotionsRepositoryProvider, this.getAppPreferencesProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.promotionsDetailVMProvider = PromotionsDetailVM_Factory.create(promotionsRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.detalizationVMProvider = DetalizationVM_Factory.create(this.getResourcesProvider, detalizationRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // DetalizationVM's bare factory is memoized here. The map registers this wrapper, so
    // DetalizationVM.class yields one shared instance.
    this.bindFullDetalizationVMProvider = DoubleCheck.provider((Provider) detalizationVMProvider);
    this.orderDetalizationVMProvider = OrderDetalizationVM_Factory.create(this.detalizationRepositoryProvider, this.accountRepositoryProvider, this.getAnalyticsSenderProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.tariffCategoryVMProvider = TariffCategoryVM_Factory.create(this.tariffRepositoryProvider, this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.detailTariffVMProvider = DetailTariffVM_Factory.create(this.tariffRepositoryProvider, this.serviceRepositoryProvider, this.accountRepositoryProvider, this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.myGroupVMProvider = MyGroupVM_Factory.create(this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.addGroupNumberVMProvider = AddGroupNumberVM_Factory.create(this.tariffGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.serviceCategoryViewModelProvider = ServiceCategoryViewModel_Factory.create(this.serviceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.serviceSubcategoryViewModelProvider = ServiceSubcategoryViewModel_Factory.create(this.serviceRepositoryProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // The where API is memoized on RetrofitLK and must precede both WhereServiceRepository and
    // AutoSearchRepository.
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
    // ChildLocationVM takes no repository, only resources and the error handler.
    this.childLocationVMProvider = ChildLocationVM_Factory.create(this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.specialTariffRepositoryProvider = SpecialTariffRepository_Factory.create(provideMektepApi$network_api_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider, provideDbWrapper$app_productReleaseProvider);
    this.studyTariffInfoVmProvider = StudyTariffInfoVm_Factory.create(this.specialTariffRepositoryProvider, this.appDynamicFeatureRepoProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // The location client, Retrofit and API are built inside-out and memoized. The client takes
    // the analytics sender, and the Retrofit takes WalletPreference.
    this.provideLocationApiService$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory.create(locationWebservice, this.provideLocationRetrofit$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory.create(locationWebservice, this.provideLocationOkHttp$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory.create(locationWebservice, this.getLocalStorageHelperProvider, this.getServerErrorHandlerProvider, this.getAnalyticsSenderProvider)), this.getWalletPreferenceProvider))));
    // The Gson adapter is first assigned here, directly before LocationRepository captures it.
    this.getGsonProvider = new core_di_CoreComponent_getGson(coreComponent);
    this.locationRepositoryProvider = LocationRepository_Factory.create(provideLocationApiService$network_api_productReleaseProvider, this.getAppSchedulerProvider, this.getGsonProvider);
    this.requestApplicationVmProvider = RequestApplicationVm_Factory.create(this.specialTariffRepositoryProvider, this.locationRepositoryProvider, this.getResourcesProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // Three nested assignments: the configurable price-plan API on RetrofitForChangeNumberUrl from
    // initialize, then the repository over it, then the view-model factory.
    this.pricePlanConfigVMProvider = PricePlanConfigVM_Factory.create(this.configurablePricePlanRepositoryProvider = ConfigurablePricePlanRepository_Factory.create(this.provideConfigurablePricePlanApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory.create(myOApiService, provideRetrofitForChangeNumberUrl$network_api_productReleaseProvider)), this.getAppSchedulerProvider), this.getServerErrorHandlerProvider);
    // The subnumber API is memoized on RetrofitLK; SubnumbersRepo also takes ServiceApi from
    // initialize.
    this.provideSubNumApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideSubNumApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    this.subnumbersRepoProvider = SubnumbersRepo_Factory.create(provideSubNumApiService$app_productReleaseProvider, this.getAppSchedulerProvider, this.getAppPreferencesProvider, provideServiceApiService$app_productReleaseProvider);
    this.subnumbersVMProvider = SubnumbersVM_Factory.create(subnumbersRepoProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    // SubnumbersVM is memoized, and the map uses this wrapper for SubnumbersVM.class.
    this.bindManageNumbersViewModelProvider = DoubleCheck.provider((Provider) subnumbersVMProvider);
    // AddSubnumberVM stays unscoped even though the subnumber models around it are memoized.
    this.addSubnumberVMProvider = AddSubnumberVM_Factory.create(subnumbersRepoProvider, this.getResourcesProvider, this.getAppPreferencesProvider, this.getAnalyticsSenderProvider, this.getServerErrorHandlerProvider);
    this.providePostpaidGroupApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePostpaidGroupApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    // Argument order differs from the other repositories here: AppPreferences comes first.
    this.postpaidGroupRepositoryProvider = PostpaidGroupRepository_Factory.create(this.getAppPreferencesProvider, providePostpaidGroupApi$network_api_productReleaseProvider, this.getAppSchedulerProvider, this.getLkDatabaseProvider);
    this.groupsVMProvider = GroupsVM_Factory.create(postpaidGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.bindGroupsViewModelProvider = DoubleCheck.provider((Provider) groupsVMProvider);
    this.groupInfoVMProvider = GroupInfoVM_Factory.create(postpaidGroupRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.bindGroupInfoViewModelProvider = DoubleCheck.provider((Provider) groupInfoVMProvider);
    this.numberInfoVMProvider = NumberInfoVM_Factory.create(postpaidGroupRepositoryProvider, this.getResourcesProvider, this.serviceRepositoryProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    this.bindNumberInfoVMProvider = DoubleCheck.provider((Provider) numberInfoVMProvider);
    this.editSubnumberVMProvider = EditSubnumberVM_Factory.create(subnumbersRepoProvider, this.getServerErrorHandlerProvider);
    this.editSubnumberViewModelProvider = DoubleCheck.provider((Provider) editSubnumberVMProvider);
    this.subnumberDetailsVMProvider = SubnumberDetailsVM_Factory.create(subnumbersRepoProvider, this.getAppPreferencesProvider, this.getServerErrorHandlerProvider);
    this.subnumberDetailsViewModelProvider = DoubleCheck.provider((Provider) subnumberDetailsVMProvider);
    this.adminNumbersVMProvider = AdminNumbersVM_Factory.create(subnumbersRepoProvider, this.getServerErrorHandlerProvider);
    this.adminNumbersViewModelProvider = DoubleCheck.provider((Provider) adminNumbersVMProvider);
    // The reservation API is created inline and memoized. The repository stays unscoped and serves
    // three view models.
    this.reservationPhoneNumberRepositoryProvider = ReservationPhoneNumberRepository_Factory.create(this.provideReservationPhoneNumbersApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideReservationPhoneNumbersApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider)), this.getAppSchedulerProvider);
    // Foreign-subs preferences are memoized from Context and must precede BookingNumberVM on the
    // next line.
    this.provideForeignSubsPreferences$app_productReleaseProvider = DoubleCheck.provider(AppModule_ProvideForeignSubsPreferences$app_productReleaseFactory.create(appModule, getContextProvider));
    this.bookingNumberVMProvider = BookingNumberVM_Factory.create(reservationPhoneNumberRepositoryProvider, this.accountRepositoryProvider, this.getResourcesProvider, provideForeignSubsPreferences$app_productReleaseProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // The argument-less MoyO client is created here as the Provider2 field, then RetrofitMedia and
    // MediaApi are built over it. The next line reuses the client.
    this.provideMediaApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory.create(moyOWebservice, this.provideRetrofitMedia$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory.create(moyOWebservice, this.provideOkHttpClient$network_api_productReleaseProvider2 = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory.create(moyOWebservice)), getContextProvider))));
    // RetrofitOApp shares the client from the previous line.
    this.provideONetworkApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory.create(moyOWebservice, this.provideRetrofitOApp$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClient$network_api_productReleaseProvider2))));
    // Memoized ServiceCenterDatabase built from Context.
    this.provideServiceCenterDatabase$offices_productReleaseProvider = DoubleCheck.provider(ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory.create(serviceCenterModule, getContextProvider));
    // ServiceCentersRepository combines both APIs above with the service-center database.
    this.serviceCentersRepositoryProvider = ServiceCentersRepository_Factory.create(provideMediaApiService$network_api_productReleaseProvider, provideONetworkApiService$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider, provideServiceCenterDatabase$offices_productReleaseProvider);
    this.numberReservationVMProvider = NumberReservationVM_Factory.create(serviceCentersRepositoryProvider, this.accountRepositoryProvider, provideForeignSubsPreferences$app_productReleaseProvider, this.reservationPhoneNumberRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider);
    // ForeignSubscriberAccountVM captures eleven providers, including both account repositories
    // and the reservation repository from above.
    this.foreignSubscriberAccountVMProvider = ForeignSubscriberAccountVM_Factory.create(this.getAppPreferencesProvider, this.getWalletPreferenceProvider, this.accountRepositoryProvider, this.appSettingRepoProvider, this.getServerErrorHandlerProvider, this.reservationPhoneNumberRepositoryProvider, this.accountRepositoryProvider2, this.provideForeignSubsPreferences$app_productReleaseProvider, this.getServerErrorHandlerProvider, this.getServerErrorHandlerProvider, this.getResourcesProvider);
    this.bindForeignSubscriberVMProvider = DoubleCheck.provider((Provider) foreignSubscriberAccountVMProvider);
    // The vaccination client, Retrofit and API are built inside-out and memoized; the repository
    // over them is unscoped.
    this.vaccinationRepositoryProvider = VaccinationRepository_Factory.create(this.provideVaccinationApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory.create(moyOWebservice, this.provideRetrofitForVaccinationUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForVaccinationUrl$network_api_productReleaseFactory.create(moyOWebservice, this.provideOkHttpClientVaccination$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientVaccination$network_api_productReleaseFactory.create(moyOWebservice, this.getLocalStorageHelperProvider, this.getServerErrorHandlerProvider)), getContextProvider)))), this.getAppSchedulerProvider);
    // VaccinationVM takes Context directly in addition to the repository.
    this.vaccinationVMProvider = VaccinationVM_Factory.create(vaccinationRepositoryProvider, this.accountRepositoryProvider, this.getAppPreferencesProvider, getContextProvider, this.getAppSchedulerProvider, this.getServerErrorHandlerProvider);
    this.vaccinePdfVMProvider = VaccinePdfVM_Factory.create(vaccinationRepositoryProvider, this.getAppSchedulerProvider, getContextProvider, this.getServerErrorHandlerProvider);
    this.getBonusVMProvider = GetBonusVM_Factory.create(this.getServerErrorHandlerProvider);
    // The wallet GetBonusApi is created inline on RetrofitWallet from initialize.
    // GetBonusRepository also reads the infoblock API.
    this.getBonusRepositoryProvider = GetBonusRepository_Factory.create(this.provideGetBonusApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory.create(walletApiService, provideRetrofitWallet$network_api_productReleaseProvider)), provideInfoblockApiService$network_api_productReleaseProvider, this.getAppPreferencesProvider, this.getAppSchedulerProvider);
    this.bonusOtpVMProvider = BonusOtpVM_Factory.create(this.getAppPreferencesProvider, this.getSettingsPreferencesProvider, getBonusRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    this.bonusTariffVMProvider = BonusTariffVM_Factory.create(this.tariffRepositoryProvider, this.getResourcesProvider, this.getServerErrorHandlerProvider);
    // Builds a 56-entry map from view-model class to provider. Eleven values are memoized
    // wrappers; the rest create a new view model per get(). The ViewModelFactory over it is
    // memoized, so one factory serves every screen. This statement must come last, because each
    // put reads a field that the lines above assign.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(56)).put(SplashScreenViewModel.class, this.splashScreenViewModelProvider).put(MainViewModel.class, this.bindMainViewModelProvider).put(OSubscriberAccountVM.class, this.bindOSubscriberVMProvider).put(LockViewModel.class, this.lockViewModelProvider).put(SwitchSettingsVM.class, this.switchSettingsVMProvider).put(DebtInfoVM.class, this.debtInfoVMProvider).put(ChangeNumberVM.class, this.changeNumberVMProvider).put(NotificationSendersVM.class, this.notificationSendersVMProvider).put(NotificationsListVM.class, this.notificationsListVMProvider).put(UserProfileViewModel.class, this.userProfileViewModelProvider).put(AboutViewModel.class, this.aboutViewModelProvider).put(SafetyViewModel.class, this.safetyViewModelProvider).put(ManagePasswordVM.class, this.managePasswordVMProvider).put(SecretSettingsVM.class, this.secretSettingsVMProvider).put(DetalizationHistoryVM.class, this.detalizationHistoryVMProvider).put(MenuViewModel.class, this.menuViewModelProvider).put(PromotionsNewsVM.class, this.promotionsNewsVMProvider).put(PromotionsDetailVM.class, this.promotionsDetailVMProvider).put(DetalizationVM.class, this.bindFullDetalizationVMProvider).put(OrderDetalizationVM.class, this.orderDetalizationVMProvider).put(TariffCategoryVM.class, this.tariffCategoryVMProvider).put(DetailTariffVM.class, this.detailTariffVMProvider).put(MyGroupVM.class, this.myGroupVMProvider).put(AddGroupNumberVM.class, this.addGroupNumberVMProvider).put(ServiceCategoryViewModel.class, this.serviceCategoryViewModelProvider).put(ServiceSubcategoryViewModel.class, this.serviceSubcategoryViewModelProvider).put(ServiceDetailVM.class, this.serviceDetailVMProvider).put(ReplenishBalanceVM.class, this.replenishBalanceVMProvider).put(PackageServiceViewModel.class, this.packageServiceViewModelProvider).put(WhoSeesMeViewModel.class, this.whoSeesMeViewModelProvider).put(AddNumberVM.class, this.addNumberVMProvider).put(MyNumbersViewModel.class, this.myNumbersViewModelProvider).put(AutoSearchViewModel.class, this.autoSearchViewModelProvider).put(ChildInfoViewModel.class, this.childInfoViewModelProvider).put(ChildObserversViewModel.class, this.childObserversViewModelProvider).put(ReplenishersVM.class, this.replenishersVMProvider).put(ChildLocationVM.class, this.childLocationVMProvider).put(StudyTariffInfoVm.class, this.studyTariffInfoVmProvider).put(RequestApplicationVm.class, this.requestApplicationVmProvider).put(PricePlanConfigVM.class, this.pricePlanConfigVMProvider).put(SubnumbersVM.class, this.bindManageNumbersViewModelProvider).put(AddSubnumberVM.class, this.addSubnumberVMProvider).put(GroupsVM.class, this.bindGroupsViewModelProvider).put(GroupInfoVM.class, this.bindGroupInfoViewModelProvider).put(NumberInfoVM.class, this.bindNumberInfoVMProvider).put(EditSubnumberVM.class, this.editSubnumberViewModelProvider).put(SubnumberDetailsVM.class, this.subnumberDetailsViewModelProvider).put(AdminNumbersVM.class, this.adminNumbersViewModelProvider).put(BookingNumberVM.class, this.bookingNumberVMProvider).put(NumberReservationVM.class, this.numberReservationVMProvider).put(ForeignSubscriberAccountVM.class, this.bindForeignSubscriberVMProvider).put(VaccinationVM.class, this.vaccinationVMProvider).put(VaccinePdfVM.class, this.vaccinePdfVMProvider).put(GetBonusVM.class, this.getBonusVMProvider).put(BonusOtpVM.class, this.bonusOtpVMProvider).put(BonusTariffVM.class, this.bonusTariffVMProvider).build()));
  }


  /**
   * Sets the memoized view-model factory and the core analytics sender on the activity. The sender
   * is fetched from coreComponent on each call and null-checked. Activity injectors below follow
   * this two-step pattern unless noted.
   */
  private WhoSeesMeActivity injectWhoSeesMeActivity(WhoSeesMeActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private AddNumberActivity injectAddNumberActivity(AddNumberActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private MyNumbersActivity injectMyNumbersActivity(MyNumbersActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private AutoSearchActivity injectAutoSearchActivity(AutoSearchActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private ChildInfoActivity injectChildInfoActivity(ChildInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private ChildObserversActivity injectChildObserversActivity(ChildObserversActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private ReplenishersActivity injectReplenishersActivity(ReplenishersActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private ChildLocationActivity injectChildLocationActivity(ChildLocationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private SpecialTariffActivity injectSpecialTariffActivity(SpecialTariffActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private RequestApplicationActivity injectRequestApplicationActivity(
      RequestApplicationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  /**
   * Fragment injectors set analytics through SimpleFragment_MembersInjector first, then the
   * factory through BaseFragment_MembersInjector. The factory is the same object that activities
   * receive.
   */
  private TariffCategoryFragment injectTariffCategoryFragment(TariffCategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private TariffSubcategoryFragment injectTariffSubcategoryFragment(
      TariffSubcategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private ReplenishControlsFragment injectReplenishControlsFragment(
      ReplenishControlsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private WhereServiceControlsFragment injectWhereServiceControlsFragment(
      WhereServiceControlsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private StudySubcategoryFragment injectStudySubcategoryFragment(StudySubcategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private TariffListFragment injectTariffListFragment(TariffListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private DetailTariffFragment injectDetailTariffFragment(DetailTariffFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private ReplenishBalanceActivity injectReplenishBalanceActivity(
      ReplenishBalanceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private MyGroupActivity injectMyGroupActivity(MyGroupActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private MyGroupFragment injectMyGroupFragment(MyGroupFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private AddGroupNumberFragment injectAddGroupNumberFragment(AddGroupNumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private PricePlanConfiguratorFragment injectPricePlanConfiguratorFragment(
      PricePlanConfiguratorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private SubnumberDetailsFragment injectSubnumberDetailsFragment(
      SubnumberDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private AddSubnumberPinFragment injectAddSubnumberPinFragment(AddSubnumberPinFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private SubnumbersFragment injectSubnumbersFragment(SubnumbersFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private AdminNumbersFragment injectAdminNumbersFragment(AdminNumbersFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private AddSubnumberFragment injectAddSubnumberFragment(AddSubnumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private EditSubnumberFragment injectEditSubnumberFragment(EditSubnumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private SubnumbersActivity injectSubnumbersActivity(SubnumbersActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private PostpaidGroupsActivity injectPostpaidGroupsActivity(PostpaidGroupsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private GroupsListFragment injectGroupsListFragment(GroupsListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private NumberRestrictionsFragment injectNumberRestrictionsFragment(
      NumberRestrictionsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private NumberInfoFragment injectNumberInfoFragment(NumberInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private NumberInfoActivity injectNumberInfoActivity(NumberInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private SimExpirationFragment injectSimExpirationFragment(SimExpirationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private ForeignSubscriberFragment injectForeignSubscriberFragment(
      ForeignSubscriberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private CheckNumberAvailabilityActivity injectCheckNumberAvailabilityActivity(
      CheckNumberAvailabilityActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private NumberEnteringFragment injectNumberEnteringFragment(NumberEnteringFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private BookingAvailableNumberFragment injectBookingAvailableNumberFragment(
      BookingAvailableNumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private NumberReservationActivity injectNumberReservationActivity(NumberReservationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  /**
   * Widgets take a WidgetDataStore instead of a view-model factory. widgetDataStore() builds a new
   * store, with new account repositories, on every call.
   */
  private BalanceScannerWidget injectBalanceScannerWidget(BalanceScannerWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private PackageBalancePieWidget injectPackageBalancePieWidget(PackageBalancePieWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private PackagePieWidget injectPackagePieWidget(PackagePieWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private QRWidget injectQRWidget(QRWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private WalletQRWidget injectWalletQRWidget(WalletQRWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private SmallWalletQRWidget injectSmallWalletQRWidget(SmallWalletQRWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private SmallBalanceScannerWidget injectSmallBalanceScannerWidget(SmallBalanceScannerWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private SmallQRWidget injectSmallQRWidget(SmallQRWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  /**
   * Like the other eight widget injectors, this sets a freshly built data store and the core
   * analytics sender.
   */
  private LKWalletRefreshWidget injectLKWalletRefreshWidget(LKWalletRefreshWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  /**
   * Vaccination screens use the shared factory; the map resolves VaccinationVM and VaccinePdfVM
   * through unscoped providers.
   */
  private VaccinationActivity injectVaccinationActivity(VaccinationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private BaseVaccinationStatusFragment injectBaseVaccinationStatusFragment(BaseVaccinationStatusFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private VaccinePdfFragment injectVaccinePdfFragment(VaccinePdfFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private ForeignPassportInfoFragment injectForeignPassportInfoFragment(ForeignPassportInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private VaccinationFragment injectVaccinationFragment(VaccinationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private VaccinePcrFragment injectVaccinePcrFragment(VaccinePcrFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private PcrHistoryFragment injectPcrHistoryFragment(PcrHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private PcrDetailFragment injectPcrDetailFragment(PcrDetailFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private BasePcrFragment injectBasePcrFragment(BasePcrFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private GetBonusActivity injectGetBonusActivity(GetBonusActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }


  private BonusNavigationFragment injectBonusNavigationFragment(BonusNavigationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private BonusOtpFragment injectBonusOtpFragment(BonusOtpFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  private BonusTariffFragment injectBonusTariffFragment(BonusTariffFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }


  /**
   * Receives a Lazy over the unscoped app PushRepository provider. Nothing is built until the
   * service first calls get(), and that Lazy then returns the same repository on later calls.
   */
  private PushAnalyticsService injectPushAnalyticsService(PushAnalyticsService instance) {
    PushAnalyticsService_MembersInjector.injectPushRepository(instance, DoubleCheck.lazy(pushRepositoryProvider2));
    return instance;
  }


  /**
   * Builds a new PushNotificationHandler, with its own push repositories and NotificationManager,
   * and also hands over AppPreferences from the core component.
   */
  private AppFirebaseService injectAppFirebaseService(AppFirebaseService instance) {
    AppFirebaseService_MembersInjector.injectPushNotification(instance, pushNotificationHandler());
    AppFirebaseService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
    return instance;
  }

  private UseTermConfirmedActivity injectUseTermConfirmedActivity(UseTermConfirmedActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CheckCurrentPasswordFragment injectCheckCurrentPasswordFragment(CheckCurrentPasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CreateEmailFragment injectCreateEmailFragment(CreateEmailFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CheckCurrentEmailFragment injectCheckCurrentEmailFragment(CheckCurrentEmailFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CheckOtpFragment injectCheckOtpFragment(CheckOtpFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PasswordCreationWithEmailFragment injectPasswordCreationWithEmailFragment(PasswordCreationWithEmailFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RemovePasswordFragment injectRemovePasswordFragment(RemovePasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ManagePasswordActivity injectManagePasswordActivity(ManagePasswordActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * The only injector here that also sets a fragment DispatchingAndroidInjector, built from empty
   * maps by dispatchingAndroidInjectorOfFragment().
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    AboutActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
    return instance;
  }

  private SecretSettingsActivity injectSecretSettingsActivity(SecretSettingsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private SafetyActivity injectSafetyActivity(SafetyActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ServiceCategoryActivity injectServiceCategoryActivity(ServiceCategoryActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CallServiceActivity injectCallServiceActivity(CallServiceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ServiceSubcategoryActivity injectServiceSubcategoryActivity(ServiceSubcategoryActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private InternetServiceActivity injectInternetServiceActivity(InternetServiceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private TariffHostActivity injectTariffHostActivity(TariffHostActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ChangeNumberActivity injectChangeNumberActivity(ChangeNumberActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private FingerPrintActivity injectFingerPrintActivity(FingerPrintActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private LockActivity injectLockActivity(LockActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ReservedNumberInfoFragment injectReservedNumberInfoFragment(ReservedNumberInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OSubscriberFragment injectOSubscriberFragment(OSubscriberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Only the analytics sender is set; unlike the other fragments here, MektepFragment receives no
   * view-model factory.
   */
  private MektepFragment injectMektepFragment(MektepFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private NotificationSendersFragment injectNotificationSendersFragment(NotificationSendersFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationsListFragment injectNotificationsListFragment(NotificationsListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DebtInfoActivity injectDebtInfoActivity(DebtInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private SwitchSettingsActivity injectSwitchSettingsActivity(SwitchSettingsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Uses SplashScreenActivity's own members injector instead of BaseActivity's. Its analytics
   * setter is named injectAnalyticsSender.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    SplashScreenActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PromotionsNewsActivity injectPromotionsNewsActivity(PromotionsNewsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private PromotionsDetailActivity injectPromotionsDetailActivity(PromotionsDetailActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private DetalizationFragment injectDetalizationFragment(DetalizationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DetalizationActivity injectDetalizationActivity(DetalizationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private OrderDetalizationFragment injectOrderDetalizationFragment(OrderDetalizationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DetalizationHistoryFragment injectDetalizationHistoryFragment(DetalizationHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each public inject overload forwards to its private injector. Java picks the overload from the
   * argument's static type at compile time.
   */
  @Override
  public void inject(AppFirebaseService appFirebaseService) {
    injectAppFirebaseService(appFirebaseService);
  }

  @Override
  public void inject(PushAnalyticsService pushAnalyticsService) {
    injectPushAnalyticsService(pushAnalyticsService);
  }

  /**
   * The widget overloads route to injectors that build a new WidgetDataStore on each call.
   */
  @Override
  public void inject(BalanceScannerWidget balanceScannerWidget) {
    injectBalanceScannerWidget(balanceScannerWidget);
  }

  @Override
  public void inject(LKWalletRefreshWidget lKWalletRefreshWidget) {
    injectLKWalletRefreshWidget(lKWalletRefreshWidget);
  }

  @Override
  public void inject(PackageBalancePieWidget packageBalancePieWidget) {
    injectPackageBalancePieWidget(packageBalancePieWidget);
  }

  @Override
  public void inject(PackagePieWidget packagePieWidget) {
    injectPackagePieWidget(packagePieWidget);
  }

  @Override
  public void inject(QRWidget qRWidget) {
    injectQRWidget(qRWidget);
  }

  @Override
  public void inject(SmallBalanceScannerWidget smallBalanceScannerWidget) {
    injectSmallBalanceScannerWidget(smallBalanceScannerWidget);
  }

  @Override
  public void inject(SmallQRWidget smallQRWidget) {
    injectSmallQRWidget(smallQRWidget);
  }

  @Override
  public void inject(SmallWalletQRWidget smallWalletQRWidget) {
    injectSmallWalletQRWidget(smallWalletQRWidget);
  }

  @Override
  public void inject(WalletQRWidget walletQRWidget) {
    injectWalletQRWidget(walletQRWidget);
  }

  @Override
  public void inject(AddSubnumberPinFragment addSubnumberPinFragment) {
    injectAddSubnumberPinFragment(addSubnumberPinFragment);
  }

  @Override
  public void inject(EditSubnumberFragment editSubnumberFragment) {
    injectEditSubnumberFragment(editSubnumberFragment);
  }

  @Override
  public void inject(AddSubnumberFragment addSubnumberFragment) {
    injectAddSubnumberFragment(addSubnumberFragment);
  }

  @Override
  public void inject(SubnumbersActivity subnumbersActivity) {
    injectSubnumbersActivity(subnumbersActivity);
  }

  @Override
  public void inject(SubnumbersFragment subnumbersFragment) {
    injectSubnumbersFragment(subnumbersFragment);
  }

  @Override
  public void inject(NumberRestrictionsFragment numberRestrictionsFragment) {
    injectNumberRestrictionsFragment(numberRestrictionsFragment);
  }

  @Override
  public void inject(AdminNumbersFragment adminNumbersFragment) {
    injectAdminNumbersFragment(adminNumbersFragment);
  }

  @Override
  public void inject(SubnumberDetailsFragment subnumberDetailsFragment) {
    injectSubnumberDetailsFragment(subnumberDetailsFragment);
  }

  @Override
  public void inject(SimExpirationFragment simExpirationFragment) {
    injectSimExpirationFragment(simExpirationFragment);
  }

  @Override
  public void inject(GroupInfoActivity groupInfoActivity) {
    injectGroupInfoActivity(groupInfoActivity);
  }

  @Override
  public void inject(PostpaidGroupsActivity postpaidGroupsActivity) {
    injectPostpaidGroupsActivity(postpaidGroupsActivity);
  }

  @Override
  public void inject(GroupsListFragment groupsListFragment) {
    injectGroupsListFragment(groupsListFragment);
  }

  @Override
  public void inject(NumberInfoActivity numberInfoActivity) {
    injectNumberInfoActivity(numberInfoActivity);
  }

  @Override
  public void inject(NumberInfoFragment numberInfoFragment) {
    injectNumberInfoFragment(numberInfoFragment);
  }

  @Override
  public void inject(VaccinationActivity vaccinationActivity) {
    injectVaccinationActivity(vaccinationActivity);
  }

  @Override
  public void inject(BasePcrFragment basePcrFragment) {
    injectBasePcrFragment(basePcrFragment);
  }

  @Override
  public void inject(VaccinationFragment vaccinationFragment) {
    injectVaccinationFragment(vaccinationFragment);
  }

  @Override
  public void inject(PcrDetailFragment pcrDetailFragment) {
    injectPcrDetailFragment(pcrDetailFragment);
  }

  @Override
  public void inject(BaseVaccinationStatusFragment baseVaccinationStatusFragment) {
    injectBaseVaccinationStatusFragment(baseVaccinationStatusFragment);
  }

  @Override
  public void inject(PcrHistoryFragment pcrHistoryFragment) {
    injectPcrHistoryFragment(pcrHistoryFragment);
  }

  @Override
  public void inject(VaccinePdfFragment vaccinePdfFragment) {
    injectVaccinePdfFragment(vaccinePdfFragment);
  }

  @Override
  public void inject(VaccinePcrFragment vaccinePcrFragment) {
    injectVaccinePcrFragment(vaccinePcrFragment);
  }

  @Override
  public void inject(ForeignPassportInfoFragment foreignPassportInfoFragment) {
    injectForeignPassportInfoFragment(foreignPassportInfoFragment);
  }

  @Override
  public void inject(UseTermConfirmedActivity useTermConfirmedActivity) {
    injectUseTermConfirmedActivity(useTermConfirmedActivity);
  }

  @Override
  public void inject(UserProfileActivity userProfileActivity) {
    injectUserProfileActivity(userProfileActivity);
  }

  @Override
  public void inject(CheckCurrentPasswordFragment checkCurrentPasswordFragment) {
    injectCheckCurrentPasswordFragment(checkCurrentPasswordFragment);
  }

  @Override
  public void inject(CreatePasswordFragment createPasswordFragment) {
    injectCreatePasswordFragment(createPasswordFragment);
  }

  @Override
  public void inject(CreateEmailFragment createEmailFragment) {
    injectCreateEmailFragment(createEmailFragment);
  }

  @Override
  public void inject(CheckCurrentEmailFragment checkCurrentEmailFragment) {
    injectCheckCurrentEmailFragment(checkCurrentEmailFragment);
  }

  @Override
  public void inject(CheckOtpFragment checkOtpFragment) {
    injectCheckOtpFragment(checkOtpFragment);
  }

  @Override
  public void inject(PasswordResetFragment passwordResetFragment) {
    injectPasswordResetFragment(passwordResetFragment);
  }

  @Override
  public void inject(PasswordCreationWithEmailFragment passwordCreationWithEmailFragment) {
    injectPasswordCreationWithEmailFragment(passwordCreationWithEmailFragment);
  }

  @Override
  public void inject(RemovePasswordFragment removePasswordFragment) {
    injectRemovePasswordFragment(removePasswordFragment);
  }

  @Override
  public void inject(ManagePasswordActivity managePasswordActivity) {
    injectManagePasswordActivity(managePasswordActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(SecretSettingsActivity secretSettingsActivity) {
    injectSecretSettingsActivity(secretSettingsActivity);
  }

  @Override
  public void inject(SafetyActivity safetyActivity) {
    injectSafetyActivity(safetyActivity);
  }

  @Override
  public void inject(ServiceCategoryActivity serviceCategoryActivity) {
    injectServiceCategoryActivity(serviceCategoryActivity);
  }

  @Override
  public void inject(ServiceDetailActivity serviceDetailActivity) {
    injectServiceDetailActivity(serviceDetailActivity);
  }

  @Override
  public void inject(ReplenishBalanceActivity replenishBalanceActivity) {
    injectReplenishBalanceActivity(replenishBalanceActivity);
  }

  @Override
  public void inject(ReplenishersActivity replenishersActivity) {
    injectReplenishersActivity(replenishersActivity);
  }

  @Override
  public void inject(CallServiceActivity callServiceActivity) {
    injectCallServiceActivity(callServiceActivity);
  }

  @Override
  public void inject(ServiceSubcategoryActivity serviceSubcategoryActivity) {
    injectServiceSubcategoryActivity(serviceSubcategoryActivity);
  }

  @Override
  public void inject(InternetServiceActivity internetServiceActivity) {
    injectInternetServiceActivity(internetServiceActivity);
  }

  @Override
  public void inject(TariffHostActivity tariffHostActivity) {
    injectTariffHostActivity(tariffHostActivity);
  }

  @Override
  public void inject(MyGroupActivity myGroupActivity) {
    injectMyGroupActivity(myGroupActivity);
  }

  @Override
  public void inject(SpecialTariffActivity specialTariffActivity) {
    injectSpecialTariffActivity(specialTariffActivity);
  }

  @Override
  public void inject(RequestApplicationActivity requestApplicationActivity) {
    injectRequestApplicationActivity(requestApplicationActivity);
  }

  @Override
  public void inject(TariffCategoryFragment tariffCategoryFragment) {
    injectTariffCategoryFragment(tariffCategoryFragment);
  }

  @Override
  public void inject(TariffListFragment tariffListFragment) {
    injectTariffListFragment(tariffListFragment);
  }

  @Override
  public void inject(PricePlanConfiguratorFragment pricePlanConfiguratorFragment) {
    injectPricePlanConfiguratorFragment(pricePlanConfiguratorFragment);
  }

  @Override
  public void inject(MyGroupFragment myGroupFragment) {
    injectMyGroupFragment(myGroupFragment);
  }

  @Override
  public void inject(DetailTariffFragment detailTariffFragment) {
    injectDetailTariffFragment(detailTariffFragment);
  }

  @Override
  public void inject(DescriptionFragment descriptionFragment) {
    injectDescriptionFragment(descriptionFragment);
  }

  @Override
  public void inject(StudySubcategoryFragment studySubcategoryFragment) {
    injectStudySubcategoryFragment(studySubcategoryFragment);
  }

  @Override
  public void inject(TariffSubcategoryFragment tariffSubcategoryFragment) {
    injectTariffSubcategoryFragment(tariffSubcategoryFragment);
  }

  @Override
  public void inject(AddGroupNumberFragment addGroupNumberFragment) {
    injectAddGroupNumberFragment(addGroupNumberFragment);
  }

  @Override
  public void inject(WhereServiceControlsFragment whereServiceControlsFragment) {
    injectWhereServiceControlsFragment(whereServiceControlsFragment);
  }

  @Override
  public void inject(AddNumberActivity addNumberActivity) {
    injectAddNumberActivity(addNumberActivity);
  }

  @Override
  public void inject(AutoSearchActivity autoSearchActivity) {
    injectAutoSearchActivity(autoSearchActivity);
  }

  @Override
  public void inject(ChildInfoActivity childInfoActivity) {
    injectChildInfoActivity(childInfoActivity);
  }

  @Override
  public void inject(ChildLocationActivity childLocationActivity) {
    injectChildLocationActivity(childLocationActivity);
  }

  @Override
  public void inject(ChildObserversActivity childObserversActivity) {
    injectChildObserversActivity(childObserversActivity);
  }

  @Override
  public void inject(MyNumbersActivity myNumbersActivity) {
    injectMyNumbersActivity(myNumbersActivity);
  }

  @Override
  public void inject(WhoSeesMeActivity whoSeesMeActivity) {
    injectWhoSeesMeActivity(whoSeesMeActivity);
  }

  @Override
  public void inject(ReplenishControlsFragment replenishControlsFragment) {
    injectReplenishControlsFragment(replenishControlsFragment);
  }

  @Override
  public void inject(ChangeNumberActivity changeNumberActivity) {
    injectChangeNumberActivity(changeNumberActivity);
  }

  @Override
  public void inject(FingerPrintActivity fingerPrintActivity) {
    injectFingerPrintActivity(fingerPrintActivity);
  }

  @Override
  public void inject(LockActivity lockActivity) {
    injectLockActivity(lockActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ReservedNumberInfoFragment reservedNumberInfoFragment) {
    injectReservedNumberInfoFragment(reservedNumberInfoFragment);
  }

  @Override
  public void inject(OSubscriberFragment oSubscriberFragment) {
    injectOSubscriberFragment(oSubscriberFragment);
  }

  @Override
  public void inject(MektepFragment mektepFragment) {
    injectMektepFragment(mektepFragment);
  }

  @Override
  public void inject(NotificationSendersFragment notificationSendersFragment) {
    injectNotificationSendersFragment(notificationSendersFragment);
  }

  @Override
  public void inject(NotificationsListFragment notificationsListFragment) {
    injectNotificationsListFragment(notificationsListFragment);
  }

  @Override
  public void inject(DebtInfoActivity debtInfoActivity) {
    injectDebtInfoActivity(debtInfoActivity);
  }

  @Override
  public void inject(SwitchSettingsActivity switchSettingsActivity) {
    injectSwitchSettingsActivity(switchSettingsActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(CheckNumberAvailabilityActivity checkNumberAvailabilityActivity) {
    injectCheckNumberAvailabilityActivity(checkNumberAvailabilityActivity);
  }

  @Override
  public void inject(BookingAvailableNumberFragment bookingAvailableNumberFragment) {
    injectBookingAvailableNumberFragment(bookingAvailableNumberFragment);
  }

  @Override
  public void inject(NumberEnteringFragment numberEnteringFragment) {
    injectNumberEnteringFragment(numberEnteringFragment);
  }

  @Override
  public void inject(ForeignSubscriberFragment foreignSubscriberFragment) {
    injectForeignSubscriberFragment(foreignSubscriberFragment);
  }

  @Override
  public void inject(NumberReservationActivity numberReservationActivity) {
    injectNumberReservationActivity(numberReservationActivity);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(PromotionsNewsActivity promotionsNewsActivity) {
    injectPromotionsNewsActivity(promotionsNewsActivity);
  }

  @Override
  public void inject(PromotionsDetailActivity promotionsDetailActivity) {
    injectPromotionsDetailActivity(promotionsDetailActivity);
  }

  @Override
  public void inject(DetalizationFragment detalizationFragment) {
    injectDetalizationFragment(detalizationFragment);
  }

  @Override
  public void inject(DetalizationActivity detalizationActivity) {
    injectDetalizationActivity(detalizationActivity);
  }

  @Override
  public void inject(OrderDetalizationFragment orderDetalizationFragment) {
    injectOrderDetalizationFragment(orderDetalizationFragment);
  }

  @Override
  public void inject(DetalizationHistoryFragment detalizationHistoryFragment) {
    injectDetalizationHistoryFragment(detalizationHistoryFragment);
  }

  @Override
  public void inject(GetBonusActivity getBonusActivity) {
    injectGetBonusActivity(getBonusActivity);
  }

  @Override
  public void inject(BonusNavigationFragment bonusNavigationFragment) {
    injectBonusNavigationFragment(bonusNavigationFragment);
  }

  @Override
  public void inject(BonusTariffFragment bonusTariffFragment) {
    injectBonusTariffFragment(bonusTariffFragment);
  }

  @Override
  public void inject(BonusOtpFragment bonusOtpFragment) {
    injectBonusOtpFragment(bonusOtpFragment);
  }

  @Override
  public void inject(WelcomeFragment welcomeFragment) {
    injectWelcomeFragment(welcomeFragment);
  }

  /**
   * Fallback overload with an empty body. A call whose argument's static type matches no other
   * overload lands here and sets nothing.
   */
  @Override
  public void inject(Object instance) {}


  /**
   * Collects the two external inputs; build() creates the module objects itself.
   */
  private static final class Builder extends AppComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object instance) {
      // checkNotNull throws NullPointerException at once on a null seed, before build() runs.
      seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerAppComponent.Builder plus(CoreComponent component) {
      // A null component throws immediately; returning this lets the calls be chained.
      coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if seedInstance or plus was never called. Each build() call
      // creates a new component with its own memoized instances.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Module objects come from no-argument constructors here, so no two components share a
      // module instance.
      return new DaggerAppComponent(new AppModule(), new ServiceCenterModule(), new MoyOWebservice(),
          new MyOApiService(), new WalletWebservice(), new NewWalletWebService(), new WalletApiService(),
          new WalletModule(), new MunicipalWebService(), new MessengerWebservice(), new LocationWebservice(),
          new OnboardingModule(), coreComponent, seedInstance);
    }
  }


  /**
   * Adapts the core component's AppPreferences getter to Provider. Nothing is cached here, so each
   * get() calls the core component again, and a null return throws through
   * checkNotNullFromComponent.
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
   * Same adaptation for Context. The auth-preferences, Retrofit, database and view-model factories
   * that need Context read it through this class.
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
   * Same pattern for settings preferences; each get() goes back to the core component.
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
   * Same pattern for WalletPreference, read by repositories and three Retrofit factories.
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
   * Same pattern for LocalStorageHelper, read mainly by the OkHttp client factories.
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
   * Same pattern for ServerErrorHandler; this one adapter object is shared by every factory that
   * takes the handler.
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
   * Wraps the core SchedulerProvider, not the wallet module's AppSchedulerProvider.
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
   * Same pattern for AnalyticsSender; the screen injectors bypass it and call coreComponent
   * directly.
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


  private static final class core_di_CoreComponent_getDatabaseHelper implements Provider<DatabaseHelper> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getDatabaseHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DatabaseHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getDatabaseHelper());
    }
  }


  /**
   * Gson adapter; LocationRepository is the only consumer in this component.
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
}
