/*
 * Fills in both ServerErrorHandler members of an existing UserProfileViewModel, using two
 * providers of the same type. One value goes to the field handled by BaseVM_MembersInjector and
 * the other to the field handled by BaseViewModel_MembersInjector. These are the same member steps
 * that UserProfileViewModel_Factory.get runs, so an instance built either way ends up with the
 * same fields set.
 */
package kg.o.nurtelecom.ui.settings.user_profile;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> viewModelServerErrorHandlerProvider;

  public UserProfileViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> viewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.viewModelServerErrorHandlerProvider = viewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<UserProfileViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> viewModelServerErrorHandlerProvider) {
    return new UserProfileViewModel_MembersInjector(serverErrorHandlerProvider, viewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    // Follows the factory's order: the BaseVM field first, then the BaseViewModel field.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, viewModelServerErrorHandlerProvider.get());
  }
}
