/*
 * Supplies TransactionReceiverDetailUseCase to Dagger through one shared, lazily created factory
 * whose get() builds a new use case every time.
 */
package wallet.interactors.payment;

import dagger.internal.Factory;

public final class TransactionReceiverDetailUseCase_Factory implements Factory<TransactionReceiverDetailUseCase> {
  @Override
  public TransactionReceiverDetailUseCase get() {
    return newInstance();
  }

  public static TransactionReceiverDetailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionReceiverDetailUseCase newInstance() {
    return new TransactionReceiverDetailUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder once, on the first create(), so concurrent first calls still
     * see a single factory.
     */
    private static final TransactionReceiverDetailUseCase_Factory INSTANCE = new TransactionReceiverDetailUseCase_Factory();
  }
}
