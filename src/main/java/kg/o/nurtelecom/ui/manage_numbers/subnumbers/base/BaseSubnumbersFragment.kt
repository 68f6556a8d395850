/*
 * Base fragment for the subnumber screens that, once its view exists, watches the view model's
 * event stream and shows each Notification as a snackbar with an attention icon. It then resets
 * the view model's events. Injection goes through the app component builder.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.R
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kotlin.reflect.KClass
import snackbar.CustomSnackbar

abstract class BaseSubnumbersFragment<VB : ViewBinding, VM : BaseVM<*>>(
    viewModelClass: KClass<VM>
) :
    NavigatedBaseFragment<VB, VM>(viewModelClass.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing is tied to viewLifecycleOwner, so it has to run here, after
        // super.onViewCreated, once the view lifecycle exists.
        subscribeToLivedata()
    }

    /**
     * Subclasses that override this should call super, or notifications stop showing as snackbars.
     */
    open fun subscribeToLivedata() {
        viewModel.event.observe(viewLifecycleOwner, {
            when (it) {
                is Event.Notification -> {
                    showSnackbar(it.message)
                    viewModel.resetEvents()
                }
            }
        })
    }

    /**
     * requireView throws when there is no view, so call this only while the fragment's view
     * exists.
     */
    fun showSnackbar(message: String) {
        CustomSnackbar.Builder()
            .setIcon(R.drawable.ic_attention)
            .setMessage(message)
            .setView(requireView())
            .build()
            .show()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

}
