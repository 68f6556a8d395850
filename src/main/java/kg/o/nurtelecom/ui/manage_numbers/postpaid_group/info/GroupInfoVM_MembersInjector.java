/*
 * Injects the two ServerErrorHandler dependencies into a GroupInfoVM built elsewhere, for instance
 * by GroupInfoVM_Factory.newInstance. Each injectMembers call reads both providers and passes the
 * results first to the BaseVM injector and then to the BaseViewModel injector.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class GroupInfoVM_MembersInjector implements MembersInjector<GroupInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  /**
   * A null provider is accepted here and only shows up as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public GroupInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<GroupInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new GroupInfoVM_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GroupInfoVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
