/*
 * Confirms a money-transfer payout by reusing the shared payment-confirmation screen with a
 * money-transfer view model and navigation args. It passes the transaction, service and requisite
 * from the args into the view model, and titles the confirm button with the formatted sum. It then
 * maps each view-model event to a result screen or a limit-warning sheet. Every event is cleared
 * after it is handled.
 */
package wallet.ui.payment.money_transfer.confirmation

import bottom_sheet.BottomSheet

import core.base_new.fragment.NavigatableInterface
import core.extension.nonNull
import core.model.TargetTabs
import core.utils.openMainFragment

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentConfirmPaymentBinding

import wallet.model.Event
import wallet.model.MoneyTransfersEvent
import wallet.model.PaymentEvent
import wallet.ui.payment.confirmation.ConfirmPaymentFragment
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragmentDirections
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM
import wallet.ui.payment.money_transfer.bottom_sheets.LimitWarningFragment

@FragmentInjector
class MoneyTransferConfirmFragment :
    ConfirmPaymentFragment<MoneyTransferConfirmVM, MoneyTransferConfirmFragmentArgs>(
        MoneyTransferConfirmVM::class,
        MoneyTransferConfirmFragmentArgs::class
    ) {

    override fun inflateViewBinging(): FragmentConfirmPaymentBinding {
        return FragmentConfirmPaymentBinding.inflate(layoutInflater)
    }

    override fun bindTransactionInfo() {
        viewModel.bind(args.transactionInfo)
        viewModel.bindService(args.serviceTitle, args.serviceIcon)
        // The cast requires the requisite argument to be a MoneyTransfersRequisite, otherwise it
        // throws ClassCastException.
        viewModel.bindRequisite(args.moneyTransferRequisite as MoneyTransfersRequisite)
    }

    override fun getConfirmButtonTitle(formattedSum: String): String {
        // formattedSum fills the placeholder of the get_money_transfer string, producing the
        // button label.
        return getString(R.string.get_money_transfer, formattedSum)
    }

    override fun subscribeToLiveData() {
        // nonNull filters out null values, so the when block only sees real events.
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is PaymentEvent.PaymentConfirmed -> {
                    // Confirmed and in-processing payments both open the result screen with the
                    // view model's money-transfer info. The in-processing case also passes the
                    // message as errorText and sets isPaymentProcessing.
                    navigateTo(
                        ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                            MoneyTransferPaymentInfoVM::class.java.canonicalName!!,
                            viewModel.moneyTransferInfo()
                        )
                    )
                }

                is PaymentEvent.PaymentInProcessing -> {
                    navigateTo(
                        ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                            MoneyTransferPaymentInfoVM::class.java.canonicalName!!,
                            viewModel.moneyTransferInfo(),
                            errorText = it.message,
                            isPaymentProcessing = true
                        )
                    )
                }

                is MoneyTransfersEvent.ShowMoneyTransfersLimitError -> {
                    // The sheet is shown in the child fragment manager, tagged with the warning
                    // fragment's class name. Its "open main" action switches the activity to the
                    // wallet tab.
                    BottomSheet(
                        LimitWarningFragment.getInstance(viewModel.isUserOnlineIdentified()) {
                            requireActivity().openMainFragment(TargetTabs.WALLET)
                        }
                    ).show(
                        childFragmentManager,
                        LimitWarningFragment::class.java.canonicalName
                    )
                }

                is Event.Notification -> {
                    // Notifications open the same result screen but pass args.transactionInfo
                    // instead of the view model's info, with the message as errorText.
                    navigateTo(
                        ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                            MoneyTransferPaymentInfoVM::class.java.canonicalName!!,
                            args.transactionInfo,
                            errorText = it.message
                        )
                    )
                }
                else -> {}
            }
            // Runs after every event, including those the else branch ignores, so each emitted
            // event is handled once and then cleared.
            viewModel.resetEvents()
        }
    }
}
