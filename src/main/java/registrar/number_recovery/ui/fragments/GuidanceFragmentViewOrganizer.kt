/*
 * Describes what a guidance screen shows and how it sets up its image and both buttons.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import android.widget.ImageView

interface GuidanceFragmentViewOrganizer {
    /**
     * Null by default, so implementers report no analytics screen name unless they override it.
     */
    val analyticScreenName: String?
        get() = null

    val title: String
    val subtitle: String
    fun setupMainButton(button: Button)
    fun setupSecondaryButton(button: Button)
    fun setupImage(imageView: ImageView)
}
