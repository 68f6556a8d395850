/*
 * Builds a ChooseNumberRepository from a ChooseNumberApi and a SchedulerProvider. create()
 * captures the two providers, and each get() resolves both and passes them to newInstance, which
 * calls the constructor with the API first and the scheduler second. Nothing is cached, so each
 * get() returns a new repository.
 */
package welradex.chat.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.network.ChooseNumberApi;

public final class ChooseNumberRepository_Factory implements Factory<ChooseNumberRepository> {
  private final Provider<ChooseNumberApi> chooseNumberApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChooseNumberRepository_Factory(Provider<ChooseNumberApi> chooseNumberApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.chooseNumberApiProvider = chooseNumberApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChooseNumberRepository get() {
    // Both providers are queried on every call. A scoped provider hands back its shared value,
    // while an unscoped one builds a fresh dependency each time.
    return newInstance(chooseNumberApiProvider.get(), schedulerProvider.get());
  }

  public static ChooseNumberRepository_Factory create(
      Provider<ChooseNumberApi> chooseNumberApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChooseNumberRepository_Factory(chooseNumberApiProvider, schedulerProvider);
  }

  public static ChooseNumberRepository newInstance(ChooseNumberApi chooseNumberApi,
      SchedulerProvider schedulerProvider) {
    return new ChooseNumberRepository(chooseNumberApi, schedulerProvider);
  }
}
