/*
 * Wires up a LkLotteryActivity by attaching the application's core component to the builder,
 * creating the component and injecting the activity; any other screen is ignored.
 */
package kg.o.nurtelecom.lottery.lk.di

import core.App
import dagger.android.AndroidInjector
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryActivity

@Suppress("UNCHECKED_CAST")
interface AndroidInjection {

    companion object {
        fun inject(screen: Any, component: LkLotteryComponent.Builder) {
            if (screen is LkLotteryActivity) {
                // This must happen before create, because the component depends on CoreComponent;
                // the cast fails if the application is not an App.
                component.plus((screen.application as App).coreComponent)

                val injector: LkLotteryComponent = component.create(screen) as LkLotteryComponent
                injector.inject(screen)
            }
        }
    }

    fun inject(activity: LkLotteryActivity)

}
