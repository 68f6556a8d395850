/*
 * Callback that reports the current service as unavailable to analytics.
 */
package wallet.ui.payment.result

internal class UnavailableServiceAnalyticsAction(private val vm: PamsPaymentInfoVM) : () -> Unit {
    override fun invoke() {
        // When service() returns null, ?.id yields null, and that null is passed on.
        vm.sendUnavailableServiceAnalytics(vm.service()?.id)
    }
}
