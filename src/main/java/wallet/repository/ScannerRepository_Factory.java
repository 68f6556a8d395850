/*
 * Builds a ScannerRepository from five providers: the scanner API, two QR parser APIs, the
 * petroleum API and an app scheduler provider. create wraps the providers in a factory. get asks
 * each provider for one value and hands all five to newInstance, which calls the constructor.
 * Nothing is cached between calls, so each get builds a new repository.
 */
package wallet.repository;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.NewQrParserApi;
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi;
import kg.o.nurtelecom.network_api.wallet.api.QrParserApi;

import wallet.network.api.ScannerApi;

public final class ScannerRepository_Factory implements Factory<ScannerRepository> {
  private final Provider<ScannerApi> serviceProvider;

  /**
   * Both QR parser APIs, old and new, are injected side by side. Each has its own provider and its
   * own constructor slot.
   */
  private final Provider<QrParserApi> qrParserProvider;

  private final Provider<NewQrParserApi> newQrParserProvider;

  private final Provider<PetroleumApi> petroleumApiProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public ScannerRepository_Factory(Provider<ScannerApi> serviceProvider, Provider<QrParserApi> qrParserProvider, Provider<NewQrParserApi> newQrParserProvider, Provider<PetroleumApi> petroleumApiProvider, Provider<AppSchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.qrParserProvider = qrParserProvider;
    this.newQrParserProvider = newQrParserProvider;
    this.petroleumApiProvider = petroleumApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScannerRepository get() {
    // The order of the values must follow the constructor's parameter order. Because the two
    // parser types differ, swapping them fails to compile rather than misrouting a value.
    return newInstance(serviceProvider.get(), qrParserProvider.get(), newQrParserProvider.get(), petroleumApiProvider.get(), schedulerProvider.get());
  }

  public static ScannerRepository_Factory create(Provider<ScannerApi> serviceProvider, Provider<QrParserApi> qrParserProvider, Provider<NewQrParserApi> newQrParserProvider, Provider<PetroleumApi> petroleumApiProvider, Provider<AppSchedulerProvider> schedulerProvider) {
    return new ScannerRepository_Factory(serviceProvider, qrParserProvider, newQrParserProvider, petroleumApiProvider, schedulerProvider);
  }

  /**
   * Lets Dagger build the repository straight from values it already has, without going through
   * the providers.
   */
  public static ScannerRepository newInstance(ScannerApi service, QrParserApi qrParser, NewQrParserApi newQrParser, PetroleumApi petroleumApi, AppSchedulerProvider schedulerProvider) {
    return new ScannerRepository(service, qrParser, newQrParser, petroleumApi, schedulerProvider);
  }
}
