package wallet.repository

import androidx.lifecycle.ViewModel
import core.base.BaseVM
import kg.o.nurtelecom.ui.services.ServicesServerRule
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
