/*
 * Builds SaimaBaseVM objects for dependency injection. The factory keeps a provider of
 * ServerErrorHandler. Each get call creates a new view model with its no-argument constructor,
 * then passes a handler from that provider to the base-class injector.
 */
package kg.nurtelecom.saima_account.ui.activity;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaimaBaseVM_Factory implements Factory<SaimaBaseVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SaimaBaseVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SaimaBaseVM get() {
    // Construction must come first and the handler is set afterwards, so the handler is not yet
    // available while the constructor runs.
    SaimaBaseVM instance = newInstance();
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SaimaBaseVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SaimaBaseVM_Factory(serverErrorHandlerProvider);
  }

  public static SaimaBaseVM newInstance() {
    return new SaimaBaseVM();
  }
}
