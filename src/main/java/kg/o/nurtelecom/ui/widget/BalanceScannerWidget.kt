/*
 * Home-screen widget that shows a balance with a scanner button, built on the BaseMyOWidget hooks.
 * Each setup hook writes into the shared remoteViews and pushes it to all appWidgetIds through
 * appWidgetManager. The authorized hook fills the balance from the getProfile callback, and the
 * other hooks show an empty balance. setRemoteViews must run before the hooks, since they all
 * write into the object it creates.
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

class BalanceScannerWidget : BaseMyOWidget() {

    /**
     * onEnabled runs when the first instance of this provider is placed, so the add-widget event
     * names this widget once per enable.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analytics.logEvent(LkAnalyticsEvents(LkEvents.ADD_WIDGET) {
            putString(LkParameter.WIDGET_ADDED.parameterName,
                WidgetNames.BIG_BALANCE_SCANNER.widgetName)
        })
    }

    override fun setupViews(context: Context) {
        super.setupViews(context)
        remoteViews.setTextViewText(R.id.btn_scanner, context.getString(R.string.scanner))
    }

    /**
     * Tapping the body opens the wallet, and the scanner button's target comes from
     * decideScannerIntent with this widget's name.
     */
    override fun setupAuthorizedViews(context: Context): Unit = with(remoteViews) {
        getProfile {
            setBalance(it)
        }
        setTextViewText(R.id.btn_scanner,
            context.getString(R.string.scanner))
        setOnClickPendingIntent(R.id.fl_container,
            getWalletIntent(context))
        setOnClickPendingIntent(R.id.btn_scanner,
            decideScannerIntent(context, WidgetNames.BIG_BALANCE_SCANNER.widgetName))
        appWidgetManager.updateAppWidget(appWidgetIds, this)
        setupWalletInfo()
    }

    /**
     * The scanner click is set first, and then setupNotAuthorizedWidget points the body tap at the
     * LK intent on the same remoteViews.
     */
    override fun setupForAnotherAbonent(context: Context): Unit = with(remoteViews) {
        setOnClickPendingIntent(R.id.btn_scanner,
            decideScannerIntent(context, WidgetNames.BIG_BALANCE_SCANNER.widgetName))
        setupNotAuthorizedWidget(context)
        setupWalletInfo()
        appWidgetManager.updateAppWidget(appWidgetIds, this)
    }

    override fun setupNotAuthorizedWidget(context: Context): Unit = with(remoteViews) {
        setEmptyBalance()
        setOnClickPendingIntent(R.id.fl_container, getLKIntent(context))
        appWidgetManager.updateAppWidget(appWidgetIds, this)
    }

    /**
     * Each call creates a fresh RemoteViews, so anything set on the previous object is dropped.
     */
    override fun setRemoteViews(context: Context) {
        remoteViews = RemoteViews(context.packageName, R.layout.widget_balance_scanner)
    }

    /**
     * The cast requires the application context to be App; any other type throws
     * ClassCastException.
     */
    override fun performAndroidInjection(context: Context) {
        val appComponent = DaggerAppComponent.builder()
            .plus((context.applicationContext as App).coreComponent).create(context) as AppComponent
        appComponent.inject(this)
    }
}
