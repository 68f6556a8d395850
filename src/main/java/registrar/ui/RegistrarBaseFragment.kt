/*
 * Base for registrar screens: it injects them through the registrar Dagger component and, on every
 * start, has the view model cache this screen's step name from triggerEventName, which each
 * subclass supplies.
 */
package registrar.ui

import android.os.Handler
import androidx.viewbinding.ViewBinding
import com.fendatro.chili2.view.input.BaseInputView
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import registrar.di.DaggerRegistrarComponent
import registrar.domain.model.Event

abstract class RegistrarBaseFragment<VB: ViewBinding, ViewModel: BaseVM<Event>>(
    private var viewModelClass: Class<ViewModel>
) : BaseFragment<VB, ViewModel>(viewModelClass) {

    abstract val triggerEventName: String?

    override fun performAndroidInjection() {
        DaggerRegistrarComponent.builder().inject(this)
    }

    /**
     * The cast throws if a subclass's view model is not a RegistrarVM.
     */
    override fun onStart() {
        super.onStart()
        (viewModel as RegistrarVM).cacheLastStep(triggerEventName)
    }

    fun showKeyboardWithDelayed(view: BaseInputView?) {
        // The keyboard opens 800 ms later, posted to the calling thread's looper; a null view does
        // nothing.
        Handler().postDelayed({ view?.showSystemKeyboard() }, 800)
    }
}
