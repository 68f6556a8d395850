/*
 * Declares inject overloads for the two invoice activities, chosen by the argument's type.
 */
package wallet.di.components.invoice

import wallet.ui.invoice.InvoiceActivity
import wallet.ui.invoice.InvoiceQrActivity

interface InvoiceComponent {
    fun inject(activity: InvoiceActivity)
    fun inject(activity: InvoiceQrActivity)
}
