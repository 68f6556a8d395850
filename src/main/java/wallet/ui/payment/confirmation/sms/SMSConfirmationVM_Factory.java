/*
 * Builds a fully wired SMSConfirmationVM on request. get creates the object through its
 * no-argument constructor, then passes it to setter helpers of three other injector types, which
 * fill in an error handler, resources, preferences, a payment repository and two
 * transaction-detail use cases. The six Provider fields are fixed at construction and read again
 * on every get call, so each call yields a new view model whose dependencies are whatever the
 * providers return at that moment.
 */
package wallet.ui.payment.confirmation.sms;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.PaymentRepo;
import wallet.ui.payment.confirmation.ConfirmPaymentVM_MembersInjector;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_MembersInjector;

public final class SMSConfirmationVM_Factory implements Factory<SMSConfirmationVM> {

    /**
     * Each field is final and assigned only in the constructor. Nothing checks for null, so a null
     * provider shows up as a NullPointerException on the first get call rather than at
     * construction.
     */
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> appPrefsProvider;
    private final Provider<PaymentRepo> paymentRepoProvider;
    private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;
    private final Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider;

    public SMSConfirmationVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider,
            Provider<PaymentRepo> paymentRepoProvider,
            Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
            Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.appPrefsProvider = appPrefsProvider;
        this.paymentRepoProvider = paymentRepoProvider;
        this.transactionPaidViaDetailUseCaseProvider = transactionPaidViaDetailUseCaseProvider;
        this.transactionReceiverDetailUseCaseProvider = transactionReceiverDetailUseCaseProvider;
    }

    @Override
    public SMSConfirmationVM get() {
        SMSConfirmationVM instance = newInstance();
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
        ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
        PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
        PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(instance,
                transactionPaidViaDetailUseCaseProvider.get());
        PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(instance,
                transactionReceiverDetailUseCaseProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same six providers in the same order.
     */
    public static SMSConfirmationVM_Factory create(Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider,
            Provider<PaymentRepo> paymentRepoProvider,
            Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
            Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
        return new SMSConfirmationVM_Factory(serverErrorHandlerProvider, resourcesProvider, appPrefsProvider,
                paymentRepoProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider);
    }

    /**
     * Returns a bare instance with none of the six dependencies set by this class; only get
     * applies the injection steps.
     */
    public static SMSConfirmationVM newInstance() {
        return new SMSConfirmationVM();
    }
}
