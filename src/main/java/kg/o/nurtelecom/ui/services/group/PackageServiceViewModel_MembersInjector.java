/*
 * Injects the two ServerErrorHandler values into an existing PackageServiceViewModel without
 * running its constructor. It holds only the two base-class handler providers; the repository and
 * the constructor's handler are supplied by PackageServiceViewModel_Factory instead.
 */
package kg.o.nurtelecom.ui.services.group;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class PackageServiceViewModel_MembersInjector implements MembersInjector<PackageServiceViewModel> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public PackageServiceViewModel_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<PackageServiceViewModel> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new PackageServiceViewModel_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PackageServiceViewModel instance) {
    // BaseVM injection runs before BaseViewModel injection, the same order as
    // PackageServiceViewModel_Factory.get(); each provider is asked once per call, so calling
    // injectMembers twice fetches both handlers again.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
