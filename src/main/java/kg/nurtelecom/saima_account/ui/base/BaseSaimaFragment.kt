/*
 * Base for Saima fragments that pair a ViewBinding with a BaseVM view model, with the injection
 * hook going through the Saima Dagger component builder.
 */
package kg.nurtelecom.saima_account.ui.base

import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import kg.nurtelecom.saima_account.di.DaggerSaimaComponent

abstract class BaseSaimaFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(
    viewModelClass: Class<ViewModel>
) : NavigatedBaseFragment<VB, ViewModel>(viewModelClass) {

    override fun performAndroidInjection() {
        DaggerSaimaComponent.builder().inject(this)
    }
}
