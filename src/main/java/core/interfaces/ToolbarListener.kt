/*
 * Lets a screen control the host toolbar's visibility, navigation icon and title.
 */
package core.interfaces

interface ToolbarListener {
    fun setToolbarVisibility(isVisible: Boolean)
    /**
     * A null onClick is accepted alongside the drawable id.
     */
    fun updateNavigation(drawableId: Int, onClick: (() -> Unit)?)
    fun updateToolbarTitle(title: String)
}
