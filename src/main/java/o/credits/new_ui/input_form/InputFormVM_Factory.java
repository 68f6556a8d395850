/*
 * Builds InputFormVM objects for Dagger. get() constructs the VM from a
 * CreditProcessFlowRepository, then hands it a ServerErrorHandler through BaseVM_MembersInjector.
 * The handler is set only after the constructor returns, so code in the VM's constructor cannot
 * use it.
 */
package o.credits.new_ui.input_form;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditProcessFlowRepository;

public final class InputFormVM_Factory implements Factory<InputFormVM> {
    private final Provider<CreditProcessFlowRepository> _chatRepositoryProvider;

    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public InputFormVM_Factory(
            Provider<CreditProcessFlowRepository> _chatRepositoryProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this._chatRepositoryProvider = _chatRepositoryProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    @Override
    public InputFormVM get() {
        // Construction comes first because the handler can only be injected into an instance that
        // already exists.
        InputFormVM instance = newInstance(_chatRepositoryProvider.get());
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        return instance;
    }

    public static InputFormVM_Factory create(
            Provider<CreditProcessFlowRepository> _chatRepositoryProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new InputFormVM_Factory(_chatRepositoryProvider, serverErrorHandlerProvider);
    }

    /**
     * Only calls the constructor. A VM made here has no ServerErrorHandler until
     * injectServerErrorHandler is called on it, as get() does.
     */
    public static InputFormVM newInstance(CreditProcessFlowRepository _chatRepository) {
        return new InputFormVM(_chatRepository);
    }
}
