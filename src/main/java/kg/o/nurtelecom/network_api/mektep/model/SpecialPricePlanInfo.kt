/*
 * Holds one user's special price plan details: descriptive text, the available options, the last
 * request status, and flags that decide whether the plan can be connected.
 */
package kg.o.nurtelecom.network_api.mektep.model

import org.parceler.Parcel
import storage.database.lk.model.UserType

@Parcel
data class SpecialPricePlanInfo(
    var type: UserType? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var description: String? = null,

    val pricePlanOptions: List<SpecialPricePlanOption> = emptyList(),
    var lastRequestStatus: OrderStatus? = null,
    var isChangeAvailable: Boolean = false,
    var isAnyOptionPPEnabled: Boolean = false,
    var message: String? = null
) {

    /**
     * Connecting needs both the change flag and at least one option with isBtnEnabled; with no
     * options, any() returns false.
     */
    val isConnectAvailable: Boolean
        get() {
            if (!isChangeAvailable) {
                return false
            }

            return pricePlanOptions.any {
                it.isBtnEnabled
            }
        }

}
