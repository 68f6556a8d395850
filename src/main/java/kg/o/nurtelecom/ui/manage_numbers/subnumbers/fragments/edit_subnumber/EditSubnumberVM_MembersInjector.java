/*
 * Fills the server error handler into an EditSubnumberVM that already exists. It uses the same
 * BaseVM_MembersInjector call that EditSubnumberVM_Factory.get() makes right after construction.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSubnumberVM_MembersInjector implements MembersInjector<EditSubnumberVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public EditSubnumberVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<EditSubnumberVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new EditSubnumberVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EditSubnumberVM instance) {
    // The handler is fetched fresh from the provider on every call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
