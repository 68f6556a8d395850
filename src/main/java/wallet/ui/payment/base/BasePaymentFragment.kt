/*
 * Base fragment for payment screens built on FragmentPaymentBinding, pairing a payment view model
 * with typed navigation arguments. In onCreate it binds the arguments and hides the system
 * keyboard, and once the view exists it builds the header when the view model implements
 * PaymentHeaderCreator. View-model events are observed for the view's lifetime: Notification shows
 * a message and ends loading, null is skipped, and every other event goes to the subclass's
 * handleEvent. Loading state switches the confirm button, the tags view and the on-screen keyboard
 * together.
 */
package wallet.ui.payment.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.gone
import core.extension.showMessage
import core.extension.visible
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import kotlin.reflect.KClass
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.Event.Notification
import wallet.ui.payment.PaymentHeaderCreator

abstract class BasePaymentFragment<ViewModel : BaseVM<*>, Args : NavArgs>(
    vmClass: KClass<ViewModel>,
    private val argClass: KClass<Args>
) : NavigatedBaseFragment<FragmentPaymentBinding, ViewModel>(vmClass.java) {

    /**
     * Resolved on first access through requireArguments, so it throws if the fragment has no
     * arguments; bindArgs in onCreate is the earliest hook that may read it.
     */
    protected val args: Args by lazy { NavArgsLazy(argClass, ::requireArguments).value }

    open fun bindArgs() {}

    open fun setupHeader() {
        // Copied into a local so the is-check below can smart-cast it to PaymentHeaderCreator.
        val viewModel = viewModel
        if (viewModel is PaymentHeaderCreator) {
            val activity = appActivity

            vb.paymentHeaderView.setupPaymentHeader(
                activity,
                viewModel.create(),
                { activity.onBackPressed() }
            )
        }
    }

    abstract fun handleEvent(event: Event)

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindArgs()
        hideSystemKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BaseFragment.onViewCreated has subscribed already; a second observer would handle each
        // event twice.
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
    }

    override fun onStop() {
        // The observer treats null as a no-op, so clearing the event here keeps it from being
        // handled again when the view returns.
        viewModel.triggerEvent(null)
        super.onStop()
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and added
     * again when it is recreated.
     */
    override fun subscribeToLiveData() = viewModel.event.observe(viewLifecycleOwner, Observer {
        when (it) {
            is Notification -> {
                requireActivity().showMessage(it.message)
                hideLoading()
            }

            null -> Unit

            else -> handleEvent(it as Event)
        }
    })

    protected fun hideSystemKeyboard() {
        requireActivity().window.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN or SOFT_INPUT_ADJUST_UNSPECIFIED)
    }

    /**
     * Mirrors hideLoading step for step; while loading, the tags are gone and the keyboard accepts
     * no input.
     */
    override fun showLoading() {
        vb.btnConfirm.showLoading()
        vb.htvTags.gone()
        vb.keyboard.isInputEnabled = false
    }

    override fun hideLoading() {
        vb.btnConfirm.hideLoading()
        vb.htvTags.visible()
        vb.keyboard.isInputEnabled = true
    }
}
