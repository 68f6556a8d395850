package wallet.di;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule;
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;

import o.credits.di.provider.CreditsModule;
import o.credits.network.CreditsWebService;
import o.kg.network.service.BonusWebService;
import o.municipal.network.MunicipalWebService;

import onboarding.di.OnboardingModule;
import onboarding.network.OnboardingApi;
import onboarding.repository.impl.OnboardingRepositoryImpl;
import onboarding.storage.OnboardingHintsDatabase;
import onboarding.storage.impl.OnboardingHintsRepoImpl;
import wallet.network.WalletApiService;
import wallet.repository.WithdrawalRepository;
import wallet.ui.detailing.WalletDetailingVM;
import wallet.ui.use_terms.UseTermsViewModel;
import wallet.ui.withdrawal.WithdrawalVM;

public final class DaggerWalletComponent implements WalletComponent {
  private final CoreComponent coreComponent;

  private final DaggerWalletComponent walletComponent = this;

  private Provider<OnboardingHintsDatabase> provideOnboardingDatabaseProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<WithdrawalVM> withdrawalVMProvider;

  private Provider<WalletLotteryRepo> walletLotteryRepoProvider;

  private Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private Provider<WalletDetailingVM> walletDetailingVMProvider;

  private Provider<UseTermsViewModel> useTermsViewModelProvider;

  private DaggerWalletComponent(WalletWebservice walletWebservice, NewWalletWebService newWalletWebService,
      WalletApiService walletApiService, MoyOWebservice moyOWebservice,
      WalletModule walletModule, CreditsModule creditsModule, CreditsWebService creditsWebService,
      MunicipalWebService municipalWebService, BonusWebService bonusWebService,
      CardIssuanceWebService cardIssuanceWebService, WalletLotteryModule walletLotteryModule,
      OnboardingModule onboardingModule, CoreComponent coreComponent, Object seedInstance) {

    // Set before the setup calls so that the factory methods below, which read this field, find it
    // assigned.
    this.coreComponent = coreComponent;
    // Fills the provider fields that the factory methods call get() on. Until both setup calls
    // have run, those fields are still null.
    initialize(walletWebservice, newWalletWebService, walletApiService, moyOWebservice, walletModule, creditsModule, creditsWebService, municipalWebService, bonusWebService, cardIssuanceWebService, walletLotteryModule, onboardingModule, coreComponent, seedInstance);
    initialize2(walletWebservice, newWalletWebService, walletApiService, moyOWebservice, walletModule, creditsModule, creditsWebService, municipalWebService, bonusWebService, cardIssuanceWebService, walletLotteryModule, onboardingModule, coreComponent, seedInstance);

  }

  /**
   * The constructor is private, so the builder is the only way to create this component.
   */
  public static WalletComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repo on each call. Only the database is shared, and only if its provider shares
   * it.
   */
  private OnboardingHintsRepoImpl onboardingHintsRepoImpl() {
    return new OnboardingHintsRepoImpl(provideOnboardingDatabaseProvider.get());
  }

  /**
   * The two core dependencies are checked for null and fail here with a NullPointerException. The
   * hints repo is built fresh for each repository.
   */
  private OnboardingRepositoryImpl onboardingRepositoryImpl() {
    return new OnboardingRepositoryImpl(provideOnboardingApiProvider.get(), onboardingHintsRepoImpl(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }
}
