/*
 * Builds ServicesAndFinesVM objects for Dagger from nine providers. get resolves eight of them in
 * a fixed order and passes the values to the constructor through newInstance. It then sets the
 * server error handler, taken from the ninth provider, through BaseVM_MembersInjector. The view
 * model draws on traffic fine, account, service and municipal repositories, together with Android
 * Resources and two preference stores, so all of them must be bound in the graph before get can
 * succeed.
 */
package wallet.ui.services_fines;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import o.municipal.repo.MunicipalRepository;

import fines.domain.repository.TrafficFineRepository;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;

import wallet.repository.AccountRepository;
import wallet.repository.ServiceRepository;

public final class ServicesAndFinesVM_Factory implements Factory<ServicesAndFinesVM> {
  /**
   * Despite its generic name, this provider supplies the TrafficFineRepository, which is the first
   * constructor argument and not the ServiceRepository.
   */
  private final Provider<TrafficFineRepository> repoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Android Resources are passed in as a dependency, so this view model gets its resources from
   * the graph and not from a Context.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<MunicipalRepository> municipalRepositoryProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServicesAndFinesVM_Factory(Provider<TrafficFineRepository> repoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.municipalRepositoryProvider = municipalRepositoryProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ServicesAndFinesVM get() {
    // The order of the eight values must match the ServicesAndFinesVM constructor exactly. Two
    // arguments share the preference role, AppPreferences and SettingsPreference, so they must not
    // be swapped. Each provider is read once per get call, and if any of them throws, no instance
    // is returned.
    ServicesAndFinesVM instance = newInstance(repoProvider.get(), accountRepositoryProvider.get(), resourcesProvider.get(), serviceRepositoryProvider.get(), prefsProvider.get(), settingsPreferenceProvider.get(), municipalRepositoryProvider.get(), appDynamicFeatureRepoProvider.get());
    // This runs only after the constructor returns. The error handler is therefore unset for the
    // whole of the constructor's run.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Takes the same nine providers in the same order as the constructor and only stores them.
   */
  public static ServicesAndFinesVM_Factory create(Provider<TrafficFineRepository> repoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServicesAndFinesVM_Factory(repoProvider, accountRepositoryProvider, resourcesProvider, serviceRepositoryProvider, prefsProvider, settingsPreferenceProvider, municipalRepositoryProvider, appDynamicFeatureRepoProvider, serverErrorHandlerProvider);
  }

  /**
   * Direct construction with resolved values. Callers using it bypass the error handler injection
   * and must apply it themselves.
   */
  public static ServicesAndFinesVM newInstance(TrafficFineRepository repo,
      AccountRepository accountRepository, Resources resources, ServiceRepository serviceRepository,
      AppPreferences prefs, SettingsPreference settingsPreference,
      MunicipalRepository municipalRepository, AppDynamicFeatureRepo appDynamicFeatureRepo) {
    return new ServicesAndFinesVM(repo, accountRepository, resources, serviceRepository, prefs, settingsPreference, municipalRepository, appDynamicFeatureRepo);
  }
}
