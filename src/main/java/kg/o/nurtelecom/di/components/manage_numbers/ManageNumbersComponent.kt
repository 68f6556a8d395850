/*
 * Lists the number-management screens: adding a subnumber and its PIN step, editing, details,
 * admin numbers and SIM expiration, plus postpaid groups, group and number info, and number
 * restrictions. Each screen has its own inject overload. The overloads differ only in parameter
 * type, so each call is resolved at compile time from the declared class of the argument. A screen
 * held as a plain supertype matches none of them and will not compile. The interface holds no
 * state and sets no call order.
 */
package kg.o.nurtelecom.di.components.manage_numbers

import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsListFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberPinFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration.SimExpirationFragment

interface ManageNumbersComponent {

    /**
     * AddSubnumberPinFragment is a separate class from AddSubnumberFragment, so it needs its own
     * entry even though both are in the add_subnumber package.
     */
    fun inject(fragment: AddSubnumberPinFragment)

    fun inject(fragment: EditSubnumberFragment)

    fun inject(fragment: AddSubnumberFragment)

    fun inject(activity: SubnumbersActivity)

    fun inject(fragment: SubnumbersFragment)

    fun inject(fragment: NumberRestrictionsFragment)

    fun inject(fragment: AdminNumbersFragment)

    fun inject(fragment: SubnumberDetailsFragment)

    fun inject(fragment: SimExpirationFragment)

    /**
     * Group info and number info are listed both as activities and as fragments. Each activity and
     * each fragment is passed to its own overload.
     */
    fun inject(activity: GroupInfoActivity)

    fun inject(activity: PostpaidGroupsActivity)

    fun inject(fragment: GroupsListFragment)

    fun inject(activity: NumberInfoActivity)

    fun inject(fragment: NumberInfoFragment)
}
