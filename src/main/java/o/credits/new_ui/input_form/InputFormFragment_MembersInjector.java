/*
 * Fills the two injected members of an InputFormFragment: an AnalyticsSender, which goes through
 * SimpleFragment_MembersInjector, and the fragment's vm field, which is set directly. The
 * providers are stored when the injector is built and are asked for a value on every injectMembers
 * call.
 */
package o.credits.new_ui.input_form;

import core.base_new.fragment.SimpleFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

public final class InputFormFragment_MembersInjector implements MembersInjector<InputFormFragment> {
    private final Provider<AnalyticsSender> analyticsProvider;

    private final Provider<InputFormVM> vmProvider;

    public InputFormFragment_MembersInjector(
            Provider<AnalyticsSender> analyticsProvider,
            Provider<InputFormVM> vmProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.vmProvider = vmProvider;
    }

    public static MembersInjector<InputFormFragment> create(
            Provider<AnalyticsSender> analyticsProvider,
            Provider<InputFormVM> vmProvider) {
        return new InputFormFragment_MembersInjector(analyticsProvider, vmProvider);
    }

    @Override
    public void injectMembers(InputFormFragment instance) {
        // Analytics is set before vm. Both providers are queried on every call, so which instances
        // arrive depends on how those providers are scoped.
        SimpleFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectVm(instance, vmProvider.get());
    }

    /**
     * Writes the field directly, so InputFormFragment.vm must stay non-private and visible from
     * this package.
     */
    public static void injectVm(InputFormFragment instance, InputFormVM vm) {
        instance.vm = vm;
    }
}
