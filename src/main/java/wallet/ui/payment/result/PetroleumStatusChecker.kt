/*
 * Function object that passes a PetroleumTransactionInfo callback straight to
 * PamsPaymentInfoVM.checkPetroleumPaymentStatus. The view model decides when that callback runs.
 */
package wallet.ui.payment.result

import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo

internal class PetroleumStatusChecker(private val vm: PamsPaymentInfoVM) :
    ((PetroleumTransactionInfo) -> Unit) -> Unit {
    override fun invoke(onStatusResolved: (PetroleumTransactionInfo) -> Unit) {
        vm.checkPetroleumPaymentStatus(onStatusResolved)
    }
}
