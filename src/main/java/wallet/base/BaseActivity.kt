/*
 * Base for wallet activities: binds the view model to the layout's viewModel variable and injects
 * dependencies through the wallet Dagger component builder.
 */
package wallet.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import core.base.CoreActivity
import core.base.CoreViewModel
import kg.o.nurtelecom.wallet.BR
import wallet.di.DaggerWalletComponent

abstract class BaseActivity<DataBinding : ViewDataBinding, ViewModel : CoreViewModel<*>>(
    viewModelClass: Class<ViewModel>,
    @LayoutRes
    private val layoutId: Int
) : CoreActivity<DataBinding, ViewModel>(viewModelClass, layoutId) {

    override fun performVariableDataBinding() {
        // setVariable returns false and binds nothing if the layout declares no viewModel
        // variable.
        ui.setVariable(BR.viewModel, viewModel)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }
}
