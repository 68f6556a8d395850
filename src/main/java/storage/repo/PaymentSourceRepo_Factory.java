/*
 * Dagger factory that builds a new PaymentSourceRepo on each get() from the database the provider
 * returns; newInstance builds one directly from a given database.
 */
package storage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.database.wallet.AppDatabase;

public final class PaymentSourceRepo_Factory implements Factory<PaymentSourceRepo> {
  private final Provider<AppDatabase> dbProvider;

  public PaymentSourceRepo_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentSourceRepo get() {
    return newInstance(dbProvider.get());
  }

  public static PaymentSourceRepo_Factory create(Provider<AppDatabase> dbProvider) {
    return new PaymentSourceRepo_Factory(dbProvider);
  }

  public static PaymentSourceRepo newInstance(AppDatabase db) {
    return new PaymentSourceRepo(db);
  }
}
