/*
 * Base for the bonus-flow fragments: it injects through the Dagger component and, after each view
 * is created, looks up the host activity's toolbar by id. The toolbar field stays null before
 * onViewCreated runs and whenever the activity or that view is missing.
 */
package kg.o.nurtelecom.ui.get_bonus.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import core.custom.CustomToolbar
import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.DaggerAppComponent
import kotlin.reflect.KClass

abstract class BaseGetBonusFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(
    viewModelClass: KClass<ViewModel>
) : NavigatedBaseFragment<VB, ViewModel>(viewModelClass.java) {

    protected var toolbar: CustomToolbar? = null

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar = activity?.findViewById(R.id.cv_toolbar)
    }
}
