package kg.o.nurtelecom.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.local_storage.DatabaseHelper;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network.MyOApiService;
import kg.o.nurtelecom.network_api.location.LocationWebservice;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.push_messages.AppFirebaseService;
import kg.o.nurtelecom.push_messages.AppFirebaseService_MembersInjector;
import kg.o.nurtelecom.push_messages.PushAnalyticsService;
import kg.o.nurtelecom.push_messages.PushAnalyticsService_MembersInjector;
import kg.o.nurtelecom.ui.get_bonus.BonusNavigationFragment;
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpFragment;
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.WelcomeFragment;
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffFragment;
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationActivity;
import kg.o.nurtelecom.ui.vaccination.VaccinationActivity;
import kg.o.nurtelecom.ui.vaccination.VaccinePcrFragment;
import kg.o.nurtelecom.ui.vaccination.passport_info.ForeignPassportInfoFragment;
import kg.o.nurtelecom.ui.vaccination.pcr.BasePcrFragment;
import kg.o.nurtelecom.ui.vaccination.pcr.detail.PcrDetailFragment;
import kg.o.nurtelecom.ui.vaccination.pcr.history.PcrHistoryFragment;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfFragment;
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
import kg.o.nurtelecom.ui.widget.base.BaseWidget_MembersInjector;

import o.municipal.network.MunicipalWebService;
import offices.di.ServiceCenterModule;

import onboarding.di.OnboardingModule;
import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

import wallet.di.WalletModule;
import wallet.network.WalletApiService;

/**
 * Object graph for the app layer. Shared services such as analytics, preferences, databases and
 * the context come from the CoreComponent passed to the builder; each inject method fills the
 * members of one screen, widget or service.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned outside these methods and not final, so it must be set before
   * injectPushAnalyticsService runs, or the Lazy built from it throws NullPointerException on
   * first use.
   */
  private Provider<kg.o.nurtelecom.repository.PushRepository> pushRepositoryProvider2;

  /**
   * Must be assigned before any activity or fragment is injected; each injection calls get() on it
   * once and hands that factory to the instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Every null-checked lookup below goes through this component, so a core getter that returns
   * null fails at injection time with a NullPointerException rather than later inside the screen.
   */
  private final CoreComponent coreComponent;

  /**
   * Activities receive the ViewModel factory first and then the analytics sender; both are set
   * before the instance is returned.
   */
  private NumberReservationActivity injectNumberReservationActivity(NumberReservationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Widgets get a data store and an analytics sender, but no ViewModel factory. widgetDataStore()
   * is called again for each widget injected.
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

  private LKWalletRefreshWidget injectLKWalletRefreshWidget(LKWalletRefreshWidget instance) {
    BaseWidget_MembersInjector.injectDataStore(instance, widgetDataStore());
    BaseWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private VaccinationActivity injectVaccinationActivity(VaccinationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragments receive the analytics sender through SimpleFragment first, then the factory through
   * BaseFragment. Neither call reads the other's field.
   */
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
   * Only the push repository is set here; the service receives no analytics sender or factory from
   * this component.
   */
  private PushAnalyticsService injectPushAnalyticsService(PushAnalyticsService instance) {
    // The repository is wrapped in a Lazy, so it is not created while the service is injected. It
    // is fetched on the first Lazy.get(), and later get() calls on the same Lazy return that same
    // object.
    PushAnalyticsService_MembersInjector.injectPushRepository(instance, DoubleCheck.lazy(pushRepositoryProvider2));
    return instance;
  }

  /**
   * The handler and the preferences are both resolved at injection time. A null from
   * getAppPreferences stops the injection before the service is returned.
   */
  private AppFirebaseService injectAppFirebaseService(AppFirebaseService instance) {
    AppFirebaseService_MembersInjector.injectPushNotification(instance, pushNotificationHandler());
    AppFirebaseService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
    return instance;
  }

  @Override
  public void inject(Object instance) {}

  /**
   * Both seedInstance and plus must be called before build, each with a non-null argument. A null
   * argument fails at once with NullPointerException; an omitted call fails in build.
   */
  private static final class Builder extends AppComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object instance) {
      // Null is rejected here, so build never sees a null seed that was explicitly set.
      seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerAppComponent.Builder plus(CoreComponent component) {
      // Returns the builder so the call can be chained; a second call replaces the earlier
      // component.
      coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the missing type when seedInstance was never called.
      // The core component is checked next, so only the first missing requirement is reported.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Every build creates new module and web service instances. Two components built from
      // separate builders therefore share nothing except what the same CoreComponent hands out.
      return new DaggerAppComponent(new AppModule(), new ServiceCenterModule(), new MoyOWebservice(),
          new MyOApiService(), new WalletWebservice(), new NewWalletWebService(), new WalletApiService(),
          new WalletModule(), new MunicipalWebService(), new MessengerWebservice(), new LocationWebservice(),
          new OnboardingModule(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts one CoreComponent getter to a Provider. There is no caching here: every get() asks the
   * core component again, so whether the same AppPreferences comes back depends only on the core
   * component.
   */
  private static final class core_di_CoreComponent_getAppPreferences implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getAppPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      // A null from the core component throws NullPointerException here instead of reaching the
      // caller.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  /**
   * Same adapter pattern for the Context; each get() delegates to the core component and rejects
   * null.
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
   * Same adapter pattern for SettingsPreference; each get() delegates and rejects null.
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
   * Same adapter pattern for WalletPreference; each get() delegates and rejects null.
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
   * Same adapter pattern for LocalStorageHelper; each get() delegates and rejects null.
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
   * Same adapter pattern for ServerErrorHandler; each get() delegates and rejects null.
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
   * Same adapter pattern for LKAppDatabase; each get() delegates and rejects null.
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
   * Same adapter pattern for SchedulerProvider; each get() delegates and rejects null.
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
   * Same adapter pattern for Resources; each get() delegates and rejects null.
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
   * Same adapter pattern for AnalyticsSender. The inject methods above call getAnalyticsSender
   * directly instead of going through this class, with the same null check.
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

  /**
   * Same adapter pattern for AppDatabase; each get() delegates and rejects null.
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
   * Same adapter pattern for DatabaseHelper; each get() delegates and rejects null.
   */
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
   * Same adapter pattern for Gson; each get() delegates and rejects null.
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
