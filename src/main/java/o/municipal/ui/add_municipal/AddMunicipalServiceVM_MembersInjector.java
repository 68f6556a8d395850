/*
 * Performs member injection on an AddMunicipalServiceVM that already exists, setting its
 * ServerErrorHandler through BaseVM_MembersInjector. The view model's factory runs this same step
 * after construction.
 */
package o.municipal.ui.add_municipal;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMunicipalServiceVM_MembersInjector implements MembersInjector<AddMunicipalServiceVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddMunicipalServiceVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AddMunicipalServiceVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddMunicipalServiceVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddMunicipalServiceVM instance) {
    // The provider is asked for the handler anew on every injection call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
