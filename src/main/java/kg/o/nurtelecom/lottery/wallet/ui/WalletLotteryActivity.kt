/*
 * The wallet lottery screen: a LotteryBaseActivity bound to WalletLotteryVM that builds its Dagger
 * component when injection runs, plus a helper that starts it.
 */
package kg.o.nurtelecom.lottery.wallet.ui

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.lottery.base.LotteryBaseActivity
import kg.o.nurtelecom.lottery.wallet.di.DaggerWalletLotteryComponent

@ActivityInjector
class WalletLotteryActivity : LotteryBaseActivity<WalletLotteryVM>(WalletLotteryVM::class.java) {

  override fun performAndroidInjection() {
    // Goes through the builder's inject, which calls AndroidInjection.inject with this activity.
    DaggerWalletLotteryComponent.builder().inject(this)
  }

  companion object {

    fun start(context: Context?) {
      // When the context is null, the screen is not started.
      if (context != null) {
        Intent(context, WalletLotteryActivity::class.java).run { context.startActivity(this) }
      }
    }
  }
}
