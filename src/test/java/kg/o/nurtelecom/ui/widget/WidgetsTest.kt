package kg.o.nurtelecom.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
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
        val registered = Screens.app.packageManager
            .queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(Screens.app.packageName), 0)
            .map { it.activityInfo.name.substringAfterLast('.') }.toSet()
        assertEquals(setOf("BalanceScannerWidget", "SmallBalanceScannerWidget", "PackageBalancePieWidget", "PackagePieWidget",
            "LKWalletRefreshWidget", "QRWidget", "SmallQRWidget", "WalletQRWidget", "SmallWalletQRWidget"), registered)

        rule.subscriber.balance = 321.5
        val widgets = shadowOf(AppWidgetManager.getInstance(Screens.app))
        val id = widgets.createWidget(BalanceScannerWidget::class.java, R.layout.widget_balance_scanner)
        val balance = { widgets.getViewFor(id).findViewById<TextView>(R.id.tv_balance).text.toString() }
        Screens.waitUntil { balance().contains("321") }
    }
}
