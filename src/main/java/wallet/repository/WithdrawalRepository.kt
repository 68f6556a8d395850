/*
 * Exposes the withdrawal and QR endpoints as Observables that subscribe on the IO scheduler and
 * deliver on the UI scheduler. The QR calls identify the user by the phone number read from
 * AppPreferences when each method is called, so callers never pass it. Two methods reshape the
 * JSON responses before delivering them: one extracts a single string field, and the other
 * deserializes an array field into TransferService objects with Gson. No method catches errors, so
 * every failure reaches the subscriber.
 */
package wallet.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import core.utils.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import storage.prefs.AppPreferences
import wallet.model.TransferService
import wallet.model.WithdrawalInfo
import wallet.model.WithdrawalStatus
import wallet.network.api.WithdrawalApi

class WithdrawalRepository @Inject constructor(
    private var withdrawalApi: WithdrawalApi,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: AppPreferences
) {

    fun requestWithdrawalCode(): Observable<WithdrawalInfo> = withdrawalApi.requestWithdrawalCode()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun checkWithdrawalStatus(): Observable<WithdrawalStatus> = withdrawalApi.checkWithdrawalStatus()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun checkConsiderationStatus(code: String): Observable<WithdrawalInfo> = withdrawalApi.checkConsiderationStatus(code)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun withdrawAmount(amount: Int): Observable<TransactionResult> = withdrawalApi.withdraw(amount)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())


    /**
     * The raw JsonObject is passed through unchanged, leaving parsing to the subscriber.
     */
    fun getQR(type: Int): Observable<JsonObject> = withdrawalApi.getQR(prefs.phone, type)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * The amount defaults to 0 and is sent as its decimal string, so 150 becomes "150".
     */
    fun getEWalletQR(amount: Int = 0): Observable<String> =
        withdrawalApi.getEWalletQR(prefs.phone, amount = amount.toString())
            .map {
                // A missing "json" key makes the lookup return null, so this map fails and the
                // error goes to the subscriber.
                it["json"].asString
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getQRTransferServices(): Observable<List<TransferService>> =
        withdrawalApi.getQRTransferServices(prefs.phone)
            .map {
                // The anonymous TypeToken subclass keeps the full List<TransferService> type at
                // runtime, so Gson builds TransferService elements rather than generic maps.
                Gson().fromJson<List<TransferService>>(
                    it["apps"],
                    object : TypeToken<List<TransferService>>() {}.type
                )
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


}
