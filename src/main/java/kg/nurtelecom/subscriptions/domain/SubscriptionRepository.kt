/*
 * Exposes the subscription API as RxJava observables that do their network work on the io
 * scheduler and deliver results on the ui scheduler. Most calls pass the response through as raw
 * JSON or a subscription list. The payment-source fetch instead flattens grouped sources into one
 * list and turns any failure into an empty list. Only the injected API, scheduler provider and
 * Gson are held.
 */
package kg.nurtelecom.subscriptions.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.network.api.SubscriptionApi
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceGroup
import kg.o.nurtelecom.network_api.wallet.model.TransactionType

class SubscriptionRepository @Inject constructor(
    private val api: SubscriptionApi,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) {

    /**
     * subscribeOn sets where the request runs wherever it sits in the chain, while observeOn
     * shifts every later emission to the ui scheduler.
     */
    fun fetchSubscriptionList(): Observable<List<Subscription>> {
        return api.getSubscriptionList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchSubscriptionInfo(id: String): Observable<JsonObject> {
        return api.getSubscriptionInfo(id = id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun saveSubscription(id: String, paymentId: Int): Observable<JsonObject> {
        return api.saveSubscription(id = id, paymentId = paymentId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun confirmOtp(id: String, code: Int): Observable<JsonObject> {
        return api.confirmOtp(id = id, code = code)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun cancelSubscription(id: String): Observable<JsonObject> {
        return api.cancelSubscription(id = id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getPaymentSources(
        id: String?,
        limitType: TransactionType?,
        requisite: String? = null
    ): Observable<List<PaymentSource>> {
        // Because onErrorReturn sits after map, both request and mapping failures reach
        // subscribers as an empty list, which looks the same as having no sources.
        return api.getPaymentSources(id, limitType, requisite)
            .map { json ->
                val paymentSourceGroupListString = json["paymentSourceGroups"]
                val paymentSourceGroupList: List<PaymentSourceGroup>? = try {
                    val type = object : TypeToken<List<PaymentSourceGroup>>() {}.type
                    // The check is true for a missing key or a JSON null, giving null. A value
                    // Gson cannot read as a group list throws, and the catch also yields null.
                    if (paymentSourceGroupListString?.isJsonNull != false) null else gson.fromJson<List<PaymentSourceGroup>>(
                        paymentSourceGroupListString,
                        type
                    )
                } catch (ex: Exception) {
                    null
                }

                val list = arrayListOf<PaymentSource>()
                paymentSourceGroupList?.let {
                    for (paymentSourceGroup in it) {
                        // Groups with a null inner list are skipped, so groups holding 2, null and
                        // 3 sources flatten to 5 in group order.
                        paymentSourceGroup.paymentSourceGroupList?.let { list.addAll(it) }
                    }
                }

                list.toList()
            }
            .onErrorReturn {
               listOf()
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
