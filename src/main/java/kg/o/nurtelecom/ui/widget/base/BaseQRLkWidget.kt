/*
 * Base for QR widgets that show the balance payment code. Adding the first instance logs an
 * analytics event with the subclass's eventName, and the layout comes from getLayoutId. setViews
 * shows the QR only for an authorized O subscriber whose profile is prepaid, and shows the error
 * text otherwise. Every tap opens the LK tab.
 */
package kg.o.nurtelecom.ui.widget.base

import android.content.Context
import android.widget.RemoteViews

import core.extension.getBalancePaymentUrl

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter

import storage.database.lk.model.LKUserType

abstract class BaseQRLkWidget : BaseQRWidget() {

    protected abstract val eventName: String

    protected abstract fun getLayoutId(): Int

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analytics.logEvent(LkAnalyticsEvents(LkEvents.ADD_WIDGET) {
            putString(LkParameter.WIDGET_ADDED.parameterName, eventName)
        })
    }

    override fun setRemoteViews(context: Context) {
        remoteViews = RemoteViews(context.packageName, getLayoutId())
    }

    override fun setViews(context: Context) {
        // The profile check below runs only when this is already true, so it can keep or clear the
        // flag but never raise it from false.
        var isAvailable: Boolean = dataStore.isAuthorized() && dataStore.isOSubscriber()
        if (isAvailable) {
            getProfile { isAvailable = dataStore.isOSubscriber() && it.lkUserType == LKUserType.PREPAID }
        }
        if (isAvailable) generateQr(getBalancePaymentUrl(dataStore.getUserPhoneNumber()))
        setQrContainerVisibility(isAvailable)
        appWidgetIds.forEach {
            remoteViews.setOnClickPendingIntent(R.id.fl_container, getLKIntent(context))
            appWidgetManager.updateAppWidget(it, remoteViews)
        }
    }
}
