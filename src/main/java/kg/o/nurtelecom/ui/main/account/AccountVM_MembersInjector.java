/*
 * Performs member injection for AccountVM. The two server error handlers are set first through the
 * base-class injectors, then Resources is written straight into the resources field.
 * injectResources is public and static, so the ForeignSubscriberAccountVM factory and injector
 * call it rather than repeating the assignment.
 */
package kg.o.nurtelecom.ui.main.account;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class AccountVM_MembersInjector implements MembersInjector<AccountVM> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  public AccountVM_MembersInjector(Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AccountVM> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    return new AccountVM_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AccountVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    // Resources is set last, after both handlers; ForeignSubscriberAccountVM's factory and
    // injector keep the same order.
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Assigns the field directly, so resources must stay visible from this package. There is no null
   * check here, so a null Resources is stored unchanged.
   */
  public static void injectResources(AccountVM instance, Resources resources) {
    instance.resources = resources;
  }
}
