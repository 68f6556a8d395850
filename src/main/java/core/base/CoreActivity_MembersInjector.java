/*
 * Sets the factory and analytics fields of a CoreActivity, as a Dagger MembersInjector built from
 * one Provider for each field. create only wraps the two providers. Each injectMembers call asks
 * both providers for a value and hands them to the static setters, which assign the fields
 * directly, so those fields must be visible within package core.base.
 */
package core.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import core.utils.FirebaseAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreActivity_MembersInjector<DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>>
    implements MembersInjector<CoreActivity<DataBinding, ViewModel>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsProvider;

  public CoreActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <
          DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>>
      MembersInjector<CoreActivity<DataBinding, ViewModel>> create(
          Provider<ViewModelProvider.Factory> factoryProvider,
          Provider<FirebaseAnalyticsHelper> analyticsProvider) {
    return new CoreActivity_MembersInjector<DataBinding, ViewModel>(
        factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CoreActivity<DataBinding, ViewModel> instance) {
    // The factory is set before analytics, and each provider's get runs once per injected
    // activity; whether repeated calls give the same instance depends on the provider.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Being static, this setter can fill one field without building an injector or supplying the
   * analytics provider.
   */
  public static <
          DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>>
      void injectFactory(
          CoreActivity<DataBinding, ViewModel> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static <
          DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>>
      void injectAnalytics(
          CoreActivity<DataBinding, ViewModel> instance, FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
