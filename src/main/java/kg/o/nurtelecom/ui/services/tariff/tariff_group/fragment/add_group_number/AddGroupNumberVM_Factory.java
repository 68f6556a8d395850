/*
 * Builds AddGroupNumberVM objects: get() draws a TariffGroupRepository and Resources from their
 * providers and constructs the view model through newInstance. It then gives the new object a
 * ServerErrorHandler via BaseVM_MembersInjector.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.TariffGroupRepository;

public final class AddGroupNumberVM_Factory implements Factory<AddGroupNumberVM> {
  private final Provider<TariffGroupRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Used only after construction, to feed the base-type handler rather than the constructor.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddGroupNumberVM_Factory(Provider<TariffGroupRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AddGroupNumberVM get() {
    // Every get() call builds a fresh AddGroupNumberVM because newInstance always calls the
    // constructor, and the handler injection that follows needs that object to exist.
    AddGroupNumberVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AddGroupNumberVM_Factory create(Provider<TariffGroupRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddGroupNumberVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Needs only the two constructor arguments, so it leaves the error handler unset.
   */
  public static AddGroupNumberVM newInstance(TariffGroupRepository repo, Resources resources) {
    return new AddGroupNumberVM(repo, resources);
  }
}
