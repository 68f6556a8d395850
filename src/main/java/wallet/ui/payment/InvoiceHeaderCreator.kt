/*
 * Builds the payment header for an invoice from a TransactionInfo and an optional Service taken
 * from the init arguments. Most properties use the service data first and fall back to the
 * transaction. Commission details load through a callback passed as the last init argument, which
 * receives the LiveData exposed by commissionDetailedInfo.
 */
package wallet.ui.payment

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import wallet.model.CommissionInfo
import wallet.model.Service

open class InvoiceHeaderCreator : ServiceHeaderCreator() {

    protected lateinit var transactionInfo: TransactionInfo

    private var getCommissionInfo: (MutableLiveData<MutableList<CommissionInfo>>) -> Unit = { }

    private var commissionInfo = MutableLiveData<MutableList<CommissionInfo>>()

    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        super.initHeaderVars(resources, *args)
        // transactionInfo is set only when some argument is a TransactionInfo; reading a property
        // that uses it before then throws.
        args.firstOrNull { it is TransactionInfo }?.let { transactionInfo = (it as? TransactionInfo)!! }
        args.firstOrNull { it is Service }?.let { service = (it as? Service)!! }
        this.getCommissionInfo = args.lastOrNull() as (MutableLiveData<MutableList<CommissionInfo>>) -> Unit
    }

    override val isServiceHasLimitedCommission: Boolean? get() {
        // Falls back to the merchant's flag when the service part yields null.
        return service?.hasLimitedCommission() ?: transactionInfo.merchant?.hasLimitedCommission()
    }

    override val commission: String get() = "${getServiceCommissionsInfo(service)}"

    override val title: String? get() = transactionInfo.comment ?: transactionInfo.description

    override val toolbarTitle: String? get() {
        // The first match wins: petroleum station, then site name, then service title, then
        // description. A petroleum transaction with no station gives null rather than moving to
        // the next case.
        return when {
            transactionInfo.petroleumTransaction != null -> transactionInfo.petroleumTransaction?.station
            transactionInfo.siteName != null -> transactionInfo.siteName
            service != null -> service?.title
            else -> transactionInfo.description
        }
    }

    override val detailedDescription: String? get() = service?.detailedDescription

    override val icon: Any? get() {
        // Returns either a link string or a drawable resource id: the service image link if it is
        // non-empty, else the invoice image link, else the stub.
        return when {
            !service?.imgLink.isNullOrEmpty() -> service?.imgLink
            transactionInfo.imageLinkOfInvoiced.isNullOrEmpty() -> R.drawable.ic_stub
            else -> transactionInfo.imageLinkOfInvoiced
        }
    }

    override val commissionDetailedInfo: MutableLiveData<MutableList<CommissionInfo>> get() = commissionInfo

    override fun fetchCommissionInfo(setLoadingAnimation: (Boolean) -> Unit) {
        setLoadingAnimation(true)
        getCommissionInfo.invoke(commissionInfo)
    }

    override val isPetroleumPayment: Boolean get() = transactionInfo.petroleumTransaction != null
}
