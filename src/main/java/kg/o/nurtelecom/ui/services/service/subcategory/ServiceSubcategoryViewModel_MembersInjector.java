/*
 * Passes the two server error handlers to an existing ServiceSubcategoryViewModel, repeating the
 * post-construction half of ServiceSubcategoryViewModel_Factory.get() without building anything.
 * The constructor and create() only keep the providers.
 */
package kg.o.nurtelecom.ui.services.service.subcategory;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ServiceSubcategoryViewModel_MembersInjector implements MembersInjector<ServiceSubcategoryViewModel> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ServiceSubcategoryViewModel_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<ServiceSubcategoryViewModel> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ServiceSubcategoryViewModel_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServiceSubcategoryViewModel instance) {
    // Each provider is asked once per call, in this order; if the first get() throws, the second
    // handler is never passed.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
