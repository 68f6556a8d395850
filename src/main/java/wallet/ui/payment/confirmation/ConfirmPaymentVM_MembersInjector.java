/*
 * Injects the three dependency fields of a ConfirmPaymentVM after it is built, setting the server
 * error handler via BaseVM_MembersInjector and then resources and app preferences through this
 * class's static setters. Those two setters are also called by PamsPaymentConfirmVM_Factory and
 * PamsPaymentConfirmVM_MembersInjector for PamsPaymentConfirmVM instances.
 */
package wallet.ui.payment.confirmation;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class ConfirmPaymentVM_MembersInjector implements MembersInjector<ConfirmPaymentVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public ConfirmPaymentVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<ConfirmPaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new ConfirmPaymentVM_MembersInjector(
        serverErrorHandlerProvider, resourcesProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Accepts any ConfirmPaymentVM, including a PamsPaymentConfirmVM, so changing this parameter
   * type or the field's visibility breaks both PamsPaymentConfirmVM classes, which call it.
   */
  public static void injectResources(ConfirmPaymentVM instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAppPrefs(ConfirmPaymentVM instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
