/*
 * Wires the bonus feature's dependencies from a CoreComponent and a new BonusWebService, then
 * injects a ViewModel factory and an analytics sender into the bonus activity and fragments. The
 * Builder collects the core component and a seed object, and build checks both before constructing
 * the component. The constructor runs initialize once to chain providers: core getters feed the
 * HTTP client, two Retrofit instances and their APIs, which feed BonusRepository, which feeds
 * BonusVM. BonusVM and BonusPartnersOnMapVM are keyed by class in a map handed to one
 * ViewModelFactory, and every inject method reuses that factory.
 */
package o.kg.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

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
import o.kg.ui.BonusFlowActivity;
import o.kg.ui.BonusVM;
import o.kg.ui.BonusVM_Factory;
import o.kg.ui.info.BonusInfoFragment;
import o.kg.ui.main.BonusFragment;
import o.kg.ui.map.BonusPartnersOnMapFragment;
import o.kg.ui.map.BonusPartnersOnMapVM;
import o.kg.ui.map.BonusPartnersOnMapVM_Factory;
import o.kg.ui.partner_info.PartnerDetailFragment;
import o.kg.ui.partners.PartnersListFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;

/**
 * The raw Provider casts below depend on these suppressions to fit typed providers into the
 * ViewModel map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBonusComponent implements BonusComponent {
  // Kept after initialize because each injection reads the analytics sender straight from it
  // rather than through a stored provider.
  private final CoreComponent coreComponent;

  private final DaggerBonusComponent bonusComponent = this;

  private Provider<Resources> getResourcesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<BonusPartnersOnMapVM> bonusPartnersOnMapVMProvider;

  private Provider<ViewModel> bindBonusPartnersOnMapVMProvider;

  // Wrapped in DoubleCheck, so the client is built on the first get and the same instance is
  // returned afterwards for this component. The Retrofit and API providers below follow the same
  // rule.
  private Provider<OkHttpClient> provideOkHttpClient$bonus_productReleaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<Retrofit> provideRetrofit$bonus_productReleaseProvider;

  private Provider<BonusApi> provideBonusApi$bonus_productReleaseProvider;

  // A second Retrofit built from the local storage helper rather than from the shared
  // OkHttpClient; only the banner API uses it.
  private Provider<Retrofit> provideRetrofitLKMEDIAL$bonus_productReleaseProvider;

  private Provider<BonusBannerApi> provideBonusBannerApi$bonus_productReleaseProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<LKAppDatabase> getLkDatabaseProvider;

  // Unscoped, so every BonusVM built gets its own BonusRepository, though the scoped APIs inside
  // it are shared.
  private Provider<BonusRepository> bonusRepositoryProvider;

  private Provider<BonusVM> bonusVMProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Scoped, so every activity and fragment injected by this component receives the same factory
  // instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Stores coreComponent before initialize because the inject methods read it later; it is called
  // only from Builder.build.
  private DaggerBonusComponent(BonusWebService providerWS, CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;
    initialize(providerWS, coreComponentParam, seedInstanceParam);

  }

  public static BonusComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each field is read when it is passed to the next factory, so using a provider
  // before its assignment would pass null. Only providers are created here, and no dependency is
  // built until some get call.
  @SuppressWarnings("unchecked")
  private void initialize(final BonusWebService providerWS, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {
    // These adapters call the core component's getter on every get, so each object keeps whatever
    // lifetime the core component gives it.
    this.getResourcesProvider = new CoreComponentGetResources(coreComponentParam);
    this.getAppSchedulerProvider = new CoreComponentGetAppSchedulerProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreComponentGetServerErrorHandler(coreComponentParam);
    this.bonusPartnersOnMapVMProvider = BonusPartnersOnMapVM_Factory.create(getResourcesProvider, getAppSchedulerProvider, getServerErrorHandlerProvider);
    // Not scoped, like bonusVMProvider: each get builds a new BonusPartnersOnMapVM.
    this.bindBonusPartnersOnMapVMProvider = (Provider) bonusPartnersOnMapVMProvider;
    this.getLocalStorageHelperProvider = new CoreComponentGetLocalStorageHelper(coreComponentParam);
    // The client depends on the local storage helper and the server error handler; the first
    // Retrofit and BonusApi are stacked on top of it.
    this.provideOkHttpClient$bonus_productReleaseProvider = DoubleCheck.provider(BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory.create(providerWS, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.provideRetrofit$bonus_productReleaseProvider = DoubleCheck.provider(BonusWebService_ProvideRetrofit$bonus_productReleaseFactory.create(providerWS, provideOkHttpClient$bonus_productReleaseProvider));
    this.provideBonusApi$bonus_productReleaseProvider = DoubleCheck.provider(BonusWebService_ProvideBonusApi$bonus_productReleaseFactory.create(providerWS, provideRetrofit$bonus_productReleaseProvider));
    this.provideRetrofitLKMEDIAL$bonus_productReleaseProvider = DoubleCheck.provider(BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory.create(providerWS, getLocalStorageHelperProvider));
    this.provideBonusBannerApi$bonus_productReleaseProvider = DoubleCheck.provider(BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory.create(providerWS, provideRetrofitLKMEDIAL$bonus_productReleaseProvider));
    this.getAppPreferencesProvider = new CoreComponentGetAppPreferences(coreComponentParam);
    this.getLkDatabaseProvider = new CoreComponentGetLkDatabase(coreComponentParam);
    // The repository draws on both APIs plus preferences, the database and the schedulers.
    this.bonusRepositoryProvider = BonusRepository_Factory.create(provideBonusApi$bonus_productReleaseProvider, provideBonusBannerApi$bonus_productReleaseProvider, getAppPreferencesProvider, getLkDatabaseProvider, getAppSchedulerProvider);
    this.bonusVMProvider = BonusVM_Factory.create(bonusRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    // builder(2) is sized for exactly the two entries put below. A ViewModel class missing from
    // this map has no provider in the factory.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(BonusPartnersOnMapVM.class, (Provider) bindBonusPartnersOnMapVMProvider).put(BonusVM.class, (Provider) bonusVMProvider).build();
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider) ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Each public inject delegates to a private method that sets the members and returns the same
  // instance; these overrides ignore that return value.
  @Override
  public void inject(BonusPartnersOnMapFragment bonusPartnersOnMapFragment) {
    injectBonusPartnersOnMapFragment(bonusPartnersOnMapFragment);

  }

  @Override
  public void inject(BonusFlowActivity bonusFlowActivity) {
    injectBonusFlowActivity(bonusFlowActivity);

  }

  @Override
  public void inject(BonusFragment bonusFragment) {
    injectBonusFragment(bonusFragment);

  }

  @Override
  public void inject(BonusInfoFragment bonusInfoFragment) {
    injectBonusInfoFragment(bonusInfoFragment);

  }

  @Override
  public void inject(PartnersListFragment partnersListFragment) {
    injectPartnersListFragment(partnersListFragment);

  }

  @Override
  public void inject(PartnerDetailFragment partnerDetailFragment) {
    injectPartnerDetailFragment(partnerDetailFragment);

  }

  private BonusPartnersOnMapFragment injectBonusPartnersOnMapFragment(
      BonusPartnersOnMapFragment instance) {
    // checkNotNullFromComponent throws NullPointerException if the core component returns null, so
    // a missing analytics sender fails at injection time rather than on first use.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    // get on the scoped provider returns the one factory shared by every screen of this component.
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BonusFlowActivity injectBonusFlowActivity(BonusFlowActivity instance) {
    // The activity uses the activity injector for both members, while the fragments split them
    // between the SimpleFragment and BaseFragment injectors.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private BonusFragment injectBonusFragment(BonusFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BonusInfoFragment injectBonusInfoFragment(BonusInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PartnersListFragment injectPartnersListFragment(PartnersListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PartnerDetailFragment injectPartnerDetailFragment(PartnerDetailFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Accepts any other object and sets nothing on it.
  @Override
  public void inject(Object instance) {
  }

  private static final class Builder extends BonusComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    /**
     * Returns the builder so calls can be chained; a null component throws NullPointerException at
     * once.
     */
    @Override
    public Builder plus(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Returns nothing, so it cannot be chained like plus. The stored object is checked in build
     * and passed on to the component.
     */
    @Override
    public void seedInstance(Object instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BonusComponent build() {
      // If either requirement is unset, build throws IllegalStateException naming the missing
      // type; the seed is checked first.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // A new BonusWebService is created on each build, so each component owns its own client,
      // Retrofit instances and APIs.
      return new DaggerBonusComponent(new BonusWebService(), coreComponent, seedInstance);
    }
  }

  // Each adapter of this kind holds the core component and calls one getter on every get,
  // null-checking the result; it stores nothing else.
  private static final class CoreComponentGetResources implements Provider<Resources> {
    private final CoreComponent coreComponent;

    CoreComponentGetResources(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  private static final class CoreComponentGetAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    CoreComponentGetAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class CoreComponentGetServerErrorHandler implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreComponentGetServerErrorHandler(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  private static final class CoreComponentGetLocalStorageHelper implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreComponentGetLocalStorageHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  private static final class CoreComponentGetAppPreferences implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    CoreComponentGetAppPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  private static final class CoreComponentGetLkDatabase implements Provider<LKAppDatabase> {
    private final CoreComponent coreComponent;

    CoreComponentGetLkDatabase(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LKAppDatabase get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase());
    }
  }
}
