/*
 * Small QR widget variant: supplies the SMALL_QR name as eventName and its own layout to
 * BaseQRLkWidget, which does the rest.
 */
package kg.o.nurtelecom.ui.widget

import android.content.Context

import core.App

import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.WidgetNames
import kg.o.nurtelecom.ui.widget.base.BaseQRLkWidget

class SmallQRWidget() : BaseQRLkWidget() {

    override val eventName: String
        get() = WidgetNames.SMALL_QR.widgetName

    /**
     * Dagger injection via the application's coreComponent; the cast requires the application to
     * be an App.
     */
    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.widget_small_qr
}
