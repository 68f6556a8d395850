/*
 * Injects the ServerErrorHandler into an ApplicationConfirmationVM that already exists. It uses
 * the same BaseVM_MembersInjector call that ApplicationConfirmationVM_Factory makes after
 * construction. The provider is stored at creation and read once per injectMembers call.
 */
package o.credits.ui.application;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationConfirmationVM_MembersInjector implements MembersInjector<ApplicationConfirmationVM> {
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public ApplicationConfirmationVM_MembersInjector(
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    public static MembersInjector<ApplicationConfirmationVM> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new ApplicationConfirmationVM_MembersInjector(serverErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ApplicationConfirmationVM instance) {
        // No repository is touched here; only the base VM's handler is set.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    }
}
