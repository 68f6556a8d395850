/*
 * Injects a ViewModelProvider.Factory and an AnalyticsSender into a BaseActivity that takes a
 * ViewBinding type and a BaseVM type. The constructor keeps one provider per dependency, and
 * injectMembers reads a value from each and writes it to the activity, the factory field before
 * the analytics field.
 */
package core.base_new.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import core.base.BaseVM;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

/**
 * VB and VM only carry the activity's generic types through the injector; injection itself treats
 * every activity the same.
 */
@SuppressWarnings("unchecked")
public final class BaseActivity_MembersInjector<VB extends ViewBinding, VM extends BaseVM<?>>
    implements MembersInjector<BaseActivity<VB, VM>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseVM<?>> MembersInjector<BaseActivity<VB, VM>> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    return new BaseActivity_MembersInjector<VB, VM>(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB, VM> instance) {
    // Values are read from the providers only here, so building the injector does not create a
    // factory or a sender.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the given factory as is; when both static helpers are used, the order they are called
   * in does not matter.
   */
  public static <VB extends ViewBinding, VM extends BaseVM<?>> void injectFactory(
      BaseActivity<VB, VM> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static <VB extends ViewBinding, VM extends BaseVM<?>> void injectAnalytics(
      BaseActivity<VB, VM> instance, AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
