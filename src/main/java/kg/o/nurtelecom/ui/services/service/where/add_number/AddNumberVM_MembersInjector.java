/*
 * Supplies the two server error handlers to an AddNumberVM constructed elsewhere, the same steps
 * AddNumberVM_Factory.get() takes after building one. It does not touch the four constructor
 * dependencies.
 */
package kg.o.nurtelecom.ui.services.service.where.add_number;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class AddNumberVM_MembersInjector implements MembersInjector<AddNumberVM> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  /**
   * The two parameters share a type, so the compiler cannot catch them being passed in swapped
   * order; the first always goes to the core.base injector.
   */
  public AddNumberVM_MembersInjector(Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<AddNumberVM> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new AddNumberVM_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddNumberVM instance) {
    // Both handlers are drawn at call time, once each, with the core.base step first.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
