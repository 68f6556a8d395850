/*
 * Builds and injects the Dagger component for a lottery fragment. inject takes the screen and a
 * component builder, hands the builder the app's CoreComponent, creates the component for that
 * fragment and injects it. The fragment must already be attached, because its context is cast to
 * Activity and the application is cast to App.
 */
package kg.o.nurtelecom.lottery.base.di

import android.app.Activity
import core.App
import kg.o.nurtelecom.lottery.base.ui.info.LotteryInfoFragment
import kg.o.nurtelecom.lottery.base.ui.list.LotteryTicketsFragment

interface AndroidInjection {

    companion object {

        fun inject(screen: Any, component: BaseLotteryComponent.Builder) {
            // Screens of any other type match no branch and get no injection.
            when (screen) {
                is LotteryInfoFragment -> {
                    val fragment = screen
                    component
                        .plus((fragment.context as Activity).application.run { this as App }.coreComponent)
                    (component.create(fragment) as BaseLotteryComponent)
                        .inject(fragment)
                }
                is LotteryTicketsFragment -> {
                    val fragment = screen
                    component
                        .plus((fragment.context as Activity).application.run { this as App }.coreComponent)
                    (component.create(fragment) as BaseLotteryComponent)
                        .inject(fragment)
                }
            }
        }
    }

    fun inject(fragment: LotteryInfoFragment)

    fun inject(fragment: LotteryTicketsFragment)

}
