/*
 * Handles requisite input when the user picked a smart category or subcategory instead of a single
 * service. bindCategory loads the candidate services. identifyServiceByRequisite or
 * setDefaultService then picks one, stores it on both this view model and paymentInputData, and
 * rebinds the header. Labels, masks, titles and logos read the category first, then the
 * subcategory, then a fixed fallback. bindCategory should run before any picker, since the pickers
 * read services and the category config.
 */
package wallet.ui.payment.requisite_input.smart_category

import javax.inject.Inject

import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.requisite_input.RequisiteInputVM

class SmartRequisiteInputVM @Inject constructor() : RequisiteInputVM() {

    var category: ServiceCategory? = null
    var subCategory: SubCategory? = null

    var services: List<Service>? = null

    /**
     * Recomputes the header from whatever service, category and subcategory are current.
     * updateService and setDefaultService call it after every change.
     */
    override fun bind(paymentInputData: PaymentInputData) {
        this@SmartRequisiteInputVM.paymentInputData = paymentInputData
        initHeaderVars(
            resources,
            service,
            category,
            subCategory,
            settingsPreference.appTheme,
            appPrefs.isWalletIdentified,
            ::getServiceCommissionInfo
        )
    }

    /**
     * An argument of any other type is ignored. Binding one kind does not clear the other, so an
     * earlier category keeps priority.
     */
    fun bindCategory(category: Any?) {
        if (category is ServiceCategory) {
            this.category = category
            services = category.id.let {
                serviceRepository.fetchServiceByCategoryId(it)
            }
        } else if (category is SubCategory) {
            subCategory = category
            services = category.id.let {
                serviceRepository.fetchServiceBySubCategoryId(it)
            }
        }
    }

    fun getCategoryMask() = this.category?.getSmartCategoryMask()
        ?: subCategory?.getSmartSubCategoryMask()
        ?: "*"

    /**
     * A category titled "Mobile" with service "Operator" gives "Mobile - Operator". With no
     * service, only the category title is shown, else the subcategory title.
     */
    fun getTitle() = service?.let { category?.let { "${category?.title} - ${service?.title}" } }
        ?: service?.let { subCategory?.let { "${subCategory?.title} - ${service?.title}" } }
        ?: if (category != null) category?.title else subCategory?.title


    fun getDescription() = when {
        service != null -> service?.description
        category != null -> category?.description
        else -> subCategory?.description
    }

    override fun requisiteLabel() =
        category?.smartCategoryConfig?.hint
            ?: subCategory?.smartCategoryConfig?.hint
            ?: ""

    // A service is chosen only when exactly one of them accepts the requisite.
    fun identifyServiceByRequisite(requisite: String) {
        // When no service or several services match, null is passed, which clears any earlier
        // choice.
        updateService(
            services?.filter { it.inputInfo?.isValidInput(requisite) == true }?.singleOrNull()
        )
    }

    /**
     * Looks up the parent category by the category id, else by the subcategory's categoryId, so
     * one of them must be set.
     */
    private fun categoryIcon() =
        serviceRepository.fetchServiceCategoryById(
            category?.id
                ?: subCategory?.categoryId!!
        )?.getIcon()


    fun service() = service

    override fun isMobileRequisite() =
        category?.hasMobileRequisite() ?: subCategory?.hasMobileRequisite() ?: false

    override fun isBankCardRequisite() =
        category?.hasBankCardRequisite() ?: subCategory?.hasBankCardRequisite() ?: false


    fun updateService(service: Service?) {
        paymentInputData.service = service
        this.service = service
        this.bind(paymentInputData)
    }

    fun setDefaultService() {
        this.service =
            services?.firstOrNull {
                // The configured default is matched against the id as a string. With no match or
                // no config, the service becomes null.
                it.id.toString() == (this.category?.smartCategoryConfig?.defaultService
                    ?: this.subCategory?.smartCategoryConfig?.defaultService)
            }
        paymentInputData.service = this.service
        this.bind(paymentInputData)
    }

    override fun hasInputMask() =
        category?.hasSmartCategoryMask() ?: subCategory?.hasSmartSubCategoryMask() ?: false


    /**
     * Gives the same value as getCategoryMask.
     */
    override fun formattedInputMask() =
        category?.getSmartCategoryMask()
            ?: subCategory?.getSmartSubCategoryMask()
            ?: "*"

    fun getLogoImgLink() =
        when {
            // The logo comes from the service, then the category, then the subcategory, and
            // finally the parent category's icon.
            !service()?.imgLink.isNullOrEmpty() -> service()?.imgLink
            !category?.imgLink.isNullOrEmpty() -> category?.imgLink
            !subCategory?.imgLink.isNullOrEmpty() -> subCategory?.imgLink
            else -> categoryIcon()
        }
}
