/*
 * Sets the inherited server error handler on a MyQrVM that already exists, by delegating to
 * BaseVM_MembersInjector. MyQrVM_Factory.get() performs this same single step right after
 * construction.
 */
package wallet.ui.my_qr;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQrVM_MembersInjector implements MembersInjector<MyQrVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MyQrVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<MyQrVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MyQrVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyQrVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
