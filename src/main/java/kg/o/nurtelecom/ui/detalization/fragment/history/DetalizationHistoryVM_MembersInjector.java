/*
 * Sets the ServerErrorHandler on an already constructed DetalizationHistoryVM by delegating to
 * BaseVM_MembersInjector; create() only wraps the provider.
 */
package kg.o.nurtelecom.ui.detalization.fragment.history;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DetalizationHistoryVM_MembersInjector implements MembersInjector<DetalizationHistoryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DetalizationHistoryVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DetalizationHistoryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DetalizationHistoryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DetalizationHistoryVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
