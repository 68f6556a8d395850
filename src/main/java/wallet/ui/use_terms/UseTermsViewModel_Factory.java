/*
 * Builds UseTermsViewModel instances for Dagger. The AuthRepository and Resources providers feed
 * the constructor, and the ServerErrorHandler provider then supplies a value that
 * BaseVM_MembersInjector sets on the new object. The providers are stored at construction and
 * queried again on every get() call.
 */
package wallet.ui.use_terms;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.repository.AuthRepository;

public final class UseTermsViewModel_Factory implements Factory<UseTermsViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public UseTermsViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public UseTermsViewModel get() {
    // The constructor takes only two arguments; the handler is left for the next step.
    UseTermsViewModel instance = newInstance(authRepositoryProvider.get(), resourcesProvider.get());
    // Runs after construction. Without it, this factory would never set the view model's error
    // handler member.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static UseTermsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new UseTermsViewModel_Factory(authRepositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Plain construction with no member injection. The handler must be added separately, as
   * UseTermsViewModel_MembersInjector does.
   */
  public static UseTermsViewModel newInstance(AuthRepository authRepository, Resources resources) {
    return new UseTermsViewModel(authRepository, resources);
  }
}
