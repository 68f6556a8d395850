/*
 * Small wallet QR widget: hands BaseQRWalletWidget the SMALL_QR_WALLET name and its small layout,
 * and leaves the rest to that base class.
 */
package kg.o.nurtelecom.ui.widget

import android.content.Context

import core.App

import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.WidgetNames
import kg.o.nurtelecom.ui.widget.base.BaseQRWalletWidget

class SmallWalletQRWidget : BaseQRWalletWidget() {

    override val eventName: String
        get() = WidgetNames.SMALL_QR_WALLET.widgetName

    /**
     * Injects this receiver through a Dagger component built on the application's coreComponent,
     * cast to App.
     */
    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.widget_small_wallet_qr
}
