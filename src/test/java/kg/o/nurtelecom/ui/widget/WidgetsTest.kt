package kg.o.nurtelecom.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen widgets as the launcher places them, for the signed-in subscriber. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theWidgetsAreRegisteredAndThePlacedBalanceWidgetShowsTheServersBalance() {
        // Lists the receivers of the app's own package that answer APPWIDGET_UPDATE, by their
        // simple class names.
        val registered = Screens.app.packageManager
            .queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(Screens.app.packageName), 0)
            .map { it.activityInfo.name.substringAfterLast('.') }.toSet()
        // An exact set, so adding, removing or renaming a widget provider fails here.
        assertEquals(setOf("BalanceScannerWidget", "SmallBalanceScannerWidget", "PackageBalancePieWidget", "PackagePieWidget",
            "LKWalletRefreshWidget", "QRWidget", "SmallQRWidget", "WalletQRWidget", "SmallWalletQRWidget"), registered)

        // Checking only "321" keeps the assertion independent of how the fraction and separators
        // are formatted.
        rule.subscriber.balance = 321.5
        val widgets = shadowOf(AppWidgetManager.getInstance(Screens.app))
        val id = widgets.createWidget(BalanceScannerWidget::class.java, R.layout.widget_balance_scanner)
        // A lambda, so each poll reads the widget's latest views instead of those at placement.
        val balance = { widgets.getViewFor(id).findViewById<TextView>(R.id.tv_balance).text.toString() }
        Screens.waitUntil { balance().contains("321") }
    }

    @Test
    fun thePaymentQrWidgetsShowAQrForThePrepaidSubscriberAndAnErrorForAnUnidentifiedWallet() {
        val widgets = shadowOf(AppWidgetManager.getInstance(Screens.app))
        // The prepaid subscriber's QR widget must draw an image and show its QR container.
        val lk = widgets.createWidget(QRWidget::class.java, R.layout.widget_qr)
        Screens.waitUntil { widgets.getViewFor(lk).findViewById<ImageView>(R.id.iv_personal_qr).drawable != null }
        assertEquals(View.VISIBLE, widgets.getViewFor(lk).findViewById<View>(R.id.container_qr).visibility)

        // The wallet is not identified, so this widget shows its error and leaves the QR container
        // invisible.
        val wallet = widgets.createWidget(WalletQRWidget::class.java, R.layout.widget_wallet_qr)
        assertEquals(View.VISIBLE, widgets.getViewFor(wallet).findViewById<View>(R.id.tv_error).visibility)
        assertEquals(View.INVISIBLE, widgets.getViewFor(wallet).findViewById<View>(R.id.container_qr).visibility)
        // Neither its QR nor the words offering it show beside the error.
        for (id in listOf(R.id.iv_personal_qr, R.id.tv_description))
            // Walks from the view up through its View parents; the view counts as hidden if it or
            // any ancestor is not VISIBLE.
            assertTrue(generateSequence(widgets.getViewFor(wallet).findViewById<View>(id)) { it.parent as? View }.any { it.visibility != View.VISIBLE })
    }

    @Test
    fun thePlacedPackageWidgetShowsTheServersLeftovers() {
        val widgets = shadowOf(AppWidgetManager.getInstance(Screens.app))
        val id = widgets.createWidget(PackagePieWidget::class.java, R.layout.widget_package_pie)
        val text = { view: Int -> widgets.getViewFor(id).findViewById<TextView>(view).text.toString() }
        // 3 of the 5 GB of internet are left.
        Screens.waitUntil { text(R.id.tv_internet).startsWith("3,00/5,00") }
    }
}
