/*
 * Widget that switches between a wallet layout and a personal-account (LK) layout, keeping the
 * choice as a string in dataStore.widgetState. Tapping refresh sends ACTION_REFRESH back to this
 * class. onReceive flips the stored state, rebuilds remoteViews for the other layout and pushes it
 * to every instance. Both layout builders replace remoteViews, then show empty texts or profile
 * data depending on authorization and O-subscriber status. The refresh click is reattached after
 * each rebuild because a new RemoteViews carries none.
 */
package kg.o.nurtelecom.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import core.App
import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.widget.base.BaseMyOWidget

class LKWalletRefreshWidget : BaseMyOWidget() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id triggers a full rebuild from the stored state before that id is updated, so
        // three instances mean three identical rebuilds.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach {
            updateAppWidget(context)
            appWidgetManager.updateAppWidget(it, remoteViews)
        }
    }

    private fun updateAppWidget(context: Context) {

        // Any state other than "WALLET", including an unset value, gives the LK layout.
        when (dataStore.widgetState) {
            "WALLET" -> {
                setupWalletViews(context)
            }
            else -> {
                setupLKViews(context)
            }
        }

        remoteViews.setOnClickPendingIntent(
            R.id.btn_refresh, getPendingSelfIntent(
                context,
                ACTION_REFRESH
            )
        )
    }

    /**
     * This only adds the refresh click. The layout itself is whatever setRemoteViews chose in
     * setupViews.
     */
    override fun setupAuthorizedViews(context: Context): Unit = with(remoteViews) {
        setOnClickPendingIntent(R.id.btn_refresh, getPendingSelfIntent(context,
            ACTION_REFRESH))
    }

    override fun setupForAnotherAbonent(context: Context) {

        // Here the default is reversed: any state other than "LK" gives the wallet layout.
        when (dataStore.widgetState) {
            "LK" -> {
                setupLKViews(context)
            }
            else -> {
                setupWalletViews(context)
            }
        }

        remoteViews.setOnClickPendingIntent(
            R.id.btn_refresh, getPendingSelfIntent(
                context,
                ACTION_REFRESH
            )
        )
    }

    /**
     * This keeps the layout from setRemoteViews and adds only the refresh click.
     */
    override fun setupNotAuthorizedWidget(context: Context) {
        remoteViews.setOnClickPendingIntent(
            R.id.btn_refresh, getPendingSelfIntent(
                context,
                ACTION_REFRESH
            )
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first so that ordinary update broadcasts still reach onUpdate. Only
        // ACTION_REFRESH is handled below.
        super.onReceive(context, intent)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The ids are looked up by component name because the refresh intent built in
        // getPendingSelfIntent carries only an action.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context.packageName, this::class.java.name)
        )

        val widgetState = dataStore.widgetState

        // Refresh toggles the widget between the wallet and the personal account views
        if (intent.action.equals(ACTION_REFRESH)) {
            // For example, a stored "WALLET" becomes "LK" and shows the LK layout. Any other
            // value, including "LK" or unset, becomes "WALLET".
            if (widgetState == WALLET) {
                dataStore.widgetState = LK
                setupLKViews(context)
            } else {
                dataStore.widgetState = WALLET
                setupWalletViews(context)
            }
            // The builder just replaced remoteViews, so the refresh click must be set again on the
            // new object.
            remoteViews.setOnClickPendingIntent(
                R.id.btn_refresh, getPendingSelfIntent(
                    context,
                    ACTION_REFRESH
                )
            )
            // All placed instances switch together because they share one stored state.
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
        }
    }

    /**
     * When the user is not authorized, only an empty balance is set, with no body click and no
     * push here; the caller pushes later. Both authorized branches push at once and add the wallet
     * click. The balance appears only for an O subscriber, through the getProfile callback.
     */
    private fun setupWalletViews(context: Context) {
        remoteViews = RemoteViews(context.packageName,
            R.layout.widget_wallet)
        if (!dataStore.isAuthorized()) {
            setEmptyBalance()
        } else {
            if (!dataStore.isOSubscriber()) {
                setEmptyBalance()
                setupWalletInfo()
                remoteViews.setOnClickPendingIntent(R.id.fl_container,
                    getWalletIntent(context))
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
            } else if (dataStore.isOSubscriber()) {
                getProfile {
                    setBalance(it)
                }
                setupWalletInfo()
                remoteViews.setOnClickPendingIntent(R.id.fl_container,
                    getWalletIntent(context))
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
            }
        }
    }

    private fun setupLKViews(context: Context) {
        remoteViews = RemoteViews(context.packageName, R.layout.widget_lk)
        // Mirrors setupWalletViews but uses package texts and the LK intent instead of the balance
        // and the wallet intent.
        if (!dataStore.isAuthorized()) {
            setEmptyPackageTexts(context)
        } else {
            if (!dataStore.isOSubscriber()) {
                setEmptyPackageTexts(context)
                remoteViews.setOnClickPendingIntent(R.id.fl_container,
                    getLKIntent(context))
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
            } else if (dataStore.isAuthorized() && dataStore.isOSubscriber()) {
                getProfile {
                    setupPackagesTexts(context, it)
                }
                remoteViews.setOnClickPendingIntent(R.id.fl_container,
                    getLKIntent(context))
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
            }
        }
    }

    /**
     * The checks run in order: not authorized, then authorized but not an O subscriber, then both.
     * Running setRemoteViews first lets each hook write onto the layout that matches the stored
     * state.
     */
    override fun setupViews(context: Context) {
        setRemoteViews(context)
        if (!dataStore.isAuthorized()) {
            setupNotAuthorizedWidget(context)
        } else if (!dataStore.isOSubscriber()) {
            setupForAnotherAbonent(context)
        } else if (dataStore.isAuthorized() && dataStore.isOSubscriber()) {
            setupAuthorizedViews(context)
        }
    }

    override fun setRemoteViews(context: Context) {
        // Only the exact value "WALLET" selects the wallet layout.
        remoteViews = if (dataStore.widgetState == WALLET) {
            RemoteViews(context.packageName, R.layout.widget_wallet)
        } else {
            RemoteViews(context.packageName, R.layout.widget_lk)
        }
    }

    override fun performAndroidInjection(context: Context) {
        val appComponent = DaggerAppComponent.builder()
            .plus((context.applicationContext as App).coreComponent).create(context) as AppComponent
        appComponent.inject(this)
    }

    companion object {
        private const val ACTION_REFRESH = "ACTION_REFRESH"
        /**
         * WALLET and LK are the values stored in dataStore.widgetState.
         */
        const val WALLET = "WALLET"
        const val LK = "LK"
    }

    /**
     * The explicit intent targets this provider class. The fixed request code and identical intent
     * make every call return a matching PendingIntent, so all instances share one. FLAG_IMMUTABLE
     * prevents the holder from filling in the intent.
     */
    private fun getPendingSelfIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, javaClass)
        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            531,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
