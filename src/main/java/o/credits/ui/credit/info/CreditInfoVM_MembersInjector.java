/*
 * Sets the ServerErrorHandler on a CreditInfoVM built elsewhere. This is the same injection that
 * CreditInfoVM_Factory.get performs after construction. One value is read from the provider on
 * each injectMembers call.
 */
package o.credits.ui.credit.info;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditInfoVM_MembersInjector implements MembersInjector<CreditInfoVM> {
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public CreditInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    public static MembersInjector<CreditInfoVM> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new CreditInfoVM_MembersInjector(serverErrorHandlerProvider);
    }

    @Override
    public void injectMembers(CreditInfoVM instance) {
        // The repository is not supplied here; it reaches the VM only through its constructor.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    }
}
