/*
 * Sets the three member dependencies (error handler, resources, preferences) on an existing
 * MoneyTransferConfirmVM, using the same helpers and order as MoneyTransferConfirmVM_Factory.get.
 */
package wallet.ui.payment.money_transfer;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.ui.payment.confirmation.ConfirmPaymentVM_MembersInjector;

public final class MoneyTransferConfirmVM_MembersInjector
        implements
            MembersInjector<MoneyTransferConfirmVM> {

    /**
     * No providers for the repository or use cases are held, because those go through the view
     * model's constructor and must already have been supplied when the object was made.
     */
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> appPrefsProvider;

    public MoneyTransferConfirmVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider) {

        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.appPrefsProvider = appPrefsProvider;
    }

    public static MembersInjector<MoneyTransferConfirmVM> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider) {

        return new MoneyTransferConfirmVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider,
                appPrefsProvider);
    }

    @Override
    public void injectMembers(MoneyTransferConfirmVM instance) {

        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
        ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    }
}
