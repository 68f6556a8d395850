/*
 * Holds a top and a bottom source cell as one pair.
 */
package wallet.custom

data class PaymentDetailSourcesViewComponents(
    var topCell: PaymentDetailSourceView,
    var bottomCell: PaymentDetailSourceView
)
