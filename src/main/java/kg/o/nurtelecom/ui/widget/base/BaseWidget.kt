/*
 * Shared base for the app's home-screen widget providers. It injects dependencies, tracks the
 * manager and the ids of every placed instance of the concrete class, and calls the subclass's
 * setupViews on each update or received broadcast while at least one instance exists. A Profile
 * carried as a broadcast extra is kept so getProfile can answer without the data store. The
 * remaining helpers build PendingIntents that open the splash screen on a chosen tab.
 */
package kg.o.nurtelecom.ui.widget.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import core.model.TargetTabs

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import kg.o.nurtelecom.ui.widget.WidgetDataStore

import org.parceler.Parcels

import storage.database.lk.model.Profile
import storage.database.wallet.model.WalletState

abstract class BaseWidget : AppWidgetProvider() {

    @Inject
    lateinit var dataStore: WidgetDataStore

    @Inject
    lateinit var analytics: AnalyticsSender

    lateinit var appWidgetManager: AppWidgetManager
    lateinit var appWidgetIds: IntArray

    /**
     * Set only from an incoming broadcast's extra and cleared in onUpdate, so a plain update does
     * not reuse an earlier profile.
     */
    private var profileReceiverViaIntent: Profile? = null

    /**
     * Uses the profile from the broadcast when there is one; otherwise asks the data store, which
     * decides when the callback runs.
     */
    fun getProfile(function: (Profile) -> Unit) {
        profileReceiverViaIntent?.let { profile ->
            function(profile)
        } ?: dataStore.getProfile(function)
    }

    abstract fun performAndroidInjection(context: Context)

    abstract fun setupViews(context: Context)

    override fun onReceive(context: Context, intent: Intent) {
        // Injection comes before super.onReceive because that call may dispatch to onUpdate or
        // onEnabled, which use dataStore and analytics.
        performAndroidInjection(context)
        super.onReceive(context, intent)
        appWidgetManager = AppWidgetManager.getInstance(context)
        // Ids are fetched for this concrete provider class, so each widget kind updates only its
        // own instances.
        appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))
        if (isAppWidgetIdsNotEmpty(context)) {
            // Read after super.onReceive, which may have run onUpdate and cleared it.
            profileReceiverViaIntent = Parcels.unwrap(intent.getParcelableExtra(Profile::class.java.canonicalName))
            setupViews(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        performAndroidInjection(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        this.appWidgetManager = appWidgetManager
        this.appWidgetIds = appWidgetIds
        profileReceiverViaIntent = null
        if (isAppWidgetIdsNotEmpty(context)) {
            setupViews(context)
        }
    }

    private fun isAppWidgetIdsNotEmpty(context: Context): Boolean {
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))
        return !(appWidgetIds.isEmpty())
    }

    fun decideScannerIntent(context: Context, widgetName: String): PendingIntent {
        val walletState = dataStore.getWalletState()
        return when (walletState) {
            // A blocked wallet opens the wallet tab with no widget name instead of the scanner.
            WalletState.BLOCKED -> getWalletIntent(context)
            else -> getScannerIntent(context, widgetName)
        }
    }

    private fun getScannerIntent(context: Context, widgetName: String): PendingIntent {
        val intent = SplashScreenActivity.createIntent(context).apply {
            putExtra("SHOW_FRAGMENT", TargetTabs.WALLET)
            putExtra("ADDITIONAL_FIELDS", true)
            putExtra(WIDGET_NAME, widgetName)
        }
        return createPendingIntent(context, SCANNER_CODE, intent)
    }

    fun getLKIntent(context: Context): PendingIntent {
        val intent = SplashScreenActivity.createIntent(context).apply {
            putExtra("SHOW_FRAGMENT", TargetTabs.LK)
        }
        return createPendingIntent(context, LK_CODE, intent)
    }

    fun getWalletIntent(context: Context, widgetName: String = ""): PendingIntent {
        val intent = SplashScreenActivity.createIntent(context).apply {
            putExtra(WIDGET_NAME, widgetName)
            putExtra("SHOW_FRAGMENT", TargetTabs.WALLET)
        }
        return createPendingIntent(context, WALLET_CODE, intent)
    }

    fun getDefaultTabIntent(context: Context): PendingIntent {
        return createPendingIntent(context, LK_CODE, SplashScreenActivity.createIntent(context))
    }

    /**
     * The request code, not the extras, tells these PendingIntents apart. With
     * FLAG_UPDATE_CURRENT, building one with an existing code replaces its extras, so
     * getDefaultTabIntent and getLKIntent, both on LK_CODE, share one.
     */
    private fun createPendingIntent(context: Context, code: Int, intent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            context, code, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val LK_CODE = 11
        const val WALLET_CODE = 21
        const val SCANNER_CODE = 123
        const val WIDGET_NAME = "widget_name"
    }
}
