/*
 * Sets the two ServerErrorHandler members on a ChildInfoViewModel that was constructed without
 * them, as newInstance in ChildInfoViewModel_Factory constructs it; the repository and resources
 * are not part of this step.
 */
package kg.o.nurtelecom.ui.services.service.where.child_info;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ChildInfoViewModel_MembersInjector implements MembersInjector<ChildInfoViewModel> {
  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public ChildInfoViewModel_MembersInjector(
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  public static MembersInjector<ChildInfoViewModel> create(
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new ChildInfoViewModel_MembersInjector(coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChildInfoViewModel instance) {
    // The core handler from the first provider goes through BaseVM_MembersInjector and the app
    // handler from the second goes through BaseViewModel_MembersInjector. Both providers share a
    // type, so passing them to create() in the wrong order would go unnoticed by the compiler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
  }
}
