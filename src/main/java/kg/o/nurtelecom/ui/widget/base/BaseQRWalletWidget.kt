/*
 * Base for QR widgets that show the wallet payment code. Adding the first instance logs eventName,
 * and the layout comes from getLayoutId. The QR appears only when the user is authorized and the
 * wallet is identified and not blocked; otherwise the error text is shown.
 */
package kg.o.nurtelecom.ui.widget.base

import android.content.Context
import android.widget.RemoteViews

import core.extension.getWalletPaymentUrl

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.model.WidgetNames

abstract class BaseQRWalletWidget : BaseQRWidget() {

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
        val isVisible = dataStore.isAuthorized() && dataStore.isWalletIdentified() && !dataStore.isWalletBlocked()
        setQrContainerVisibility(isVisible)
        if (isVisible) generateQr(getWalletPaymentUrl(dataStore.getUserPhoneNumber()))
        appWidgetIds.forEach {
            // Every subclass tags the tap with the small wallet widget name, whatever its own
            // eventName is.
            remoteViews.setOnClickPendingIntent(
                R.id.fl_container,
                getWalletIntent(context, WidgetNames.SMALL_QR_WALLET.widgetName)
            )
            appWidgetManager.updateAppWidget(it, remoteViews)
        }
    }
}
