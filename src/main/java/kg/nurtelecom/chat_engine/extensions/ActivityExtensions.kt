/*
 * Pops this activity's top fragment back stack entry; the pop is queued, not immediate.
 */
package kg.nurtelecom.chat_engine.extensions

import androidx.fragment.app.FragmentActivity

internal fun FragmentActivity.closeCurrentFragment() {
    supportFragmentManager.popBackStack()
}
