/*
 * Supplies BonusTariffVM instances to Dagger: get() builds the view model from a tariff repository
 * and Android Resources, then injects the server error handler through BaseVM's injector.
 */
package kg.o.nurtelecom.ui.get_bonus.tariff;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.TariffRepository;

public final class BonusTariffVM_Factory implements Factory<BonusTariffVM> {
  private final Provider<TariffRepository> repoProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * All three providers are only stored here and read when get() is called, so constructing the
   * factory resolves nothing.
   */
  public BonusTariffVM_Factory(Provider<TariffRepository> repoProvider,
      Provider<Resources> resProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resProvider = resProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BonusTariffVM get() {
    // Repository first, then Resources, matching the BonusTariffVM constructor; the handler goes
    // in only after construction.
    BonusTariffVM instance = newInstance(repoProvider.get(), resProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static BonusTariffVM_Factory create(Provider<TariffRepository> repoProvider,
      Provider<Resources> resProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusTariffVM_Factory(repoProvider, resProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips member injection, so the result has no server error handler set.
   */
  public static BonusTariffVM newInstance(TariffRepository repo, Resources res) {
    return new BonusTariffVM(repo, res);
  }
}
