/*
 * Supplies the ServerErrorHandler to an InputFormVM that already exists, such as one built outside
 * InputFormVM_Factory. Each injectMembers call reads one handler from the provider and passes it
 * to BaseVM_MembersInjector.
 */
package o.credits.new_ui.input_form;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFormVM_MembersInjector implements MembersInjector<InputFormVM> {
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public InputFormVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    public static MembersInjector<InputFormVM> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new InputFormVM_MembersInjector(serverErrorHandlerProvider);
    }

    @Override
    public void injectMembers(InputFormVM instance) {
        // This is the same step that InputFormVM_Factory.get performs after construction.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    }
}
