/*
 * Builds ReservationPhoneNumberRepository instances from a reservation numbers API provider and a
 * scheduler provider. Both providers are stored at construction and queried only inside get, which
 * passes their current values to newInstance. newInstance is the single place that calls the
 * repository constructor, so get and direct callers create the repository the same way.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.ReservationPhoneNumbersApi;

public final class ReservationPhoneNumberRepository_Factory implements Factory<ReservationPhoneNumberRepository> {
  private final Provider<ReservationPhoneNumbersApi> reservationPhoneNumberProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReservationPhoneNumberRepository_Factory(Provider<ReservationPhoneNumbersApi> reservationPhoneNumberProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.reservationPhoneNumberProvider = reservationPhoneNumberProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReservationPhoneNumberRepository get() {
    // Both providers are asked again on each call and a new repository is returned; nothing is
    // cached here.
    return newInstance(reservationPhoneNumberProvider.get(), schedulerProvider.get());
  }

  public static ReservationPhoneNumberRepository_Factory create(Provider<ReservationPhoneNumbersApi> reservationPhoneNumberProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ReservationPhoneNumberRepository_Factory(reservationPhoneNumberProvider, schedulerProvider);
  }

  public static ReservationPhoneNumberRepository newInstance(ReservationPhoneNumbersApi reservationPhoneNumber, SchedulerProvider schedulerProvider) {
    return new ReservationPhoneNumberRepository(reservationPhoneNumber, schedulerProvider);
  }
}
