/*
 * Fills the six dependencies of an SMSConfirmationVM that already exists, for example one not
 * built by SMSConfirmationVM_Factory. injectMembers pulls one value from each stored provider and
 * passes it to the same setter helpers, in the same order, that the factory's get uses, so both
 * paths run identical injection steps. A dependency added to one path has to be added to the other
 * to keep them equal.
 */
package wallet.ui.payment.confirmation.sms;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.PaymentRepo;
import wallet.ui.payment.confirmation.ConfirmPaymentVM_MembersInjector;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_MembersInjector;

public final class SMSConfirmationVM_MembersInjector implements MembersInjector<SMSConfirmationVM> {

    /**
     * The providers are kept rather than their values, so each injectMembers call fetches afresh
     * from them. They are final and set once by the constructor.
     */
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> appPrefsProvider;
    private final Provider<PaymentRepo> paymentRepoProvider;
    private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;
    private final Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider;

    public SMSConfirmationVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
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

    /**
     * Static way to build the injector. It returns the MembersInjector interface type, so callers
     * see only injectMembers.
     */
    public static MembersInjector<SMSConfirmationVM> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider, Provider<PaymentRepo> paymentRepoProvider,
            Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
            Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
        return new SMSConfirmationVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, appPrefsProvider,
                paymentRepoProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider);
    }

    @Override
    public void injectMembers(SMSConfirmationVM instance) {
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
        ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
        PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
        PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(instance,
                transactionPaidViaDetailUseCaseProvider.get());
        PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(instance,
                transactionReceiverDetailUseCaseProvider.get());
    }
}
