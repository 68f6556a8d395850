/*
 * Sets the two server error handler members on a RequestApplicationVm built elsewhere, repeating
 * the steps that RequestApplicationVm_Factory.get runs after construction. Each injectMembers call
 * fetches a new value from each provider and applies BaseVM_MembersInjector before
 * BaseViewModel_MembersInjector.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.request;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class RequestApplicationVm_MembersInjector implements MembersInjector<RequestApplicationVm> {
  private final Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public RequestApplicationVm_MembersInjector(
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.baseVMServerErrorHandlerProvider = baseVMServerErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<RequestApplicationVm> create(
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new RequestApplicationVm_MembersInjector(baseVMServerErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Touches only the two handler members. The repositories, resources and scheduler given to the
   * constructor stay as they were.
   */
  @Override
  public void injectMembers(RequestApplicationVm instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVMServerErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
