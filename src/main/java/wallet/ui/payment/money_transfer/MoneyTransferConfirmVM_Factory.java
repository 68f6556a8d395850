/*
 * Builds a MoneyTransferConfirmVM in two stages. The transfers repository and the paid-via and
 * receiver detail use cases go into its constructor through newInstance. The error handler,
 * resources and preferences are then set through the BaseVM and ConfirmPaymentVM injector helpers.
 * All six providers are stored once and queried on every get call, which therefore returns a new
 * view model each time.
 */
package wallet.ui.payment.money_transfer;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase;
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase;
import wallet.repository.MoneyTransfersRepository;
import wallet.ui.payment.confirmation.ConfirmPaymentVM_MembersInjector;

public final class MoneyTransferConfirmVM_Factory implements Factory<MoneyTransferConfirmVM> {

    /**
     * The first three providers feed the constructor and the last three feed member injection; the
     * constructor, create and get all keep that grouping.
     */
    private final Provider<MoneyTransfersRepository> moneyTransfersRepoProvider;
    private final Provider<MoneyTransferPaidViaDetailUseCase> moneyTransferPaidViaDetailUseCaseProvider;
    private final Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider;
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> appPrefsProvider;

    public MoneyTransferConfirmVM_Factory(Provider<MoneyTransfersRepository> moneyTransfersRepoProvider,
            Provider<MoneyTransferPaidViaDetailUseCase> moneyTransferPaidViaDetailUseCaseProvider,
            Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider) {
        this.moneyTransfersRepoProvider = moneyTransfersRepoProvider;
        this.moneyTransferPaidViaDetailUseCaseProvider = moneyTransferPaidViaDetailUseCaseProvider;
        this.moneyTransferReceiverDetailUseCaseProvider = moneyTransferReceiverDetailUseCaseProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.appPrefsProvider = appPrefsProvider;
    }

    @Override
    public MoneyTransferConfirmVM get() {
        // Java evaluates the three arguments left to right, so the repository provider is queried
        // before the two use-case providers, and all three before any injected member is fetched.
        // The object is complete only after the three setter calls that follow.
        MoneyTransferConfirmVM instance = newInstance(moneyTransfersRepoProvider.get(),
                moneyTransferPaidViaDetailUseCaseProvider.get(), moneyTransferReceiverDetailUseCaseProvider.get());
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
        ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
        return instance;
    }

    /**
     * Takes the providers in the same order as the constructor. Every parameter has a different
     * type, so swapping two arguments fails to compile.
     */
    public static MoneyTransferConfirmVM_Factory create(
            Provider<MoneyTransfersRepository> moneyTransfersRepoProvider,
            Provider<MoneyTransferPaidViaDetailUseCase> moneyTransferPaidViaDetailUseCaseProvider,
            Provider<MoneyTransferReceiverDetailUseCase> moneyTransferReceiverDetailUseCaseProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider, Provider<Resources> resourcesProvider,
            Provider<AppPreferences> appPrefsProvider) {
        return new MoneyTransferConfirmVM_Factory(moneyTransfersRepoProvider, moneyTransferPaidViaDetailUseCaseProvider,
                moneyTransferReceiverDetailUseCaseProvider, serverErrorHandlerProvider, resourcesProvider,
                appPrefsProvider);
    }

    /**
     * Covers only the constructor stage. An object from here has not had the error handler,
     * resources or preferences set by this class.
     */
    public static MoneyTransferConfirmVM newInstance(MoneyTransfersRepository moneyTransfersRepo,
            MoneyTransferPaidViaDetailUseCase moneyTransferPaidViaDetailUseCase,
            MoneyTransferReceiverDetailUseCase moneyTransferReceiverDetailUseCase) {
        return new MoneyTransferConfirmVM(moneyTransfersRepo, moneyTransferPaidViaDetailUseCase,
                moneyTransferReceiverDetailUseCase);
    }
}
