/*
 * Base class for the bonus screens: after the view is created it subscribes to the view model's
 * event stream and shows each notification event's message on the host activity, then calls
 * resetEvents. Subclasses extend subscribeToLiveData and call super first so this event handling
 * stays in place. Injection goes through the bonus Dagger component.
 */
package o.kg.ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.showMessage
import o.kg.di.DaggerBonusComponent
import o.kg.domain.model.BonusEvent

abstract class BaseBonusFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(
    viewModelClass: Class<ViewModel>
) : NavigatedBaseFragment<VB, ViewModel>(viewModelClass) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // subscribeToLiveData is dynamically dispatched, so a subclass override runs here, after
        // the view binding exists.
        subscribeToLiveData()
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BonusEvent.Notification -> activity?.showMessage(event.message)
            }
        }

        viewModel.resetEvents()
    }

    override fun performAndroidInjection() {
        DaggerBonusComponent.builder().inject(this)
    }
}
