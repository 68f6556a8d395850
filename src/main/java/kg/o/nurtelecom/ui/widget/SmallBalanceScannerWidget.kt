/*
 * Drives a small widget that shows the balance and a scanner shortcut. Signed-in users get the
 * profile balance, other subscribers get an empty balance plus wallet info, and signed-out users
 * get an empty balance whose tap opens the LK intent. Unlike the larger widgets, each path pushes
 * remoteViews to every id in appWidgetIds one at a time.
 */
package kg.o.nurtelecom.ui.widget

import android.content.Context
import android.widget.RemoteViews

import core.App

import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.model.WidgetNames
import kg.o.nurtelecom.ui.widget.base.BaseMyOWidget

class SmallBalanceScannerWidget : BaseMyOWidget() {

    /**
     * Logs ADD_WIDGET once with the SMALL_BALANCE_SCANNER name.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analytics.logEvent(LkAnalyticsEvents(LkEvents.ADD_WIDGET) {
            putString(LkParameter.WIDGET_ADDED.parameterName, WidgetNames.SMALL_BALANCE_SCANNER.widgetName)
        })
    }

    /**
     * Adds the scanner label after the base view setup.
     */
    override fun setupViews(context: Context) {
        super.setupViews(context)
        remoteViews.setTextViewText(R.id.btn_scanner, context.getString(R.string.scanner))
    }

    override fun setupAuthorizedViews(context: Context) {
        getProfile {
            setBalance(it)
        }
        setupWalletInfo()
        // The container and the scanner icon get the same scanner intent, so any tap on a
        // signed-in widget goes to the scanner; the intent does not depend on id.
        for (id in appWidgetIds) {
            val pendingIntent = decideScannerIntent(context, WidgetNames.SMALL_BALANCE_SCANNER.widgetName)
            remoteViews.setOnClickPendingIntent(R.id.fl_container, pendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.iv_scanner, pendingIntent)
            appWidgetManager.updateAppWidget(id, remoteViews)
        }

    }

    override fun setupForAnotherAbonent(context: Context) {
        // Starts from the signed-out state, which already updates each id, then replaces only the
        // scanner icon's tap and updates again.
        setupNotAuthorizedWidget(context)
        setupWalletInfo()
        for (id in appWidgetIds) {
            remoteViews.setOnClickPendingIntent(R.id.iv_scanner, decideScannerIntent(context, WidgetNames.SMALL_BALANCE_SCANNER.widgetName))
            appWidgetManager.updateAppWidget(id, remoteViews)
        }
    }

    override fun setupNotAuthorizedWidget(context: Context) {
        for (id in appWidgetIds) {
            setEmptyBalance()
            remoteViews.setOnClickPendingIntent(R.id.fl_container, getLKIntent(context))
            appWidgetManager.updateAppWidget(id, remoteViews)
        }
    }

    override fun setRemoteViews(context: Context) {
        remoteViews = RemoteViews(context.packageName, R.layout.widget_small_balance_scanner)
    }

    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }
}
