/*
 * Builds a PatentsVM in two steps. First the constructor receives the repository, Resources,
 * AppPreferences and AnalyticsSender, and then the ServerErrorHandler is set through
 * BaseVM_MembersInjector. All five providers are stored and read only when get() runs. newInstance
 * performs the constructor step alone, so a caller that uses it directly must inject the handler
 * itself, as PatentsVM_MembersInjector does.
 */
package patent.ui;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import patent.repository.PatentsRepository;

import storage.prefs.AppPreferences;

public final class PatentsVM_Factory implements Factory<PatentsVM> {
  private final Provider<PatentsRepository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PatentsVM_Factory(Provider<PatentsRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PatentsVM get() {
    // The handler is not a constructor argument, so it is not available while the PatentsVM
    // constructor runs and is set only after the object exists.
    PatentsVM instance = newInstance(repositoryProvider.get(), resourcesProvider.get(), prefsProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static PatentsVM_Factory create(Provider<PatentsRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PatentsVM_Factory(repositoryProvider, resourcesProvider, prefsProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  public static PatentsVM newInstance(PatentsRepository repository, Resources resources,
      AppPreferences prefs, AnalyticsSender analytics) {
    // The instance returned here does not yet have its ServerErrorHandler; get() adds it in a
    // separate step.
    return new PatentsVM(repository, resources, prefs, analytics);
  }
}
