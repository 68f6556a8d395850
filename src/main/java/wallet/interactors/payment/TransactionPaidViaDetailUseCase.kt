/*
 * Turns a transaction's sender payment methods into display rows, one per method in the same
 * order. The context lets each source pick the icon link that matches the current theme.
 */
package wallet.interactors.payment

import android.content.Context

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import wallet.interactors.base.SyncUseCase
import wallet.ui.payment.model.PaymentSourceDetailModel

class TransactionPaidViaDetailUseCase @Inject constructor(
    val context: Context,
) : SyncUseCase<List<PaymentSourceDetailModel>, TransactionInfo>() {

    override fun run(transactionInfo: TransactionInfo): List<PaymentSourceDetailModel> {
        // Missing sender info or payment methods gives an empty list; a source without a themed
        // icon link falls back to its icon resource, and a missing formatted amount becomes an
        // empty string.
        return transactionInfo.senderInfo?.paymentMethods?.map { source ->
            PaymentSourceDetailModel(
                title = source.paymentSourceName,
                logo = source.getIconLinkByTheme(context)
                    ?: source.paymentSourceIconRes,
                balance = source.getBalanceOrDescription(),
                amount = source.getAmountSomFormatted().orEmpty(),
            )
        } ?: emptyList()
    }
}
