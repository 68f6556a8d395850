/*
 * Fills the injectable members of an existing ScannerFragment, whatever view model type it is
 * parameterized with. injectMembers takes an analytics sender, a ViewModelProvider.Factory and an
 * onboarding repository from their providers and writes each one. The first two go through the
 * SimpleFragment and BaseFragment injectors, and the last goes directly into the fragment's
 * onboardingRepository field.
 */
package scanner.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import core.base.BaseVM;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import onboarding.repository.OnboardingRepository;

public final class ScannerFragment_MembersInjector<ViewModel extends BaseVM<?>> implements MembersInjector<ScannerFragment<ViewModel>> {
  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public ScannerFragment_MembersInjector(Provider<AnalyticsSender> analyticsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static <ViewModel extends BaseVM<?>> MembersInjector<ScannerFragment<ViewModel>> create(Provider<AnalyticsSender> analyticsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new ScannerFragment_MembersInjector<>(analyticsProvider, factoryProvider, onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(ScannerFragment<ViewModel> instance) {
    // Inherited members are set first, analytics and then the factory, before the fragment's own
    // field. Each provider is queried once per call.
    SimpleFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null repository is stored as given. It can
   * also be called on its own, outside injectMembers.
   */
  public static <ViewModel extends BaseVM<?>> void injectOnboardingRepository(
      ScannerFragment<ViewModel> instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }
}
