/*
 * Lists the members-injection methods that SubscriptionsComponent inherits; Dagger generates each
 * one to fill the @Inject members of the screen it is given.
 */
package kg.nurtelecom.subscriptions.di.provider

import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import kg.nurtelecom.subscriptions.ui.confirmation.SubscriptionConfirmationFragment
import kg.nurtelecom.subscriptions.ui.details.SubscriptionDetailsFragment
import kg.nurtelecom.subscriptions.ui.edit.PaymentSourceConfirmationFragment
import kg.nurtelecom.subscriptions.ui.edit.SubscriptionEditFragment
import kg.nurtelecom.subscriptions.ui.main.MainSubscriptionsFragment
import kg.nurtelecom.subscriptions.ui.navigator.SubscriptionNavigatorFragment
import kg.nurtelecom.subscriptions.ui.otp.OtpConfirmationFragment
import kg.nurtelecom.subscriptions.ui.result.FailedResultFragment
import kg.nurtelecom.subscriptions.ui.result.SucceedResultFragment

/**
 * AndroidInjection.inject picks among these by the smart-cast screen type, so a new screen needs
 * an overload here as well as a branch there; a type without one, like
 * PaymentSourceSelectorBottomSheet, falls back to AndroidInjector.inject(Any).
 */
interface UiInjector {
  fun inject(activity: SubscriptionActivity)

  fun inject(fragment: FailedResultFragment)

  fun inject(fragment: SucceedResultFragment)

  fun inject(fragment: OtpConfirmationFragment)

  fun inject(fragment: SubscriptionDetailsFragment)

  fun inject(fragment: SubscriptionConfirmationFragment)

  fun inject(fragment: PaymentSourceConfirmationFragment)

  fun inject(fragment: SubscriptionEditFragment)

  fun inject(fragment: SubscriptionNavigatorFragment)

  fun inject(fragment: MainSubscriptionsFragment)
}
