/*
 * Builds ManualFineVM view models from a ManualFineRepository and a WalletPreference, which
 * newInstance passes to the constructor. get then injects a ServerErrorHandler through
 * BaseVM_MembersInjector. create stores the three providers so the factory can be reused, and each
 * get call returns a fresh view model with newly resolved dependencies.
 */
package fines.ui.car_details;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import fines.domain.repository.ManualFineRepository;

import javax.inject.Provider;

import storage.prefs.WalletPreference;

public final class ManualFineVM_Factory implements Factory<ManualFineVM> {
  private final Provider<ManualFineRepository> fineRepoProvider;

  /**
   * Passed to the constructor alongside the repository rather than injected afterwards.
   */
  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ManualFineVM_Factory(Provider<ManualFineRepository> fineRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.fineRepoProvider = fineRepoProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ManualFineVM get() {
    ManualFineVM instance = newInstance(fineRepoProvider.get(), walletPreferenceProvider.get());
    // Runs after construction, so code in the constructor cannot yet use the error handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ManualFineVM_Factory create(Provider<ManualFineRepository> fineRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ManualFineVM_Factory(fineRepoProvider, walletPreferenceProvider, serverErrorHandlerProvider);
  }

  public static ManualFineVM newInstance(ManualFineRepository fineRepo,
      WalletPreference walletPreference) {
    return new ManualFineVM(fineRepo, walletPreference);
  }
}
