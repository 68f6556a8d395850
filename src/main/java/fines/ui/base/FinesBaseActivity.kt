/*
 * Base activity for the fines screens; its only addition is Dagger injection through the fines
 * component.
 */
package fines.ui.base

import androidx.annotation.LayoutRes

import core.base.BaseActivity
import core.base.BaseVM

import fines.di.DaggerFinesComponent

open class FinesBaseActivity<ViewModel: BaseVM<*>>(
    private var viewModelClass: Class<ViewModel>,
    @LayoutRes private var layoutId: Int
): BaseActivity<ViewModel>(viewModelClass, layoutId) {

    override fun performAndroidInjection(){
        DaggerFinesComponent.builder().inject(this)
    }

}
