/*
 * Supplies MoneyTransferReceiverDetailUseCase to Dagger. It takes Resources from its provider at
 * every get() and passes them to the constructor, so each call yields a new use case.
 */
package wallet.interactors.payment;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyTransferReceiverDetailUseCase_Factory implements Factory<MoneyTransferReceiverDetailUseCase> {
  private final Provider<Resources> resourcesProvider;

  public MoneyTransferReceiverDetailUseCase_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MoneyTransferReceiverDetailUseCase get() {
    return newInstance(resourcesProvider.get());
  }

  public static MoneyTransferReceiverDetailUseCase_Factory create(Provider<Resources> resourcesProvider) {
    return new MoneyTransferReceiverDetailUseCase_Factory(resourcesProvider);
  }

  /**
   * Builds the use case directly from the given Resources, without going through a provider.
   */
  public static MoneyTransferReceiverDetailUseCase newInstance(Resources resources) {
    return new MoneyTransferReceiverDetailUseCase(resources);
  }
}
