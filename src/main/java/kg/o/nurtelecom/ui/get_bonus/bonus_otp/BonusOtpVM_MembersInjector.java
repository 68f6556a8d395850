/*
 * Sets the server error handler on an existing BonusOtpVM; the four constructor dependencies are
 * not touched here, only the handler passed through BaseVM's injector.
 */
package kg.o.nurtelecom.ui.get_bonus.bonus_otp;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusOtpVM_MembersInjector implements MembersInjector<BonusOtpVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusOtpVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BonusOtpVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusOtpVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BonusOtpVM instance) {
    // Calling this again asks the provider once more and replaces the handler already set on the
    // instance.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
