/*
 * Declares the member-injection entry point that LkLotteryComponent inherits for
 * LkLotteryActivity.
 */
package kg.o.nurtelecom.lottery.lk.di.provider

import kg.o.nurtelecom.lottery.lk.ui.LkLotteryActivity

interface LkLotteryInjector {

    fun inject(activity: LkLotteryActivity)

}
