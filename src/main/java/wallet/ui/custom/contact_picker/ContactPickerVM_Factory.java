/*
 * Builds ContactPickerVM objects for Dagger. get() obtains an Android Context and a
 * ContactPickerRepo and constructs the view model with them. It then attaches a ServerErrorHandler
 * through BaseVM_MembersInjector, so the handler is missing while the constructor runs.
 */
package wallet.ui.custom.contact_picker;

import android.content.Context;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ContactPickerVM_Factory implements Factory<ContactPickerVM> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the repository the view model receives. Each get() asks it once, so whether two view
   * models share a repo depends on how this provider is bound.
   */
  private final Provider<ContactPickerRepo> repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ContactPickerVM_Factory(
      Provider<Context> contextProvider,
      Provider<ContactPickerRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ContactPickerVM get() {
    ContactPickerVM instance = newInstance(contextProvider.get(), repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ContactPickerVM_Factory create(
      Provider<Context> contextProvider,
      Provider<ContactPickerRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ContactPickerVM_Factory(contextProvider, repoProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs the constructor only. The ServerErrorHandler is left for get() or
   * ContactPickerVM_MembersInjector to supply.
   */
  public static ContactPickerVM newInstance(Context context, ContactPickerRepo repo) {
    return new ContactPickerVM(context, repo);
  }
}
