/*
 * Configures a full-size QR widget by giving BaseQRLkWidget its analytics name and layout; the
 * rest of its behavior comes from that base class.
 */
package kg.o.nurtelecom.ui.widget

import android.content.Context

import core.App

import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.WidgetNames
import kg.o.nurtelecom.ui.widget.base.BaseQRLkWidget

class QRWidget : BaseQRLkWidget() {
    override val eventName: String
        get() = WidgetNames.BIG_QR.widgetName

    /**
     * Injects through a Dagger component built on the application's coreComponent.
     */
    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }

    override fun getLayoutId(): Int  = R.layout.widget_qr
}
