/*
 * Injects a WalletLotteryActivity through a newly built lottery component; any other screen is
 * passed over without injection.
 */
package kg.o.nurtelecom.lottery.wallet.di

import core.App
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryActivity

@Suppress("unused")
interface AndroidInjection {

  fun inject(activity: WalletLotteryActivity)

  companion object {

    fun inject(screen: Any, component: WalletLotteryComponent.Builder) {
      if (screen is WalletLotteryActivity) {
        // The core component comes from the App instance and must be given to the builder before
        // create is called.
        component.plus((screen.application as App).coreComponent)
        (component.create(screen) as WalletLotteryComponent).inject(screen)
      }
    }
  }
}
