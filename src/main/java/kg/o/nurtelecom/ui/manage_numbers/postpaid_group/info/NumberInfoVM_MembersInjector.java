/*
 * Passes the two ServerErrorHandler dependencies to an existing NumberInfoVM, reading both
 * providers on every injectMembers call. The BaseVM injector always runs before the BaseViewModel
 * injector, the same order NumberInfoVM_Factory.get() follows after construction.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class NumberInfoVM_MembersInjector implements MembersInjector<NumberInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public NumberInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  /**
   * Only wraps the constructor and returns the result as the MembersInjector interface; no
   * provider is read yet.
   */
  public static MembersInjector<NumberInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new NumberInfoVM_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NumberInfoVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
