/*
 * Lists the two things a user can do with a payment receipt.
 */
package wallet.ui.payment.result

enum class ReceiptActions {
    SAVE_RECEIPT, SHARE_RECEIPT
}
