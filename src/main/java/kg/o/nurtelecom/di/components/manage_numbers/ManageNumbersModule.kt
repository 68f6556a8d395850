/*
 * Adds the number-management ViewModels to the class-keyed ViewModel map. Seven of the eight
 * bindings carry @Singleton, so within the component that installs this module, each of those keys
 * resolves to one cached instance. AddSubnumberVM is bound without a scope. Because of these
 * scoped bindings, the installing component must carry the @Singleton scope, or Dagger reports an
 * error. A key repeated in another module feeding the same map also fails the build.
 */
package kg.o.nurtelecom.di.components.manage_numbers

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberVM

@Module
abstract class ManageNumbersModule {

    /**
     * Scoped, so any state left in SubnumbersVM by one caller is still there for the next caller
     * that gets it from the same component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubnumbersVM::class)
    @Singleton
    abstract fun bindManageNumbersViewModel(viewModel: SubnumbersVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditSubnumberVM::class)
    @Singleton
    abstract fun editSubnumberViewModel(viewModel: EditSubnumberVM): ViewModel

    /**
     * No scope on this binding, so it does no caching itself. Each provider call defers to
     * whatever binding AddSubnumberVM has on its own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddSubnumberVM::class)
    abstract fun bindAddSubnumberViewModel(viewModel: AddSubnumberVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdminNumbersVM::class)
    @Singleton
    abstract fun adminNumbersViewModel(viewModel: AdminNumbersVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubnumberDetailsVM::class)
    @Singleton
    abstract fun subnumberDetailsViewModel(viewModel: SubnumberDetailsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupsVM::class)
    @Singleton
    abstract fun bindGroupsViewModel(viewModel: GroupsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupInfoVM::class)
    @Singleton
    abstract fun bindGroupInfoViewModel(viewModel: GroupInfoVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NumberInfoVM::class)
    @Singleton
    abstract fun bindNumberInfoVM(viewModel: NumberInfoVM): ViewModel
}
