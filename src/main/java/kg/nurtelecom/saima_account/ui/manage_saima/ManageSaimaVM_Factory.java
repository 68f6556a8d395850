/*
 * Builds ManageSaimaVM instances. get() draws six constructor arguments from their providers:
 * three repositories, an error handler, Android Resources and AppPreferences. It constructs the
 * view model through newInstance and then injects a second ServerErrorHandler via
 * BaseVM_MembersInjector. The two ServerErrorHandler providers are separate fields, so the
 * constructor argument and the injected handler are the same object only if those providers yield
 * the same one. create() and the public constructor take the same seven providers in the same
 * order.
 */
package kg.nurtelecom.saima_account.ui.manage_saima;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo;
import kg.nurtelecom.saima_account.repo.SaimaTariffRepo;

import storage.prefs.AppPreferences;

public final class ManageSaimaVM_Factory implements Factory<ManageSaimaVM> {
  private final Provider<ManageSaimaRepo> repoProvider;

  private final Provider<SaimaApplicationRepo> applicationRepoProvider;

  private final Provider<SaimaTariffRepo> tariffRepoProvider;

  private final Provider<ServerErrorHandler> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Feeds the post-construction injection in get(), not the constructor. Keep it distinct from
   * errorHandlerProvider when reordering parameters: both share one type, so a swap would still
   * compile.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ManageSaimaVM_Factory(Provider<ManageSaimaRepo> repoProvider,
      Provider<SaimaApplicationRepo> applicationRepoProvider,
      Provider<SaimaTariffRepo> tariffRepoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.applicationRepoProvider = applicationRepoProvider;
    this.tariffRepoProvider = tariffRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ManageSaimaVM get() {
    // Java evaluates these provider calls left to right, so dependencies are resolved in
    // constructor-parameter order before the object exists.
    ManageSaimaVM instance = newInstance(repoProvider.get(), applicationRepoProvider.get(), tariffRepoProvider.get(), errorHandlerProvider.get(), resourcesProvider.get(), appPreferencesProvider.get());
    // Runs after construction, so nothing the constructor does can see this injected handler yet.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ManageSaimaVM_Factory create(Provider<ManageSaimaRepo> repoProvider,
      Provider<SaimaApplicationRepo> applicationRepoProvider,
      Provider<SaimaTariffRepo> tariffRepoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ManageSaimaVM_Factory(repoProvider, applicationRepoProvider, tariffRepoProvider, errorHandlerProvider, resourcesProvider, appPreferencesProvider, serverErrorHandlerProvider);
  }

  public static ManageSaimaVM newInstance(ManageSaimaRepo repo,
      SaimaApplicationRepo applicationRepo, SaimaTariffRepo tariffRepo,
      ServerErrorHandler errorHandler, Resources resources, AppPreferences appPreferences) {
    return new ManageSaimaVM(repo, applicationRepo, tariffRepo, errorHandler, resources, appPreferences);
  }
}
