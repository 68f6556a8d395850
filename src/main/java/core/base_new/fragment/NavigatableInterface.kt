/*
 * Declares navigation helpers as Fragment extensions, so classes can gain them through interface
 * delegation.
 */
package core.base_new.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

interface NavigatableInterface {

    fun Fragment.navigateTo(navDirections: NavDirections, useAnimation: Boolean = true)

    fun Fragment.popBack(): Boolean?

    fun Fragment.setToolbarTitle(title: CharSequence)
}
