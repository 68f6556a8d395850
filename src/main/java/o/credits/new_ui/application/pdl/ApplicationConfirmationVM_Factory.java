/*
 * Builds ApplicationConfirmationVM objects for Dagger from a single credits repository, then sets
 * the base class's server error handler on the new object before returning it. The factory holds
 * only providers and resolves both dependencies on every get() call.
 */
package o.credits.new_ui.application.pdl;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

public final class ApplicationConfirmationVM_Factory implements Factory<ApplicationConfirmationVM> {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ApplicationConfirmationVM_Factory(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ApplicationConfirmationVM get() {
    // The constructor needs only the credits repository; the error handler is set on the next
    // line, after the object exists.
    ApplicationConfirmationVM instance = newInstance(creditsRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ApplicationConfirmationVM_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ApplicationConfirmationVM_Factory(creditsRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Constructs the object without the handler, so a direct caller must inject it afterwards.
   */
  public static ApplicationConfirmationVM newInstance(CreditsRepository creditsRepository) {
    return new ApplicationConfirmationVM(creditsRepository);
  }
}
