/*
 * Builds IdentificationViewModel objects from Resources. get() asks the provider for one Resources
 * value per call and passes it to the constructor through newInstance, so each call yields a new
 * view model.
 */
package wallet.ui.identification;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationViewModel_Factory implements Factory<IdentificationViewModel> {
  private final Provider<Resources> resourcesProvider;

  public IdentificationViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IdentificationViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static IdentificationViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new IdentificationViewModel_Factory(resourcesProvider);
  }

  public static IdentificationViewModel newInstance(Resources resources) {
    return new IdentificationViewModel(resources);
  }
}
