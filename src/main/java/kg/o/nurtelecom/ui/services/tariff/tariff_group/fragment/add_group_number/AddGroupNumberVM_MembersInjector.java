/*
 * Gives an AddGroupNumberVM built elsewhere its ServerErrorHandler through BaseVM_MembersInjector,
 * the same step AddGroupNumberVM_Factory.get() runs right after construction.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupNumberVM_MembersInjector implements MembersInjector<AddGroupNumberVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddGroupNumberVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  /**
   * Static entry point that only wraps the provider; the handler itself is not read until
   * injectMembers runs.
   */
  public static MembersInjector<AddGroupNumberVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddGroupNumberVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddGroupNumberVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
