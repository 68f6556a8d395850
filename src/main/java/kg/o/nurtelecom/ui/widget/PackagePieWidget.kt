/*
 * Fills a package-pie widget: signed-in users see package texts and progress bars from the
 * profile, while other subscribers and signed-out users share the same empty bars and texts. Every
 * path sets the container tap to the LK intent and pushes remoteViews to all appWidgetIds.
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

class PackagePieWidget : BaseMyOWidget() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analytics.logEvent(LkAnalyticsEvents(LkEvents.ADD_WIDGET) {
            putString(LkParameter.WIDGET_ADDED.parameterName, WidgetNames.BIG_PACKAGE_PIE.widgetName)
        })
    }

    override fun setupAuthorizedViews(context: Context) {
        // The click target and updateAppWidget sit inside the profile callback, so this method
        // pushes nothing until that callback runs.
        getProfile {
            setupPackagesTexts(context, it)
            setupPackageProgressBars(it)
            remoteViews.setOnClickPendingIntent(R.id.fl_container, getLKIntent(context))
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
        }
    }

    override fun setupForAnotherAbonent(context: Context) {
        // Another subscriber gets exactly the signed-out layout.
        setupNotAuthorizedWidget(context)
    }

    override fun setupNotAuthorizedWidget(context: Context) {
        setEmptyProgressBars()
        setEmptyPackageTexts(context)
        remoteViews.setOnClickPendingIntent(R.id.fl_container, getLKIntent(context))
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun setRemoteViews(context: Context) {
        remoteViews = RemoteViews(context.packageName, R.layout.widget_package_pie)
    }

    /**
     * Same Dagger injection as the other widgets, built on the application's coreComponent.
     */
    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }
}
