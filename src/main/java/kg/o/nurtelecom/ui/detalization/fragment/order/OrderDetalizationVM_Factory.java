/*
 * Builds OrderDetalizationVM objects from a DetalizationRepository, an AccountRepository, an
 * AnalyticsSender and Resources, then sets a ServerErrorHandler through BaseVM_MembersInjector.
 * get() queries every provider on each call, constructs the view model with newInstance(), and
 * injects the handler as a second step. create() wraps the five providers, while newInstance() on
 * its own skips the handler step.
 */
package kg.o.nurtelecom.ui.detalization.fragment.order;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.DetalizationRepository;

@SuppressWarnings("all")
public final class OrderDetalizationVM_Factory implements Factory<OrderDetalizationVM> {
  private final Provider<DetalizationRepository> detalizationRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Held separately because its value is injected after construction rather than passed to
   * newInstance().
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public OrderDetalizationVM_Factory(
      Provider<DetalizationRepository> detalizationRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.detalizationRepoProvider = detalizationRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OrderDetalizationVM get() {
    // The four providers feed the constructor in declaration order: detalization repository,
    // account repository, analytics sender, resources.
    OrderDetalizationVM instance = newInstance(detalizationRepoProvider.get(), accountRepoProvider.get(), analyticsSenderProvider.get(), resourcesProvider.get());
    // Runs after construction because it writes into the finished object; the handler is not part
    // of the constructor signature.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static OrderDetalizationVM_Factory create(
      Provider<DetalizationRepository> detalizationRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new OrderDetalizationVM_Factory(detalizationRepoProvider, accountRepoProvider, analyticsSenderProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Used by get() and callable directly, in which case no ServerErrorHandler is set.
   */
  public static OrderDetalizationVM newInstance(DetalizationRepository detalizationRepo,
      AccountRepository accountRepo, AnalyticsSender analyticsSender, Resources resources) {
    return new OrderDetalizationVM(detalizationRepo, accountRepo, analyticsSender, resources);
  }
}
