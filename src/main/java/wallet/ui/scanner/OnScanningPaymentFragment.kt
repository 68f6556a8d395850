/*
 * Runs a scanner screen that passes each scanned code to its view model and reacts to the events
 * that come back. Those events show messages and dialogs, offer selection sheets when a scan
 * matches several parsers or transactions, follow deeplinks, confirm admin authentication, or hand
 * off to the payment flow. After a dialog, sheet or failed selection, scanning restarts through
 * resumeScanner or resumeScannerWithDelay. Opening a payment or petroleum error screen launches
 * the flow first and then finishes the hosting activity.
 */
package wallet.ui.scanner

import bottom_sheet.BottomSheet
import core.extension.showWarningDialog
import core.model.TargetTabs
import core.utils.openMainFragmentWithDeeplink
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import scanner.model.ScanType
import scanner.ui.payment.ScannerFragment
import view.bottom_sheets.Option
import wallet.di.DaggerWalletComponent
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.BishkekPetroleumEvent
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.model.ScannerEvent
import wallet.ui.payment.openPaymentFlow
import wallet.ui.scanner.bottom_sheet.LowWalletBalanceFragment
import wallet.ui.scanner.bottom_sheet.ServiceSelectorBottomSheet

@FragmentInjector
class OnScanningPaymentFragment : ScannerFragment<OnScanningVM>(OnScanningVM::class.java) {

    override var analyticsScreenTag: String = "odengi_scaner"

    override fun subscribeToLiveData() {
        // Events are observed with viewLifecycleOwner, so they stop arriving once the view is
        // destroyed. Branches are checked in order, and any event type not listed falls into the
        // empty else and is ignored.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ScannerEvent.AuthenticationResult ->
                    showMessage(getString(event.strId))
                is ScannerEvent.Notification ->
                    context?.showWarningDialog(
                            content = getString(event.strId)
                    )
                is ScannerEvent.InvalidBarcode ->
                    showMessage(getString(R.string.invalid_barcode))
                is Event.Notification ->
                    context?.showWarningDialog(
                        content = event.message
                    )
                is ScannerEvent.InvalidQR ->
                    showMessage(getString(R.string.invalid_qr))
                is ScannerEvent.TransactionCreated -> {
                    // A null transactionInfo does nothing, so the scanner screen stays as it is.
                    openPayment(
                        transactionInfo = event.transactionInfo
                    )
                }
                is BishkekPetroleumEvent.OpenGasolineFailedScreen -> {
                    openGasolineFailedPaymentScreen(
                        errorCode = event.qrInfo
                    )
                }
                is ScannerEvent.ShowQrParserSelector -> {
                    // Each parser becomes an option labelled by its title, or by an empty string
                    // if it has none. Choosing one sends it back to the view model along with the
                    // event's failure callback, and that same callback runs when there are no
                    // parsers.
                    showSelector(
                        options = event.parsers.map { parser ->
                            Option(
                                    type = parser,
                                    description = parser.title.orEmpty()
                            )
                        },
                        onSelect = { parser ->
                            viewModel.handleParsedQr(response = parser, onFailure = event.onFail)
                        },
                        onFail = event.onFail
                    )
                }
                is ScannerEvent.ShowTransactionSelector -> {
                    // Each transaction must carry a serviceId, because it is force-unwrapped to
                    // look up the service title. The label falls back to siteName when no title is
                    // found. An empty list raises an InvalidQR event instead of calling the
                    // event's own callback.
                    showSelector(
                        options = event.transactions.map { transaction ->
                            Option(
                                type = transaction,
                                description = viewModel.getServiceTitle(transaction.serviceId!!)
                                    ?: transaction.siteName.orEmpty()
                            )
                        },
                        onSelect = { transaction ->
                            viewModel.callRequisiteValidationApi(transactionInfo = transaction)
                        },
                        onFail = {
                            viewModel.triggerEvent(
                                ev = ScannerEvent.InvalidQR()
                            )
                        }
                    )
                }
                is ScannerEvent.HandleDeeplinkAction -> {
                    context?.openMainFragmentWithDeeplink(
                        targetTab = TargetTabs.WALLET,
                        deeplink = event.deeplink
                    )
                }
                is ScannerEvent.ShowAuthConfirmationDialog -> {
                    // Confirming sends the event's OTP code for admin authentication. Declining
                    // skips authentication and restarts scanning at once.
                    showDialog {
                        setMessage(R.string.dialog_send_data)
                        positiveButton {
                            viewModel.authenticateAdmin(otp = event.otpCode)
                        }
                        negativeButton {
                            resumeScanner()
                        }
                    }
                }
                is ScannerEvent.MarketAuthenticated -> requireActivity().finish()
                is ScannerEvent.IdentificationRequiredWarning -> {
                    showIdentificationWarningMessage()
                }
                is ScannerEvent.ShowLowWalletBalanceError -> showLowWalletBalanceBottomSheet(event.message)

                is ScannerEvent.SendSuccessfully -> {
                    // Acknowledging the success message restarts scanning with the delayed
                    // variant, not immediately.
                    showDialog {
                        setMessage(R.string.qr_info_sent_successfully)
                        positiveButton {
                            resumeScannerWithDelay()
                        }
                    }
                }
                is PaymentEvent.ShowServiceNotAvailableBottomSheet -> {
                    // Dismissing the sheet restarts scanning, and showing it reports analytics.
                    // The service id sent there is null when the event has no service.
                    requireActivity().showUnavailableServiceBottomSheet(
                            event.service,
                            onBottomSheetDismissed = {
                                resumeScanner()
                            },
                            onShownBottomSheet = {
                                viewModel.sendUnavailableServiceAnalytics(
                                        serviceId = event.service?.id
                                )
                            }
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Wraps LowWalletBalanceFragment in a BottomSheet, passing three boolean flags by position.
     * The sheet is shown under the fragment's canonical class name as its tag, and dismissing it
     * restarts scanning.
     */
    private fun showLowWalletBalanceBottomSheet(errorMessage: String?) {
        LowWalletBalanceFragment(title = errorMessage, onDismissedBottomSheet = { resumeScanner() })
                .run {
                    BottomSheet(
                            this,
                            true,
                            false,
                            false
                    ).show(

                            childFragmentManager,

                            LowWalletBalanceFragment::class.java.canonicalName
                    )
                }
    }

    /**
     * Chooses by option count. With zero options it calls onFail and restarts scanning after a
     * delay. With exactly one it calls onSelect directly, without showing a sheet or hiding the
     * loading state. With two or more it hides loading and lets the user pick from a sheet, where
     * cancelling restarts scanning after a delay. For example, one matching parser goes straight
     * to handleParsedQr, while two open the selector.
     */
    private fun <T : Any> showSelector(
        options: List<Option<T>>,
        onSelect: (T) -> Unit,
        onFail: () -> Unit
    ) {
        when {
            options.isEmpty() -> {
                onFail()
                resumeScannerWithDelay()
            }
            options.size == 1 -> onSelect(options.first().type)
            else -> {
                hideLoading()
                ServiceSelectorBottomSheet<T>(
                    list = options,
                    onCancel = {
                        resumeScannerWithDelay()
                    },
                    onSelection = { option ->
                        onSelect(option.type)
                    }
                )
                    .show(
                        childFragmentManager,
                        ServiceSelectorBottomSheet::class.java.canonicalName
                    )
            }
        }
    }

    /**
     * Starts the payment flow set up with the given transaction, then finishes the scanner's
     * activity so it leaves the back stack.
     */
    private fun openPayment(transactionInfo: TransactionInfo?) {
        transactionInfo?.let { info ->
            val activity = requireActivity()
            activity.openPaymentFlow {
                transaction(transactionInfo = info)
            }
            activity.finish()
        }
    }

    /**
     * Same pattern as openPayment, except the flow receives the petroleum error info as an extra.
     * Nothing happens when that info is null.
     */
    private fun openGasolineFailedPaymentScreen(errorCode: PetroleumErrorInfo?) {
        errorCode?.let { info ->
            val activity = requireActivity()
            activity.openPaymentFlow {
                addPetroleumExtra(qrInfo = info)
            }
            activity.finish()
        }
    }

    /**
     * Passes the raw code and the optional scan type to the view model. The outcome returns later
     * as one of the events handled in subscribeToLiveData.
     */
    override fun onScanned(code: String, barcodeType: ScanType?) {
        viewModel.fetchCodeInformation(
            code = code,
            scanType = barcodeType
        )
    }

    /**
     * Injects this fragment's dependencies through the generated wallet component.
     */
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    /**
     * Does nothing in this fragment.
     */
    override fun createViewModelFactory() {
    }

    companion object {
        /**
         * The return type is ScannerFragment<*>, so callers only see the base scanner type.
         */
        fun newInstance(): ScannerFragment<*> = OnScanningPaymentFragment()
    }
}
