/*
 * Creates OnScanningVM objects for Dagger from nine providers. Eight supply constructor arguments,
 * and the ninth, the server error handler, is injected into the object once it exists. The
 * constructor or create only stores the providers. Each get call then pulls one value from every
 * provider, builds a new view model through newInstance, and sets the error handler on it. Nothing
 * is cached here, so whether repeated calls share repositories, Gson or the analytics sender
 * depends on how those providers are bound.
 */
package wallet.ui.scanner;

import com.google.gson.Gson;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

import wallet.repository.MarketRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ScannerRepository;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;

public final class OnScanningVM_Factory implements Factory<OnScanningVM> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<ScannerRepository> scannerRepositoryProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  /**
   * Gson and the analytics sender are passed on as constructor arguments like the repositories;
   * this class uses none of them itself.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public OnScanningVM_Factory(Provider<MarketRepository> marketRepositoryProvider,
      Provider<ScannerRepository> scannerRepositoryProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.scannerRepositoryProvider = scannerRepositoryProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OnScanningVM get() {
    // The providers are called left to right, in the order the OnScanningVM constructor lists its
    // parameters: the market, scanner, service availability, payment and service repositories,
    // then preferences, Gson and analytics.
    OnScanningVM instance = newInstance(marketRepositoryProvider.get(), scannerRepositoryProvider.get(), serviceAvailabilityRepositoryProvider.get(), paymentRepoProvider.get(), serviceRepositoryProvider.get(), prefsProvider.get(), gsonProvider.get(), analyticsProvider.get());
    // The error handler comes last, after the constructor has finished, so the constructor body
    // runs without it.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry that forwards all nine providers unchanged. The parameter order, with the error
   * handler last, matches the constructor of this factory.
   */
  public static OnScanningVM_Factory create(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<ScannerRepository> scannerRepositoryProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<ServiceRepository> serviceRepositoryProvider, Provider<AppPreferences> prefsProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new OnScanningVM_Factory(marketRepositoryProvider, scannerRepositoryProvider, serviceAvailabilityRepositoryProvider, paymentRepoProvider, serviceRepositoryProvider, prefsProvider, gsonProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds the view model from ready values without the error handler. Callers that use this
   * directly need OnScanningVM_MembersInjector, or the BaseVM helper, to set it.
   */
  public static OnScanningVM newInstance(MarketRepository marketRepository,
      ScannerRepository scannerRepository,
      ServiceAvailabilityRepository serviceAvailabilityRepository, PaymentRepo paymentRepo,
      ServiceRepository serviceRepository, AppPreferences prefs, Gson gson,
      AnalyticsSender analytics) {
    return new OnScanningVM(marketRepository, scannerRepository, serviceAvailabilityRepository, paymentRepo, serviceRepository, prefs, gson, analytics);
  }
}
