/*
 * Navigation helpers. animatedNavigate navigates with NavOptions from getNavigationBuilder,
 * getFragment looks up a nav host child by class, and setNavigationResult writes into the previous
 * back stack entry's SavedStateHandle while getNavigationResult reads the current one, so the
 * screen returned to reads the value, by default under "result".
 */
package core.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kg.o.nurtelecom.core.R

fun NavController.animatedNavigate(directions: NavDirections, useAnimation: Boolean) {
    val navigationBuilder = getNavigationBuilder(directions, useAnimation)
    try {
        // Failures such as an action unknown to the current destination are printed and the
        // navigation is skipped.
        navigate(directions, navigationBuilder.build())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Suppress("UNCHECKED_CAST")
fun <F : Fragment> AppCompatActivity.getFragment(fragmentClass: Class<F>): F? {
    // Expects the activity's first fragment to be the NavHostFragment; returns the first child
    // assignable to fragmentClass, else null.
    val navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment
    return navHostFragment.childFragmentManager.fragments.find {
        fragmentClass.isAssignableFrom(it.javaClass)
    } as F?
}

fun NavController.getNavigationBuilder(
        directions: NavDirections,
        useAnimation: Boolean
): NavOptions.Builder {
    val builder = NavOptions.Builder()
    if (useAnimation) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim)
        builder.setExitAnim(R.anim.nav_default_exit_anim)
        builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
    }
    // Actions on the current destination are looked up first, then the graph's global actions.
    val action: NavAction? = currentDestination?.getAction(directions.actionId)
            ?: graph.getAction(directions.actionId)
    if (action != null) {
        // Only singleTop and popUpTo are copied from the action's options; the action's own
        // animations are not.
        action.navOptions?.let {
            builder.setLaunchSingleTop(it.shouldLaunchSingleTop())
            builder.setPopUpTo(it.popUpTo, it.isPopUpToInclusive)
        }
    }
    return builder
}

fun <T> Fragment.getNavigationResult(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

fun <T> Fragment.setNavigationResult(key: String = "result", result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
