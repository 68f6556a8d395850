/*
 * Drives amount entry for a service payment by extending AmountInputVM and delegating payment
 * header creation to a PamsServiceHeaderCreator instance. It relies on service, paymentInputData,
 * the repositories and the disposable container from the base class. It decides when mixed payment
 * is offered, builds the transaction config from the selected service and the requisite, and
 * checks a requisite before emitting an event that carries an amount.
 */
package wallet.ui.payment.amount_input.service

import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import storage.database.wallet.model.FeatureType
import wallet.model.PaymentEvent
import wallet.ui.payment.PamsServiceHeaderCreator
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.amount_input.AmountInputVM

open class ServiceAmountInputVM @Inject constructor() : AmountInputVM(),
    PaymentHeaderCreator by PamsServiceHeaderCreator() {

    /**
     * This returns true only when a service is selected, that service allows mixed payment and the
     * BONUS feature is available. A null service gives false.
     */
    override fun isMixPaymentAvailable(): Boolean {
        return service?.isMixPaymentAvailable() == true &&
                appDynamicFeatureRepo.isFeatureAvailable(FeatureType.BONUS)
    }

    override fun getTransactionConfig(): Config {
        return Config(TransactionType.PAMS, service?.id.toString(), paymentInputData.requisite)
    }

    /**
     * The method does nothing while no service is selected. Clearing the disposable first cancels
     * any earlier pending check, so only the latest response can trigger an event. doOnTerminate
     * hides the loading indicator on both success and error.
     */
    open fun callRequisiteValidation() {
        service?.let { selectedService ->
            showLoading()
            disposable.clear()
            disposable.add(
                paymentRepo.checkRequisiteValidity(
                    selectedService,
                    paymentInputData.requisite,
                    paymentInputData.userFields
                )
                    .doOnTerminate(::hideLoading)
                    .subscribe(
                        { requisiteVerification ->
                            requisiteVerification?.amount?.let {
                                // The event fires only when the verification result and its amount
                                // are both non-null, and otherwise nothing is emitted.
                                triggerEvent(PaymentEvent.RequisiteValid(amount = it))
                            }
                        },
                        ::handleError
                    )
            )
        }
    }
}
