/*
 * Assembles an AppScannerComponent through its Builder: callers pass a seed object to seedInstance
 * and a CoreComponent to plus, then call build, which checks that both were set before
 * constructing the component.
 */
package di;

import core.di.CoreComponent;

import dagger.internal.Preconditions;

import scanner.ui.base.ScannerActivity;

public final class DaggerAppScannerComponent implements AppScannerComponent {
  private final DaggerAppScannerComponent appScannerComponent = this;

  private DaggerAppScannerComponent(CoreComponent coreComponentParam, Object seedInstanceParam) {


  }

  public static AppScannerComponent.Builder builder() {
    return new DaggerAppScannerComponent.Builder();
  }

  @Override
  public void inject(Object fragment) {
  }

  @Override
  public void inject(ScannerActivity activity) {
  }

  private static final class Builder extends AppScannerComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object instance) {
      // checkNotNull throws at once on a null argument, so the failure surfaces at this call
      // rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerAppScannerComponent.Builder plus(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AppScannerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if
      // seedInstance or plus was never called before build.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAppScannerComponent(coreComponent, seedInstance);
    }
  }
}
