/*
 * Sets the ServerErrorHandler on a PatentsVM that already exists by delegating to
 * BaseVM_MembersInjector, using a value read from the provider at injection time. It repeats the
 * post-construction step that PatentsVM_Factory.get() performs and can be applied to an instance
 * whatever created it.
 */
package patent.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatentsVM_MembersInjector implements MembersInjector<PatentsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PatentsVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PatentsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PatentsVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PatentsVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
