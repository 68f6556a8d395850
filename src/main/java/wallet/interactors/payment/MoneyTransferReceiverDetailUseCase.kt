/*
 * Produces receiver details for a money transfer that always name the wallet itself, using a
 * localized string and a bundled drawable. The transfer passed to run is not read, and the
 * requisite line is always empty.
 */
package wallet.interactors.payment

import android.content.res.Resources

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.wallet.R

import wallet.interactors.base.SyncUseCase
import wallet.ui.payment.model.ReceiverDetailModel

class MoneyTransferReceiverDetailUseCase @Inject constructor(
    private val resources: Resources,
) : SyncUseCase<ReceiverDetailModel, MoneyTransfersInfo>() {

    override fun run(params: MoneyTransfersInfo): ReceiverDetailModel {
        return ReceiverDetailModel(
            serviceDesc = resources.getString(R.string.o_dengi_wallet),
            serviceLogo = R.drawable.o_wallet_logo,
            requisiteInfo = "",
        )
    }
}
