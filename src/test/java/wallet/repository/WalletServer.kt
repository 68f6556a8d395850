package wallet.repository

import core.base.BaseVM
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory` as WalletRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory` as WalletClientFactory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import retrofit2.Retrofit
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import wallet.model.Event

/** The wallet's Retrofit as its DI makes it, for the signed-in subscriber of the stand-in server. */
internal fun ServicesServerRule.walletRetrofit(): Retrofit {
    val module = WalletWebservice()
    val client = WalletClientFactory.`provideWalletOkHttpClient$network_api_productRelease`(
        module, core.getLocalStorageHelper(), core.getServerErrorHandler(), core.getAnalyticsSender())
    return WalletRetrofitFactory.`provideRetrofitWallet$network_api_productRelease`(module, client, core.getWalletPreference())
}

/** Subscribes and runs the main looper until the source completes or fails. */
internal fun <T> Observable<T>.await(rule: ServicesServerRule): TestObserver<T> =
    test().also { o -> rule.await { o.completions() > 0 || o.errorCount() > 0 } }

/** Subscribes and runs the main looper until the source completes or fails. */
internal fun Completable.await(rule: ServicesServerRule): TestObserver<Unit> = toObservable<Unit>().await(rule)

/** The source's first value, once the main looper delivered it; fails on an error. */
internal fun <T> Observable<T>.value(rule: ServicesServerRule): T {
    val observer = test()
    rule.await { observer.valueCount() > 0 || observer.errorCount() > 0 }
    observer.assertNoErrors()
    return observer.values().first()
}

internal fun <T : Any> Single<T>.value(rule: ServicesServerRule): T = toObservable().value(rule)

/** The view model's next event, once it is no longer loading. */
internal fun BaseVM<Event>.awaitEvent(rule: ServicesServerRule): Event? {
    event.value = null
    rule.await { event.value != null && !isLoadingNow() }
    return event.value
}

/** As the account tab stores it on a start: the wallet is identified (as [type]). */
internal fun ServicesServerRule.identifiedWallet(type: WalletAccountType = WalletAccountType.IDENTIFIED) {
    core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
        setData(type, type, WalletAccountStatus.IDENTIFIED)
    }
}

/** What the source gave, or how it failed, once the main looper delivered it. */
internal fun <T> Single<T>.result(rule: ServicesServerRule): Result<T> {
    val observer = test()
    rule.await { observer.valueCount() > 0 || observer.errorCount() > 0 }
    return if (observer.errorCount() > 0) Result.failure(observer.errors()[0]) else Result.success(observer.values()[0])
}
