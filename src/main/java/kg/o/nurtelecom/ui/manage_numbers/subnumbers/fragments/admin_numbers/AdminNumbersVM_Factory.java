/*
 * Builds AdminNumbersVM objects for Dagger from a SubnumbersRepo alone, then sets a
 * ServerErrorHandler through the BaseVM setter. Each get() gives a new instance.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;

public final class AdminNumbersVM_Factory implements Factory<AdminNumbersVM> {
  private final Provider<SubnumbersRepo> repositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AdminNumbersVM_Factory(Provider<SubnumbersRepo> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AdminNumbersVM get() {
    // The repository is the only constructor argument, and its provider is queried once per get().
    AdminNumbersVM instance = newInstance(repositoryProvider.get());
    // Runs only after the constructor, so the handler is unset during construction.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AdminNumbersVM_Factory create(Provider<SubnumbersRepo> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AdminNumbersVM_Factory(repositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Leaves the handler unset; apply AdminNumbersVM_MembersInjector afterwards if calling this
   * directly.
   */
  public static AdminNumbersVM newInstance(SubnumbersRepo repository) {
    return new AdminNumbersVM(repository);
  }
}
