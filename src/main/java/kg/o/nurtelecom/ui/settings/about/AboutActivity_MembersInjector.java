/*
 * Fills the injected members of an AboutActivity that already exists. injectMembers reads a
 * ViewModelProvider.Factory, an AnalyticsSender and a fragment DispatchingAndroidInjector from
 * their providers. It routes the first two through BaseActivity_MembersInjector and assigns the
 * third directly to the activity's own field.
 */
package kg.o.nurtelecom.ui.settings.about;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import core.base_new.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public AboutActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new AboutActivity_MembersInjector(factoryProvider, analyticsProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Base-type members are set before the activity's own field, and each value is taken from its
    // provider at the moment of injection.
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field straight on the instance, which only compiles while
   * fragmentDispatchingAndroidInjector is not private and is visible from this package. Being
   * public and static, it can set this one member without an injector object.
   */
  public static void injectFragmentDispatchingAndroidInjector(AboutActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
