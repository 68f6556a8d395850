/*
 * Makes a ChiliToolbar see-through with a transparent background color and no divider line.
 */
package kg.nurtelecom.subscriptions.extensions

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

fun ChiliToolbar.setupTransparentBackground() {
    setToolbarBackgroundColor(android.R.color.transparent)
    setupDividerVisibility(false)
}
