/*
 * Gives an existing ContactPickerVM its ServerErrorHandler, taken from the stored provider at
 * injection time and passed to BaseVM_MembersInjector.injectServerErrorHandler. This is the same
 * step ContactPickerVM_Factory.get() runs after construction.
 */
package wallet.ui.custom.contact_picker;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPickerVM_MembersInjector implements MembersInjector<ContactPickerVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ContactPickerVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  /**
   * Wraps the provider without resolving it, and the handler is fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<ContactPickerVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ContactPickerVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactPickerVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
