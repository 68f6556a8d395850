/*
 * Produces ApplicationConfirmationVM objects. get() builds the VM from a CreditsRepository, then
 * sets its ServerErrorHandler through BaseVM_MembersInjector. Because the handler is applied after
 * the constructor returns, constructor code in the VM runs without it.
 */
package o.credits.ui.application;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

public final class ApplicationConfirmationVM_Factory implements Factory<ApplicationConfirmationVM> {
    private final Provider<CreditsRepository> _creditsRepositoryProvider;

    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public ApplicationConfirmationVM_Factory(
            Provider<CreditsRepository> _creditsRepositoryProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this._creditsRepositoryProvider = _creditsRepositoryProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    @Override
    public ApplicationConfirmationVM get() {
        ApplicationConfirmationVM instance = newInstance(_creditsRepositoryProvider.get());
        // Without this step the VM would lack its server error handler, since newInstance alone
        // does not set it.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        return instance;
    }

    public static ApplicationConfirmationVM_Factory create(
            Provider<CreditsRepository> _creditsRepositoryProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new ApplicationConfirmationVM_Factory(_creditsRepositoryProvider, serverErrorHandlerProvider);
    }

    /**
     * Bare construction, used by get(). The returned VM still needs injectServerErrorHandler
     * before it has a handler.
     */
    public static ApplicationConfirmationVM newInstance(CreditsRepository _creditsRepository) {
        return new ApplicationConfirmationVM(_creditsRepository);
    }
}
