/*
 * Lets an already built SocFundConfirmationVM receive its ServerErrorHandler without running the
 * constructor. injectMembers requests a handler from the stored provider on each call and hands
 * it, with the instance, to BaseVM_MembersInjector, the same step
 * SocFundConfirmationVM_Factory.get performs after building a new object.
 */
package o.credits.ui.soc_fund_confirmation;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocFundConfirmationVM_MembersInjector implements MembersInjector<SocFundConfirmationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SocFundConfirmationVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SocFundConfirmationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SocFundConfirmationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SocFundConfirmationVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
