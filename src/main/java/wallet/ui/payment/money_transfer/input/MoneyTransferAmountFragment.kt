/*
 * Amount-entry screen for a money transfer, built on AmountInputFragment and backed by
 * MoneyTransferVM. The navigation arguments go into the view model first. The allowed currencies
 * appear as tags, and picking one updates both the input's trailing icon and the view model.
 * Confirming stores the entered amount and asks the view model to check the transfer. The view
 * model answers through handleEvent, which can navigate to the info screen, open a failure or
 * limit bottom sheet, show a warning dialog or show a generic error, and then clears the events.
 */
package wallet.ui.payment.money_transfer.input

import bottom_sheet.BottomSheet
import core.extension.setRightMargin
import core.extension.showMessage
import core.extension.showWarningDialog
import core.model.TargetTabs
import core.utils.openMainFragment
import extensions.replaceFragment
import extensions.screenDimens
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import utils.TextDrawable
import wallet.model.Event
import wallet.model.MoneyTransfersEvent
import wallet.ui.payment.amount_input.AmountInputFragment
import wallet.ui.payment.amount_input.AmountViaFragment
import wallet.ui.payment.money_transfer.MoneyTransferVM
import wallet.ui.payment.money_transfer.bottom_sheets.LimitWarningFragment
import wallet.ui.payment.money_transfer.bottom_sheets.MoneyTransferFailedFragment

@FragmentInjector
class MoneyTransferAmountFragment
    : AmountInputFragment<MoneyTransferVM, MoneyTransferAmountFragmentArgs>(
    MoneyTransferVM::class, MoneyTransferAmountFragmentArgs::class
) {

    // Hands both navigation arguments to the view model; the event handlers later read the
    // requisite back through viewModel.moneyTransfersRequisite() rather than from args.
    override fun bindArgs() {
        viewModel.bind(args.moneyTransferService, args.moneyTransfersRequisite)
    }

    override fun inflateViewBinging() = FragmentPaymentBinding.inflate(layoutInflater)

    // Dispatches on the event's concrete type; only the four MoneyTransfersEvent cases get
    // specific handling.
    override fun handleEvent(event: Event) {
        if (event is MoneyTransfersEvent.ShowMoneyTransfersInfoFragment) {
            navigateTo(
                MoneyTransferAmountFragmentDirections.toServiceResultInfoFragment(
                    serviceInfo = event.moneyTransfersInfo, moneyTransferRequisite = viewModel.moneyTransfersRequisite(),
                    serviceTitle = args.moneyTransferService.name, serviceIcon = args.moneyTransferService.image
                )
            )
        } else if (event is MoneyTransfersEvent.MoneyTransfersNotFound) {
            // The failure sheet receives the current requisite, and its callback pops this screen
            // off the back stack.
            BottomSheet(MoneyTransferFailedFragment.getInstance(viewModel.moneyTransfersRequisite()) {
                popBack()
            }).show(childFragmentManager, MoneyTransferFailedFragment::class.java.canonicalName)
        } else if (event is MoneyTransfersEvent.ShowMoneyTransfersLimitError) {
            // The limit sheet is told whether the user is identified online; its callback leaves
            // the flow for the main screen's wallet tab.
            BottomSheet(
                LimitWarningFragment.getInstance(
                    viewModel.isUserOnlineIdentified()
                ) {
                    requireActivity().openMainFragment(TargetTabs.WALLET)
                }
            ).show(childFragmentManager, LimitWarningFragment::class.java.canonicalName)
        } else if (event is MoneyTransfersEvent.ShowMoneyTransfersWarningMessage) {
            requireActivity().showWarningDialog(event.message) {
                requireActivity().openMainFragment(TargetTabs.WALLET)
            }
        } else {
            // Any other event, including ones outside MoneyTransfersEvent, falls through to a
            // generic unexpected-error message.
            requireActivity().showMessage(getString(R.string.unexpected_error))
        }

        // Runs after every branch, so each event is cleared from the view model once it has been
        // handled.
        viewModel.resetEvents()
    }

    // The amount is stored in the view model before the existence check starts, so the check works
    // with the value just entered.
    override fun onConfirmationButtonClick() {
        viewModel.updateAmount(amountInput.getAmount())
        viewModel.checkMoneyTransfersIsExist()
    }

    // Calls setupPopularAmounts with no argument. In this screen that call fills the tag row with
    // currencies, and the payment-source selector is hidden.
    override fun initAmountViaView() {
        setupPopularAmounts()
        amountInput.run {
            hidePaymentSource()
            setMessage(getString(R.string.enter_amount))
        }
    }

    override fun setupPaymentHeaderInfo() {

    }

    // amountInput is later used by updateSelectedCurrency and onConfirmationButtonClick, so it has
    // to be created and placed in ll_container before those run.
    override fun setupAmountInput() {
        amountInput = AmountViaFragment.Builder(null)
            .isPaymentSourceDisabled(true).create()
        replaceFragment(R.id.ll_container, amountInput)
    }

    // The paymentSource parameter is ignored. The tag row shows allowed currencies instead of
    // popular amounts, and each tag is a screen-width fraction wide: for example, a width of 1080
    // px gives 1080 / 3.65 = 295.89, truncated to 295.
    override fun setupPopularAmounts(paymentSource: PaymentSource?) {
        vb.htvTags.run {
            setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            // If the view model allows no currencies, no tags are set up and no currency is
            // selected.
            viewModel.allowedCurrencies().map { CurrencyItem(it) }.let { currencies ->
                if (currencies.isNotEmpty()) {
                    setupWithTags(
                        currencies,
                        (appActivity.screenDimens().x / 3.65).toInt()
                    ) { item ->
                        updateSelectedCurrency(item.title)
                    }
                    // Preselects the first currency; for example, if allowedCurrencies() returns
                    // ["A", "B"], then "A" is selected until the user taps another tag.
                    updateSelectedCurrency(currencies.first().title)
                }
            }
        }
    }

    // Keeps the displayed currency icon and the view model's currency in step by updating both on
    // every selection.
    private fun updateSelectedCurrency(currency: String) {
        amountInput.setInputTailedIcon(TextDrawable(resources, currency))
        viewModel.updateCurrency(currency)
    }
}
