/*
 * Injects the view model factory and the analytics sender into a CoreFragment that already exists,
 * through Dagger's MembersInjector contract. Both providers are stored when the injector is built.
 * Each injectMembers call then reads one value from each provider and assigns the fragment's
 * factory field and then its analytics field.
 */
package core.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

/**
 * The DataBinding and ViewModel type parameters only make the injector's signature match the
 * fragment type; none of the injection steps reads them.
 */
@SuppressWarnings("unchecked")
public final class CoreFragment_MembersInjector<DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>>
    implements MembersInjector<CoreFragment<DataBinding, ViewModel>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  public CoreFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>> MembersInjector<CoreFragment<DataBinding, ViewModel>> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    return new CoreFragment_MembersInjector<DataBinding, ViewModel>(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CoreFragment<DataBinding, ViewModel> instance) {
    // Provider.get is called on every injection, so a fragment injected twice receives whatever
    // the providers return on the second call.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static helpers let callers set either field alone; each one overwrites the current value
   * without checking for null.
   */
  public static <DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>> void injectFactory(
      CoreFragment<DataBinding, ViewModel> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static <DataBinding extends ViewDataBinding, ViewModel extends CoreViewModel<?>> void injectAnalytics(
      CoreFragment<DataBinding, ViewModel> instance, AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
