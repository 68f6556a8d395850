/*
 * Renders a widget with balance, package pie bars, wallet info and a scanner button by overriding
 * BaseMyOWidget hooks. Signed-in users get profile-driven values, other subscribers get
 * placeholders plus wallet info and the scanner, and signed-out users get placeholders whose tap
 * opens the LK intent. Each path writes into the shared remoteViews and ends with updateAppWidget.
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

class PackageBalancePieWidget : BaseMyOWidget() {

    /**
     * Logs ADD_WIDGET once with this widget's name, after the base onEnabled runs.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analytics.logEvent(LkAnalyticsEvents(LkEvents.ADD_WIDGET) {
            putString(LkParameter.WIDGET_ADDED.parameterName, WidgetNames.BIG_PACKAGE_BALANCE_PIE.widgetName)
        })
    }

    override fun setupViews(context: Context) {
        super.setupViews(context)
        remoteViews.setTextViewText(R.id.btn_scanner, context.getString(R.string.scanner))
    }

    override fun setupAuthorizedViews(context: Context) {
        getProfile {
            setBalance(it)
            setupPackagesTexts(context, it)
            setupPackageProgressBars(it)
        }
        setupWalletInfo()
        // Container taps open the default tab and scanner taps use decideScannerIntent;
        // updateAppWidget then pushes whatever remoteViews holds at that moment.
        remoteViews.setOnClickPendingIntent(R.id.fl_container, getDefaultTabIntent(context))
        remoteViews.setOnClickPendingIntent(R.id.btn_scanner, decideScannerIntent(context, WidgetNames.BIG_PACKAGE_BALANCE_PIE.widgetName))
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun setupForAnotherAbonent(context: Context) {
        // Reuses the signed-out placeholders, which already push one update, then adds wallet info
        // and the scanner tap and pushes again.
        setupNotAuthorizedWidget(context)
        setupWalletInfo()
        remoteViews.setOnClickPendingIntent(R.id.btn_scanner, decideScannerIntent(context, WidgetNames.BIG_PACKAGE_BALANCE_PIE.widgetName))
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun setupNotAuthorizedWidget(context: Context) {
        setPackageTexts(context)
        setEmptyBalance()
        setEmptyProgressBars()
        remoteViews.setOnClickPendingIntent(R.id.fl_container, getLKIntent(context))
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun setRemoteViews(context: Context) {
        remoteViews = RemoteViews(context.packageName, R.layout.widget_package_balance_scanner)
    }

    /**
     * Injects through a Dagger component built on the application's coreComponent; the cast throws
     * if the application is not App.
     */
    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }
}
