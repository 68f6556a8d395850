/*
 * Injects two fields into a SplashScreenActivity after the activity has been created: the
 * ViewModelProvider.Factory used to obtain view models, and an AnalyticsSender. injectMembers
 * pulls one value from each provider and hands it to the matching static setter, which writes the
 * field directly. Either static setter can also be called alone to set a single field.
 */
package kg.o.nurtelecom.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public SplashScreenActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new SplashScreenActivity_MembersInjector(factoryProvider, analyticsSenderProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  public static void injectFactory(SplashScreenActivity instance,
      ViewModelProvider.Factory factory) {
    // Because this writes the field directly, the activity has to declare factory with at least
    // package access.
    instance.factory = factory;
  }

  public static void injectAnalyticsSender(SplashScreenActivity instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
