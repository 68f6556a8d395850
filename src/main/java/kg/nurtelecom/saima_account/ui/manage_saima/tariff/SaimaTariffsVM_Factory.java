/*
 * Builds SaimaTariffsVM instances. get() obtains a ManageSaimaRepo, a SaimaTariffRepo, a
 * ServicesRepo and Android Resources from providers, passes them to the constructor through
 * newInstance, then injects a ServerErrorHandler via BaseVM_MembersInjector. Unlike the
 * constructor arguments, the handler reaches the object only after it is built. The factory holds
 * only its five providers and keeps no result between calls.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;
import kg.nurtelecom.saima_account.repo.SaimaTariffRepo;
import kg.nurtelecom.saima_account.repo.ServicesRepo;

public final class SaimaTariffsVM_Factory implements Factory<SaimaTariffsVM> {
  private final Provider<ManageSaimaRepo> manageRepoProvider;

  /**
   * Here repoProvider yields a SaimaTariffRepo and manageRepoProvider yields the ManageSaimaRepo.
   * The names do not line up with the ManageSaimaVM factory, where repoProvider is the
   * ManageSaimaRepo.
   */
  private final Provider<SaimaTariffRepo> repoProvider;

  private final Provider<ServicesRepo> serviceRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SaimaTariffsVM_Factory(Provider<ManageSaimaRepo> manageRepoProvider,
      Provider<SaimaTariffRepo> repoProvider, Provider<ServicesRepo> serviceRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.manageRepoProvider = manageRepoProvider;
    this.repoProvider = repoProvider;
    this.serviceRepoProvider = serviceRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SaimaTariffsVM get() {
    // Providers are queried left to right on every call, and each call returns a newly constructed
    // view model.
    SaimaTariffsVM instance = newInstance(manageRepoProvider.get(), repoProvider.get(), serviceRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SaimaTariffsVM_Factory create(Provider<ManageSaimaRepo> manageRepoProvider,
      Provider<SaimaTariffRepo> repoProvider, Provider<ServicesRepo> serviceRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SaimaTariffsVM_Factory(manageRepoProvider, repoProvider, serviceRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static SaimaTariffsVM newInstance(ManageSaimaRepo manageRepo, SaimaTariffRepo repo,
      ServicesRepo serviceRepo, Resources resources) {
    return new SaimaTariffsVM(manageRepo, repo, serviceRepo, resources);
  }
}
