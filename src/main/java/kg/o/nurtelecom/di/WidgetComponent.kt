/*
 * Declares members-injection entry points for the app's home-screen widgets. AppComponent extends
 * this interface, so each widget calls the matching overload on that component to get its @Inject
 * fields filled.
 */
package kg.o.nurtelecom.di

import kg.o.nurtelecom.ui.widget.BalanceScannerWidget
import kg.o.nurtelecom.ui.widget.LKWalletRefreshWidget
import kg.o.nurtelecom.ui.widget.PackageBalancePieWidget
import kg.o.nurtelecom.ui.widget.PackagePieWidget
import kg.o.nurtelecom.ui.widget.QRWidget
import kg.o.nurtelecom.ui.widget.SmallBalanceScannerWidget
import kg.o.nurtelecom.ui.widget.SmallQRWidget
import kg.o.nurtelecom.ui.widget.SmallWalletQRWidget
import kg.o.nurtelecom.ui.widget.WalletQRWidget

/**
 * Dagger picks the overload by the argument's static type, so each widget class needs its own
 * method here to be injected.
 */
interface WidgetComponent {
    fun inject(appWidget: BalanceScannerWidget)
    fun inject(appWidget: LKWalletRefreshWidget)
    fun inject(appWidget: PackageBalancePieWidget)
    fun inject(appWidget: PackagePieWidget)
    fun inject(appWidget: QRWidget)
    fun inject(appWidget: SmallBalanceScannerWidget)
    fun inject(appWidget: SmallQRWidget)
    fun inject(appWidget: SmallWalletQRWidget)
    fun inject(appWidget: WalletQRWidget)
}
