/*
 * Fills a NavigatedBaseActivity's view model factory and analytics sender as a Dagger
 * MembersInjector. The constructor captures a provider for each dependency. When injectMembers
 * runs, it reads one value from each provider and stores it on the activity, the factory field
 * first and then the analytics field.
 */
package core.base.navigation;

import androidx.lifecycle.ViewModelProvider;

import core.base.BaseVM;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

@SuppressWarnings("unchecked")
public final class NavigatedBaseActivity_MembersInjector<ViewModel extends BaseVM<?>>
    implements MembersInjector<NavigatedBaseActivity<ViewModel>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  public NavigatedBaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <ViewModel extends BaseVM<?>> MembersInjector<NavigatedBaseActivity<ViewModel>> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    return new NavigatedBaseActivity_MembersInjector<ViewModel>(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NavigatedBaseActivity<ViewModel> instance) {
    // Values are taken from the providers at injection time rather than at construction, so the
    // same injector can serve many activities.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the factory field directly; the activity type's own field is set, so the field must be
   * reachable from this package.
   */
  public static <ViewModel extends BaseVM<?>> void injectFactory(
      NavigatedBaseActivity<ViewModel> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Direct assignment with no validation; a later call overwrites the sender set by an earlier
   * one.
   */
  public static <ViewModel extends BaseVM<?>> void injectAnalytics(
      NavigatedBaseActivity<ViewModel> instance, AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
