/*
 * Base for auth-flow fragments whose view models emit Event values. Injection goes straight
 * through a DaggerAuthComponent builder.
 */
package auth.ui

import androidx.viewbinding.ViewBinding
import auth.di.DaggerAuthComponent
import auth.domain.model.Event
import core.base.BaseVM
import core.base_new.fragment.BaseFragment

abstract class AuthBaseFragment<VB: ViewBinding, ViewModel: BaseVM<Event>>(viewModelClass: Class<ViewModel>) :
        BaseFragment<VB, ViewModel>(viewModelClass) {


    override fun performAndroidInjection() {
            DaggerAuthComponent.builder().inject(this)
    }


}
