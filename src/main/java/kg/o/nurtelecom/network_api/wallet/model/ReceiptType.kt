/*
 * Tells payment receipts apart from transfer receipts; the constants have no custom wire names.
 */
package kg.o.nurtelecom.network_api.wallet.model

enum class ReceiptType {
  PAYMENT,
  TRANSFER
}
