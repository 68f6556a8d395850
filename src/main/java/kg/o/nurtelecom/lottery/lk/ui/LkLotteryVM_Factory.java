/*
 * Dagger factory for LkLotteryVM that builds the view model from the repository and then sets the
 * ServerErrorHandler field inherited from the base view model class. Construction must come first
 * because the field injection needs an existing instance.
 */
package kg.o.nurtelecom.lottery.lk.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.lottery.lk.repository.LkLotteryRepo;

public final class LkLotteryVM_Factory implements Factory<LkLotteryVM> {
  private final Provider<LkLotteryRepo> repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public LkLotteryVM_Factory(Provider<LkLotteryRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public LkLotteryVM get() {
    LkLotteryVM instance = newInstance(repoProvider.get());
    // Skipping this leaves the instance without its error handler, since newInstance only passes
    // the repository.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static LkLotteryVM_Factory create(Provider<LkLotteryRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new LkLotteryVM_Factory(repoProvider, serverErrorHandlerProvider);
  }

  public static LkLotteryVM newInstance(LkLotteryRepo repo) {
    return new LkLotteryVM(repo);
  }
}
