/*
 * Creates CreditInfoVM objects by passing a CreditsRepository to the constructor and then setting
 * a ServerErrorHandler via BaseVM_MembersInjector. Both providers are resolved inside get(), once
 * per call, so each request returns a newly constructed VM.
 */
package o.credits.ui.credit.info;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

public final class CreditInfoVM_Factory implements Factory<CreditInfoVM> {
    private final Provider<CreditsRepository> _creditsRepoProvider;

    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public CreditInfoVM_Factory(
            Provider<CreditsRepository> _creditsRepoProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this._creditsRepoProvider = _creditsRepoProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    @Override
    public CreditInfoVM get() {
        CreditInfoVM instance = newInstance(_creditsRepoProvider.get());
        // This runs after the constructor, so the handler is not yet present while CreditInfoVM's
        // constructor executes.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        return instance;
    }

    public static CreditInfoVM_Factory create(
            Provider<CreditsRepository> _creditsRepoProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new CreditInfoVM_Factory(_creditsRepoProvider, serverErrorHandlerProvider);
    }

    /**
     * Only constructs the VM; the handler must be injected separately.
     */
    public static CreditInfoVM newInstance(CreditsRepository _creditsRepo) {
        return new CreditInfoVM(_creditsRepo);
    }
}
