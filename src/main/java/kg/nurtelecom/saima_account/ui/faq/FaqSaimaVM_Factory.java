/*
 * Creates FaqSaimaVM objects. get builds the view model from a repository and resources through
 * newInstance, then sets the base-class server error handler from its own provider. The static
 * create and newInstance methods let callers build either the factory or a view model without
 * going through injection.
 */
package kg.nurtelecom.saima_account.ui.faq;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;

public final class FaqSaimaVM_Factory implements Factory<FaqSaimaVM> {
  private final Provider<ManageSaimaRepo> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public FaqSaimaVM_Factory(Provider<ManageSaimaRepo> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public FaqSaimaVM get() {
    FaqSaimaVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    // This step is needed because newInstance passes only the repo and resources to the
    // constructor, so it never supplies the handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static FaqSaimaVM_Factory create(Provider<ManageSaimaRepo> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new FaqSaimaVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static FaqSaimaVM newInstance(ManageSaimaRepo repo, Resources resources) {
    return new FaqSaimaVM(repo, resources);
  }
}
