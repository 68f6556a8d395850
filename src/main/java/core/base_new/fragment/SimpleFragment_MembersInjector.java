/*
 * Gives a SimpleFragment its AnalyticsSender through Dagger member injection. The injector keeps
 * one provider and, on each injectMembers call, fetches a sender and stores it in the fragment's
 * analytics field.
 */
package core.base_new.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

@SuppressWarnings("unchecked")
public final class SimpleFragment_MembersInjector<VB extends ViewBinding>
    implements MembersInjector<SimpleFragment<VB>> {
  private final Provider<AnalyticsSender> analyticsProvider;

  public SimpleFragment_MembersInjector(Provider<AnalyticsSender> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<SimpleFragment<VB>> create(
      Provider<AnalyticsSender> analyticsProvider) {
    return new SimpleFragment_MembersInjector<VB>(analyticsProvider);
  }

  @Override
  public void injectMembers(SimpleFragment<VB> instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Also called from BaseFragment_MembersInjector, so the analytics field of both fragment types
   * is set through this one method; the value is stored without a null check.
   */
  public static <VB extends ViewBinding> void injectAnalytics(SimpleFragment<VB> instance,
      AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
