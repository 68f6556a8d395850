/*
 * Sends a QR key to the market API for authentication, running the call on the io scheduler and
 * delivering the returned string on the ui scheduler.
 */
package wallet.repository

import core.utils.AppSchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import wallet.network.api.MarketApi

class MarketRepository @Inject constructor(private val marketApi: MarketApi,
                                           private val schedulerProvider: AppSchedulerProvider) {
    fun authenticateMarket(qrKey: String): Observable<String> {
        return marketApi.authenticateMarket(qrKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
