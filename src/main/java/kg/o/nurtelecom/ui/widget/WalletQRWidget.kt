/*
 * Full-size wallet QR widget: differs from the small variant only in its BIG_QR_WALLET event name
 * and layout, both read by BaseQRWalletWidget.
 */
package kg.o.nurtelecom.ui.widget

import android.content.Context

import core.App

import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.WidgetNames
import kg.o.nurtelecom.ui.widget.base.BaseQRWalletWidget

class WalletQRWidget : BaseQRWalletWidget() {

    override val eventName: String
        get() = WidgetNames.BIG_QR_WALLET.widgetName

    /**
     * Same injection as the other widgets; the applicationContext cast fails if the application is
     * not App.
     */
    override fun performAndroidInjection(context: Context) {
        (DaggerAppComponent.builder().plus((context.applicationContext as App).coreComponent).create(context) as AppComponent).inject(this)
    }

    override fun getLayoutId(): Int  = R.layout.widget_wallet_qr
}
