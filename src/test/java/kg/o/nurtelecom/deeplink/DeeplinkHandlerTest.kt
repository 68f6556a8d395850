/*
 * Checks how links reach the app and how DeeplinkHandler turns a Uri into a navigation, which
 * holds a target tab and an optional intent. The first test resolves an app link through the
 * package manager to SplashScreenActivity, then asks the handler for its target. The second covers
 * the t-parameter targets, a payment QR link on another host, an unknown t value, and a link the
 * handler does not process.
 */
package kg.o.nurtelecom.deeplink

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import core.App
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.mektep.MektepActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import org.parceler.Parcels
import storage.database.lk.model.Tariff
import wallet.ui.payment.PaymentFlowActivity
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links as Android hands them to the app, and the screens DeeplinkHandler makes of them. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlerTest {

    /**
     * The cast fails here if the test application is not the app's App class.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun anAppLinkReachesTheLauncherWhichOpensTheScreenItNames() {
        val link = Uri.parse("https://mobile-operator.example/a?t=cmn_promo&id=2")
        val view = Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName)
        // setPackage limits the query to this app, and single() requires exactly one activity to
        // accept the link.
        val handler = app.packageManager.queryIntentActivities(view, 0).single()
        assertEquals(SplashScreenActivity::class.java.name, handler.activityInfo.name)

        assertTrue(DeeplinkHandler.isProcessedDeeplink(link))
        val navigation = DeeplinkHandler.getTargetNavigation(app, link)!!
        // A cmn_promo link lands on the MENU tab and opens PromotionsNewsActivity.
        assertEquals(TargetTabs.MENU, navigation.targetTab)
        assertEquals(PromotionsNewsActivity::class.java.name, navigation.intent?.component?.className)
    }

    @Test
    fun targetsAndPaymentQrLinksOpenTheirScreensAndUnknownOnesOnlyTheLkTab() {
        val mektep = DeeplinkHandler.getTargetNavigation(app, Uri.parse("https://mobile-operator.example/a?t=cmn_mektep"))!!
        assertEquals(MektepActivity::class.java.name, mektep.intent?.component?.className)

        // A tariff's link opens the tariff as its push does (TariffsTest goes on to its private group).
        val tariff = DeeplinkHandler.getTargetNavigation(app, Uri.parse("https://mobile-operator.example/a?t=lk_trfdtl&id=104"))!!
        assertEquals(TariffHostActivity::class.java.name, tariff.intent?.component?.className)
        // The id query parameter, 104, becomes the id of the Tariff wrapped with Parceler under
        // the class's canonical name.
        assertEquals(104L, Parcels.unwrap<Tariff>(tariff.intent!!.getParcelableExtra(Tariff::class.java.canonicalName)).id)

        val qr = Uri.parse("https://pay-api.example/qr?id=77")
        assertTrue(DeeplinkHandler.isProcessedDeeplink(qr))
        val payment = DeeplinkHandler.getTargetNavigation(app, qr)!!
        // The QR link's host differs from the operator's, yet it is processed and routed to the
        // WALLET tab's payment flow.
        assertEquals(TargetTabs.WALLET, payment.targetTab)
        assertEquals(PaymentFlowActivity::class.java.name, payment.intent?.component?.className)

        val unknown = DeeplinkHandler.getTargetNavigation(app, Uri.parse("https://mobile-operator.example/a?t=xx_none"))!!
        // An unrecognised t value still returns a navigation, but with no intent, so only the LK
        // tab is selected.
        assertNull(unknown.intent)
        assertEquals(TargetTabs.LK, unknown.targetTab)

        // The same host with path /b and no query is not processed.
        assertFalse(DeeplinkHandler.isProcessedDeeplink(Uri.parse("https://mobile-operator.example/b")))
    }
}
