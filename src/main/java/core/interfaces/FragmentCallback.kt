/*
 * Lets a host display a fragment built from string parameters under a toolbar title.
 */
package core.interfaces

interface FragmentCallback {
    fun showFragment(params: Map<String, String>, toolbarTitle: String)
}
