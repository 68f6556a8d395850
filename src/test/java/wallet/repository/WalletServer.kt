package wallet.repository

import android.content.Intent
import androidx.lifecycle.ViewModel
import core.base.BaseVM
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import wallet.di.DaggerWalletComponent
import wallet.di.WalletComponent
import wallet.model.Event
import wallet.ui.withdrawal.code.WithdrawalCodeFragment

/** The wallet's view model [type] as DaggerWalletComponent makes it for a wallet screen, the signed-in subscriber's. */
internal fun <T : ViewModel> ServicesServerRule.walletViewModel(type: Class<T>): T {
    val screen = WithdrawalCodeFragment()
    val component = DaggerWalletComponent.builder()
    component.plus(core)
    (component.create(screen) as WalletComponent).inject(screen)
    return screen.factory.create(type)
}

/** The view model's next event, once it is no longer loading. */
internal fun BaseVM<Event>.awaitEvent(rule: ServicesServerRule): Event? {
    event.value = null
    rule.await { event.value != null && !isLoadingNow() }
    return event.value
}

/** As the account tab stores it on a start: the wallet is identified (as [type]). */
internal fun ServicesServerRule.identifiedWallet(type: WalletAccountType = WalletAccountType.IDENTIFIED) {
    core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
        setData(type, type, WalletAccountStatus.IDENTIFIED)
    }
}

/** The main screen on the wallet tab, once it shows the e-wallet's balance (1 500 som). */
internal fun walletTab(): MainActivity {
    val main = Screens.start(MainActivity::class.java,
        Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
    Screens.nextStarted()
    Screens.awaitText(main, "1 500")
    return main
}
