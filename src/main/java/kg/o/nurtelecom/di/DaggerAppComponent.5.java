package kg.o.nurtelecom.di;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kg.o.nurtelecom.ui.booking_number.CheckNumberAvailabilityActivity;
import kg.o.nurtelecom.ui.booking_number.booking_phone.BookingAvailableNumberFragment;
import kg.o.nurtelecom.ui.booking_number.entering_phone.NumberEnteringFragment;
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberFragment;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoActivity;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoFragment;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsListFragment;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity;
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberPinFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberFragment;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration.SimExpirationFragment;
import kg.o.nurtelecom.ui.services.service.detail.ReplenishControlsFragment;
import kg.o.nurtelecom.ui.services.service.detail.WhereServiceControlsFragment;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceActivity;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersActivity;
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity;
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchActivity;
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationActivity;
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoActivity;
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversActivity;
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersActivity;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeActivity;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryFragment;
import kg.o.nurtelecom.ui.services.tariff.category.TariffListFragment;
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfiguratorFragment;
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffFragment;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.SpecialTariffActivity;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.DescriptionFragment;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.StudySubcategoryFragment;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationActivity;
import kg.o.nurtelecom.ui.services.tariff.subcategory.TariffSubcategoryFragment;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupActivity;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.MyGroupFragment;
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberFragment;

/**
 * Fills the members of each listed activity and fragment from two sources: a view-model factory
 * provider and the analytics sender exposed by the core component. Every inject method writes only
 * into the instance it receives and returns that same object, so a caller can inject and keep
 * using the result in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final and read on every injection. The analytics sender is fetched from it anew each time and
   * is never cached in this class.
   */
  private final CoreComponent coreComponent;

  /**
   * Not final and never assigned in any method here, so it must hold a provider before the first
   * inject method runs. Otherwise every inject method fails with a NullPointerException at get().
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activities receive the factory first and analytics second. If the core component returns null
   * for the analytics sender, the check throws after the factory is already set, which leaves the
   * activity half-filled.
   */
  private WhoSeesMeActivity injectWhoSeesMeActivity(WhoSeesMeActivity instance) {
    // get() is called once per injection. Whether two screens share one factory depends on how the
    // provider is bound, not on anything in this class.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // checkNotNullFromComponent throws a NullPointerException when the core component hands back
    // null. A missing analytics sender therefore fails here at injection time, not later on first
    // use inside the screen.
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    // Returning the argument keeps every inject method the same shape, so the activity and
    // fragment variants can be called the same way.
    return instance;
  }

  private AddNumberActivity injectAddNumberActivity(AddNumberActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private MyNumbersActivity injectMyNumbersActivity(MyNumbersActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private AutoSearchActivity injectAutoSearchActivity(AutoSearchActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ChildInfoActivity injectChildInfoActivity(ChildInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ChildObserversActivity injectChildObserversActivity(ChildObserversActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ReplenishersActivity injectReplenishersActivity(ReplenishersActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ChildLocationActivity injectChildLocationActivity(ChildLocationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private SpecialTariffActivity injectSpecialTariffActivity(SpecialTariffActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * The activity methods differ only in parameter type. A new activity needs both BaseActivity
   * calls. Dropping one leaves that member unset, since nothing else in this class writes it.
   */
  private RequestApplicationActivity injectRequestApplicationActivity(
      RequestApplicationActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragments are filled through two injectors. The analytics member is set through
   * SimpleFragment's injector and the factory through BaseFragment's. The order is the reverse of
   * the activity methods, so a null analytics sender throws before the factory is touched and
   * leaves the fragment with neither member set.
   */
  private TariffCategoryFragment injectTariffCategoryFragment(TariffCategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    // Every fragment method repeats these two calls in this order. A new fragment that skips
    // either call keeps that member unset.
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TariffSubcategoryFragment injectTariffSubcategoryFragment(
      TariffSubcategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ReplenishControlsFragment injectReplenishControlsFragment(
      ReplenishControlsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WhereServiceControlsFragment injectWhereServiceControlsFragment(
      WhereServiceControlsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private StudySubcategoryFragment injectStudySubcategoryFragment(StudySubcategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TariffListFragment injectTariffListFragment(TariffListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DetailTariffFragment injectDetailTariffFragment(DetailTariffFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ReplenishBalanceActivity injectReplenishBalanceActivity(
      ReplenishBalanceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private MyGroupActivity injectMyGroupActivity(MyGroupActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * This fragment gets its own get() result, separate from the one given to MyGroupActivity. Any
   * sharing between the host activity and its fragment comes only from the provider's binding.
   */
  private MyGroupFragment injectMyGroupFragment(MyGroupFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddGroupNumberFragment injectAddGroupNumberFragment(AddGroupNumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PricePlanConfiguratorFragment injectPricePlanConfiguratorFragment(
      PricePlanConfiguratorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SubnumberDetailsFragment injectSubnumberDetailsFragment(
      SubnumberDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddSubnumberPinFragment injectAddSubnumberPinFragment(AddSubnumberPinFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SubnumbersFragment injectSubnumbersFragment(SubnumbersFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AdminNumbersFragment injectAdminNumbersFragment(AdminNumbersFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddSubnumberFragment injectAddSubnumberFragment(AddSubnumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private EditSubnumberFragment injectEditSubnumberFragment(EditSubnumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SubnumbersActivity injectSubnumbersActivity(SubnumbersActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private PostpaidGroupsActivity injectPostpaidGroupsActivity(PostpaidGroupsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private GroupsListFragment injectGroupsListFragment(GroupsListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NumberRestrictionsFragment injectNumberRestrictionsFragment(
      NumberRestrictionsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NumberInfoFragment injectNumberInfoFragment(NumberInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private NumberInfoActivity injectNumberInfoActivity(NumberInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private SimExpirationFragment injectSimExpirationFragment(SimExpirationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ForeignSubscriberFragment injectForeignSubscriberFragment(
      ForeignSubscriberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CheckNumberAvailabilityActivity injectCheckNumberAvailabilityActivity(
      CheckNumberAvailabilityActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private NumberEnteringFragment injectNumberEnteringFragment(NumberEnteringFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BookingAvailableNumberFragment injectBookingAvailableNumberFragment(
      BookingAvailableNumberFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }
}
