/*
 * Builds NotificationsLangVM objects in two steps. First the constructor receives a
 * ManageSaimaRepo, and then BaseVM_MembersInjector sets the server error handler on the new
 * instance. get() runs both steps for each request, so every view model it returns has passed
 * through both.
 */
package kg.nurtelecom.saima_account.ui.account_control.language;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;

public final class NotificationsLangVM_Factory implements Factory<NotificationsLangVM> {
  private final Provider<ManageSaimaRepo> repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NotificationsLangVM_Factory(Provider<ManageSaimaRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public NotificationsLangVM get() {
    // The repository provider is resolved before the error handler provider, and the handler is
    // set only once the constructor has returned.
    NotificationsLangVM instance = newInstance(repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static NotificationsLangVM_Factory create(Provider<ManageSaimaRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NotificationsLangVM_Factory(repoProvider, serverErrorHandlerProvider);
  }

  public static NotificationsLangVM newInstance(ManageSaimaRepo repo) {
    return new NotificationsLangVM(repo);
  }
}
