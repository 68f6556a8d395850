/*
 * Supplies the ServerErrorHandler to a VisaIssuanceSmsConfirmationVm that already exists. The work
 * is handed to BaseVM_MembersInjector, so the handler is set through the base view model's
 * injection point. create wraps a provider, and injectMembers reads from it.
 */
package kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaIssuanceSmsConfirmationVm_MembersInjector implements MembersInjector<VisaIssuanceSmsConfirmationVm> {
    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public VisaIssuanceSmsConfirmationVm_MembersInjector(
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    public static MembersInjector<VisaIssuanceSmsConfirmationVm> create(
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new VisaIssuanceSmsConfirmationVm_MembersInjector(serverErrorHandlerProvider);
    }

    @Override
    public void injectMembers(VisaIssuanceSmsConfirmationVm instance) {
        // A handler is fetched from the provider on each call rather than once when the injector
        // is created.
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    }
}
