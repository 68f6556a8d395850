/*
 * Creates EditSubnumberVM instances: get() builds one from a SubnumbersRepo, then fills in its
 * server error handler through BaseVM_MembersInjector, in that order. Unlike the details view
 * model, this constructor takes only the repository and no preferences.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;

public final class EditSubnumberVM_Factory implements Factory<EditSubnumberVM> {
  private final Provider<SubnumbersRepo> repositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public EditSubnumberVM_Factory(Provider<SubnumbersRepo> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public EditSubnumberVM get() {
    // Construction comes before injection, so the handler is absent while the EditSubnumberVM
    // constructor runs.
    EditSubnumberVM instance = newInstance(repositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static EditSubnumberVM_Factory create(Provider<SubnumbersRepo> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new EditSubnumberVM_Factory(repositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Returns a view model with no error handler set; injectMembers or BaseVM_MembersInjector must
   * follow before the handler is used.
   */
  public static EditSubnumberVM newInstance(SubnumbersRepo repository) {
    return new EditSubnumberVM(repository);
  }
}
