/*
 * Sets the six member dependencies of an existing MoneyTransferPaymentInfoVM: the error handler
 * through the BaseVM helper, then analytics, favourites repository, account repository, resources
 * and preferences through the PaymentResultInfoVM helpers. The four constructor values are outside
 * its scope, so it applies only to an object already built with them. It follows the same order as
 * the injection half of MoneyTransferPaymentInfoVM_Factory.get.
 */
package wallet.ui.payment.money_transfer;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

import wallet.repository.AccountRepository;
import wallet.repository.FavoritesRepository;
import wallet.ui.payment.result.PaymentResultInfoVM_MembersInjector;

public final class MoneyTransferPaymentInfoVM_MembersInjector
        implements
            MembersInjector<MoneyTransferPaymentInfoVM> {

    /**
     * Final fields set once in the constructor. The providers themselves are kept, so each
     * injectMembers call draws new values.
     */
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;
    private final Provider<AnalyticsSender> analyticsProvider;
    private final Provider<FavoritesRepository> favRepoProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> appPrefsProvider;

    public MoneyTransferPaymentInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<AnalyticsSender> analyticsProvider, Provider<FavoritesRepository> favRepoProvider,
            Provider<AccountRepository> accountRepositoryProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider) {

        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.favRepoProvider = favRepoProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.appPrefsProvider = appPrefsProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface, with the providers in the same order
     * as the constructor.
     */
    public static MembersInjector<MoneyTransferPaymentInfoVM> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider, Provider<AnalyticsSender> analyticsProvider,
            Provider<FavoritesRepository> favRepoProvider, Provider<AccountRepository> accountRepositoryProvider,
            Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider) {

        return new MoneyTransferPaymentInfoVM_MembersInjector(serverErrorHandlerProvider, analyticsProvider,
                favRepoProvider, accountRepositoryProvider, resourcesProvider, appPrefsProvider);
    }

    @Override
    public void injectMembers(MoneyTransferPaymentInfoVM instance) {

        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        PaymentResultInfoVM_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PaymentResultInfoVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
        PaymentResultInfoVM_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
        PaymentResultInfoVM_MembersInjector.injectResources(instance, resourcesProvider.get());
        PaymentResultInfoVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    }
}
