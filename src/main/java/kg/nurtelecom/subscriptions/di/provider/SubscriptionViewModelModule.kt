/*
 * Dagger module that adds SubscriptionsViewModel to the multibound map of ViewModel providers,
 * keyed by its class.
 */
package kg.nurtelecom.subscriptions.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel

@Module
abstract class SubscriptionViewModelModule {
  @[Binds IntoMap ViewModelKey(SubscriptionsViewModel::class)]
  /**
   * Dagger builds the SubscriptionsViewModel argument itself, so it must be injectable; nothing is
   * instantiated here.
   */
  abstract fun bindSubscriptionsViewModel(viewModel: SubscriptionsViewModel): ViewModel
}
