/*
 * Dagger factory that builds an AppDynamicFeatureRepo from an AppDatabase provider. Each get()
 * asks the provider for the database and builds a new repository through newInstance; create only
 * wraps the provider.
 */
package storage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.database.wallet.AppDatabase;

public final class AppDynamicFeatureRepo_Factory implements Factory<AppDynamicFeatureRepo> {
  private final Provider<AppDatabase> dbProvider;

  public AppDynamicFeatureRepo_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppDynamicFeatureRepo get() {
    return newInstance(dbProvider.get());
  }

  public static AppDynamicFeatureRepo_Factory create(Provider<AppDatabase> dbProvider) {
    return new AppDynamicFeatureRepo_Factory(dbProvider);
  }

  public static AppDynamicFeatureRepo newInstance(AppDatabase db) {
    return new AppDynamicFeatureRepo(db);
  }
}
