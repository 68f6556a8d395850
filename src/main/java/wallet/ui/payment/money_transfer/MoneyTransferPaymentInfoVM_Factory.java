/*
 * Builds a MoneyTransferPaymentInfoVM from ten providers. Four values are passed to its
 * constructor: a payment repository, paid-via and receiver detail use cases, and a scheduler
 * source. Six more are set afterwards: the error handler through the BaseVM helper, then
 * analytics, favourites repository, account repository, resources and preferences through the
 * PaymentResultInfoVM helpers. The providers are stored at construction and each is queried once
 * per get call, so each call returns a separate view model.
 */
package wallet.ui.payment.money_transfer;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase;
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase;
import wallet.repository.AccountRepository;
import wallet.repository.FavoritesRepository;
import wallet.repository.PaymentRepo;
import wallet.ui.payment.result.PaymentResultInfoVM_MembersInjector;

public final class MoneyTransferPaymentInfoVM_Factory
        implements
            Factory<MoneyTransferPaymentInfoVM> {

    private final Provider<PaymentRepo> paymentRepositoryProvider;
    private final Provider<MoneyTransferPaidViaDetailUseCase> moneyTransferPaidViaDetailUseCaseProvider;
    private final Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider;
    /**
     * Despite the field name, this holds a Provider of SchedulerProvider; calling get on it yields
     * the SchedulerProvider object that newInstance passes on.
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * From here down, the six providers feed only the member-injection step of get, not the
     * constructor.
     */
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;
    private final Provider<AnalyticsSender> analyticsProvider;
    private final Provider<FavoritesRepository> favRepoProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> appPrefsProvider;

    /**
     * Parameters list the constructor values first, then the injected members, and create repeats
     * this order exactly. Because all ten types differ, a swapped pair will not compile.
     */
    public MoneyTransferPaymentInfoVM_Factory(Provider<PaymentRepo> paymentRepositoryProvider,
            Provider<MoneyTransferPaidViaDetailUseCase> moneyTransferPaidViaDetailUseCaseProvider,
            Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<AnalyticsSender> analyticsProvider, Provider<FavoritesRepository> favRepoProvider,
            Provider<AccountRepository> accountRepositoryProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider) {

        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.moneyTransferPaidViaDetailUseCaseProvider = moneyTransferPaidViaDetailUseCaseProvider;
        this.moneyTransferReceiverDetailUseCaseProvider = moneyTransferReceiverDetailUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.favRepoProvider = favRepoProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.appPrefsProvider = appPrefsProvider;
    }

    @Override
    public MoneyTransferPaymentInfoVM get() {

        // Constructor arguments are fetched left to right, repository first and scheduler last,
        // before any injected value is requested. A provider that throws here stops the build
        // before any member is set.
        MoneyTransferPaymentInfoVM instance =
                newInstance(paymentRepositoryProvider.get(), moneyTransferPaidViaDetailUseCaseProvider.get(),
                        moneyTransferReceiverDetailUseCaseProvider.get(), schedulerProvider.get());
        // The base error handler is set first, then the five PaymentResultInfoVM members in the
        // order their fields are declared.
        // MoneyTransferPaymentInfoVM_MembersInjector.injectMembers repeats this exact sequence.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        PaymentResultInfoVM_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PaymentResultInfoVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
        PaymentResultInfoVM_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
        PaymentResultInfoVM_MembersInjector.injectResources(instance, resourcesProvider.get());
        PaymentResultInfoVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same ten providers in the same order.
     */
    public static MoneyTransferPaymentInfoVM_Factory create(Provider<PaymentRepo> paymentRepositoryProvider,
            Provider<MoneyTransferPaidViaDetailUseCase> moneyTransferPaidViaDetailUseCaseProvider,
            Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<AnalyticsSender> analyticsProvider, Provider<FavoritesRepository> favRepoProvider,
            Provider<AccountRepository> accountRepositoryProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider) {
        return new MoneyTransferPaymentInfoVM_Factory(paymentRepositoryProvider,
                moneyTransferPaidViaDetailUseCaseProvider, moneyTransferReceiverDetailUseCaseProvider,
                schedulerProvider, serverErrorHandlerProvider, analyticsProvider, favRepoProvider,
                accountRepositoryProvider, resourcesProvider, appPrefsProvider);
    }

    /**
     * Covers only the constructor stage; none of the six injected members is set by this method.
     */
    public static MoneyTransferPaymentInfoVM newInstance(PaymentRepo paymentRepository,
            MoneyTransferPaidViaDetailUseCase moneyTransferPaidViaDetailUseCase,
            MoneyTransferReceiverDetailUseCase moneyTransferReceiverDetailUseCase,
            SchedulerProvider schedulerProvider) {
        return new MoneyTransferPaymentInfoVM(paymentRepository, moneyTransferPaidViaDetailUseCase,
                moneyTransferReceiverDetailUseCase, schedulerProvider);
    }
}
