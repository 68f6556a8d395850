/*
 * Supplies a fragment base for wallet screens whose view models emit wallet.model.Event. It
 * injects dependencies through the wallet Dagger component.
 */
package wallet.base

import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import wallet.di.DaggerWalletComponent
import wallet.model.Event

abstract class WalletBaseFragment<VB : ViewBinding, ViewModel : BaseVM<Event>>(
    private var viewModelClass: Class<ViewModel>
) : BaseFragment<VB, ViewModel>(viewModelClass) {

    override fun performAndroidInjection() {
        // Builds the wallet component and injects this fragment into it on each call.
        DaggerWalletComponent.builder().inject(this)
    }

}
