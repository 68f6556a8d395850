/*
 * Builds VaccinePdfVM objects for Dagger in two steps. get() first pulls a repository, a scheduler
 * provider and a Context from their providers and passes them to the constructor through
 * newInstance. It then hands a ServerErrorHandler to BaseVM_MembersInjector for the new instance.
 * The handler is only supplied after the constructor has returned, so code in the VaccinePdfVM
 * constructor cannot rely on it.
 */
package kg.o.nurtelecom.ui.vaccination.pdf;

import android.content.Context;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.VaccinationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaccinePdfVM_Factory implements Factory<VaccinePdfVM> {
  // Each provider is asked once per get() call. Whether objects are shared between instances
  // depends on the providers passed in.
  private final Provider<VaccinationRepository> repoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public VaccinePdfVM_Factory(Provider<VaccinationRepository> repoProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public VaccinePdfVM get() {
    VaccinePdfVM instance = newInstance(repoProvider.get(), schedulerProvider.get(), contextProvider.get());
    // Runs only after construction. The handler step needs an existing instance to act on.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static VaccinePdfVM_Factory create(Provider<VaccinationRepository> repoProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new VaccinePdfVM_Factory(repoProvider, schedulerProvider, contextProvider, serverErrorHandlerProvider);
  }

  // Calls only the constructor. Callers that use newInstance directly get an instance that has not
  // been through the handler step in get().
  public static VaccinePdfVM newInstance(VaccinationRepository repo,
      SchedulerProvider schedulerProvider, Context context) {
    return new VaccinePdfVM(repo, schedulerProvider, context);
  }
}
