/*
 * Supplies a BaseVM with its ServerErrorHandler through Dagger member injection. The injector
 * holds one provider and, on each injectMembers call, takes a handler from it and assigns it to
 * the view model's serverErrorHandler field.
 */
package core.base;

import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseVM_MembersInjector<Event> implements MembersInjector<BaseVM<Event>> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BaseVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static <Event> MembersInjector<BaseVM<Event>> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BaseVM_MembersInjector<Event>(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseVM<Event> instance) {
    injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }

  /**
   * Static field write with no null check, usable when a handler is already in hand and no
   * provider is needed.
   */
  public static <Event> void injectServerErrorHandler(BaseVM<Event> instance,
      ServerErrorHandler serverErrorHandler) {
    instance.serverErrorHandler = serverErrorHandler;
  }
}
