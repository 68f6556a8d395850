/*
 * Registers the payment flow's view models, including the tips screens', in a Dagger multibound
 * map keyed by class. Each abstract method is an @Binds declaration that Dagger never calls at
 * runtime. It only tells the graph to expose an already injectable view model as a ViewModel value
 * under the class named in @ViewModelKey. A caller that reads the map by class gets the view model
 * bound under that key.
 */
package wallet.di.components.payment

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import wallet.ui.payment.PaymentVM
import wallet.ui.payment.amount_input.AmountViaVM
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputVM
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputVM
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM
import wallet.ui.payment.amount_input.special_services.SpecialServicePaymentVM
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM
import wallet.ui.payment.confirmation.sms.SMSConfirmationVM
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM
import wallet.ui.payment.money_transfer.MoneyTransferVM
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteVM
import wallet.ui.payment.requisite_input.RequisiteInputVM
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputVM
import wallet.ui.payment.requisite_input.inn.TINConfirmationVM
import wallet.ui.payment.requisite_input.phone.PhoneInputVM
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputVM
import wallet.ui.payment.requisite_input.taxes.TaxesVM
import wallet.ui.payment.result.PamsPaymentInfoVM
import wallet.ui.payment.tips.TipsPaymentVM
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentVM
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationVM
import wallet.ui.scanner.OnScanningVM

@Module
abstract class PaymentFlowModule {
    @Binds
    @IntoMap
    @ViewModelKey(AdditionalFieldsInputVM::class)
    abstract fun bindAdditionalFieldsInputVM(viewModel: AdditionalFieldsInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AmountViaVM::class)
    abstract fun bindAmountViaVM(viewModel: AmountViaVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomServiceAmountInputVM::class)
    abstract fun bindCustomServiceAmountInputVM(viewModel: CustomServiceAmountInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InvoiceAmountInputVM::class)
    abstract fun bindInvoiceAmountInputVM(viewModel: InvoiceAmountInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoneyTransferConfirmVM::class)
    abstract fun bindMoneyTransferConfirmVM(viewModel: MoneyTransferConfirmVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoneyTransferPaymentInfoVM::class)
    abstract fun bindMoneyTransferPaymentInfoVM(viewModel: MoneyTransferPaymentInfoVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoneyTransferRequisiteVM::class)
    abstract fun bindMoneyTransferRequisiteVM(viewModel: MoneyTransferRequisiteVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoneyTransferVM::class)
    abstract fun bindMoneyTransferVM(viewModel: MoneyTransferVM): ViewModel

    /**
     * OnScanningVM belongs to the scanner package but is registered here, so graphs that include
     * this module can supply it by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnScanningVM::class)
    abstract fun bindOnScanningVM(viewModel: OnScanningVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PamsPaymentConfirmVM::class)
    abstract fun bindPamsPaymentConfirmVM(viewModel: PamsPaymentConfirmVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PamsPaymentInfoVM::class)
    abstract fun bindPamsPaymentInfoVM(viewModel: PamsPaymentInfoVM): ViewModel

    /**
     * The method name has no effect on the map. This entry is found under PaymentVM::class, not
     * under any name taken from bindPaymentFlowVM.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentVM::class)
    abstract fun bindPaymentFlowVM(viewModel: PaymentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequisiteInputVM::class)
    abstract fun bindRequisiteInputVM(viewModel: RequisiteInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneInputVM::class)
    abstract fun bindPhoneInputVM(viewModel: PhoneInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceAmountInputVM::class)
    abstract fun bindServiceAmountInputVM(viewModel: ServiceAmountInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartRequisiteInputVM::class)
    abstract fun bindSmartRequisiteInputVM(viewModel: SmartRequisiteInputVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SMSConfirmationVM::class)
    abstract fun bindSmsConfirmationVM(viewModel: SMSConfirmationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpecialServicePaymentVM::class)
    abstract fun bindSpecialServicePaymentVM(viewModel: SpecialServicePaymentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TINConfirmationVM::class)
    abstract fun bindTINConfirmationVM(viewModel: TINConfirmationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaxesVM::class)
    abstract fun bindTaxesVM(viewModel: TaxesVM): ViewModel

    /**
     * The three tips view models are registered in this module rather than in one of their own.
     * They are therefore present wherever this module's map is, alongside the other payment view
     * models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TipsConfirmPaymentVM::class)
    abstract fun bindTipsConfirmPaymentVM(viewModel: TipsConfirmPaymentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TipsPaymentVM::class)
    abstract fun bindTipsPaymentVM(viewModel: TipsPaymentVM): ViewModel

    /**
     * Each entry maps a class to the binding for that same class. Putting TipsSMSConfirmationVM
     * under any other class key would hand the wrong view model to whoever asks for that key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TipsSMSConfirmationVM::class)
    abstract fun bindTipsSMSConfirmationVM(viewModel: TipsSMSConfirmationVM): ViewModel
}
