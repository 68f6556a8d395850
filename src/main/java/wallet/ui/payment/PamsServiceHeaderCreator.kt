/*
 * Builds the payment header for a chosen service, or for a category or subcategory while no
 * service is chosen. Title, toolbar title and icon each try the service first and then fall back
 * to category data. Commission details come through a callback passed as the last init argument,
 * which receives the LiveData exposed by commissionDetailedInfo.
 */
package wallet.ui.payment

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.local_storage.SettingsPreference
import kg.o.nurtelecom.wallet.R
import wallet.model.CommissionInfo
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory

open class PamsServiceHeaderCreator: ServiceHeaderCreator() {

    private var serviceCategory: ServiceCategory? = null
    private var subCategory: SubCategory? = null
    private var appTheme: String = SettingsPreference.AppTheme.LIGHT.toString()

    private var getCommissionInfo: (MutableLiveData<MutableList<CommissionInfo>>) -> Unit = { }
    private var commissionInfo = MutableLiveData<MutableList<CommissionInfo>>()

    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        super.initHeaderVars(resources, *args)
        // The check is against Service?, which also matches null, so a null argument before any
        // Service leaves service null. This line overwrites whatever service held before.
        service = args.firstOrNull { (it is Service?) } as? Service
        args.firstOrNull { it is ServiceCategory }?.let { serviceCategory = (it as? ServiceCategory)!! }
        args.firstOrNull { it is SubCategory }?.let { subCategory = (it as? SubCategory)!! }
        args.firstOrNull { it is String }?.let { appTheme = (it as? String)!! }
        this.getCommissionInfo = args.lastOrNull() as (MutableLiveData<MutableList<CommissionInfo>>) -> Unit
    }

    override val title: String? get() {
        return when {
            service != null -> service?.description
            serviceCategory?.smartCategoryConfig?.inputHint != null -> serviceCategory?.smartCategoryConfig?.inputHint
            // This case is chosen whenever the subcategory has a config at all, so a null
            // inputHint there gives null.
            subCategory?.smartCategoryConfig != null -> subCategory?.smartCategoryConfig?.inputHint
            else -> null
        }
    }

    override val toolbarTitle get() = when {
        // A category or subcategory title is shown only while no service is set, and the category
        // wins over the subcategory.
        serviceCategory != null && service == null -> serviceCategory?.title
        subCategory != null && service == null -> subCategory?.title
        else -> service?.title
    }

    override val detailedDescription get() = service?.detailedDescription

    override val icon get() =
        when {
            service?.imgLink?.isNotEmpty() == true -> service?.imgLink!!
            serviceCategory != null -> serviceCategory!!.getIcon()
            subCategory?.imgLink.orEmpty().isNotEmpty() -> subCategory?.imgLink!!
            else -> R.drawable.ic_stub
        }

    override val isServiceHasLimitedCommission get() = service?.hasLimitedCommission()

    /**
     * Without a service there is no commission text, so the result is an empty string.
     */
    override val commission get() = if (service != null) "${getServiceCommissionsInfo(service)}" else ""

    override val commissionDetailedInfo get() = commissionInfo

    override fun fetchCommissionInfo(setLoadingAnimation: (Boolean) -> Unit) {
        setLoadingAnimation(true)
        getCommissionInfo.invoke(commissionInfo)
    }
}
