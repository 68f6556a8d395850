/*
 * Builds PaymentRepo for Dagger from a PaymentsApi, a SchedulerProvider and a Gson. get() resolves
 * the three providers in field order and forwards them to newInstance. newInstance calls the
 * PaymentRepo constructor, so each get() yields a new object.
 */
package wallet.repository;

import com.google.gson.Gson;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.network.api.PaymentsApi;

public final class PaymentRepo_Factory implements Factory<PaymentRepo> {
  /**
   * Named paymentApiProvider; it supplies the PaymentsApi type.
   */
  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentRepo_Factory(Provider<PaymentsApi> paymentApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentRepo get() {
    return newInstance(paymentApiProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static PaymentRepo_Factory create(Provider<PaymentsApi> paymentApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new PaymentRepo_Factory(paymentApiProvider, schedulerProvider, gsonProvider);
  }

  public static PaymentRepo newInstance(PaymentsApi paymentApi, SchedulerProvider schedulerProvider, Gson gson) {
    // Order must match PaymentRepo's constructor: paymentApi, schedulerProvider, gson.
    return new PaymentRepo(paymentApi, schedulerProvider, gson);
  }
}
