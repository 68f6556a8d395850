/*
 * Builds TopcardsConfirmationVM objects for Dagger from a single credits repository, then sets the
 * base class's server error handler on the result before returning it. Only providers are kept,
 * and both are resolved each time get() runs.
 */
package o.credits.new_ui.application.top_card;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

public final class TopcardsConfirmationVM_Factory implements Factory<TopcardsConfirmationVM> {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TopcardsConfirmationVM_Factory(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public TopcardsConfirmationVM get() {
    // The credits repository is the only constructor argument; the handler is injected on the next
    // line, once the object exists.
    TopcardsConfirmationVM instance = newInstance(creditsRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static TopcardsConfirmationVM_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TopcardsConfirmationVM_Factory(creditsRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Constructs the object without the handler, so a direct caller has to inject it separately.
   */
  public static TopcardsConfirmationVM newInstance(CreditsRepository creditsRepository) {
    return new TopcardsConfirmationVM(creditsRepository);
  }
}
