/*
 * Sets the two ServerErrorHandler values on a GroupsVM that already exists, through the BaseVM and
 * BaseViewModel setters. It repeats the setter steps of GroupsVM_Factory.get() without
 * constructing anything.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class GroupsVM_MembersInjector implements MembersInjector<GroupsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appServerErrorHandlerProvider;

  public GroupsVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> appServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.appServerErrorHandlerProvider = appServerErrorHandlerProvider;
  }

  public static MembersInjector<GroupsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> appServerErrorHandlerProvider) {
    return new GroupsVM_MembersInjector(serverErrorHandlerProvider, appServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GroupsVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appServerErrorHandlerProvider.get());
  }
}
