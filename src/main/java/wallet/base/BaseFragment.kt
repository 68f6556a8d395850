/*
 * Fragment base that binds the view model to the layout's viewModel variable and injects through
 * the wallet Dagger component.
 */
package wallet.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import core.base.CoreFragment
import core.base.CoreViewModel
import kg.o.nurtelecom.wallet.BR
import wallet.di.DaggerWalletComponent

abstract class BaseFragment<DataBinding : ViewDataBinding, ViewModel : CoreViewModel<*>>(
    viewModelClass: Class<ViewModel>,
    @LayoutRes private val layoutId: Int
) : CoreFragment<DataBinding, ViewModel>(viewModelClass, layoutId) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun performVariableDataBinding() {
        ui.setVariable(BR.viewModel, viewModel)
        // executePendingBindings applies the viewModel binding immediately instead of waiting for
        // the next frame.
        ui.executePendingBindings()
    }
}
