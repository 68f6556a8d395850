/*
 * Injects a BaseFragment with an analytics sender and a view model factory. Unlike the other
 * injectors, its providers and constructor take analytics first. The analytics field is written
 * through SimpleFragment_MembersInjector's static helper, so that field is reached through
 * BaseFragment's SimpleFragment side; only the factory field is written by this class.
 */
package core.base_new.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import core.base.BaseVM;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

@SuppressWarnings("unchecked")
public final class BaseFragment_MembersInjector<VB extends ViewBinding, VM extends BaseVM<?>>
    implements MembersInjector<BaseFragment<VB, VM>> {
  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Argument order is analytics then factory; a caller passing them the other way would fail to
   * compile because the provider types differ.
   */
  public BaseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseVM<?>> MembersInjector<BaseFragment<VB, VM>> create(
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseFragment_MembersInjector<VB, VM>(analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB, VM> instance) {
    // Analytics is set before the factory, matching the order of the constructor arguments.
    SimpleFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes only the factory field; the analytics field is left to SimpleFragment_MembersInjector.
   */
  public static <VB extends ViewBinding, VM extends BaseVM<?>> void injectFactory(
      BaseFragment<VB, VM> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
