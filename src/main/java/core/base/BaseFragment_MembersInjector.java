/*
 * Gives a BaseFragment its ViewModelProvider.Factory and AnalyticsSender through Dagger member
 * injection. The injector keeps one provider per dependency, and on injectMembers it takes a value
 * from each and assigns the fragment's factory field and then its analytics field.
 */
package core.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

@SuppressWarnings("unchecked")
public final class BaseFragment_MembersInjector<ViewModel extends BaseVM<?>>
    implements MembersInjector<BaseFragment<ViewModel>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <ViewModel extends BaseVM<?>> MembersInjector<BaseFragment<ViewModel>> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    return new BaseFragment_MembersInjector<ViewModel>(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<ViewModel> instance) {
    // The factory is written before analytics, but the two writes are independent, so swapping
    // them changes nothing visible here.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <ViewModel extends BaseVM<?>> void injectFactory(BaseFragment<ViewModel> instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Plain assignment onto the fragment's analytics field; a null argument is stored as is, and
   * calling it again replaces the earlier sender.
   */
  public static <ViewModel extends BaseVM<?>> void injectAnalytics(BaseFragment<ViewModel> instance,
      AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
