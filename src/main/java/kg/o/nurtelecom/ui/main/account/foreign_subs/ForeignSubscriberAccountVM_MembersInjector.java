/*
 * Fills the injected members of an existing ForeignSubscriberAccountVM: the BaseVM and
 * BaseViewModel server error handlers, then AccountVM's resources field. It repeats the
 * post-construction steps of ForeignSubscriberAccountVM_Factory.get() in the same order. The
 * constructor's own server error handler is not touched here.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.ui.main.account.AccountVM_MembersInjector;

public final class ForeignSubscriberAccountVM_MembersInjector implements MembersInjector<ForeignSubscriberAccountVM> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  public ForeignSubscriberAccountVM_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ForeignSubscriberAccountVM> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    return new ForeignSubscriberAccountVM_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ForeignSubscriberAccountVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    // Resources is set through the AccountVM injector's static method, so any change to how
    // AccountVM stores it applies here too.
    AccountVM_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
