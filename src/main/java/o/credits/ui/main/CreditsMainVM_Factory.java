/*
 * Builds CreditsMainVM objects for Dagger from five providers. get takes a CreditsRepository,
 * Resources, a CreditProcessFlowRepository and an OnboardingRepository, passes them to the
 * constructor through newInstance, and then hands the ServerErrorHandler to the finished object
 * through BaseVM_MembersInjector. The handler therefore arrives after the constructor returns and
 * cannot be used inside it.
 */
package o.credits.ui.main;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditProcessFlowRepository;
import o.credits.repo.CreditsRepository;

import onboarding.repository.OnboardingRepository;

public final class CreditsMainVM_Factory implements Factory<CreditsMainVM> {
  private final Provider<CreditsRepository> creditsRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CreditProcessFlowRepository> processFlowRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs, so building the factory
   * creates none of the repositories.
   */
  public CreditsMainVM_Factory(Provider<CreditsRepository> creditsRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<CreditProcessFlowRepository> processFlowRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepoProvider = creditsRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.processFlowRepositoryProvider = processFlowRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CreditsMainVM get() {
    // Arguments go to newInstance in constructor order: repository, Resources, process-flow
    // repository, onboarding repository. Each get call asks every provider again and builds a new
    // CreditsMainVM.
    CreditsMainVM instance = newInstance(creditsRepoProvider.get(), resourcesProvider.get(), processFlowRepositoryProvider.get(), onboardingRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static CreditsMainVM_Factory create(Provider<CreditsRepository> creditsRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<CreditProcessFlowRepository> processFlowRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditsMainVM_Factory(creditsRepoProvider, resourcesProvider, processFlowRepositoryProvider, onboardingRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Creates the view model without a ServerErrorHandler, so direct callers must inject it
   * themselves.
   */
  public static CreditsMainVM newInstance(CreditsRepository creditsRepo, Resources resources,
      CreditProcessFlowRepository processFlowRepository,
      OnboardingRepository onboardingRepository) {
    return new CreditsMainVM(creditsRepo, resources, processFlowRepository, onboardingRepository);
  }
}
