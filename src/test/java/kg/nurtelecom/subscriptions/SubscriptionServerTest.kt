package kg.nurtelecom.subscriptions

import core.base.BaseVM_MembersInjector
import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.domain.SubscriptionRepository_Factory
import kg.nurtelecom.subscriptions.network.SubscriptionsWebService
import kg.nurtelecom.subscriptions.network.`SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory` as ClientFactory
import kg.nurtelecom.subscriptions.network.`SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory` as RetrofitFactory
import kg.nurtelecom.subscriptions.network.`SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory` as ApiFactory
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel_Factory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CardsState

/**
 * The subscriptions' view model as DaggerSubscriptionsComponent joins it (the wallet client with
 * the subscriptions' request builder) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionServerTest {

    @get:Rule
    val rule = ServicesServerRule()
    private val core get() = rule.core
    private val cards get() = CardsState.of(rule.server)

    @Before
    fun addSubscription() {
        cards.subscriptions[rule.subscriber.msisdn] = mutableListOf(mutableMapOf<String, Any>(
            "id" to "taxi-1", "title" to "Taxi Pro", "status" to "NEW", "subscribed_payment_source" to 1,
            "can_edit" to true, "serviceId" to 100))
    }

    private fun viewModel(): SubscriptionsViewModel {
        val module = SubscriptionsWebService()
        val client = ClientFactory.`provideCardIssuanceOkHttpClient$subscriptions_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
        val api = ApiFactory.`provideSubscriptionApi$subscriptions_productRelease`(module,
            RetrofitFactory.`provideRetrofit$subscriptions_productRelease`(module, client, core.getWalletPreference()))
        return SubscriptionsViewModel_Factory.newInstance(
            SubscriptionRepository_Factory.newInstance(api, core.getAppSchedulerProvider(), core.getGson()), core.getAppPreferences()
        ).also { BaseVM_MembersInjector.injectServerErrorHandler(it, core.getServerErrorHandler()) }
    }

    @Test
    fun newSubscriptionIsConfirmedWithTheSmsCodeAndThenCancelled() {
        val vm = viewModel()
        vm.fetchSubscriptionList()
        rule.await { vm.subscriptions.value != null }
        val subscription = vm.subscriptions.value!!.single()

        vm.fetchPaymentSourcesFromServer(subscription)
        rule.await { vm.event.value is Event.SelectedPaymentSourceFetched }
        assertEquals("E-wallet", (vm.event.value as Event.SelectedPaymentSourceFetched).selectedPaymentSource!!.paymentSourceName)

        vm.saveSubscription(subscription.id)
        rule.await { vm.event.value is Event.SubscriptionOtpSent }
        vm.confirmOtp(subscription.id, 10000 + 1)
        rule.await { vm.event.value is Event.SubscriptionOtpInvalid }
        vm.confirmOtp(subscription.id, cards.pendingSubscriptions["taxi-1"]!![1].toInt())
        rule.await { vm.event.value is Event.SubscriptionConfirmed }
        assertEquals("CONFIRMED", cards.subscriptions[rule.subscriber.msisdn]!!.single()["status"])

        vm.cancelSubscription(subscription.id)
        rule.await { vm.event.value is Event.SubscriptionCanceled }
        assertEquals("REJECTED", cards.subscriptions[rule.subscriber.msisdn]!!.single()["status"])
    }
}
