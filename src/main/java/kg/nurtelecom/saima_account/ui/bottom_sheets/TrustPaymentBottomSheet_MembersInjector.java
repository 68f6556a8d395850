/*
 * Supplies a ManageSaimaRepo to a TrustPaymentBottomSheet that has already been built. There is no
 * factory, so the sheet is created elsewhere, and injectMembers must run before the sheet uses its
 * repo.
 */
package kg.nurtelecom.saima_account.ui.bottom_sheets;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;

public final class TrustPaymentBottomSheet_MembersInjector implements MembersInjector<TrustPaymentBottomSheet> {
  private final Provider<ManageSaimaRepo> repoProvider;

  public TrustPaymentBottomSheet_MembersInjector(Provider<ManageSaimaRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<TrustPaymentBottomSheet> create(
      Provider<ManageSaimaRepo> repoProvider) {
    return new TrustPaymentBottomSheet_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(TrustPaymentBottomSheet instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * The field is written directly, so repo must stay accessible from this package, and a null
   * argument is stored as it is.
   */
  public static void injectRepo(TrustPaymentBottomSheet instance, ManageSaimaRepo repo) {
    instance.repo = repo;
  }
}
