package wallet.interactors.payment

import core.ServiceIds

import javax.inject.Inject

import wallet.interactors.base.SyncUseCase
import wallet.model.Service

class IsMobileOperatorServiceUseCase @Inject constructor() : SyncUseCase<Boolean, Service?>() {

    override fun run(service: Service?): Boolean {
        // A null service never equals MNO_PAYMENT_SERVICE_CATEGORY_ID, so it counts as false.
        return service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID
    }
}
