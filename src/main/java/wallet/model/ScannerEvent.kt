/*
 * Lists every outcome a scanning flow can emit as an Event, closed by the sealed class, so a when
 * over it can cover each case.
 */
package wallet.model

import kg.o.nurtelecom.network_api.wallet.model.QrParserResponse
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

sealed class ScannerEvent : Event() {
    class TransactionCreated(val transactionInfo: TransactionInfo?) : ScannerEvent()
    class ShowAuthConfirmationDialog(val otpCode: String) : ScannerEvent()
    class ShowTransactionSelector(val transactions: List<TransactionInfo>) : ScannerEvent()
    /**
     * Beyond the parser list, this event also carries an onFail callback.
     */
    class ShowQrParserSelector(val parsers: List<QrParserResponse>, val onFail: () -> Unit) : ScannerEvent()
    class HandleDeeplinkAction(val deeplink: String) : ScannerEvent()
    class SendSuccessfully : ScannerEvent()
    class InvalidQR : ScannerEvent()
    class InvalidBarcode : ScannerEvent()
    class AuthenticationResult(val strId: Int) : ScannerEvent()
    class Notification(val strId: Int) : ScannerEvent()
    /**
     * This case is a singleton, unlike the data-less SendSuccessfully, InvalidQR and
     * InvalidBarcode classes, whose instances are each new and compare by identity.
     */
    object IdentificationRequiredWarning : ScannerEvent()
    class ShowLowWalletBalanceError(val message: String?) : ScannerEvent()
    class MarketAuthenticated(val result: String?) : ScannerEvent()
}
