/*
 * Builds VisaIssuanceSmsConfirmationVm instances for Dagger in two stages. First, get() passes a
 * repository and Resources from its providers to the constructor through newInstance. Second, it
 * sets the ServerErrorHandler through BaseVM_MembersInjector. Because the handler arrives only
 * after construction, the view model's constructor cannot rely on it.
 */
package kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;

public final class VisaIssuanceSmsConfirmationVm_Factory implements Factory<VisaIssuanceSmsConfirmationVm> {
    private final Provider<CardIssuanceRepository> repoProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    public VisaIssuanceSmsConfirmationVm_Factory(Provider<CardIssuanceRepository> repoProvider,
            Provider<Resources> resourcesProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        this.repoProvider = repoProvider;
        this.resourcesProvider = resourcesProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    }

    @Override
    public VisaIssuanceSmsConfirmationVm get() {
        // Both providers are queried on every call, so each get() produces a fresh view model,
        // sharing dependencies only if the providers themselves return shared objects.
        VisaIssuanceSmsConfirmationVm instance = newInstance(repoProvider.get(), resourcesProvider.get());
        BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
        return instance;
    }

    public static VisaIssuanceSmsConfirmationVm_Factory create(
            Provider<CardIssuanceRepository> repoProvider, Provider<Resources> resourcesProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider) {
        return new VisaIssuanceSmsConfirmationVm_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
    }

    /**
     * Constructs the view model without any ServerErrorHandler. A caller that uses this method
     * alone has to inject the handler separately, for example through the members injector.
     */
    public static VisaIssuanceSmsConfirmationVm newInstance(CardIssuanceRepository repo,
            Resources resources) {
        return new VisaIssuanceSmsConfirmationVm(repo, resources);
    }
}
