/*
 * Builds PromotionsNewsVM objects on demand from five providers. Three feed the constructor: the
 * promotions repository, AppPreferences and Android Resources. The other two supply
 * ServerErrorHandler values, which go to the BaseVM and BaseViewModel member injectors after
 * construction. The constructor and create() only store the providers. Every get() call asks each
 * of them again, so whether two view models share a repository or preferences object depends on
 * how those providers are bound.
 */
package kg.o.nurtelecom.ui.main.promotions.tape;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.PromotionsRepository;

import storage.prefs.AppPreferences;

public final class PromotionsNewsVM_Factory implements Factory<PromotionsNewsVM> {
  private final Provider<PromotionsRepository> repositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public PromotionsNewsVM_Factory(Provider<PromotionsRepository> repositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public PromotionsNewsVM get() {
    // Constructor arguments are fetched left to right in the order newInstance declares them:
    // repository, prefs, resources. If any provider throws, nothing is built and the exception
    // leaves get().
    PromotionsNewsVM instance = newInstance(repositoryProvider.get(), prefsProvider.get(), resourcesProvider.get());
    // The handlers go in only after the constructor has finished, so constructor code in
    // PromotionsNewsVM must not depend on them.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static PromotionsNewsVM_Factory create(Provider<PromotionsRepository> repositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new PromotionsNewsVM_Factory(repositoryProvider, prefsProvider, resourcesProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Builds the view model without either error handler. get() uses it, and so can callers that
   * inject the members themselves with PromotionsNewsVM_MembersInjector.
   */
  public static PromotionsNewsVM newInstance(PromotionsRepository repository,
      AppPreferences prefs, Resources resources) {
    return new PromotionsNewsVM(repository, prefs, resources);
  }
}
