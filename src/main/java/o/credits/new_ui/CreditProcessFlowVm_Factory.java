/*
 * Builds CreditProcessFlowVm objects for Dagger. get() takes a flow repository, a scheduler
 * provider and a credits repository from the stored providers and passes them to the constructor
 * through newInstance. It then sets the server error handler declared on the base view model class
 * on the new object. The object is constructed first, because the handler is injected as a member
 * afterwards.
 */
package o.credits.new_ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditProcessFlowRepository;
import o.credits.repo.CreditsRepository;

public final class CreditProcessFlowVm_Factory implements Factory<CreditProcessFlowVm> {
  /**
   * Providers are stored instead of values, so each get() call asks them again; whether that gives
   * a new or a shared object depends on each binding.
   */
  private final Provider<CreditProcessFlowRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CreditProcessFlowVm_Factory(
      Provider<CreditProcessFlowRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CreditProcessFlowVm get() {
    // The provider order matches newInstance's parameters: flow repository, then scheduler
    // provider, then credits repository.
    CreditProcessFlowVm instance = newInstance(repositoryProvider.get(), schedulerProvider.get(), creditsRepositoryProvider.get());
    // The handler is not a constructor argument; without this call the factory returns the object
    // with its base class handler unset.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; no dependency is resolved until get() runs.
   */
  public static CreditProcessFlowVm_Factory create(
      Provider<CreditProcessFlowRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditProcessFlowVm_Factory(repositoryProvider, schedulerProvider, creditsRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs only the constructor, so a direct caller must inject the server error handler itself, as
   * get() does.
   */
  public static CreditProcessFlowVm newInstance(CreditProcessFlowRepository repository,
      SchedulerProvider schedulerProvider, CreditsRepository creditsRepository) {
    return new CreditProcessFlowVm(repository, schedulerProvider, creditsRepository);
  }
}
