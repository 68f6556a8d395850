/*
 * Base activity for this module's screens; dependency injection goes through the module's Dagger
 * component.
 */
package kg.o.gov_service.base

import androidx.viewbinding.ViewBinding

import core.base.BaseVM
import core.base_new.activity.BaseActivity

import kg.o.gov_service.di.DaggerGovServiceComponent

abstract class BaseGovServiceActivity<VB : ViewBinding, ViewModel : BaseVM<*>>(
    private var viewModelClass: Class<ViewModel>
) : BaseActivity<VB, ViewModel>(viewModelClass) {

    override fun performAndroidInjection() {
        DaggerGovServiceComponent.builder().inject(this)
    }

    /**
     * The extra's key is String's canonical class name, and a missing intent or extra yields an
     * empty string.
     */
    protected fun getUserPinFromIntent(): String =
        intent?.getStringExtra(String::class.java.canonicalName) ?: ""
}
