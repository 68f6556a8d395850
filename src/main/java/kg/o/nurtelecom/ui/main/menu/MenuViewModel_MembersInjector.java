/*
 * Sets the two server error handler fields of an existing MenuViewModel, the only members its
 * constructor does not take. injectMembers asks each provider once per call and passes the first
 * value to the BaseVM injector and the second to the BaseViewModel injector, in the same order as
 * MenuViewModel_Factory.get().
 */
package kg.o.nurtelecom.ui.main.menu;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class MenuViewModel_MembersInjector implements MembersInjector<MenuViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider2;

  public MenuViewModel_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.serverErrorHandlerProvider2 = serverErrorHandlerProvider2;
  }

  public static MembersInjector<MenuViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2) {
    return new MenuViewModel_MembersInjector(serverErrorHandlerProvider, serverErrorHandlerProvider2);
  }

  @Override
  public void injectMembers(MenuViewModel instance) {
    // Resources is absent here because MenuViewModel receives it through its constructor.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider2.get());
  }
}
