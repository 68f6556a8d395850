/*
 * Implements CoreComponent by resolving every dependency on demand from a single App seed. Each
 * getter calls the static provide method of the matching factory, and most of them first call
 * getContext(), which turns the seed App into a Context. No getter stores its result, so every
 * call repeats the whole chain of module calls. Instances are made through the Builder, which must
 * receive the App via seedInstance before build(), because build() checks for it.
 */
package core.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import core.App;
import core.local_storage.DatabaseHelper;
import core.local_storage.LocalStorageHelper;
import core.local_storage.MessengerPreference;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Preconditions;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger;
import kg.o.nurtelecom.analytics.log_senders.YandexLogger;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class DaggerCoreComponent implements CoreComponent {
  private final DaggerCoreComponent coreComponent = this;

  /**
   * The only dependency state the component keeps. Every Context-derived binding starts from it
   * through getContext().
   */
  private final App seedInstance;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the seed
   * is set.
   */
  private DaggerCoreComponent(App seedInstanceParam) {

    this.seedInstance = seedInstanceParam;
  }

  /**
   * Returns a new Builder on each call. The caller must pass the App through seedInstance before
   * calling build().
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public DatabaseHelper getDatabaseHelper() {
    return CoreModule_ProvideDatabaseHelper$core_productReleaseFactory.provideDatabaseHelper$core_productRelease(getContext());
  }

  @Override
  public AppDatabase getAppDatabase() {
    return CoreModule_ProvideAppDatabase$core_productReleaseFactory.provideAppDatabase$core_productRelease(getContext());
  }

  @Override
  public AppPreferences getAppPreferences() {
    return CoreModule_ProvidePrefs$core_productReleaseFactory.providePrefs$core_productRelease(getContext());
  }

  @Override
  public WalletPreference getWalletPreference() {
    return CoreModule_ProvideWalletPreference$core_productReleaseFactory.provideWalletPreference$core_productRelease(getContext());
  }

  @Override
  public SettingsPreference getSettingsPreferences() {
    return CoreModule_ProvideSettingsPreference$core_productReleaseFactory.provideSettingsPreference$core_productRelease(getContext());
  }

  @Override
  public MessengerPreference getMessengerPreference() {
    return CoreModule_ProvideMessengerPreference$core_productReleaseFactory.provideMessengerPreference$core_productRelease(getContext());
  }

  @Override
  public SchedulerProvider getAppSchedulerProvider() {
    return CoreModule_ProvideSchedulerProviderFactory.provideSchedulerProvider();
  }

  @Override
  public Context getContext() {
    // Each Context-based getter calls this again. For example, getServerErrorHandler reaches it
    // twice: once directly and once inside getLocalStorageHelper.
    return CoreModule_ProvideContext$core_productReleaseFactory.provideContext$core_productRelease(seedInstance);
  }

  @Override
  public Gson getGson() {
    return CoreModule_ProvideGson$core_productReleaseFactory.provideGson$core_productRelease();
  }

  @Override
  public Resources getResources() {
    return CoreModule_ProvideResources$core_productReleaseFactory.provideResources$core_productRelease(getContext());
  }

  @Override
  public LocalStorageHelper getLocalStorageHelper() {
    return CoreModule_ProvideLocalStorageController$core_productReleaseFactory.provideLocalStorageController$core_productRelease(getContext());
  }

  @Override
  public ServerErrorHandler getServerErrorHandler() {
    // getLocalStorageHelper() is evaluated before getContext(), matching the argument order of the
    // module. Each is a fresh module call, not an instance held by this component.
    return CoreModule_ProvideServerErrorHandler$core_productReleaseFactory.provideServerErrorHandler$core_productRelease(getLocalStorageHelper(), getContext());
  }

  @Override
  public LKAppDatabase getLkDatabase() {
    return CoreModule_ProvideLKAppDatabase$core_productReleaseFactory.provideLKAppDatabase$core_productRelease(getContext());
  }

  @Override
  public YandexLogger getYandexLogSender() {
    return CoreModule_ProvideYandexLogSender$core_productReleaseFactory.provideYandexLogSender$core_productRelease();
  }

  @Override
  public FirebaseLogger getFirebaseLogSender() {
    return CoreModule_ProvideFirebaseLogSender$core_productReleaseFactory.provideFirebaseLogSender$core_productRelease(getContext());
  }

  @Override
  public AnalyticsSender getAnalyticsSender() {
    // Assembles analytics from getFirebaseLogSender(), which itself goes through getContext(), and
    // from a direct Yandex provide call. That Yandex call is the same method that
    // getYandexLogSender() uses.
    return CoreModule_ProvideAnalytics$core_productReleaseFactory.provideAnalytics$core_productRelease(getFirebaseLogSender(), CoreModule_ProvideYandexLogSender$core_productReleaseFactory.provideYandexLogSender$core_productRelease());
  }

  @Override
  public void inject(App application) {
  }

  @Override
  public void setResources(Resources resources) {
  }

  private static final class Builder extends CoreComponent.Builder {
    /**
     * Stays null until seedInstance() is called.
     */
    private App seedInstance;

    @Override
    public void seedInstance(App seedInstance) {
      // Rejects null at once with a NullPointerException, so a later build() cannot see a null
      // that was passed explicitly.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public CoreComponent build() {
      // Throws an IllegalStateException naming App if seedInstance() was never called, so the
      // component cannot be built without its seed.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new DaggerCoreComponent(seedInstance);
    }
  }
}
