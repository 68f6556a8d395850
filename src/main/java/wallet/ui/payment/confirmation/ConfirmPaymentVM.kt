/*
 * Defines the shared contract for a payment confirmation view model. Subclasses bind a
 * transaction, expose its amount, commission, payer and receiver details, and drive confirmation
 * and status checks. This base supplies injected resources and preferences, the localized document
 * link and common error routing. handleError hides loading, then either emits an SMS-failure
 * event, defers to the subclass's checkTransactionStatus, or posts a generic notification.
 */
package wallet.ui.payment.confirmation

import android.content.Context
import android.content.res.Resources

import core.base.BaseVM
import core.exception.ApiException

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.wallet.R

import storage.prefs.AppPreferences

import wallet.model.Event
import wallet.model.PaymentCommission
import wallet.model.PaymentEvent
import wallet.ui.payment.model.PaymentSourceDetailModel
import wallet.ui.payment.model.ReceiverDetailModel

abstract class ConfirmPaymentVM : BaseVM<Event>() {

    @Inject
    protected lateinit var resources: Resources

    @Inject
    protected lateinit var appPrefs: AppPreferences

    /**
     * Stays null unless a subclass's bindCommission stores it, because the default bindCommission
     * does nothing.
     */
    var resultCommission: PaymentCommission? = null

    abstract fun bind(transactionInfo: Any)

    abstract fun paymentInfo() : PaymentInfo

    open fun bindCommission(commission: PaymentCommission?) {}

    abstract val formattedPaymentAmount: String?

    abstract fun paidViaDetails(context: Context): List<PaymentSourceDetailModel>

    abstract fun receiverDetails(): ReceiverDetailModel

    abstract val bonusReplenishment: Double

    abstract fun hasPaymentCommission(): Boolean

    abstract fun isToolbarVisible(): Boolean

    abstract fun commissionDetails(): CharSequence?

    open val disclaimer: String?
        get() = null

    abstract fun totalCommissionAmount(): Double

    abstract fun onConfirmClick()

    abstract fun checkTransactionStatus()

    fun isUserOnlineIdentified() = appPrefs.isWalletOnlineIdentified

    val topCardStatementLink: String
        get() {
            // The locale from preferences is spliced into the path, so the document matches the
            // app language.
            val locale = appPrefs.getLocale(true, true)
            return "https://www.wallet-docs.example/storage/documents/$locale/Oferta.pdf"
        }

    open fun handleError(exception: Throwable) {
        // Runs before the branch, so loading is cleared on every path, even though
        // checkTransactionStatus may show it again.
        hideLoading()

        when (exception) {
            is ApiException -> {
                val code = exception.code
                when (code) {
                    //sms confirmation failed
                    707 -> {
                        val message = exception.description
                        triggerEvent(PaymentEvent.SmsConfirmationFailed(message))
                    }
                    //any other API error: check the transaction status
                    else -> {
                        // API errors other than the SMS case produce no event here; the subclass's
                        // status check decides what the user sees.
                        checkTransactionStatus()
                    }
                }
            }
            else -> {
                // Any throwable that is not an ApiException gets the same generic localized
                // message.
                val message = resources.getString(R.string.unexpected_error)
                triggerEvent(Event.Notification(message))
            }
        }
    }

}
