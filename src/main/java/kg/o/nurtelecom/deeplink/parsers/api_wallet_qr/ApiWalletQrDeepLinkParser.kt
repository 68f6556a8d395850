/*
 * Turns a QR payment URI into wallet navigation at construction time: init wraps the URI in
 * ApiQrDeepLinkParams and stores the payment intent built from its full link string.
 */
package kg.o.nurtelecom.deeplink.parsers.api_wallet_qr

import android.content.Context
import android.content.Intent
import android.net.Uri
import core.model.TargetTabs
import kg.o.nurtelecom.deeplink.model.ApiQrDeepLinkParams
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.deeplink.parsers.BaseDeeplinkParser
import wallet.ui.payment.createPaymentIntent

/**
 * Handles QR payment deeplinks by opening the payment flow with the full link.
 */

class ApiWalletQrDeepLinkParser(context: Context, uri: Uri): BaseDeeplinkParser(context) {

    /**
     * This runs after the base class has set intent to null, so the assignment made here is kept.
     */
    init{
        handleUri(uri)
    }

    private fun handleUri(uri: Uri){
        val params = ApiQrDeepLinkParams(uri)
        intent = createTargetIntent(params)
    }

    private fun createTargetIntent(params: ApiQrDeepLinkParams): Intent? {
        return context.createPaymentIntent { invoicePaymentQr(params.link) }
    }

    /**
     * Recomputed on each read, and it always targets the wallet tab with the intent that init
     * stored.
     */
    override val navigation: DeeplinkNavigation
        get() = DeeplinkNavigation(intent = intent, targetTab = TargetTabs.WALLET)
}
