/*
 * Builds and wires the dependency graph for the card issuance screens: one activity and fourteen
 * fragments receive a shared ViewModel factory and an analytics sender. The builder collects a
 * core component and a seed object; the constructor then runs initialize once, creating every
 * provider. Most providers delegate to the core component. The networking chain, card preferences
 * and ViewModel factory are cached per instance. The six ViewModel factories are collected into a
 * class-keyed map behind the ViewModelFactory. Each inject overload hands its target to a private
 * helper that sets the target's fields.
 */
package kg.nurtelecom.card_issuance.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.CardPreferences;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.di.provider.ComponentsModule;
import kg.nurtelecom.card_issuance.di.provider.ComponentsModule_ProvideCardPreference$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository_Factory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory;
import kg.nurtelecom.card_issuance.network.api.CardIssuanceApi;
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity;
import kg.nurtelecom.card_issuance.ui.application.ElcartCardApplicationFragment;
import kg.nurtelecom.card_issuance.ui.application.ElcartCardApplicationVM;
import kg.nurtelecom.card_issuance.ui.application.ElcartCardApplicationVM_Factory;
import kg.nurtelecom.card_issuance.ui.eds_agreement.EdsAgreementFragment;
import kg.nurtelecom.card_issuance.ui.eds_agreement.EdsAgreementVm;
import kg.nurtelecom.card_issuance.ui.eds_agreement.EdsAgreementVm_Factory;
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM;
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM_Factory;
import kg.nurtelecom.card_issuance.ui.main.blocked.VirtualCardBlockedFragment;
import kg.nurtelecom.card_issuance.ui.main.elcart.ElcartCardFragment;
import kg.nurtelecom.card_issuance.ui.main.visa.VisaCardFragment;
import kg.nurtelecom.card_issuance.ui.map.CardIssuingOfficesMapFragment;
import kg.nurtelecom.card_issuance.ui.navigator.VirtualCardsNavigatorFragment;
import kg.nurtelecom.card_issuance.ui.pincode.ElcartPinCreationFragment;
import kg.nurtelecom.card_issuance.ui.pincode.PinCreationVm;
import kg.nurtelecom.card_issuance.ui.pincode.PinCreationVm_Factory;
import kg.nurtelecom.card_issuance.ui.pincode.PinRequestFragment;
import kg.nurtelecom.card_issuance.ui.pincode.VisaPinCreationFragment;
import kg.nurtelecom.card_issuance.ui.pincode.requisite_input.CardInputFragment;
import kg.nurtelecom.card_issuance.ui.pincode.requisite_input.CardInputVM;
import kg.nurtelecom.card_issuance.ui.pincode.requisite_input.CardInputVM_Factory;
import kg.nurtelecom.card_issuance.ui.promo.elcart.ElcardPromoFragment;
import kg.nurtelecom.card_issuance.ui.promo.visa.VisaPromoFragment;
import kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues.FragmentVisaIssuanceSmsConfirmation;
import kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues.VisaIssuanceSmsConfirmationVm;
import kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues.VisaIssuanceSmsConfirmationVm_Factory;
import kg.o.nurtelecom.analytics.AnalyticsSender;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.BalanceSourceRepo;
import storage.repo.BalanceSourceRepo_Factory;

public final class DaggerCardIssuanceComponent implements CardIssuanceComponent {
  /**
   * Maps each of the six ViewModel classes to the provider that builds it; the ViewModelFactory is
   * created from this map, so a ViewModel missing here cannot be produced through the injected
   * factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<PinCreationVm> pinCreationVmProvider;

  /**
   * Unscoped factory: each get() builds a new CardIssuanceRepository, so every ViewModel built
   * through the map gets its own repository, though they share the cached API and card preferences
   * beneath it.
   */
  private Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, like the Retrofit and OkHttpClient providers below. The first get()
   * builds the object and later calls return that same one for the life of this component.
   */
  private Provider<CardIssuanceApi> provideCardIssuanceApi$card_issuance_productReleaseProvider;

  private Provider<Retrofit> provideCardIssuanceRetrofit$card_issuance_productReleaseProvider;

  private Provider<OkHttpClient> provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<AppDatabase> getAppDatabaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  /**
   * Cached per component and shared by the repository and CardInputVM, so both read and write the
   * same CardPreferences instance.
   */
  private Provider<CardPreferences> provideCardPreference$card_issuance_productReleaseProvider;

  private Provider<Context> getContextProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<VirtualCardsMainVM> virtualCardsMainVMProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private Provider<ElcartCardApplicationVM> elcartCardApplicationVMProvider;

  private Provider<CardInputVM> cardInputVMProvider;

  private Provider<EdsAgreementVm> edsAgreementVmProvider;

  private Provider<VisaIssuanceSmsConfirmationVm> visaIssuanceSmsConfirmationVmProvider;

  /**
   * Cached, so every injected activity and fragment receives the same ViewModelFactory instance
   * from one component.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept apart from the providers because the inject helpers read the analytics sender from it
   * directly rather than through getAnalyticsSenderProvider.
   */
  private final CoreComponent coreComponent;

  private final DaggerCardIssuanceComponent cardIssuanceComponent = this;

  /**
   * Private; instances come only from Builder.build(), which has already checked that the core
   * component and seed are present.
   */
  private DaggerCardIssuanceComponent(ComponentsModule componentsModuleParam,
      CardIssuanceWebService cardIssuanceWebServiceParam, CoreComponent coreComponentParam,
      Object seedInstanceParam) {

    this.coreComponent = coreComponentParam;
    initialize(componentsModuleParam, cardIssuanceWebServiceParam, coreComponentParam, seedInstanceParam);

  }

  /**
   * Each builder is independent, and each component it builds has its own cached singletons.
   */
  public static CardIssuanceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory captures the provider objects passed to it at create
   * time, so a provider must be assigned before any line that passes it on; moving a line earlier
   * than its inputs would hand a null provider to a factory. Nothing is built here. The objects
   * are created only when a get() reaches them.
   */
  private void initialize(final ComponentsModule componentsModuleParam,
      final CardIssuanceWebService cardIssuanceWebServiceParam,
      final CoreComponent coreComponentParam, final Object seedInstanceParam) {
    // Adapters over core component getters; they call the getter on every get() and do no caching
    // of their own.
    this.getLocalStorageHelperProvider = new LocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new ServerErrorHandlerProvider(coreComponentParam);
    // OkHttpClient depends on the local storage helper and the server error handler, and is the
    // base of the networking chain.
    this.provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider = DoubleCheck.provider(CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory.create(cardIssuanceWebServiceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getWalletPreferenceProvider = new WalletPreferenceProvider(coreComponentParam);
    // Retrofit is layered on the cached OkHttpClient plus WalletPreference; the API below is
    // layered on this Retrofit, so all three are built together on the first repository request.
    this.provideCardIssuanceRetrofit$card_issuance_productReleaseProvider = DoubleCheck.provider(CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory.create(cardIssuanceWebServiceParam, provideCardIssuanceOkHttpClient$card_issuance_productReleaseProvider, getWalletPreferenceProvider));
    this.provideCardIssuanceApi$card_issuance_productReleaseProvider = DoubleCheck.provider(CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory.create(cardIssuanceWebServiceParam, provideCardIssuanceRetrofit$card_issuance_productReleaseProvider));
    this.getAppDatabaseProvider = new AppDatabaseProvider(coreComponentParam);
    this.getAppSchedulerProvider = new SchedulerProviderProvider(coreComponentParam);
    this.getContextProvider = new ContextProvider(coreComponentParam);
    // Needs the Context from the core component; the module instance comes from the builder.
    this.provideCardPreference$card_issuance_productReleaseProvider = DoubleCheck.provider(ComponentsModule_ProvideCardPreference$card_issuance_productReleaseFactory.create(componentsModuleParam, getContextProvider));
    this.getAppPreferencesProvider = new AppPreferencesProvider(coreComponentParam);
    // Five inputs: the cached API, the app database, scheduler provider, cached card preferences
    // and app preferences. Only the API and card preferences are shared between repositories.
    this.cardIssuanceRepositoryProvider = CardIssuanceRepository_Factory.create(provideCardIssuanceApi$card_issuance_productReleaseProvider, getAppDatabaseProvider, getAppSchedulerProvider, provideCardPreference$card_issuance_productReleaseProvider, getAppPreferencesProvider);
    this.getResourcesProvider = new ResourcesProvider(coreComponentParam);
    // ServerErrorHandler goes to this ViewModel and the ones below, while OkHttpClient also
    // receives it through the networking chain.
    this.pinCreationVmProvider = PinCreationVm_Factory.create(cardIssuanceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.getAnalyticsSenderProvider = new AnalyticsSenderProvider(coreComponentParam);
    // Unscoped and used only by VirtualCardsMainVM, so each main ViewModel gets its own
    // BalanceSourceRepo over the shared database and wallet preference.
    this.balanceSourceRepoProvider = BalanceSourceRepo_Factory.create(getAppDatabaseProvider, getWalletPreferenceProvider);
    // The only ViewModel here that takes the analytics sender and balance source repo.
    this.virtualCardsMainVMProvider = VirtualCardsMainVM_Factory.create(cardIssuanceRepositoryProvider, getResourcesProvider, getAnalyticsSenderProvider, balanceSourceRepoProvider, getServerErrorHandlerProvider);
    this.elcartCardApplicationVMProvider = ElcartCardApplicationVM_Factory.create(cardIssuanceRepositoryProvider, getServerErrorHandlerProvider);
    this.cardInputVMProvider = CardInputVM_Factory.create(cardIssuanceRepositoryProvider, getResourcesProvider, provideCardPreference$card_issuance_productReleaseProvider, getServerErrorHandlerProvider);
    this.edsAgreementVmProvider = EdsAgreementVm_Factory.create(cardIssuanceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.visaIssuanceSmsConfirmationVmProvider = VisaIssuanceSmsConfirmationVm_Factory.create(cardIssuanceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // The raw Provider casts let typed providers go into a map whose values are
    // Provider<ViewModel>. The capacity 6 matches the six put calls. Example: a request for
    // CardInputVM calls its factory, which builds a new repository, then pulls Resources, the
    // cached CardPreferences and the ServerErrorHandler.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(PinCreationVm.class, (Provider) pinCreationVmProvider).put(VirtualCardsMainVM.class, (Provider) virtualCardsMainVMProvider).put(ElcartCardApplicationVM.class, (Provider) elcartCardApplicationVMProvider).put(CardInputVM.class, (Provider) cardInputVMProvider).put(EdsAgreementVm.class, (Provider) edsAgreementVmProvider).put(VisaIssuanceSmsConfirmationVm.class, (Provider) visaIssuanceSmsConfirmationVmProvider).build();
    // Wraps the map in the factory that screens use to obtain their ViewModels.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each public overload forwards to a typed private helper; the helper's return value is ignored.
   */
  @Override
  public void inject(VirtualCardsFlowActivity target) {
    injectVirtualCardsFlowActivity(target);
  }

  @Override
  public void inject(VisaCardFragment target) {
    injectVisaCardFragment(target);
  }

  @Override
  public void inject(ElcartCardFragment target) {
    injectElcartCardFragment(target);
  }

  @Override
  public void inject(VirtualCardBlockedFragment target) {
    injectVirtualCardBlockedFragment(target);
  }

  @Override
  public void inject(VirtualCardsNavigatorFragment target) {
    injectVirtualCardsNavigatorFragment(target);
  }

  @Override
  public void inject(ElcardPromoFragment target) {
    injectElcardPromoFragment(target);
  }

  @Override
  public void inject(VisaPromoFragment target) {
    injectVisaPromoFragment(target);
  }

  @Override
  public void inject(ElcartCardApplicationFragment target) {
    injectElcartCardApplicationFragment(target);
  }

  @Override
  public void inject(CardIssuingOfficesMapFragment target) {
    injectCardIssuingOfficesMapFragment(target);
  }

  @Override
  public void inject(CardInputFragment target) {
    injectCardInputFragment(target);
  }

  @Override
  public void inject(ElcartPinCreationFragment target) {
    injectElcartPinCreationFragment(target);
  }

  @Override
  public void inject(VisaPinCreationFragment target) {
    injectVisaPinCreationFragment(target);
  }

  @Override
  public void inject(PinRequestFragment target) {
    injectPinRequestFragment(target);
  }

  @Override
  public void inject(EdsAgreementFragment target) {
    injectEdsAgreementFragment(target);
  }

  @Override
  public void inject(FragmentVisaIssuanceSmsConfirmation target) {
    injectFragmentVisaIssuanceSmsConfirmation(target);
  }

  /**
   * The activity is filled through BaseActivity_MembersInjector, setting the factory first and
   * analytics second, while the fragments below use the fragment injectors.
   */
  private VirtualCardsFlowActivity injectVirtualCardsFlowActivity(
      VirtualCardsFlowActivity instance) {
    // The first call to get() triggers creation of the cached ViewModelFactory.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // Throws NullPointerException if the core component returns null for the analytics sender, so
    // a missing sender fails during injection rather than later.
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Every fragment helper from here on follows the same two steps. Analytics is set through
   * SimpleFragment_MembersInjector and the factory through BaseFragment_MembersInjector, both on
   * the same instance.
   */
  private VisaCardFragment injectVisaCardFragment(VisaCardFragment instance) {
    // Fetched from the core component on each injection, so this component adds no caching of the
    // sender.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    // All fragments share the one cached factory, as does the activity.
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ElcartCardFragment injectElcartCardFragment(ElcartCardFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private VirtualCardBlockedFragment injectVirtualCardBlockedFragment(
      VirtualCardBlockedFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private VirtualCardsNavigatorFragment injectVirtualCardsNavigatorFragment(
      VirtualCardsNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ElcardPromoFragment injectElcardPromoFragment(ElcardPromoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private VisaPromoFragment injectVisaPromoFragment(VisaPromoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ElcartCardApplicationFragment injectElcartCardApplicationFragment(
      ElcartCardApplicationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CardIssuingOfficesMapFragment injectCardIssuingOfficesMapFragment(
      CardIssuingOfficesMapFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CardInputFragment injectCardInputFragment(CardInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ElcartPinCreationFragment injectElcartPinCreationFragment(
      ElcartPinCreationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private VisaPinCreationFragment injectVisaPinCreationFragment(VisaPinCreationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PinRequestFragment injectPinRequestFragment(PinRequestFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private EdsAgreementFragment injectEdsAgreementFragment(EdsAgreementFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FragmentVisaIssuanceSmsConfirmation injectFragmentVisaIssuanceSmsConfirmation(
      FragmentVisaIssuanceSmsConfirmation instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  @Override
  public void inject(Object object) {
  }

  /**
   * Collects the two inputs that build() requires; the modules are created inside build() instead
   * of being supplied.
   */
  private static final class Builder extends CardIssuanceComponent.Builder {
    private CoreComponent coreComponent;

    /**
     * Required by build() and passed to the constructor.
     */
    private Object seedInstance;

    /**
     * Rejects null at once with a NullPointerException.
     */
    @Override
    public void seedInstance(Object seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    /**
     * Returns the builder for chaining; null is rejected immediately.
     */
    @Override
    public DaggerCardIssuanceComponent.Builder plus(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Both setters must be called first. Each build() creates a fresh ComponentsModule and
     * CardIssuanceWebService, so two built components never share cached clients or preferences.
     */
    @Override
    public CardIssuanceComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerCardIssuanceComponent(new ComponentsModule(), new CardIssuanceWebService(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts CoreComponent.getLocalStorageHelper() to a Provider so it can be passed to factories;
   * the nested classes below follow the same pattern for other core getters.
   */
  private static final class LocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    LocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Calls the core getter on every request and throws NullPointerException if it returns null.
     */
    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  /**
   * Used by the OkHttpClient factory and by every ViewModel factory.
   */
  private static final class ServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    ServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  /**
   * Feeds both the Retrofit factory and BalanceSourceRepo.
   */
  private static final class WalletPreferenceProvider implements Provider<WalletPreference> {
    private final CoreComponent coreComponent;

    WalletPreferenceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public WalletPreference get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
    }
  }

  /**
   * Feeds both the repository and BalanceSourceRepo factories.
   */
  private static final class AppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    AppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase());
    }
  }

  /**
   * Wraps getAppSchedulerProvider(), which the repository factory receives.
   */
  private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    SchedulerProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  /**
   * Used only by the card preferences factory, which caches its result, so this getter is reached
   * at most once per component through that path.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  /**
   * Used only by the repository factory, once per repository built.
   */
  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    AppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  /**
   * Supplies Resources to five of the six ViewModels; ElcartCardApplicationVM does not take it.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    ResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  /**
   * Used only by VirtualCardsMainVM; the inject helpers reach the same getter directly through the
   * core component.
   */
  private static final class AnalyticsSenderProvider implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    AnalyticsSenderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Returns whatever the core component returns at each call, and fails with
     * NullPointerException on null.
     */
    @Override
    public AnalyticsSender get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
    }
  }
}
