/*
 * Fills BaseWidget's two injectable fields, dataStore and analytics, after some other code has
 * created the widget. injectMembers fetches one value from each provider and sets the fields
 * through the two static helpers. Either helper can also be called on its own.
 */
package kg.o.nurtelecom.ui.widget.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.ui.widget.WidgetDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWidget_MembersInjector implements MembersInjector<BaseWidget> {
  private final Provider<WidgetDataStore> dataStoreProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  public BaseWidget_MembersInjector(Provider<WidgetDataStore> dataStoreProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseWidget> create(Provider<WidgetDataStore> dataStoreProvider,
      Provider<AnalyticsSender> analyticsProvider) {
    return new BaseWidget_MembersInjector(dataStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseWidget instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDataStore(BaseWidget instance, WidgetDataStore dataStore) {
    // Assigns the field directly, so the field must be visible within this package. It stays unset
    // until injectMembers or this helper runs.
    instance.dataStore = dataStore;
  }

  public static void injectAnalytics(BaseWidget instance, AnalyticsSender analytics) {
    instance.analytics = analytics;
  }
}
