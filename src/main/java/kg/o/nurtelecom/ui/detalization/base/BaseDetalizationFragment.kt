/*
 * Abstract base for detalization fragments that passes its view-model class to
 * NavigatedBaseFragment as a Java class and supplies Dagger injection.
 */
package kg.o.nurtelecom.ui.detalization.base

import androidx.viewbinding.ViewBinding

import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment

import kg.o.nurtelecom.di.DaggerAppComponent

import kotlin.reflect.KClass

abstract class BaseDetalizationFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(
    viewModelClass: KClass<ViewModel>
) : NavigatedBaseFragment<VB, ViewModel>(viewModelClass.java) {

    override fun performAndroidInjection() {
        // Injection passes this fragment through the Dagger-generated app component builder.
        DaggerAppComponent.builder().inject(this)
    }
}
