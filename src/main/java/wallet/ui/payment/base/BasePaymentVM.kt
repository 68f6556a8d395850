/*
 * Shared view model for payment screens, holding the injected repositories, the bound payment
 * input and the resolved service. Header state comes from the PamsServiceHeaderCreator delegate,
 * which bind fills in. Failures become Notification events for the fragment to show. bind must run
 * before copyPaymentInputData, because paymentInputData is lateinit and reading it earlier throws.
 */
package wallet.ui.payment.base

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.ServiceIds
import core.base.BaseVM
import core.exception.ApiException
import core.local_storage.SettingsPreference
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.repo.BalanceSourceRepo
import wallet.model.CommissionInfo
import wallet.model.Event
import wallet.model.Event.Notification
import wallet.model.Service
import wallet.repository.ServiceAvailabilityRepository
import wallet.repository.ServiceRepository
import wallet.ui.payment.PamsServiceHeaderCreator
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.model.PaymentInputData

open class BasePaymentVM : BaseVM<Event>(), PaymentHeaderCreator by PamsServiceHeaderCreator() {

    @Inject
    open lateinit var serviceRepository: ServiceRepository
    @Inject
    open lateinit var serviceAvailabilityRepository: ServiceAvailabilityRepository
    @Inject
    open lateinit var resources: Resources
    @Inject
    open lateinit var appPrefs: AppPreferences
    @Inject
    open lateinit var balanceSourceRepo: BalanceSourceRepo
    @Inject
    open lateinit var settingsPreference: SettingsPreference

    protected open lateinit var paymentInputData: PaymentInputData

    open var service: Service? = null

    open fun bind(paymentInputData: PaymentInputData) {
        this.paymentInputData = paymentInputData
        // Prefers the service carried in the input and fetches it by id only when that is null;
        // the result may still be null.
        this.service = paymentInputData.service
            ?: serviceRepository.fetchServiceById(paymentInputData.serviceId)
        // When the service or its categoryId is null, the header uses the MNO payment category.
        // The commission loader is passed as a callback for the header to call.
        this.initHeaderVars(
            resources,
            service,
            serviceRepository.fetchServiceCategoryById(service?.categoryId ?: ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID),
            settingsPreference.appTheme,
            appPrefs.isWalletIdentified,
            balanceSourceRepo.cachedBalancesList,
            ::getServiceCommissionInfo
        )
    }

    open fun copyPaymentInputData(): PaymentInputData = paymentInputData.copy()

    /**
     * An ApiException with a non-blank description shows that text; a blank one such as "  ", or
     * any other exception, shows unexpected_error.
     */
    open fun handleError(exception: Throwable) {
        hideLoading()
        event.value = Notification(
            if (exception is ApiException && !exception.description.isNullOrBlank())
                exception.description!!
            else resources.getString(R.string.unexpected_error)
        )
    }

    open fun getServiceCommissionInfo(commissionInfo: MutableLiveData<List<CommissionInfo>>) {
        // A null service queries id 0. postValue lets results arrive off the main thread, and
        // errors become Notifications through handleError.
        disposable.add(
            serviceRepository.getServiceCommissionInfo(service?.id ?: 0L)
                .subscribe(commissionInfo::postValue, this::handleError)
        )
    }

    open fun getCommissionLabelResId(): Int =
        if (isServiceWithoutCommission()) R.string.label_without_commission
        else R.string.label_commission_description

    /**
     * True only for a non-null service with no commissions and hasLimitedCommission false; with a
     * null service the comparison is null == false, so the result is false.
     */
    open fun isServiceWithoutCommission(): Boolean =
        service?.commissions.isNullOrEmpty() && service?.hasLimitedCommission() == false

    open fun isServiceAvailable() =
        serviceAvailabilityRepository.checkServiceAvailability(service?.id)

    open fun sendUnavailableServiceAnalytics(serviceId: Long?) {
        // A null id sends nothing; otherwise the id goes out as a string.
        serviceId?.let { id ->
            disposable.add(
                serviceRepository.sendUnavailableServiceAnalytics(id.toString())
                    .defaultSubscribe()
            )
        }
    }
}
