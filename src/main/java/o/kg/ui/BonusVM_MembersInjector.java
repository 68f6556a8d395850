/*
 * Injects a ServerErrorHandler into a BonusVM that already exists, using the same
 * BaseVM_MembersInjector call that BonusVM_Factory.get() makes. Each injectMembers call takes a
 * handler from the provider, and no other member of BonusVM is set here.
 */
package o.kg.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusVM_MembersInjector implements MembersInjector<BonusVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BonusVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BonusVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
