/*
 * Sets the three fields of an existing OSubscriberAccountVM that its constructor does not take:
 * two server error handlers and Resources. create stores the providers, and injectMembers asks
 * each provider once per call and hands the value to the injector of the class that declares the
 * field, in the same order the factory's get() uses.
 */
package kg.o.nurtelecom.ui.main.account.o_subs;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.ui.main.account.AccountVM_MembersInjector;

public final class OSubscriberAccountVM_MembersInjector implements MembersInjector<OSubscriberAccountVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider2;

  private final Provider<Resources> resourcesProvider;

  public OSubscriberAccountVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2,
      Provider<Resources> resourcesProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.serverErrorHandlerProvider2 = serverErrorHandlerProvider2;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<OSubscriberAccountVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2,
      Provider<Resources> resourcesProvider) {
    return new OSubscriberAccountVM_MembersInjector(serverErrorHandlerProvider, serverErrorHandlerProvider2, resourcesProvider);
  }

  @Override
  public void injectMembers(OSubscriberAccountVM instance) {
    // Order follows the class chain from BaseVM through BaseViewModel to AccountVM, matching the
    // factory so both paths leave the same fields set.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider2.get());
    AccountVM_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
