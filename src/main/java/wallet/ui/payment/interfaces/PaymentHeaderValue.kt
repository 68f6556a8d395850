/*
 * Defines what a payment screen header reads: titles, commission text, an icon, flags and live
 * commission lists that implementers fill.
 */
package wallet.ui.payment.interfaces

import androidx.lifecycle.MutableLiveData
import wallet.model.Commission
import wallet.model.CommissionInfo

interface PaymentHeaderValue {
    val toolbarTitle: String?
    val commission: String?
    val commissionDetailedInfo: MutableLiveData<MutableList<CommissionInfo>>?
    val title: String?
    val detailedDescription: String?
    val icon: Any?
    val isPetroleumPayment: Boolean
    val isUserIdentified: Boolean
    val isServiceHasLimitedCommission: Boolean?
    fun fetchCommissionInfo(setLoadingAnimation: (Boolean) -> Unit)
    val steppedCommissionInfo: MutableLiveData<List<Commission>>?
}
