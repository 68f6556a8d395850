/*
 * Generic base for the group screens: it passes the view model's Java class to
 * NavigatedBaseFragment and runs injection through the App application.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.base

import androidx.viewbinding.ViewBinding
import core.App
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.di.DaggerAppComponent
import kotlin.reflect.KClass

abstract class BaseMyGroupFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(
    viewModelClass: KClass<ViewModel>
): NavigatedBaseFragment<VB, ViewModel>(viewModelClass.java) {

    override fun performAndroidInjection() {
        (activity?.application as App).performInjectionForFragment(this) {
            DaggerAppComponent
                .builder()
                .inject(this)
        }
    }
}
