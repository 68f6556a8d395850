/*
 * Builds a one-item list describing what a money transfer was paid with, taking the title and logo
 * from the transfer's service and otherwise from the values stored by setService. Call setService
 * before run whenever the transfer may lack a service or its name.
 */
package wallet.interactors.payment

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo

import wallet.interactors.base.SyncUseCase
import wallet.ui.payment.model.PaymentSourceDetailModel

class MoneyTransferPaidViaDetailUseCase @Inject constructor() :
    SyncUseCase<List<PaymentSourceDetailModel>, MoneyTransfersInfo>() {

    private var serviceTitle: String? = null
    private var serviceIcon: String? = null

    override fun run(params: MoneyTransfersInfo): List<PaymentSourceDetailModel> {
        // If params.service or its name is null and no title was set, serviceTitle!! throws
        // NullPointerException; a missing icon is simply passed on as null.
        return listOf(
            PaymentSourceDetailModel(
                title = params.service?.name ?: serviceTitle!!,
                logo = params.service?.image ?: serviceIcon,
                balance = params.transferInfo,
            ),
        )
    }

    fun setService(serviceTitle: String?, serviceIcon: String?) {
        this.serviceTitle = serviceTitle
        this.serviceIcon = serviceIcon
    }
}
