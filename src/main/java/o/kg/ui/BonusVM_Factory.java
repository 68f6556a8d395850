/*
 * Creates BonusVM in two steps. get() first builds the view model through its constructor with the
 * repository, Resources and AppPreferences. It then sets the ServerErrorHandler through
 * BaseVM_MembersInjector. newInstance performs only the constructor step, so a BonusVM made with
 * it alone gets no handler from this class.
 */
package o.kg.ui;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.kg.domain.repository.BonusRepository;

import storage.prefs.AppPreferences;

public final class BonusVM_Factory implements Factory<BonusVM> {
  private final Provider<BonusRepository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusVM_Factory(Provider<BonusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BonusVM get() {
    BonusVM instance = newInstance(repositoryProvider.get(), resourcesProvider.get(), prefsProvider.get());
    // The handler is injected only after the constructor returns. BonusVM's constructor therefore
    // runs before this injection and cannot use the handler that is passed here.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static BonusVM_Factory create(Provider<BonusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusVM_Factory(repositoryProvider, resourcesProvider, prefsProvider, serverErrorHandlerProvider);
  }

  public static BonusVM newInstance(BonusRepository repository, Resources resources,
      AppPreferences prefs) {
    return new BonusVM(repository, resources, prefs);
  }
}
