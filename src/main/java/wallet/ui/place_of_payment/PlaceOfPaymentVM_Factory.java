/*
 * Creates PlaceOfPaymentVM objects. Four dependencies go through the constructor, and the server
 * error handler is injected into the finished object afterwards. Each get call builds a new view
 * model and calls each of the five providers once.
 */
package wallet.ui.place_of_payment;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.PaymentPlacesPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.repository.PlaceOfPaymentRepository;

public final class PlaceOfPaymentVM_Factory implements Factory<PlaceOfPaymentVM> {
  private final Provider<PaymentPlacesPreference> prefsProvider;

  private final Provider<PlaceOfPaymentRepository> repoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PlaceOfPaymentVM_Factory(Provider<PaymentPlacesPreference> prefsProvider,
      Provider<PlaceOfPaymentRepository> repoProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PlaceOfPaymentVM get() {
    // The providers are read in the order of the constructor parameters: preferences, repository,
    // scheduler provider, resources.
    PlaceOfPaymentVM instance = newInstance(prefsProvider.get(), repoProvider.get(), schedulerProvider.get(), resourcesProvider.get());
    // The error handler is set only after the constructor returns, so PlaceOfPaymentVM code that
    // runs during construction cannot rely on it.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static PlaceOfPaymentVM_Factory create(Provider<PaymentPlacesPreference> prefsProvider,
      Provider<PlaceOfPaymentRepository> repoProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PlaceOfPaymentVM_Factory(prefsProvider, repoProvider, schedulerProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Calls the constructor directly with ready values and injects nothing. The result lacks its
   * server error handler until PlaceOfPaymentVM_MembersInjector or equivalent code sets it.
   */
  public static PlaceOfPaymentVM newInstance(PaymentPlacesPreference prefs,
      PlaceOfPaymentRepository repo, SchedulerProvider schedulerProvider, Resources resources) {
    return new PlaceOfPaymentVM(prefs, repo, schedulerProvider, resources);
  }
}
