/*
 * Builds AddSubnumberVM objects for Dagger. The factory passes a SubnumbersRepo, Resources,
 * AppPreferences and an AnalyticsSender to the constructor, then sets one ServerErrorHandler
 * through the BaseVM setter. It takes the same inputs as SubnumbersVM_Factory, but builds a
 * different view model.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;

import storage.prefs.AppPreferences;

public final class AddSubnumberVM_Factory implements Factory<AddSubnumberVM> {
  private final Provider<SubnumbersRepo> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddSubnumberVM_Factory(Provider<SubnumbersRepo> repositoryProvider,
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
  public AddSubnumberVM get() {
    // Each get() builds a new AddSubnumberVM and calls every provider once, in constructor
    // parameter order: repository, resources, prefs, analytics.
    AddSubnumberVM instance = newInstance(repositoryProvider.get(), resourcesProvider.get(), prefsProvider.get(), analyticsProvider.get());
    // The handler is set after the constructor returns, so code in the constructor cannot use it.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AddSubnumberVM_Factory create(Provider<SubnumbersRepo> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddSubnumberVM_Factory(repositoryProvider, resourcesProvider, prefsProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  public static AddSubnumberVM newInstance(SubnumbersRepo repository, Resources resources,
      AppPreferences prefs, AnalyticsSender analytics) {
    // Constructs without the handler; pair it with AddSubnumberVM_MembersInjector when called
    // outside get().
    return new AddSubnumberVM(repository, resources, prefs, analytics);
  }
}
