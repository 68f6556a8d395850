/*
 * Describes the receiver of a transaction. A fuel purchase is shown by its station, image link and
 * one-line price info, and any other transaction by its own receiver title, logo and subtitle.
 */
package wallet.interactors.payment

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import wallet.interactors.base.SyncUseCase
import wallet.ui.payment.model.ReceiverDetailModel

class TransactionReceiverDetailUseCase @Inject constructor(
) : SyncUseCase<ReceiverDetailModel, TransactionInfo>() {

    override fun run(transactionInfo: TransactionInfo): ReceiverDetailModel {
        // A non-null petroleumTransaction takes priority, and its station must then be set because
        // station!! throws otherwise. In the other branch a missing receiver title becomes an
        // empty string.
        return transactionInfo.petroleumTransaction?.let { petroleumTx ->
            ReceiverDetailModel(
                serviceDesc = petroleumTx.station!!,
                serviceLogo = petroleumTx.imgLink,
                requisiteInfo = petroleumTx.getSingleLinePriceInfo(),
            )
        } ?: ReceiverDetailModel(
            serviceDesc = transactionInfo.getReceiverTitle().orEmpty(),
            serviceLogo = transactionInfo.getReceiverLogo(),
            requisiteInfo = transactionInfo.getReceiverSubTitle(),
        )
    }
}
