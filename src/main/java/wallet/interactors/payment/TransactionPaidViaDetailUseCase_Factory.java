/*
 * Supplies TransactionPaidViaDetailUseCase to Dagger: each get() pulls a Context from the provider
 * and constructs a new use case around it.
 */
package wallet.interactors.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionPaidViaDetailUseCase_Factory implements Factory<TransactionPaidViaDetailUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is stored; the Context itself is fetched at each get().
   */
  public TransactionPaidViaDetailUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionPaidViaDetailUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static TransactionPaidViaDetailUseCase_Factory create(Provider<Context> contextProvider) {
    return new TransactionPaidViaDetailUseCase_Factory(contextProvider);
  }

  public static TransactionPaidViaDetailUseCase newInstance(Context context) {
    return new TransactionPaidViaDetailUseCase(context);
  }
}
