/*
 * Lets fragments navigate with an optional animation, pop the back stack through their
 * NavController, and forward title changes to a hosting NavigatedBaseActivity.
 */
package core.base.navigation

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import core.base.SimpleFragment
import core.extension.animatedNavigate

/** Simple fragment with ability to init navigation events easily in your fragment */
abstract class NavigatedSimpleFragment(private var layoutId: Int) : SimpleFragment(layoutId) {

    fun navigateTo(navDirections: NavDirections, useAnimation: Boolean = true) {
        findNavController().animatedNavigate(navDirections, useAnimation)
    }

    fun popBack() = findNavController().popBackStack()

    /**
     * If the host activity is not a NavigatedBaseActivity, the safe cast yields null and no title
     * is set.
     */
    fun setToolbarTitle(title: CharSequence) =
        (activity as? NavigatedBaseActivity<*>)?.setToolbarTitle(title)
}
