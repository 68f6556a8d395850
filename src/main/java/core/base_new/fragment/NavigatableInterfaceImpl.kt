/*
 * Implements the navigation helpers on the fragment's NavController and forwards toolbar titles to
 * the host activity when it is a NavigatedBaseActivity.
 */
package core.base_new.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import core.base.navigation.NavigatedBaseActivity
import core.extension.animatedNavigate

class NavigatableInterfaceImpl : NavigatableInterface {

    override fun Fragment.navigateTo(navDirections: NavDirections, useAnimation: Boolean) {
        val controller = findNavController()
        controller.animatedNavigate(navDirections, useAnimation)
    }

    /**
     * Returns whether a back-stack entry was popped.
     */
    override fun Fragment.popBack() = findNavController().popBackStack()

    /**
     * Hosts of any other type silently ignore the title.
     */
    override fun Fragment.setToolbarTitle(title: CharSequence) {
        (activity as? NavigatedBaseActivity<*>)?.setToolbarTitle(title)
    }
}
