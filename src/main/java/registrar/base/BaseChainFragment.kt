/*
 * Base for registrar screens linked into a chain: each screen injects itself through the registrar
 * component, passes its view model's events to handleEvent, and on openNext shows the navigator
 * set by setNext in the fragment container.
 */
package registrar.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import core.extension.nonNull
import core.extension.showMessage

import extensions.showFragment
import extensions.isFragmentVisible

import kg.o.nurtelecom.registrar.R

import registrar.di.DaggerRegistrarComponent
import registrar.domain.model.Event

abstract class BaseChainFragment<VB : ViewBinding, ViewModel : BaseVM<Event>>(private val viewModelClass: Class<ViewModel>):
    BaseFragment<VB, ViewModel>(viewModelClass), Navigator {

    private var navigator: Navigator? = null

    override fun performAndroidInjection() {
        DaggerRegistrarComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { handleEvent(it!!) }
    }

    override fun setNext(navigator: Navigator): Navigator {
        this.navigator = navigator

        // Returning the argument lets a chain be built as a.setNext(b).setNext(c).
        return navigator
    }

    override fun openNext() {
        // Does nothing until setNext has run, and the next navigator must be a Fragment or the
        // cast throws.
        navigator?.let { appActivity.showFragment(R.id.fragment_container, it as Fragment, it.navigatorTag) }
    }

    override fun handleEvent(event: Event) {
        if (!appActivity.isFragmentVisible(navigatorTag)) return

        if (event is Event.Notification) {
            appActivity.showMessage(event.message)
        }
    }

    override fun onDestroy() {
        viewModel.resetEvents()
        super.onDestroy()
    }
}
