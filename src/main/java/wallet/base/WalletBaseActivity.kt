/*
 * Wallet activity base for view models of type BaseVM<Event>, with injection run through the App's
 * performInjection.
 */
package wallet.base

import androidx.appcompat.app.AppCompatActivity
import core.App
import core.base.BaseVM
import wallet.di.DaggerWalletComponent
import wallet.model.Event

open class WalletBaseActivity<ViewModel : BaseVM<Event>>(
    private val viewModelClass: Class<ViewModel>,
    private val layoutId: Int
) : core.base.BaseActivity<ViewModel>(viewModelClass, layoutId) {

    override fun performAndroidInjection() {
        (application as App).performInjection(this as AppCompatActivity) {
            // The wallet component injection runs inside the block handed to App.performInjection.
            DaggerWalletComponent.builder().inject(this)
        }
    }
}
