/*
 * Shows the lottery section, reusing LotteryBaseActivity with LkLotteryVM as its view model type.
 */
package kg.o.nurtelecom.lottery.lk.ui

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.lottery.base.LotteryBaseActivity
import kg.o.nurtelecom.lottery.lk.di.DaggerLkLotteryComponent

@ActivityInjector
class LkLotteryActivity : LotteryBaseActivity<LkLotteryVM>(LkLotteryVM::class.java) {

    override fun performAndroidInjection() {
        // Builds the generated component and injects this activity through AndroidInjection.
        DaggerLkLotteryComponent.builder().inject(this)
    }

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.let {
                val intent = Intent(it, LkLotteryActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

}
