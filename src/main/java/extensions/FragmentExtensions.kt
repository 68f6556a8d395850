/*
 * Child-fragment navigation helpers for a Fragment. They add or replace a fragment in a container,
 * tag it by canonical class name, and pick a commit variant that does not throw once state is
 * saved. The file also checks the top child's tag, wraps view changes in an animated transition,
 * and looks up the current ViewPager2 page.
 */
package extensions

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

fun Fragment.showFragment(
    @IdRes layoutId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = true
) {
    val tag = fragment.javaClass.canonicalName
    val transaction = childFragmentManager.beginTransaction()
        .add(layoutId, fragment, tag)
    // The back stack entry has a null name, so pressing back undoes this add.
    if (addToBackStack) transaction.addToBackStack(null)
    // commit throws IllegalStateException after state is saved. commitAllowingStateLoss avoids the
    // throw, but the change can be lost when state is restored.
    if (!childFragmentManager.isStateSaved) {
        transaction.commit()
    } else {
        transaction.commitAllowingStateLoss()
    }
}


/**
 * Replaces without a back stack entry, so back does not restore the previous fragment.
 */
fun Fragment.replaceFragment(
    @IdRes layoutId: Int,
    fragment: Fragment
) {
    val tag = fragment.javaClass.canonicalName
    val transaction = childFragmentManager.beginTransaction()
        .replace(layoutId, fragment, tag)
    if (!childFragmentManager.isStateSaved) {
        transaction.commit()
    } else {
        transaction.commitAllowingStateLoss()
    }
}

fun Fragment.replaceFragmentNow(
    @IdRes layoutId: Int,
    fragment: Fragment
) {
    val tag = fragment.javaClass.canonicalName
    val transaction = childFragmentManager.beginTransaction()
        .replace(layoutId, fragment, tag)
    try {
        // commitNow runs synchronously. If it throws IllegalStateException, the same transaction
        // is retried with commitNowAllowingStateLoss.
        transaction.commitNow()
    } catch (e: IllegalStateException) {
        transaction.commitNowAllowingStateLoss()
    }
}

/**
 * Only the last child is compared. A null tag matches an empty child list, e.g. fragments [] and
 * tag null gives true.
 */
inline fun Fragment.isFragmentVisible(tag: String?): Boolean =
    childFragmentManager.fragments.lastOrNull()?.tag == tag

/**
 * Автоматически создает AutoTransition и делает delayed transition
 */
fun Fragment.withDelayedTransition(
    root: ViewGroup,
    operation: () -> Unit,
    durationMillis: Long = 1_000L,
) {
    // beginDelayedTransition must run before operation so it captures the starting state;
    // AutoTransition then fades and moves the views that operation changes.
    val transitionToChangePasswordConfirm =
        AutoTransition().apply {
            this.duration = durationMillis
        }
    TransitionManager.beginDelayedTransition(root, transitionToChangePasswordConfirm)
    operation()
}

/**
 * FragmentStateAdapter tags its pages "f" plus the item id, so with default ids page 2 is "f2".
 * The result is null if that page is not attached.
 */
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.findFragmentByTag("f" + this.currentItem)
