/*
 * Builds GroupInfoVM objects from a PostpaidGroupRepository and Android Resources passed to the
 * constructor. It then hands over two ServerErrorHandler values through the BaseVM and
 * BaseViewModel member injectors. The four providers are stored when the factory is made and read
 * only inside get(), once each per call, so one factory can turn out many view models.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository;

public final class GroupInfoVM_Factory implements Factory<GroupInfoVM> {
  /**
   * Feeds the first GroupInfoVM constructor parameter and is passed first to newInstance.
   */
  private final Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public GroupInfoVM_Factory(Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.postpaidGroupRepositoryProvider = postpaidGroupRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public GroupInfoVM get() {
    // The argument order must match newInstance: repository first, resources second. The two have
    // unrelated types, so swapping them would not compile.
    GroupInfoVM instance = newInstance(postpaidGroupRepositoryProvider.get(), resourcesProvider.get());
    // Runs after construction, so the handlers are not yet in place while the GroupInfoVM
    // constructor executes. The BaseVM injection comes before the BaseViewModel one.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static GroupInfoVM_Factory create(
      Provider<PostpaidGroupRepository> postpaidGroupRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new GroupInfoVM_Factory(postpaidGroupRepositoryProvider, resourcesProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Constructs the view model with no handlers. Callers that bypass get() must inject them with
   * GroupInfoVM_MembersInjector.
   */
  public static GroupInfoVM newInstance(PostpaidGroupRepository postpaidGroupRepository,
      Resources resources) {
    return new GroupInfoVM(postpaidGroupRepository, resources);
  }
}
