/*
 * Lists the two fragment types the lottery component can inject. BaseLotteryComponent implements
 * it.
 */
package kg.o.nurtelecom.lottery.base.di.provider

import kg.o.nurtelecom.lottery.base.ui.info.LotteryInfoFragment
import kg.o.nurtelecom.lottery.base.ui.list.LotteryTicketsFragment

interface BaseLotteryInjector {
    fun inject(fragment: LotteryInfoFragment)

    fun inject(fragment: LotteryTicketsFragment)
}
