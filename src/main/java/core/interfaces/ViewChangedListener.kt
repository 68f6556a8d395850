/*
 * A single callback with no arguments and no result, used to trigger an action.
 */
package core.interfaces

interface ViewChangedListener {
    fun performAction()
}
