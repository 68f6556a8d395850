/*
 * Supplies the two ServerErrorHandler values to a ServiceDetailVM built elsewhere, repeating the
 * post-construction steps of ServiceDetailVM_Factory.get(). The repositories, preferences and
 * analytics sender are constructor arguments and are not handled here.
 */
package kg.o.nurtelecom.ui.services.service.detail;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ServiceDetailVM_MembersInjector implements MembersInjector<ServiceDetailVM> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ServiceDetailVM_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<ServiceDetailVM> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ServiceDetailVM_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServiceDetailVM instance) {
    // Runs BaseVM injection before BaseViewModel injection, as the factory does; each provider is
    // queried on every call, so repeated injection fetches both handlers from their bindings
    // again.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
