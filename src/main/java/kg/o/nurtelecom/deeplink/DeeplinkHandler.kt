/*
 * Decides whether an incoming Uri is a deeplink the app handles and turns it into a
 * DeeplinkNavigation, which is an intent plus the tab to open. Recognition and routing share the
 * same host and path checks. The host "payment", the two payment hosts and marketplace product
 * links are handled directly. Any other Uri is dispatched on its "t" query parameter to a parser,
 * whose navigation is returned.
 */
package kg.o.nurtelecom.deeplink

import android.content.Context
import android.net.Uri
import core.model.TargetTabs
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.deeplink.old_handlers.PaymentParser
import kg.o.nurtelecom.deeplink.parsers.BaseDeeplinkParser
import kg.o.nurtelecom.deeplink.parsers.api_wallet_qr.ApiWalletQrDeepLinkParser
import kg.o.nurtelecom.deeplink.parsers.common.CommonDeeplinkParser
import kg.o.nurtelecom.deeplink.parsers.lk.LkDeeplinkParser
import kg.o.nurtelecom.deeplink.parsers.unknow.UnknownDeeplinkParser
import kg.o.nurtelecom.deeplink.parsers.wallet.WalletDeeplinkParser
import kg.o.nurtelecom.ui.main.MainActivity

object DeeplinkHandler {

    fun isProcessedDeeplink(data: Uri?): Boolean = data != null && isValidDeepLink(data)

    private fun isValidDeepLink(uri: Uri): Boolean {
        return isDeeplinkByAction(uri)
                || isPaymentDeeplink(uri)
                || isMarketplaceLink(uri)
                || uri.host == "payment"
    }

    /**
     * Host matching uses contains, so any host that includes the domain passes. A path of
     * /product/42 is accepted, while a path whose last segment is empty is not.
     */
    private fun isMarketplaceLink(uri: Uri): Boolean {
        return uri.host?.contains("mobile-operator.example") == true &&
                uri.pathSegments.contains("product") &&
                !uri.lastPathSegment.isNullOrEmpty()
    }

    private fun isDeeplinkByAction(uri: Uri): Boolean =
        uri.host == "mobile-operator.example" && uri.lastPathSegment == "a"

    private fun isPaymentDeeplink(uri: Uri): Boolean {
        return uri.host in listOf("pay-api.example", "qr-payments.example")
    }

    /**
     * This is a separate check from isProcessedDeeplink and looks only at the host.
     */
    fun isProcessedFirebaseDeepLink(uri: Uri?): Boolean = uri?.host == "app-links.example"

    fun getTargetNavigation(context: Context, uri: Uri?): DeeplinkNavigation? {
        if (uri == null) return null

        // Branch order matters: the host "payment" is tested before the payment hosts and
        // marketplace links. Any Uri that matches none of them still reaches the t-parameter
        // dispatch, even one that isValidDeepLink rejects.
        return when {
            uri.host == "payment" -> {
                val intent = PaymentParser(context).createIntent(uri)
                DeeplinkNavigation(intent, TargetTabs.WALLET)
            }
            isPaymentDeeplink(uri) -> ApiWalletQrDeepLinkParser(context, uri).navigation
            isMarketplaceLink(uri) -> getMarketplaceNavigation(context, uri)
            else -> getDeeplinkParserByTargetType(context, uri).navigation
        }
    }

    private fun getMarketplaceNavigation(context: Context, uri: Uri): DeeplinkNavigation {
        val intent = MainActivity.createIntent(context, TargetTabs.MARKET).apply {
            data = uri
        }
        return DeeplinkNavigation(intent, TargetTabs.MARKET)
    }

    // The target type is the part of the "t" query parameter before the first '_'
    private fun getDeeplinkParserByTargetType(context: Context, uri: Uri): BaseDeeplinkParser {
        // For t=WL_topup this yields "wl". A missing t gives null, which falls through to
        // UnknownDeeplinkParser.
        val type = uri.getQueryParameter("t")?.lowercase()?.substringBefore("_")

        return when (type) {
            "cmn" -> CommonDeeplinkParser(context, uri)
            "wl" -> WalletDeeplinkParser(context, uri)
            "lk" -> LkDeeplinkParser(context, uri)
            else -> UnknownDeeplinkParser(context)
        }
    }
}
