/*
 * Dagger component for the chat, number-choice and price-plan screens, built on the app's
 * CoreComponent with the network module. The builder's inject(Any) is the entry point. It finds
 * the hosting activity, attaches the core component from App, creates the component for the screen
 * and hands it to the matching typed overload.
 */
package welradex.chat.di

import android.app.Activity
import androidx.fragment.app.Fragment
import core.App
import core.di.CoreComponent
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton
import welradex.chat.ui.WelradexActivity
import welradex.chat.ui.chat.WelradexChatFragment
import welradex.chat.ui.choose_number.WelradexChooseNumberActivity
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanFragment
import welradex.chat.ui.input_form.WelradexInputFormFragment
import welradex.chat.ui.price_plan_configurator.PricePlanConfiguratorFragment

/**
 * The Singleton scope here is what lets the module's Singleton OkHttpClient and Retrofit be
 * provided.
 */
@Component(dependencies = [CoreComponent::class], modules = [WelradexNetworkModule::class])
@Singleton
internal interface WelradexComponent : AndroidInjector<Any> {

    /**
     * Typed overloads give Dagger concrete member-injection targets, because injecting through the
     * generic Any type would not reach each screen's own fields.
     */
    fun inject(activity: WelradexActivity)
    fun inject(entryActivity: WelradexChooseNumberActivity)
    fun inject(welradexChatFragment: WelradexChatFragment)
    fun inject(welradexInputFormFragment: WelradexInputFormFragment)
    fun inject(welradexSelectPricePlanFragment: WelradexSelectPricePlanFragment)
    fun inject(pricePlanConfiguratorFragment: PricePlanConfiguratorFragment)

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        // Binds the CoreComponent dependency, and it must be called before create or building
        // fails.
        abstract fun plus(component: CoreComponent): Builder

        /**
         * Builds the component on the application's core component and injects the screen
         * through its own overload.
         */
        fun inject(screen: Any) {
            // A fragment resolves its activity through requireActivity, which throws if the
            // fragment is detached. A screen that is neither an Activity nor a Fragment fails the
            // cast.
            val activity = (screen as? Activity) ?: (screen as Fragment).requireActivity()
            plus((activity.application as App).coreComponent)
            // create binds the screen instance and builds the component, which is then cast to
            // this interface to reach the typed overloads.
            val component = create(screen) as WelradexComponent
            // The when has no else branch, so a screen of any other type gets a component built
            // but nothing injected.
            when (screen) {
                is WelradexActivity -> component.inject(screen)
                is WelradexChooseNumberActivity -> component.inject(screen)
                is WelradexChatFragment -> component.inject(screen)
                is WelradexInputFormFragment -> component.inject(screen)
                is WelradexSelectPricePlanFragment -> component.inject(screen)
                is PricePlanConfiguratorFragment -> component.inject(screen)
            }
        }
    }
}
