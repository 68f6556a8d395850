/*
 * Declares the members-injection entry points for the payment flow screens. There is one overload
 * for the activity and one for each fragment, and the four tips overloads come from TipsComponent.
 * A screen passes itself to the overload that matches its own class, and only then are its @Inject
 * fields filled. The view models those screens need are registered separately, by class, in
 * PaymentFlowModule.
 */
package wallet.di.components.payment

import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.PaymentNavigatorFragment
import wallet.ui.payment.amount_input.AmountViaFragment
import wallet.ui.payment.amount_input.IdentificationRequiredAmountInputFragment
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputFragment
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment
import wallet.ui.payment.amount_input.service.CheckRequisiteAmountInputFragment
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentFragment
import wallet.ui.payment.bottom_sheets.PetroleumProgressFragment
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment
import wallet.ui.payment.fragments.mixed_payment.BonusLowBalanceFragment
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputFragment
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment
import wallet.ui.payment.requisite_input.inn.TINConfirmationFragment
import wallet.ui.payment.requisite_input.phone.PhoneInputFragment
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputFragment
import wallet.ui.payment.requisite_input.taxes.TaxCalculatorFragment
import wallet.ui.payment.result.PaymentGasolineFailedFragment
import wallet.ui.payment.result.PaymentResultInfoFragment
import wallet.ui.scanner.OnScanningPaymentFragment
import wallet.ui.scanner.bottom_sheet.LowWalletBalanceFragment
import wallet.ui.unavailable_service.UnavailableServiceFragment

/**
 * Extending TipsComponent merges the tips overloads into this set, so one component object can
 * inject both payment and tips screens. Kotlin picks the overload from the static type of the
 * argument.
 */
interface PaymentFlowComponent : TipsComponent {

    /**
     * Dagger members injection works from the declared parameter type, not the runtime class. A
     * subclass passed here would get only the fields declared on PaymentFlowActivity and its
     * supertypes, so each new screen class needs an overload of its own.
     */
    fun inject(activity: PaymentFlowActivity)

    fun inject(fragment: PaymentNavigatorFragment)

    fun inject(fragment: AmountViaFragment)

    /**
     * Payment Input fragments
     */
    fun inject(fragment: IdentificationRequiredAmountInputFragment)

    /**
     * Every parameter type is distinct, so no call between these overloads is ambiguous. Adding a
     * second overload for the same class would be a duplicate declaration.
     */
    fun inject(fragment: CustomServiceAmountInputFragment)

    fun inject(fragment: InvoiceAmountInputFragment)

    fun inject(fragment: CheckRequisiteAmountInputFragment)

    fun inject(fragment: ServiceAmountInputFragment)

    fun inject(fragment: SpecialServicePaymentFragment)

    /**
     * PetroleumProgressFragment sits in the bottom_sheets package but is injected by this same
     * component, so it shares the payment flow's bindings.
     */
    fun inject(fragment: PetroleumProgressFragment)

    /**
     * Payment Confirmation fragments
     */
    fun inject(fragment: ConfirmPamsPaymentFragment)

    fun inject(fragment: SMSConfirmationFragment)

    fun inject(fragment: BonusLowBalanceFragment)

    fun inject(fragment: MoneyTransferConfirmFragment)

    fun inject(fragment: MoneyTransferAmountFragment)

    fun inject(fragment: MoneyTransferRequisiteFragment)

    /**
     * Requisite fragments
     */
    fun inject(fragment: ServiceRequisiteInputFragment)
    fun inject(fragment: PhoneInputFragment)

    fun inject(fragment: AdditionalFieldsInputFragment)

    fun inject(fragment: IdentificationRequirementFragment)

    fun inject(fragment: TINConfirmationFragment)

    fun inject(fragment: SmartRequisiteInputFragment)

    fun inject(fragment: TaxCalculatorFragment)

    /**
     * Result Fragment
     */
    fun inject(fragment: PaymentGasolineFailedFragment)

    fun inject(fragment: PaymentResultInfoFragment)

    /**
     * Scanning Fragment
     */
    fun inject(fragment: OnScanningPaymentFragment)

    /**
     * Bottom sheet dialogs for scanning
     */
    fun inject(fragment: LowWalletBalanceFragment)

    /**
     * UnavailableServiceFragment lies outside both the payment and scanner packages. Injecting it
     * here means it can rely only on bindings reachable from this component.
     */
    fun inject(fragment: UnavailableServiceFragment)
}
