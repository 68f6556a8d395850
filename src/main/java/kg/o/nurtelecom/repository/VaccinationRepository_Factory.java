/*
 * Creates VaccinationRepository objects on demand from a VaccinationApi provider and a
 * SchedulerProvider provider. Construction and create only store the providers. get resolves both
 * and delegates to newInstance, which holds the actual constructor call, in the same argument
 * order as the stored fields.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.VaccinationApi;

public final class VaccinationRepository_Factory implements Factory<VaccinationRepository> {
  private final Provider<VaccinationApi> vaccinationApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VaccinationRepository_Factory(Provider<VaccinationApi> vaccinationApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.vaccinationApiProvider = vaccinationApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VaccinationRepository get() {
    // Each call yields a fresh repository built from whatever the two providers return at that
    // moment.
    return newInstance(vaccinationApiProvider.get(), schedulerProvider.get());
  }

  public static VaccinationRepository_Factory create(Provider<VaccinationApi> vaccinationApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new VaccinationRepository_Factory(vaccinationApiProvider, schedulerProvider);
  }

  public static VaccinationRepository newInstance(VaccinationApi vaccinationApi, SchedulerProvider schedulerProvider) {
    return new VaccinationRepository(vaccinationApi, schedulerProvider);
  }
}
