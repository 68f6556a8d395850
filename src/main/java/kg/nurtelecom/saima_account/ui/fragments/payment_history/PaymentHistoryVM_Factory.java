/*
 * Builds PaymentHistoryVM instances for Dagger. get() pulls a ManageSaimaRepo from its provider,
 * constructs the view model with it, then injects a ServerErrorHandler through
 * BaseVM_MembersInjector. Construction has to come before that injection, since the handler is set
 * on the finished object.
 */
package kg.nurtelecom.saima_account.ui.fragments.payment_history;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;

public final class PaymentHistoryVM_Factory implements Factory<PaymentHistoryVM> {
  private final Provider<ManageSaimaRepo> repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PaymentHistoryVM_Factory(Provider<ManageSaimaRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PaymentHistoryVM get() {
    // Every call constructs a new view model, and the providers are asked for values on each call
    // rather than when the factory is created.
    PaymentHistoryVM instance = newInstance(repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static PaymentHistoryVM_Factory create(Provider<ManageSaimaRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PaymentHistoryVM_Factory(repoProvider, serverErrorHandlerProvider);
  }

  public static PaymentHistoryVM newInstance(ManageSaimaRepo repo) {
    return new PaymentHistoryVM(repo);
  }
}
