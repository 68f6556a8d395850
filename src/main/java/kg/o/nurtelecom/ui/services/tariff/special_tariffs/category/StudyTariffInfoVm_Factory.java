/*
 * Builds StudyTariffInfoVm objects from a special tariff repository, a dynamic feature repo and
 * Resources, then fills two server error handler members. get() constructs the object through
 * newInstance and then hands it to BaseVM_MembersInjector and to BaseViewModel_MembersInjector, in
 * that order, each with its own provider. The constructor and create() only store the five
 * providers, and all fetching happens in get().
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.SpecialTariffRepository;

import storage.repo.AppDynamicFeatureRepo;

public final class StudyTariffInfoVm_Factory implements Factory<StudyTariffInfoVm> {
  private final Provider<SpecialTariffRepository> repositoryProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Two separate ServerErrorHandler providers are kept, one for each injector, so the two injected
   * handlers need not be the same object.
   */
  private final Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public StudyTariffInfoVm_Factory(Provider<SpecialTariffRepository> repositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.baseVMServerErrorHandlerProvider = baseVMServerErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public StudyTariffInfoVm get() {
    // Only the three constructor dependencies are fetched here. The handler providers are read
    // once the object exists.
    StudyTariffInfoVm instance = newInstance(repositoryProvider.get(), appDynamicFeatureRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVMServerErrorHandlerProvider.get());
    // Runs after the BaseVM injection on the same fresh instance. Its handler value comes from a
    // separate provider call.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static StudyTariffInfoVm_Factory create(
      Provider<SpecialTariffRepository> repositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new StudyTariffInfoVm_Factory(repositoryProvider, appDynamicFeatureRepoProvider, resourcesProvider, baseVMServerErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  public static StudyTariffInfoVm newInstance(SpecialTariffRepository repository,
      AppDynamicFeatureRepo appDynamicFeatureRepo, Resources resources) {
    return new StudyTariffInfoVm(repository, appDynamicFeatureRepo, resources);
  }
}
