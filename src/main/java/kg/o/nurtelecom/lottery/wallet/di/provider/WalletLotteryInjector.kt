/*
 * Declares the inject method the lottery component exposes for its activity.
 */
package kg.o.nurtelecom.lottery.wallet.di.provider

import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryActivity

@Suppress("unused")
interface WalletLotteryInjector {

  fun inject(activity: WalletLotteryActivity)
}
