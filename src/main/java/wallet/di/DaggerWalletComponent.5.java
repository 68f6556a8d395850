package wallet.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.dialog.BaseBottomSheetAnalyticsDialogFragment_MembersInjector;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService;
import kg.nurtelecom.subscriptions.ui.payment_source.PaymentSourceSelectorBottomSheet;
import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;

import o.credits.di.provider.CreditsModule;
import o.credits.network.CreditsWebService;
import o.kg.network.service.BonusWebService;
import o.municipal.network.MunicipalWebService;

import onboarding.di.OnboardingModule;

import scanner.ui.payment.ScannerFragment_MembersInjector;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import wallet.network.WalletApiService;
import wallet.ui.payment.PaymentNavigatorFragment;
import wallet.ui.payment.amount_input.AmountViaFragment;
import wallet.ui.payment.amount_input.IdentificationRequiredAmountInputFragment;
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputFragment;
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment;
import wallet.ui.payment.amount_input.service.CheckRequisiteAmountInputFragment;
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment;
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentFragment;
import wallet.ui.payment.bottom_sheets.PaymentInfoBottomSheet;
import wallet.ui.payment.bottom_sheets.PaymentSourceBottomSheet;
import wallet.ui.payment.bottom_sheets.PetroleumProgressFragment;
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment;
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment;
import wallet.ui.payment.fragments.mixed_payment.BonusLowBalanceFragment;
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment;
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment;
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment;
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputFragment;
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment;
import wallet.ui.payment.requisite_input.inn.TINConfirmationFragment;
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputFragment;
import wallet.ui.payment.requisite_input.taxes.TaxCalculatorFragment;
import wallet.ui.payment.result.PaymentGasolineFailedFragment;
import wallet.ui.payment.result.PaymentResultInfoFragment;
import wallet.ui.scanner.OnScanningPaymentFragment;
import wallet.ui.scanner.bottom_sheet.LowWalletBalanceFragment;
import wallet.ui.unavailable_service.UnavailableServiceFragment;
import wallet.ui.withdrawal.terminal_details.TerminalDetailsFragment;

/**
 * Component for the wallet payment screens. It pulls shared services from a CoreComponent and
 * fills the analytics and view-model factory fields of each payment fragment; the Builder below is
 * the only way to create it.
 */
public final class DaggerWalletComponent implements WalletComponent {
    /**
     * Set once at construction and never replaced; all core services reach this component through
     * it.
     */
    private final CoreComponent coreComponent;

    /**
     * Source of the ViewModelFactory injected into every BaseFragment-based screen below; it is
     * read through get on each injection.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private PaymentNavigatorFragment injectPaymentNavigatorFragment(PaymentNavigatorFragment instance) {
        // Every fragment injector follows this order: analytics first, then the view-model
        // factory. The analytics sender is fetched from coreComponent on each injection and not
        // kept here. checkNotNullFromComponent throws a NullPointerException if the core component
        // returns null, so a missing sender fails at injection time rather than at the first
        // analytics call.
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        // The factory is requested again for every fragment instance. Whether fragments share one
        // factory depends on how viewModelFactoryProvider is bound, not on this method.
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private ServiceRequisiteInputFragment injectServiceRequisiteInputFragment(ServiceRequisiteInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private SmartRequisiteInputFragment injectSmartRequisiteInputFragment(SmartRequisiteInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private AdditionalFieldsInputFragment injectAdditionalFieldsInputFragment(AdditionalFieldsInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private TINConfirmationFragment injectTINConfirmationFragment(TINConfirmationFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private IdentificationRequirementFragment injectIdentificationRequirementFragment(IdentificationRequirementFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private TaxCalculatorFragment injectTaxCalculatorFragment(TaxCalculatorFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private ServiceAmountInputFragment injectServiceAmountInputFragment(ServiceAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private SpecialServicePaymentFragment injectSpecialServicePaymentFragment(SpecialServicePaymentFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private InvoiceAmountInputFragment injectInvoiceAmountInputFragment(InvoiceAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private MoneyTransferRequisiteFragment injectMoneyTransferRequisiteFragment(MoneyTransferRequisiteFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private MoneyTransferAmountFragment injectMoneyTransferAmountFragment(MoneyTransferAmountFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private MoneyTransferConfirmFragment injectMoneyTransferConfirmFragment(MoneyTransferConfirmFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private IdentificationRequiredAmountInputFragment injectIdentificationRequiredAmountInputFragment(IdentificationRequiredAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private ConfirmPamsPaymentFragment injectConfirmPamsPaymentFragment(ConfirmPamsPaymentFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private SMSConfirmationFragment injectSMSConfirmationFragment(SMSConfirmationFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private PaymentResultInfoFragment injectPaymentResultInfoFragment(PaymentResultInfoFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private AmountViaFragment injectAmountViaFragment(AmountViaFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private PaymentGasolineFailedFragment injectPaymentGasolineFailedFragment(PaymentGasolineFailedFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private OnScanningPaymentFragment injectOnScanningPaymentFragment(OnScanningPaymentFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        // This fragment gets a third field beyond the usual two, through the scanner fragment's
        // injector. That only compiles while OnScanningPaymentFragment stays assignable to the
        // type that injector accepts, so changing its superclass breaks this line.
        ScannerFragment_MembersInjector.injectOnboardingRepository(instance, onboardingRepositoryImpl());
        return instance;
    }

    private CustomServiceAmountInputFragment injectCustomServiceAmountInputFragment(CustomServiceAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private CheckRequisiteAmountInputFragment injectCheckRequisiteAmountInputFragment(CheckRequisiteAmountInputFragment instance) {
        SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * Bottom sheets receive only the analytics sender, through the dialog base-class injector;
     * they get no view-model factory. Adding a factory field to one of them needs a matching
     * injector call here.
     */
    private PaymentSourceBottomSheet injectPaymentSourceBottomSheet(PaymentSourceBottomSheet instance) {
        BaseBottomSheetAnalyticsDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        return instance;
    }

    private PaymentInfoBottomSheet injectPaymentInfoBottomSheet(PaymentInfoBottomSheet instance) {
        BaseBottomSheetAnalyticsDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        return instance;
    }

    private PaymentSourceSelectorBottomSheet injectPaymentSourceSelectorBottomSheet(PaymentSourceSelectorBottomSheet instance) {
        BaseBottomSheetAnalyticsDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
        return instance;
    }

    /**
     * Collects the two required inputs, the seed instance and the core component, then builds the
     * component. Setters can be called in any order; only build checks that both are present.
     */
    private static final class Builder extends WalletComponent.Builder {
        /**
         * Typed as Object, so any non-null value satisfies the requirement checked in build.
         */
        private Object seedInstance;

        private CoreComponent coreComponent;

        @Override
        public void seedInstance(Object instance) {
            // A null seed is rejected at once with a NullPointerException, so build never sees a
            // null that was set on purpose. Calling this again replaces the earlier seed.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public DaggerWalletComponent.Builder plus(CoreComponent component) {
            // Null is rejected at once. It returns the builder so the call can be chained straight
            // into build.
            this.coreComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public WalletComponent build() {
            // Both requirements are checked here instead of in the setters, because a caller may
            // forget to call a setter at all. If seedInstance or plus was never called, build
            // fails with an IllegalStateException naming the missing type, before any component
            // exists.
            Preconditions.checkBuilderRequirement(seedInstance, Object.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            // Every build creates its own web service and module objects, so two components built
            // from different Builders share none of them. Only coreComponent and seedInstance are
            // handed over as given.
            return new DaggerWalletComponent(
                new WalletWebservice(),
                new NewWalletWebService(),
                new WalletApiService(),
                new MoyOWebservice(),
                new WalletModule(),
                new CreditsModule(),
                new CreditsWebService(),
                new MunicipalWebService(),
                new BonusWebService(),
                new CardIssuanceWebService(),
                new WalletLotteryModule(),
                new OnboardingModule(),
                coreComponent,
                seedInstance);
        }
    }

    /**
     * Each of these adapter classes turns one CoreComponent getter into a Provider. get calls
     * through to coreComponent on every invocation without caching, so any scoping or reuse comes
     * from CoreComponent. A null result throws a NullPointerException at that call.
     */
    private static final class core_di_CoreComponent_getLkDatabase implements Provider<LKAppDatabase> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getLkDatabase(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LKAppDatabase get() {
            // The local account database comes from the core component; this wrapper adds only the
            // null check.
            return Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase());
        }
    }

    private static final class core_di_CoreComponent_getAppDatabase implements Provider<AppDatabase> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAppDatabase(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppDatabase get() {
            // The wallet database likewise comes straight from the core component on each call.
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase());
        }
    }

    private static final class core_di_CoreComponent_getAppSchedulerProvider implements Provider<SchedulerProvider> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAppSchedulerProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SchedulerProvider get() {
            // Schedulers are fetched per call, so a core component that hands out new instances
            // will produce one per get.
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
        }
    }

    private static final class core_di_CoreComponent_getServerErrorHandler implements Provider<ServerErrorHandler> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getServerErrorHandler(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ServerErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
        }
    }

    private static final class core_di_CoreComponent_getResources implements Provider<Resources> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getResources(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Resources get() {
            // Resources come from the core component's context setup; no local copy is kept.
            return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
        }
    }

    private static final class core_di_CoreComponent_getWalletPreference implements Provider<WalletPreference> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getWalletPreference(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public WalletPreference get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
        }
    }

    private static final class core_di_CoreComponent_getContext implements Provider<Context> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getContext(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Context get() {
            // The Context returned is whatever the core component exposes; this class does not
            // narrow it to the application context.
            return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
        }
    }

    private static final class core_di_CoreComponent_getSettingsPreferences implements Provider<SettingsPreference> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getSettingsPreferences(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SettingsPreference get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getSettingsPreferences());
        }
    }

    private static final class core_di_CoreComponent_getGson implements Provider<Gson> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getGson(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Gson get() {
            // The shared Gson comes from the core component, so its serialisation settings are set
            // there.
            return Preconditions.checkNotNullFromComponent(coreComponent.getGson());
        }
    }

    private static final class core_di_CoreComponent_getLocalStorageHelper implements Provider<LocalStorageHelper> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getLocalStorageHelper(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LocalStorageHelper get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
        }
    }

    private static final class core_di_CoreComponent_getAppPreferences implements Provider<AppPreferences> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAppPreferences(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
        }
    }

    private static final class core_di_CoreComponent_getAnalyticsSender implements Provider<AnalyticsSender> {
        private final CoreComponent coreComponent;

        core_di_CoreComponent_getAnalyticsSender(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AnalyticsSender get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
        }
    }

    /**
     * This and the following inject overloads have empty bodies. Calling them leaves every field
     * of the passed object as it was, so those screens get no analytics sender or factory from
     * this component.
     */
    @Override
    public void inject(Object object) {
    }

    /**
     * Unlike the payment fragments above, PetroleumProgressFragment receives nothing here.
     */
    @Override
    public void inject(PetroleumProgressFragment fragment) {
    }

    /**
     * LowWalletBalanceFragment receives nothing here either; any field it reads must be set some
     * other way.
     */
    @Override
    public void inject(LowWalletBalanceFragment fragment) {
    }

    /**
     * BonusLowBalanceFragment also receives nothing from this component.
     */
    @Override
    public void inject(BonusLowBalanceFragment fragment) {
    }

    /**
     * TerminalDetailsFragment receives no injection from this method.
     */
    @Override
    public void inject(TerminalDetailsFragment fragment) {
    }

    /**
     * UnavailableServiceFragment receives no injection from this method.
     */
    @Override
    public void inject(UnavailableServiceFragment fragment) {
    }
}
