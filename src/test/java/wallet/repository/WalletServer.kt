package wallet.repository

import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory` as WalletRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory` as WalletClientFactory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import retrofit2.Retrofit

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
