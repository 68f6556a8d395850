/*
 * Injects an AnalyticsSender into the analytics field of a BaseBottomSheetAnalyticsDialogFragment,
 * for any view binding type VB. injectMembers asks the provider for a value on each call and hands
 * it to the static injectAnalytics, which other wiring code can also call directly with a sender
 * it already holds.
 */
package core.dialog;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

public final class BaseBottomSheetAnalyticsDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetAnalyticsDialogFragment<VB>> {
  private final Provider<AnalyticsSender> analyticsProvider;

  public BaseBottomSheetAnalyticsDialogFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetAnalyticsDialogFragment<VB>> create(
      Provider<AnalyticsSender> analyticsProvider) {
    return new BaseBottomSheetAnalyticsDialogFragment_MembersInjector<VB>(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetAnalyticsDialogFragment<VB> instance) {
    // The provider is queried on every injection, so whether fragments share one sender depends on
    // how that provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <VB extends ViewBinding> void injectAnalytics(
      BaseBottomSheetAnalyticsDialogFragment<VB> instance, AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
