package wallet.interactors.payment

import javax.inject.Inject

import wallet.interactors.base.SyncUseCase
import wallet.model.Service

class IsMobileOperatorServiceUseCase @Inject constructor() : SyncUseCase<Boolean, Service?>() {

    override fun run(service: Service?): Boolean {
        // A null service never equals 2L, so it counts as false.
        return service?.categoryId == 2L
    }
}
