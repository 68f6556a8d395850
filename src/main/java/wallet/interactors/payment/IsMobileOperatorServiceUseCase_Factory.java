/*
 * Supplies IsMobileOperatorServiceUseCase to Dagger. The factory is one shared object, but each
 * get() builds a new use case with no dependencies.
 */
package wallet.interactors.payment;

import dagger.internal.Factory;

public final class IsMobileOperatorServiceUseCase_Factory implements Factory<IsMobileOperatorServiceUseCase> {
  @Override
  public IsMobileOperatorServiceUseCase get() {
    return newInstance();
  }

  public static IsMobileOperatorServiceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsMobileOperatorServiceUseCase newInstance() {
    return new IsMobileOperatorServiceUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create(), so the shared factory is made lazily
     * and only once, even when threads race on that first call.
     */
    private static final IsMobileOperatorServiceUseCase_Factory INSTANCE = new IsMobileOperatorServiceUseCase_Factory();
  }
}
