/*
 * Wraps the Google Tap and Pay client for one activity. It can push-provision a Visa card, resume
 * tokenization, create a wallet, choose a default token and read the wallet and hardware ids.
 * Calls that launch UI pass request codes from the companion object, so their results come back to
 * that activity's onActivityResult. A listener passed to the constructor is registered for
 * data-change events. destroy unregisters that listener and disposes pending id subscriptions, so
 * it should be called when the activity goes away.
 */
package kg.nurtelecom.card_issuance.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import kg.nurtelecom.card_issuance.model.CardOwnerInfo
import storage.extension.defaultSubscribe

@SuppressLint("CheckResult")
internal class VisaTapAndPay(
    private val activity: Activity,
    changedListener: (() -> Unit)? = null
) {

    /**
     * Kept only so destroy can unregister the same listener instance.
     */
    private var onDataChangedListener: TapAndPay.DataChangedListener? = null

    private val tapAndPayClient = TapAndPay.getClient(activity)
    private val compositeDisposable = CompositeDisposable()

    init {
        changedListener?.let { setupDataChangedListener(it) }
    }

    fun isDeviceSupportTapAndPay() = isSupportTapAndPay()

    private fun setupDataChangedListener(changedListener: () -> Unit) {
        val dataChangedListener = TapAndPay.DataChangedListener { changedListener() }
        tapAndPayClient.registerDataChangedListener(dataChangedListener)
        onDataChangedListener = dataChangedListener
    }

    private fun isSupportTapAndPay(): Boolean {
        // Support needs both NFC host card emulation and Play services in the SUCCESS state; if
        // either is missing, the result is false.
        val hasNfcHce = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
        val playServicesStatus = GoogleApiAvailabilityLight.getInstance()
            .isGooglePlayServicesAvailable(activity)
        return hasNfcHce && playServicesStatus == ConnectionResult.SUCCESS
    }

    /**
     * Starts the Tap and Pay push provisioning for the given card owner data
     * @param[ownerInfo] card and owner data used to build the tokenize request
     */
    fun pushTokenize(ownerInfo: CardOwnerInfo) {
        val address = UserAddress.newBuilder()
            .setName(ownerInfo.name)
            .setAddress1(ownerInfo.address)
            .setLocality(ownerInfo.locality)
            .setAdministrativeArea(ownerInfo.state)
            .setCountryCode(ownerInfo.countryCode)
            .setPostalCode(ownerInfo.postalCode)
            .setPhoneNumber(ownerInfo.msisdn)
            .build()
        // opc must be non-null: the !! throws before any request is sent. The opaque payment card
        // string is sent as its UTF-8 bytes.
        val pushRequest = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(ownerInfo.opc!!.toByteArray())
            .setNetwork(TapAndPay.CARD_NETWORK_VISA)
            .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_VISA)
            .setDisplayName(ownerInfo.cardHolder)
            .setLastDigits(ownerInfo.panLastDigits)
            .setUserAddress(address)
            .build()
        // The outcome comes back in the activity's onActivityResult under CODE_PUSH_TOKENIZE.
        tapAndPayClient.pushTokenize(activity, pushRequest, CODE_PUSH_TOKENIZE)
    }

    /**
     * Call method for getting wallet id and hardware id
     */
    fun updateWalletHardwareIds(onReceive: (walletId: String, hardwareId: String) -> Unit) {
        // zip pairs the first wallet id with the first hardware id, so onReceive runs only after
        // both lookups have answered. A failed lookup emits an empty string instead of an error,
        // so the callback still runs, with "" in that slot. Neither source ever completes; destroy
        // disposes them through compositeDisposable.
        compositeDisposable.add(
            Observable.zip(
                Observable.create<String> { emitter -> getActiveWalletId { emitter.onNext(it) } },
                Observable.create<String> { emitter -> getStableHardwareId { emitter.onNext(it) } },
                BiFunction { walletId: String, hardwareId: String -> Pair(walletId, hardwareId) }
            ).defaultSubscribe({
                val (walletId, hardwareId) = it
                onReceive(walletId, hardwareId)
            })
        )
    }

    /**
     * Any task failure maps to an empty string and the exception is dropped.
     */
    private fun getActiveWalletId(onReceive: (String) -> Unit) {
        tapAndPayClient.activeWalletId
            .addOnSuccessListener { onReceive(it) }
            .addOnFailureListener { onReceive("") }
    }

    private fun getStableHardwareId(onReceive: (String) -> Unit) {
        tapAndPayClient.stableHardwareId
            .addOnSuccessListener { onReceive(it) }
            .addOnFailureListener { onReceive("") }
    }


    fun createNewWallet() {
        tapAndPayClient.createWallet(activity, CODE_CREATE_WALLET)
    }

    /**
     * Works whether or not a listener was given. clear disposes pending zips, so their onReceive
     * will not fire afterwards.
     */
    fun destroy() {
        onDataChangedListener?.let { tapAndPayClient.removeDataChangedListener(it) }
        compositeDisposable.clear()
    }

    /**
     * Asks the user to make this Visa token the default. The trailing 0 is the request code for
     * the result.
     */
    fun setupCardAsDefault(token: String) {
        tapAndPayClient.requestSelectToken(
            activity,
            token,
            TapAndPay.TOKEN_PROVIDER_VISA,
            0
        )
    }

    /**
     * Resumes provisioning of an existing token by its reference id, with an empty display name.
     * It reuses CODE_PUSH_TOKENIZE, so its result has the same code as pushTokenize.
     */
    fun resumeTokenization(tokenReferenceId: String) {
        tapAndPayClient.tokenize(
            activity,
            tokenReferenceId,
            TapAndPay.TOKEN_PROVIDER_VISA,
            "",
            TapAndPay.CARD_NETWORK_VISA,
            CODE_PUSH_TOKENIZE
        )
    }

    companion object {
        /**
         * Request codes for onActivityResult; they must differ from any other request codes the
         * activity uses.
         */
        const val CODE_PUSH_TOKENIZE = 0x1
        const val CODE_CREATE_WALLET = 0x2
    }
}
