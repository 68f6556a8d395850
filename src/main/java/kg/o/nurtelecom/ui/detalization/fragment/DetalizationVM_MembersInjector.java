/*
 * Writes a ServerErrorHandler into an existing DetalizationVM through BaseVM_MembersInjector;
 * create() only wraps the provider.
 */
package kg.o.nurtelecom.ui.detalization.fragment;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DetalizationVM_MembersInjector implements MembersInjector<DetalizationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DetalizationVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DetalizationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DetalizationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DetalizationVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
