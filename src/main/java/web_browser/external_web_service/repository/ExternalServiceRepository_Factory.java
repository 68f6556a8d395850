/*
 * Creates ExternalServiceRepository objects for Dagger by taking the token API and the scheduler
 * provider from their providers and passing both to the repository constructor. Unlike the view
 * model factories, it does no member injection after construction. As a result, get() and
 * newInstance return equally complete objects.
 */
package web_browser.external_web_service.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import web_browser.external_web_service.network.ExternalServiceTokenApi;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExternalServiceRepository_Factory implements Factory<ExternalServiceRepository> {
  private final Provider<ExternalServiceTokenApi> _tokenApiProvider;

  private final Provider<SchedulerProvider> _schedulerProvider;

  public ExternalServiceRepository_Factory(Provider<ExternalServiceTokenApi> _tokenApiProvider,
      Provider<SchedulerProvider> _schedulerProvider) {
    this._tokenApiProvider = _tokenApiProvider;
    this._schedulerProvider = _schedulerProvider;
  }

  // Asks the token API provider first and the scheduler provider second, again on each call, so
  // every call returns a new repository.
  @Override
  public ExternalServiceRepository get() {
    return newInstance(_tokenApiProvider.get(), _schedulerProvider.get());
  }

  public static ExternalServiceRepository_Factory create(
      Provider<ExternalServiceTokenApi> _tokenApiProvider,
      Provider<SchedulerProvider> _schedulerProvider) {
    return new ExternalServiceRepository_Factory(_tokenApiProvider, _schedulerProvider);
  }

  public static ExternalServiceRepository newInstance(ExternalServiceTokenApi _tokenApi,
      SchedulerProvider _schedulerProvider) {
    return new ExternalServiceRepository(_tokenApi, _schedulerProvider);
  }
}
