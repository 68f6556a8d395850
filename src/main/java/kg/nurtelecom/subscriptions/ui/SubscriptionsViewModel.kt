/*
 * Loads subscriptions and their payment sources through SubscriptionRepository and drives the
 * save, OTP confirmation and cancel steps, reporting results as LiveData values and one-shot
 * Events. Each request shows the loading indicator, hides it on terminate and sends failures to
 * handleError. Loading one subscription's details chains into fetching its payment sources, which
 * caches the list and picks a source. That pick sets paymentId, which saveSubscription needs
 * before it sends anything.
 */
package kg.nurtelecom.subscriptions.ui

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.base.BaseVM
import core.exception.ApiException

import java.util.regex.Pattern

import javax.inject.Inject

import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.domain.Event.SelectedPaymentSourceFetched
import kg.nurtelecom.subscriptions.domain.Event.SubscriptionCanceled
import kg.nurtelecom.subscriptions.domain.Event.SubscriptionConfirmed
import kg.nurtelecom.subscriptions.domain.Event.SubscriptionOtpExpired
import kg.nurtelecom.subscriptions.domain.Event.SubscriptionOtpInvalid
import kg.nurtelecom.subscriptions.domain.Event.SubscriptionOtpSent
import kg.nurtelecom.subscriptions.domain.SubscriptionRepository
import kg.nurtelecom.subscriptions.model.ConfirmationStatus
import kg.nurtelecom.subscriptions.model.OtpStatus
import kg.nurtelecom.subscriptions.model.Subscription
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.TransactionType

import storage.prefs.AppPreferences

class SubscriptionsViewModel @Inject constructor(
    private val subscriptionRepo: SubscriptionRepository,
    private val prefs: AppPreferences
) : BaseVM<Event>() {

    private val _subscriptions = MutableLiveData<List<Subscription>>()
    val subscriptions get() = _subscriptions

    private val _subscription = MutableLiveData<Subscription>()
    val subscription get() = _subscription

    /**
     * Id of the chosen payment source. It stays null until updateUserSelectedPaymentSource runs,
     * and while it is null saveSubscription does nothing.
     */
    private var paymentId: Int? = null

    private var _paymentSources: List<PaymentSource> = emptyList()

    /**
     * Prefers the source whose id equals the subscription's paymentId, then falls back to the one
     * the system marks as selected. SelectedPaymentSourceFetched is sent even when neither is
     * found, and then it carries null.
     */
    fun fetchPaymentSourcesFromServer(subscription: Subscription) {
        val conf = getTransactionConfig(subscription)
        showLoading()
        disposable.add(
            subscriptionRepo.getPaymentSources(conf.id, conf.type, conf.requisite)
                .doOnTerminate { hideLoading() }
                .subscribe({ list ->
                    _paymentSources = list
                    selectedPaymentSource = list.find {
                        subscription.paymentId == it.paymentSourceId?.toInt()
                    }
                    if (selectedPaymentSource == null) {
                        selectedPaymentSource = list.find { it.isSelectedBySystem() }
                    }

                    selectedPaymentSource?.let { paymentSource ->
                        updateUserSelectedPaymentSource(paymentSource)
                    }

                    triggerEvent(SelectedPaymentSourceFetched(selectedPaymentSource))
                }, { handleError(it) })
        )
    }

    private var selectedPaymentSource: PaymentSource? = null

    /**
     * Clears the first cached source flagged as user-selected, then flags the cached entry whose
     * formatted id matches the argument. The flag therefore lands on the cached instance, not on
     * the passed object, while paymentId is taken from the argument.
     */
    fun updateUserSelectedPaymentSource(paymentSource: PaymentSource) {
        var selectedByUser = _paymentSources.find { it.isSelectedByUser }
        selectedByUser?.isSelectedByUser = false
        selectedByUser = _paymentSources.find { it.getPaymentIdFormatted() == paymentSource.getPaymentIdFormatted() }
        selectedByUser?.isSelectedByUser = true
        setupPaymentId(paymentSource.paymentSourceId?.toInt())
    }

    private fun setupPaymentId(id: Int?) {
        paymentId = id
    }

    val cachedPaymentSources get() = _paymentSources

    /**
     * Compares against the current paymentId, so null against an unset paymentId gives false.
     */
    fun isPaymentSourceChanged(oldId: Int?) = oldId != paymentId

    fun isOSubscriber(): Boolean {
        // Pattern.matches needs the whole phone string to fit: an optional 0, 996 or +996 prefix,
        // then 70 or 50 plus one digit, then six digits. So 0 followed by 705 and six digits
        // matches, while a code starting with 77 does not.
        return Pattern.matches("(0|996|\\+996)?(70[\\d]|50[\\d])(\\d{6})", prefs.phone)
    }

    /**
     * True only when exactly one source is cached and that source is system-selected; an empty
     * cache gives false.
     */
    fun isDisabledEditingPaymentSource() =
        _paymentSources.size == 1 && _paymentSources.any { it.isSelectedBySystem() }

    fun fetchSubscriptionList() {
        showLoading()
        disposable.add(
            subscriptionRepo.fetchSubscriptionList()
                .doOnTerminate { hideLoading() }
                .subscribe({ list ->
                    _subscriptions.value = list
                }, { handleError(it) })
        )
    }

    /**
     * The loader is hidden on terminate before the chained payment source fetch shows it again.
     */
    fun fetchSubscriptionInfo(id: String) {
        showLoading()
        disposable.add(
            subscriptionRepo.fetchSubscriptionInfo(id)
                .doOnTerminate { hideLoading() }
                .map { Gson().fromJson<Subscription>(it, object : TypeToken<Subscription>() {}.type) }
                .subscribe({
                    _subscription.value = it
                    fetchPaymentSourcesFromServer(it)
                }, { handleError(it) })
        )
    }

    /**
     * Without a paymentId nothing is requested and no event fires. Otherwise the response's
     * otpTimeout field is read as a Long and passed on in SubscriptionOtpSent.
     */
    fun saveSubscription(id: String) {
        paymentId?.let { paymentId ->
            showLoading()
            disposable.add(
                subscriptionRepo.saveSubscription(id, paymentId)
                    .doOnTerminate { hideLoading() }
                    .map { it.getAsJsonPrimitive("otpTimeout").asLong }
                    .subscribe({ timeout ->
                        triggerEvent(SubscriptionOtpSent(timeout))
                    }, { handleError(it) })
            )
        }
    }

    fun confirmOtp(id: String, code: Int) {
        showLoading()
        disposable.add(
            subscriptionRepo.confirmOtp(id, code)
                .doOnTerminate { hideLoading() }
                .map { Gson().fromJson<ConfirmationStatus>(it, object : TypeToken<ConfirmationStatus>() {}.type) }
                .subscribe({ status ->
                    processConfirmationStatus(status)
                }, { handleError(it) })
        )
    }

    /**
     * @param id - ид подписки
     * */
    fun cancelSubscription(id: String) {
        showLoading()
        // The response field is read as a boolean: true sends SubscriptionCanceled, and false
        // sends a Notification instead.
        disposable.add(
            subscriptionRepo.cancelSubscription(id)
                .doOnTerminate { hideLoading() }
                .map { it.getAsJsonPrimitive("response").asBoolean }
                .subscribe({
                    if (it) {
                        triggerEvent(SubscriptionCanceled)
                    } else {
                        triggerEvent(Event.Notification(""))
                    }
                }, { handleError(it) })
        )
    }

    /**
     * Statuses other than confirmed, invalid and expired send no event.
     */
    private fun processConfirmationStatus(status: ConfirmationStatus) {
        when (status.status) {
            OtpStatus.CONFIRMED_OTP -> triggerEvent(SubscriptionConfirmed(status))
            OtpStatus.INVALID_OTP -> triggerEvent(SubscriptionOtpInvalid)
            OtpStatus.EXPIRED_OTP -> triggerEvent(SubscriptionOtpExpired(status.expiredTimeout!!))
            else -> {}
        }
    }

    /**
     * A null source counts as unavailable; otherwise a source is available when isBlocked is
     * false.
     */
    fun isPaymentSourceAvailable(paymentSource: PaymentSource?): Boolean {
        paymentSource?.let {
            return !it.isBlocked()
        }
        return false
    }

    fun resetSubscription() {
        // Clears the shared subscription LiveData so that observers receive null.
        subscription.value = null
    }

    /**
     * Only an ApiException passes its message to the Notification; any other throwable sends one
     * with a null message. Hiding loading here repeats what doOnTerminate does for the same
     * stream.
     */
    private fun handleError(exception: Throwable) {
        hideLoading()
        if (exception is ApiException) {
            triggerEvent(Event.Notification(exception.message))
        } else {
            triggerEvent(Event.Notification(null))
        }
    }

    /**
     * Bundles the SUBSCRIBE transaction type with the subscription's id and requisite, which
     * getPaymentSources then receives as separate arguments.
     */
    private fun getTransactionConfig(subscription: Subscription): Config {
        return Config(TransactionType.SUBSCRIBE, subscription.id, subscription.requisite)
    }
}
