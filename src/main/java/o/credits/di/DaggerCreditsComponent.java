/*
 * Builds the credits feature's object graph with Dagger: a CoreComponent supplies shared app
 * services, and local modules add HTTP clients, Retrofit APIs, credit preferences, onboarding
 * storage and repositories. The Builder collects the core component and a seed object, and the
 * constructor then runs initialize once, which chains Provider objects so that each one holds the
 * providers it draws from. Activities and fragments pass themselves to an inject overload, which
 * routes to a private injectX method. That method sets an analytics sender and, for most screens,
 * one shared ViewModelFactory backed by a map of nine view-model providers. InputFormFragment
 * instead receives a freshly built InputFormVM directly.
 */
package o.credits.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base.BaseVM_MembersInjector;
import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory;

import o.credits.di.provider.CreditsModule;
import o.credits.di.provider.CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory;
import o.credits.local_storage.CreditPreferences;
import o.credits.network.CreditsWebService;
import o.credits.network.CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideOkHttpClientForCredits$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideRetrofitForCreditProcessFlow$credits_productReleaseFactory;
import o.credits.network.CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory;
import o.credits.network.api.CreditProcessFlowApi;
import o.credits.network.api.CreditsApi;
import o.credits.new_ui.CreditProcessFlowActivity;
import o.credits.new_ui.CreditProcessFlowVm;
import o.credits.new_ui.CreditProcessFlowVm_Factory;
import o.credits.new_ui.application.ProcessFlowDocumentsFragment;
import o.credits.new_ui.application.pdl.ApplicationConfirmationFragment;
import o.credits.new_ui.application.pdl.ApplicationConfirmationVM;
import o.credits.new_ui.application.pdl.ApplicationConfirmationVM_Factory;
import o.credits.new_ui.application.top_card.TopcardsConfirmationFragment;
import o.credits.new_ui.application.top_card.TopcardsConfirmationVM;
import o.credits.new_ui.application.top_card.TopcardsConfirmationVM_Factory;
import o.credits.new_ui.choose_credit.ChooseCreditByScoringFragment;
import o.credits.new_ui.choose_credit.ChooseCreditVM;
import o.credits.new_ui.choose_credit.ChooseCreditVM_Factory;
import o.credits.new_ui.choose_credit.ChooseCreditWithoutScoringFragment;
import o.credits.new_ui.input_form.InputFormFragment;
import o.credits.new_ui.input_form.InputFormFragment_MembersInjector;
import o.credits.new_ui.input_form.InputFormVM;
import o.credits.new_ui.input_form.InputFormVM_Factory;
import o.credits.new_ui.instruction.photo.PassportBackInstructionFragment;
import o.credits.new_ui.instruction.photo.PassportFrontInstructionFragment;
import o.credits.new_ui.instruction.photo.SelfiePhotoInstructionFragment;
import o.credits.new_ui.instruction.video.VideoInstructionFragment;
import o.credits.new_ui.sms_confirmation.CreditFlowSmsConfirmationFragment;
import o.credits.new_ui.status_screen.ProcessStatusInfoFragment;
import o.credits.repo.CreditProcessFlowRepository;
import o.credits.repo.CreditProcessFlowRepository_Factory;
import o.credits.repo.CreditsRepository;
import o.credits.repo.CreditsRepository_Factory;
import o.credits.ui.CreditsFlowActivity;
import o.credits.ui.CreditsNavigatorFragment;
import o.credits.ui.application.DocumentsFragment;
import o.credits.ui.credit.info.CreditInfoVM;
import o.credits.ui.credit.info.CreditInfoVM_Factory;
import o.credits.ui.credit.info.status.ClosedCreditInfoFragment;
import o.credits.ui.credit.info.status.CurrentCreditInfoFragment;
import o.credits.ui.credit.info.status.OverdueCreditInfoFragment;
import o.credits.ui.documents.DocumentListFragment;
import o.credits.ui.history.CreditHistoryFragment;
import o.credits.ui.history.CreditHistoryVM;
import o.credits.ui.history.CreditHistoryVM_Factory;
import o.credits.ui.main.CreditInfoMainFragment;
import o.credits.ui.main.CreditsMainVM;
import o.credits.ui.main.CreditsMainVM_Factory;
import o.credits.ui.prolongate.ProlongateFragment;
import o.credits.ui.prolongate.ProlongateVM;
import o.credits.ui.prolongate.ProlongateVM_Factory;
import o.credits.ui.promo.PromoNavigatorFragment;
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationFragment;
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationVM;
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationVM_Factory;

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

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

/**
 * Needed because initialize passes typed providers through raw Provider casts, both into the
 * view-model map and into the onboarding repository factory; without the casts Java's invariant
 * generics would reject those arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreditsComponent implements CreditsComponent {
  // Kept after initialize because creditProcessFlowRepository, injectInputFormVM and every injectX
  // method read core services such as the analytics sender straight from it, outside the provider
  // fields.
  private final CoreComponent coreComponent;

  private final DaggerCreditsComponent creditsComponent = this;

  // Wrapped in DoubleCheck in initialize, so the first get() builds the client and every later
  // get() on this component returns that same client.
  private Provider<OkHttpClient> provideOkHttpClientForCredits$credits_productReleaseProvider;

  // Core-backed providers like this one keep no cache; each get() asks the CoreComponent again and
  // fails with a NullPointerException if it returns null.
  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<Context> getContextProvider;

  // Not cached itself, but only the cached CreditsApi provider reads it, so in practice at most
  // one credits Retrofit is built per component.
  private Provider<Retrofit> provideRetrofitForCredits$credits_productReleaseProvider;

  private Provider<CreditsApi> provideCreditsApi$credits_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  // Cached, so CreditsRepository and CreditProcessFlowRepository instances made by this component
  // all share one CreditPreferences.
  private Provider<CreditPreferences> providesCreditPreferences$credits_productReleaseProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  // Unscoped: each get() builds a new CreditsRepository, though all of them share the cached
  // CreditsApi and CreditPreferences.
  private Provider<CreditsRepository> creditsRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  // The process-flow chain mirrors the credits chain (client, Retrofit, API) but has its own
  // OkHttpClient, so the two APIs never share a client instance.
  private Provider<CreditProcessFlowApi> provideCreditProcessFlowApi$credits_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitForCreditProcessFlow$credits_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientForCreditProcessFlow$credits_productReleaseProvider;

  // Unscoped, so each CreditsMainVM or CreditProcessFlowVm it feeds gets its own repository.
  private Provider<CreditProcessFlowRepository> creditProcessFlowRepositoryProvider;

  // Cached Retrofit built on the authenticated client below; read only by the onboarding API
  // provider.
  private Provider<Retrofit> provideRetrofitLK$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<OnboardingHintsDatabase> provideOnboardingDatabaseProvider;

  // Unscoped, but every instance reads from the one cached onboarding database.
  private Provider<OnboardingHintsRepoImpl> onboardingHintsRepoImplProvider;

  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

  // None of the view-model providers is cached, so every get() builds a new view model and,
  // through the unscoped repository providers, new repositories.
  private Provider<CreditsMainVM> creditsMainVMProvider;

  private Provider<CreditHistoryVM> creditHistoryVMProvider;

  private Provider<ProlongateVM> prolongateVMProvider;

  private Provider<ApplicationConfirmationVM> applicationConfirmationVMProvider;

  private Provider<TopcardsConfirmationVM> topcardsConfirmationVMProvider;

  private Provider<CreditInfoVM> creditInfoVMProvider;

  private Provider<ChooseCreditVM> chooseCreditVMProvider;

  private Provider<CreditProcessFlowVm> creditProcessFlowVmProvider;

  private Provider<SocFundConfirmationVM> socFundConfirmationVMProvider;

  // Maps each view-model class to its provider; it is the only input to the ViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment injected by this component receives the same
  // ViewModelFactory instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private so that components are built only through the Builder, which has already checked that
  // coreComponent and the seed object are non-null.
  private DaggerCreditsComponent(CreditsModule creditsModuleParam,
      OnboardingModule onboardingModuleParam, CoreComponent coreComponentParam,
      MoyOWebservice moyOWebserviceParam, CreditsWebService creditsWebServiceParam,
      Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;

    initialize(creditsModuleParam, onboardingModuleParam, coreComponentParam, moyOWebserviceParam,
        creditsWebServiceParam, seedInstanceParam);
  }

  // Callers must call plus and seedInstance on the returned builder before build, or build throws
  // IllegalStateException.
  public static CreditsComponent.Builder builder() {
    return new DaggerCreditsComponent.Builder();
  }

  // Builds a new repository on every call, with the same argument order as
  // creditProcessFlowRepositoryProvider: cached API, cached credit preferences, then scheduler,
  // app preferences and wallet preference taken straight from the core component.
  private CreditProcessFlowRepository creditProcessFlowRepository() {
    return new CreditProcessFlowRepository(provideCreditProcessFlowApi$credits_productReleaseProvider.get(), providesCreditPreferences$credits_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()));
  }

  // Creates a fresh InputFormVM on each call, so each InputFormFragment injection gets a view
  // model with its own repository and its own server error handler injection.
  private InputFormVM inputFormVM() {
    return injectInputFormVM(InputFormVM_Factory.newInstance(creditProcessFlowRepository()));
  }

  // Order matters: each factory stores the provider references it is given at create time, so a
  // field still null when passed in would be stored as null and fail on the first get(). For that
  // reason every provider is assigned before any factory that takes it.
  @SuppressWarnings("unchecked")
  private void initialize(final CreditsModule creditsModuleParam,
      final OnboardingModule onboardingModuleParam, final CoreComponent coreComponentParam,
      final MoyOWebservice moyOWebserviceParam, final CreditsWebService creditsWebServiceParam,
      final Object seedInstanceParam) {
    // Assigned first because all three OkHttpClient providers below take these two as arguments.
    this.getLocalStorageHelperProvider = new CoreComponentLocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreComponentServerErrorHandlerProvider(coreComponentParam);
    // The credits client draws on the local storage helper and server error handler; DoubleCheck
    // builds it lazily on first demand, not here.
    this.provideOkHttpClientForCredits$credits_productReleaseProvider = DoubleCheck.provider(CreditsWebService_ProvideOkHttpClientForCredits$credits_productReleaseFactory.create(creditsWebServiceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getContextProvider = new CoreComponentContextProvider(coreComponentParam);
    // Also needs the context provider, so that provider must be assigned on the previous line.
    this.provideRetrofitForCredits$credits_productReleaseProvider = CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory.create(creditsWebServiceParam, provideOkHttpClientForCredits$credits_productReleaseProvider, getContextProvider);
    // Caching the API also means its Retrofit factory runs only once.
    this.provideCreditsApi$credits_productReleaseProvider = DoubleCheck.provider(CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory.create(creditsWebServiceParam, provideRetrofitForCredits$credits_productReleaseProvider));
    this.getAppSchedulerProvider = new CoreComponentAppSchedulerProvider(coreComponentParam);
    this.getWalletPreferenceProvider = new CoreComponentWalletPreferenceProvider(coreComponentParam);
    // Credit preferences need only the context; the module instance passed in is the one the
    // Builder created.
    this.providesCreditPreferences$credits_productReleaseProvider = DoubleCheck.provider(CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory.create(creditsModuleParam, getContextProvider));
    this.getAppPreferencesProvider = new CoreComponentAppPreferencesProvider(coreComponentParam);
    this.getSettingsPreferencesProvider = new CoreComponentSettingsPreferencesProvider(coreComponentParam);
    // Arguments follow the repository's parameter order: API, scheduler, wallet preference, credit
    // preferences, app preferences, settings preferences.
    this.creditsRepositoryProvider = CreditsRepository_Factory.create(provideCreditsApi$credits_productReleaseProvider, getAppSchedulerProvider, getWalletPreferenceProvider, providesCreditPreferences$credits_productReleaseProvider, getAppPreferencesProvider, getSettingsPreferencesProvider);
    this.getResourcesProvider = new CoreComponentResourcesProvider(coreComponentParam);
    // A second, separate cached client for the process-flow API, built from the same core helpers
    // as the credits client.
    this.provideOkHttpClientForCreditProcessFlow$credits_productReleaseProvider = DoubleCheck.provider(CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory.create(creditsWebServiceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.provideRetrofitForCreditProcessFlow$credits_productReleaseProvider = CreditsWebService_ProvideRetrofitForCreditProcessFlow$credits_productReleaseFactory.create(creditsWebServiceParam, provideOkHttpClientForCreditProcessFlow$credits_productReleaseProvider, getContextProvider);
    this.provideCreditProcessFlowApi$credits_productReleaseProvider = DoubleCheck.provider(CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory.create(creditsWebServiceParam, provideRetrofitForCreditProcessFlow$credits_productReleaseProvider));
    // Unlike creditProcessFlowRepository(), this provider draws scheduler, app preferences and
    // wallet preference through the core-backed providers; both routes reach the same core
    // getters.
    this.creditProcessFlowRepositoryProvider = CreditProcessFlowRepository_Factory.create(provideCreditProcessFlowApi$credits_productReleaseProvider, providesCreditPreferences$credits_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider, getWalletPreferenceProvider);
    // The authenticated client and the Retrofit built on it both come from the MoyOWebservice
    // module, and only the onboarding API uses them.
    this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.provideRetrofitLK$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClientAuthenticated$network_api_productReleaseProvider));
    this.provideOnboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModuleParam, provideRetrofitLK$network_api_productReleaseProvider));
    // The onboarding database is cached, so one instance serves every OnboardingHintsRepoImpl this
    // component creates.
    this.provideOnboardingDatabaseProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingDatabaseFactory.create(onboardingModuleParam, getContextProvider));
    this.onboardingHintsRepoImplProvider = OnboardingHintsRepoImpl_Factory.create(provideOnboardingDatabaseProvider);
    // The raw cast lets a Provider of the concrete hints repository fill a parameter declared with
    // a different Provider type, which invariant generics would otherwise reject.
    this.onboardingRepositoryImplProvider = OnboardingRepositoryImpl_Factory.create(provideOnboardingApiProvider, (Provider) onboardingHintsRepoImplProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    // CreditsMainVM is the only view model here wired to both repositories and to the onboarding
    // repository.
    this.creditsMainVMProvider = CreditsMainVM_Factory.create(creditsRepositoryProvider, getResourcesProvider, creditProcessFlowRepositoryProvider, (Provider) onboardingRepositoryImplProvider, getServerErrorHandlerProvider);
    this.creditHistoryVMProvider = CreditHistoryVM_Factory.create(creditsRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.prolongateVMProvider = ProlongateVM_Factory.create(creditsRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.applicationConfirmationVMProvider = ApplicationConfirmationVM_Factory.create(creditsRepositoryProvider, getServerErrorHandlerProvider);
    this.topcardsConfirmationVMProvider = TopcardsConfirmationVM_Factory.create(creditsRepositoryProvider, getServerErrorHandlerProvider);
    this.creditInfoVMProvider = CreditInfoVM_Factory.create(creditsRepositoryProvider, getServerErrorHandlerProvider);
    this.chooseCreditVMProvider = ChooseCreditVM_Factory.create(creditsRepositoryProvider, getAppPreferencesProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // CreditProcessFlowVm takes both repositories plus the scheduler; with unscoped providers each
    // instance gets a new repository of each kind.
    this.creditProcessFlowVmProvider = CreditProcessFlowVm_Factory.create(creditProcessFlowRepositoryProvider, getAppSchedulerProvider, creditsRepositoryProvider, getServerErrorHandlerProvider);
    this.socFundConfirmationVMProvider = SocFundConfirmationVM_Factory.create(creditsRepositoryProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    // Nine entries match the builder size of 9. Asking twice for CreditsMainVM through this map
    // yields two view models and two CreditsRepository objects, yet one CreditsApi and one
    // OkHttpClient.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(CreditsMainVM.class, (Provider) creditsMainVMProvider).put(CreditHistoryVM.class, (Provider) creditHistoryVMProvider).put(ProlongateVM.class, (Provider) prolongateVMProvider).put(ApplicationConfirmationVM.class, (Provider) applicationConfirmationVMProvider).put(TopcardsConfirmationVM.class, (Provider) topcardsConfirmationVMProvider).put(CreditInfoVM.class, (Provider) creditInfoVMProvider).put(ChooseCreditVM.class, (Provider) chooseCreditVMProvider).put(CreditProcessFlowVm.class, (Provider) creditProcessFlowVmProvider).put(SocFundConfirmationVM.class, (Provider) socFundConfirmationVMProvider).build();
    // The factory is cached, so the map is handed to it once, when the factory is first built.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Each public inject overload only delegates to its private injectX method, which does the field
  // assignments.
  @Override
  public void inject(CreditsFlowActivity activity) {
    injectCreditsFlowActivity(activity);
  }

  @Override
  public void inject(CreditHistoryFragment activity) {
    injectCreditHistoryFragment(activity);
  }

  @Override
  public void inject(CreditInfoMainFragment fragment) {
    injectCreditInfoMainFragment(fragment);
  }

  @Override
  public void inject(ProlongateFragment fragment) {
    injectProlongateFragment(fragment);
  }

  @Override
  public void inject(ApplicationConfirmationFragment fragment) {
    injectApplicationConfirmationFragment(fragment);
  }

  @Override
  public void inject(TopcardsConfirmationFragment fragment) {
    injectTopcardsConfirmationFragment(fragment);
  }

  @Override
  public void inject(ClosedCreditInfoFragment fragment) {
    injectClosedCreditInfoFragment(fragment);
  }

  @Override
  public void inject(CurrentCreditInfoFragment fragment) {
    injectCurrentCreditInfoFragment(fragment);
  }

  @Override
  public void inject(OverdueCreditInfoFragment fragment) {
    injectOverdueCreditInfoFragment(fragment);
  }

  @Override
  public void inject(DocumentsFragment fragment) {
    injectDocumentsFragment(fragment);
  }

  @Override
  public void inject(ChooseCreditByScoringFragment fragment) {
    injectChooseCreditByScoringFragment(fragment);
  }

  @Override
  public void inject(ChooseCreditWithoutScoringFragment fragment) {
    injectChooseCreditWithoutScoringFragment(fragment);
  }

  @Override
  public void inject(CreditsNavigatorFragment fragment) {
    injectCreditsNavigatorFragment(fragment);
  }

  @Override
  public void inject(PromoNavigatorFragment fragment) {
    injectPromoNavigatorFragment(fragment);
  }

  @Override
  public void inject(PassportFrontInstructionFragment fragment) {
    injectPassportFrontInstructionFragment(fragment);
  }

  @Override
  public void inject(PassportBackInstructionFragment fragment) {
    injectPassportBackInstructionFragment(fragment);
  }

  @Override
  public void inject(SelfiePhotoInstructionFragment fragment) {
    injectSelfiePhotoInstructionFragment(fragment);
  }

  @Override
  public void inject(ProcessStatusInfoFragment fragment) {
    injectProcessStatusInfoFragment(fragment);
  }

  @Override
  public void inject(VideoInstructionFragment fragment) {
    injectVideoInstructionFragment(fragment);
  }

  // Activity injections set the factory before the analytics sender; the fragment methods set them
  // the other way round.
  @Override
  public void inject(CreditProcessFlowActivity activity) {
    injectCreditProcessFlowActivity(activity);
  }

  @Override
  public void inject(CreditFlowSmsConfirmationFragment fragment) {
    injectCreditFlowSmsConfirmationFragment(fragment);
  }

  @Override
  public void inject(InputFormFragment fragment) {
    injectInputFormFragment(fragment);
  }

  @Override
  public void inject(ProcessFlowDocumentsFragment fragment) {
    injectProcessFlowDocumentsFragment(fragment);
  }

  @Override
  public void inject(SocFundConfirmationFragment fragment) {
    injectSocFundConfirmationFragment(fragment);
  }

  @Override
  public void inject(DocumentListFragment fragment) {
    injectDocumentListFragment(fragment);
  }

  // Reading viewModelFactoryProvider here builds the factory on the first injection and reuses it
  // afterward.
  private CreditsFlowActivity injectCreditsFlowActivity(CreditsFlowActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CreditHistoryFragment injectCreditHistoryFragment(CreditHistoryFragment instance) {
    // The analytics sender comes straight from the core component, and a null result throws
    // NullPointerException before the fragment is touched further.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    // Only fragments whose injector sets a factory get one; the instruction, status, SMS and
    // process-flow documents fragments receive analytics alone.
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CreditInfoMainFragment injectCreditInfoMainFragment(CreditInfoMainFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProlongateFragment injectProlongateFragment(ProlongateFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ApplicationConfirmationFragment injectApplicationConfirmationFragment(
      ApplicationConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TopcardsConfirmationFragment injectTopcardsConfirmationFragment(
      TopcardsConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ClosedCreditInfoFragment injectClosedCreditInfoFragment(ClosedCreditInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CurrentCreditInfoFragment injectCurrentCreditInfoFragment(
      CurrentCreditInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OverdueCreditInfoFragment injectOverdueCreditInfoFragment(OverdueCreditInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ChooseCreditByScoringFragment injectChooseCreditByScoringFragment(
      ChooseCreditByScoringFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ChooseCreditWithoutScoringFragment injectChooseCreditWithoutScoringFragment(
      ChooseCreditWithoutScoringFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CreditsNavigatorFragment injectCreditsNavigatorFragment(CreditsNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PromoNavigatorFragment injectPromoNavigatorFragment(PromoNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the analytics sender is set for this screen; no ViewModelFactory is injected.
  private PassportFrontInstructionFragment injectPassportFrontInstructionFragment(
      PassportFrontInstructionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private PassportBackInstructionFragment injectPassportBackInstructionFragment(
      PassportBackInstructionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private SelfiePhotoInstructionFragment injectSelfiePhotoInstructionFragment(
      SelfiePhotoInstructionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ProcessStatusInfoFragment injectProcessStatusInfoFragment(
      ProcessStatusInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private VideoInstructionFragment injectVideoInstructionFragment(VideoInstructionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CreditProcessFlowActivity injectCreditProcessFlowActivity(
      CreditProcessFlowActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CreditFlowSmsConfirmationFragment injectCreditFlowSmsConfirmationFragment(
      CreditFlowSmsConfirmationFragment instance) {
    // Only analytics is injected for the SMS confirmation screen.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  // Injects the server error handler by calling the core getter directly, the same source
  // getServerErrorHandlerProvider reads.
  private InputFormVM injectInputFormVM(InputFormVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler()));
    return instance;
  }

  // The fragment's view model is injected as a ready instance, not obtained through the shared
  // factory; InputFormVM is not among the map's nine entries.
  private InputFormFragment injectInputFormFragment(InputFormFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    InputFormFragment_MembersInjector.injectVm(instance, inputFormVM());
    return instance;
  }

  private ProcessFlowDocumentsFragment injectProcessFlowDocumentsFragment(
      ProcessFlowDocumentsFragment instance) {
    // Only analytics is injected here.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private SocFundConfirmationFragment injectSocFundConfirmationFragment(
      SocFundConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    // Like most fragments, this one receives the analytics sender and the single cached
    // ViewModelFactory.
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  @Override
  public void inject(Object app) {
  }

  // Holds the two required inputs until build; the modules themselves are created inside build.
  private static final class Builder extends CreditsComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object appInstance) {
      // Rejects null at once with NullPointerException, so build can assume only an unset value,
      // not a null argument.
      this.seedInstance = Preconditions.checkNotNull(appInstance);
    }

    @Override
    public DaggerCreditsComponent.Builder plus(CoreComponent coreComponent) {
      // Returns the builder itself so plus can be chained before build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public CreditsComponent build() {
      // Each requirement throws IllegalStateException naming the missing type if its setter was
      // never called.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Every build creates new module instances, so two components never share module objects or
      // any provider cached through DoubleCheck.
      return new DaggerCreditsComponent(
          new CreditsModule(), new OnboardingModule(), coreComponent, new MoyOWebservice(), new CreditsWebService(), seedInstance);
    }
  }

  // Adapts a CoreComponent getter to the Provider interface so factories can take it like any
  // other dependency; the sibling classes below follow the same pattern for other core services.
  private static final class CoreComponentLocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreComponentLocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      // Calls the core component on every get(), with no caching, and throws NullPointerException
      // if it returns null.
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  private static final class CoreComponentServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreComponentServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      // Read by all three OkHttpClient providers and by most view-model factories.
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  private static final class CoreComponentContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreComponentContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // The context feeds both Retrofit builders, the credit preferences and the onboarding
      // database.
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  private static final class CoreComponentAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    CoreComponentAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      // Shared by CreditsRepository, CreditProcessFlowRepository, OnboardingRepositoryImpl and
      // CreditProcessFlowVm.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class CoreComponentWalletPreferenceProvider implements Provider<WalletPreference> {
    private final CoreComponent coreComponent;

    CoreComponentWalletPreferenceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public WalletPreference get() {
      // Used by both repositories.
      return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
    }
  }

  private static final class CoreComponentAppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    CoreComponentAppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      // Used by both repositories, the onboarding repository and two view models.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  private static final class CoreComponentSettingsPreferencesProvider implements Provider<SettingsPreference> {
    private final CoreComponent coreComponent;

    CoreComponentSettingsPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SettingsPreference get() {
      // Only CreditsRepository reads the settings preferences.
      return Preconditions.checkNotNullFromComponent(coreComponent.getSettingsPreferences());
    }
  }

  private static final class CoreComponentResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    CoreComponentResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      // Resources go to the main, history, prolongation and choose-credit view models.
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }
}
