/*
 * Builds GroupsVM objects for Dagger by pulling a PostpaidGroupRepository and Resources from their
 * providers into the constructor, then setting two ServerErrorHandler values through the BaseVM
 * and BaseViewModel member setters. Each get() call produces a new instance, and the setters
 * always run after the constructor returns.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository;

public final class GroupsVM_Factory implements Factory<GroupsVM> {
  private final Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * A second provider of the same ServerErrorHandler type, kept apart from
   * serverErrorHandlerProvider so each setter below receives its own binding.
   */
  private final Provider<ServerErrorHandler> appServerErrorHandlerProvider;

  public GroupsVM_Factory(Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> appServerErrorHandlerProvider) {
    this.postpaidGroupRepositoryProvider = postpaidGroupRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.appServerErrorHandlerProvider = appServerErrorHandlerProvider;
  }

  @Override
  public GroupsVM get() {
    // Each provider's get() is called once per call, so whether the repository or Resources are
    // shared depends on how those providers are scoped.
    GroupsVM instance = newInstance(postpaidGroupRepositoryProvider.get(), resourcesProvider.get());
    // The handlers are set only after construction, so GroupsVM's constructor cannot rely on them
    // yet.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // Runs after the BaseVM setter, in the same order GroupsVM_MembersInjector uses.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appServerErrorHandlerProvider.get());
    return instance;
  }

  public static GroupsVM_Factory create(
      Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> appServerErrorHandlerProvider) {
    return new GroupsVM_Factory(postpaidGroupRepositoryProvider, resourcesProvider, serverErrorHandlerProvider, appServerErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so a GroupsVM made here has neither handler set unless
   * GroupsVM_MembersInjector is applied afterwards.
   */
  public static GroupsVM newInstance(PostpaidGroupRepository postpaidGroupRepository,
      Resources resources) {
    return new GroupsVM(postpaidGroupRepository, resources);
  }
}
