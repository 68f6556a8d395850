/*
 * Builds a SubscriptionsComponent for one subscriptions screen and injects that screen with it.
 * Each branch reaches the App instance (straight from the activity, or through the fragment's
 * context), hands its coreComponent to the builder with plus, then calls create, which seeds the
 * screen and builds the component, and finally calls the component's inject overload that matches
 * the screen's type. The interface itself lists per-screen inject overloads alongside this helper.
 */
package kg.nurtelecom.subscriptions.di

import android.app.Activity
import core.App
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import kg.nurtelecom.subscriptions.ui.confirmation.SubscriptionConfirmationFragment
import kg.nurtelecom.subscriptions.ui.details.SubscriptionDetailsFragment
import kg.nurtelecom.subscriptions.ui.edit.PaymentSourceConfirmationFragment
import kg.nurtelecom.subscriptions.ui.edit.SubscriptionEditFragment
import kg.nurtelecom.subscriptions.ui.main.MainSubscriptionsFragment
import kg.nurtelecom.subscriptions.ui.navigator.SubscriptionNavigatorFragment
import kg.nurtelecom.subscriptions.ui.otp.OtpConfirmationFragment
import kg.nurtelecom.subscriptions.ui.payment_source.PaymentSourceSelectorBottomSheet
import kg.nurtelecom.subscriptions.ui.result.FailedResultFragment
import kg.nurtelecom.subscriptions.ui.result.SucceedResultFragment

/**
 * Holds one inject overload per screen type, eleven in all; SubscriptionsComponent does not extend
 * this interface and gets its typed overloads from UiInjector instead, which has none for the
 * bottom sheet.
 */
interface AndroidInjection {
  fun inject(activity: SubscriptionActivity)

  fun inject(fragment: SubscriptionConfirmationFragment)

  fun inject(fragment: SubscriptionDetailsFragment)

  fun inject(fragment: PaymentSourceConfirmationFragment)

  fun inject(fragment: SubscriptionEditFragment)

  fun inject(fragment: MainSubscriptionsFragment)

  fun inject(fragment: SubscriptionNavigatorFragment)

  fun inject(fragment: OtpConfirmationFragment)

  fun inject(fragment: PaymentSourceSelectorBottomSheet)

  fun inject(fragment: FailedResultFragment)

  fun inject(fragment: SucceedResultFragment)

  companion object {
    // Attaches the app's core component to the builder, creates the subscriptions component and injects the screen.
    fun inject(screen: Any, component: SubscriptionsComponent.Builder) {
      // Screen types not listed fall through with no effect, since the when has no else branch.
      // Every fragment branch casts context to Activity and the application to App, so it must run
      // while the fragment is attached and the Application must be App; a null context or another
      // Application type makes the cast throw. plus must come before create, because create seeds
      // the screen and builds at once, and Dagger's build rejects a missing CoreComponent
      // dependency. The cast to SubscriptionsComponent exposes the UiInjector overloads, and the
      // smart-cast screen selects the typed one.
      when (screen) {
        is SubscriptionActivity -> {
          (screen.application as App).coreComponent.let { coreComponent ->
            component.plus(coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is FailedResultFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is SucceedResultFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is OtpConfirmationFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is SubscriptionDetailsFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is SubscriptionConfirmationFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is PaymentSourceConfirmationFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is SubscriptionEditFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is SubscriptionNavigatorFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is PaymentSourceSelectorBottomSheet -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            // No dedicated overload exists, so this resolves to AndroidInjector.inject(Any)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
        is MainSubscriptionsFragment -> {
          (screen.context as Activity).application.let { application ->
            component.plus((application as App).coreComponent)
            (component.create(screen) as SubscriptionsComponent).inject(screen)
          }
        }
      }
    }
  }
}
