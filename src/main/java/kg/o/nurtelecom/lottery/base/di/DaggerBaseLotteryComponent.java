/*
 * Gives the two lottery fragments the analytics sender taken from a CoreComponent. A caller gets a
 * Builder from builder(), must set both a seed instance and a CoreComponent before build(), and
 * then passes each fragment to the matching inject overload. Each inject asks CoreComponent for
 * the sender again rather than caching it.
 */
package kg.o.nurtelecom.lottery.base.di;

import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;

import dagger.internal.Preconditions;

import kg.o.nurtelecom.lottery.base.ui.info.LotteryInfoFragment;
import kg.o.nurtelecom.lottery.base.ui.list.LotteryTicketsFragment;

@SuppressWarnings("unchecked")
public final class DaggerBaseLotteryComponent implements BaseLotteryComponent {
  private final DaggerBaseLotteryComponent baseLotteryComponent = this;

  private final CoreComponent coreComponent;

  private DaggerBaseLotteryComponent(CoreComponent coreComponentParam, Object seedInstanceParam) {
    coreComponent = coreComponentParam;
  }

  private LotteryInfoFragment injectLotteryInfoFragment(LotteryInfoFragment instance) {
    // A null sender from CoreComponent throws here instead of leaving the fragment's field unset.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
        coreComponent.getAnalyticsSender()));
    return instance;
  }

  @Override
  public void inject(LotteryInfoFragment lotteryInfoFragment) {
    injectLotteryInfoFragment(lotteryInfoFragment);
  }

  private LotteryTicketsFragment injectLotteryTicketsFragment(
      LotteryTicketsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
        coreComponent.getAnalyticsSender()));
    return instance;
  }

  @Override
  public void inject(LotteryTicketsFragment lotteryTicketsFragment) {
    injectLotteryTicketsFragment(lotteryTicketsFragment);
  }

  /**
   * Calls whose static argument type is neither fragment type land here, and nothing is injected.
   */
  @Override
  public void inject(Object obj) {
  }

  private static final class Builder extends BaseLotteryComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object instance) {
      // A null is rejected as soon as it is passed, not later at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public BaseLotteryComponent build() {
      // build throws IllegalStateException if seedInstance or plus was never called.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerBaseLotteryComponent(coreComponent, seedInstance);
    }
  }

  public static BaseLotteryComponent.Builder builder() {
    return new Builder();
  }
}
