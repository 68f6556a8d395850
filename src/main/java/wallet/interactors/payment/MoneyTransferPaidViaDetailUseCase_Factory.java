/*
 * Supplies MoneyTransferPaidViaDetailUseCase to Dagger. create() returns the one factory held by
 * the nested class, and every get() constructs a fresh use case without dependencies.
 */
package wallet.interactors.payment;

import dagger.internal.Factory;

public final class MoneyTransferPaidViaDetailUseCase_Factory implements Factory<MoneyTransferPaidViaDetailUseCase> {
  @Override
  public MoneyTransferPaidViaDetailUseCase get() {
    return newInstance();
  }

  public static MoneyTransferPaidViaDetailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyTransferPaidViaDetailUseCase newInstance() {
    return new MoneyTransferPaidViaDetailUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Set when the holder is first touched, which happens only through create().
     */
    private static final MoneyTransferPaidViaDetailUseCase_Factory INSTANCE = new MoneyTransferPaidViaDetailUseCase_Factory();
  }
}
