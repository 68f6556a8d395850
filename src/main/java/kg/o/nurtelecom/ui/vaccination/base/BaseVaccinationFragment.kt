/*
 * Serves as the base for vaccination fragments. After the view is created, it finds the activity's
 * toolbar and titles it with getToolbarText, and subclasses can override both that method and
 * setupToolbar. Dependency injection goes through the application, which receives a lambda that
 * builds the Dagger component.
 */
package kg.o.nurtelecom.ui.vaccination.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import core.App
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import core.custom.CustomToolbar
import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.DaggerAppComponent

/**
 * Базовый фрагмент раздела вакцинации.
 * Настраивает тулбар с тайтлом раздела и инъекцию зависимостей
 */
abstract class BaseVaccinationFragment<VB : ViewBinding, VM : BaseVM<*>>(
    viewModelClass: Class<VM>
) : BaseFragment<VB, VM>(viewModelClass) {

    /**
     * Класс вью-модели, доступный наследникам
     */
    protected var viewModelClass = viewModelClass

    protected open fun getToolbarText(): String = getString(R.string.vaccination)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is looked up in the activity; if it is missing or detached, the safe calls
        // leave it untouched.
        setupToolbar(activity?.findViewById<CustomToolbar>(R.id.cv_toolbar))
    }

    protected open fun setupToolbar(toolbar: CustomToolbar?) {
        toolbar?.updateTitle(getToolbarText())
    }

    override fun performAndroidInjection() {
        (activity?.application as App).performInjectionForFragment(this) {
            // This lambda is handed to the App's injection hook, which decides when to run it for
            // this fragment.
            DaggerAppComponent.builder()
                .inject(this)
        }
    }
}
