/*
 * Fills a guidance screen for the case where number recovery cannot go on, with a title, the given
 * message as subtitle, an image and two buttons. The main button and the toolbar close icon both
 * finish through the result listener, and the main button is hidden for a user who is already
 * authenticated. The secondary button opens the offices map. It casts the listener to Activity, so
 * the listener passed in must also be an Activity.
 */
package registrar.number_recovery.ui.fragments

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import core.extension.setOnSingleClickListener
import extensions.drawable
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.registrar.R
import o.map.ui.MapActivity
import offices.ui.map.OfficesOnMapFragment
import registrar.number_recovery.ui.RecoveryResultListener

class PhoneNumberRecoveryFail(
    private val message: String,
    private val resultListener: RecoveryResultListener,
    private val context: Context,
    private val customTitle: String? = null
) : GuidanceFragmentViewOrganizer {
    /**
     * customTitle wins whenever it is non-null, so an empty string gives an empty title instead of
     * the default unavailable text.
     */
    override val title: String
        get() = customTitle ?: context.getString(R.string.number_recovery_unavailable)

    override val subtitle: String
        get() = message

    override fun setupImage(imageView: ImageView) {
        imageView.setImageDrawable(context.drawable(R.drawable.ic_sad_man))
    }

    override fun setupMainButton(button: Button) {
        // The toolbar is set up as a side effect of setting up the main button, so its close
        // action depends on this method being called.
        resultListener.setupResultToolbar("", R.drawable.ic_close) { resultListener.onComplete() }
        if (resultListener.isAuthenticated()) {
            button.gone()
        } else {
            button.text = button.context.getString(R.string.open_moy_o)

            button.setOnSingleClickListener { resultListener.onComplete() }
        }
    }

    override fun setupSecondaryButton(button: Button) {
        button.visible()
        button.text = button.context.getString(R.string.offices_map)
        button.setOnSingleClickListener {
            // The cast throws ClassCastException on click if the listener is not an Activity.
            MapActivity.start(
                resultListener as Activity,
                button.context.getString(R.string.office_list),
                OfficesOnMapFragment.getInstance()
            )
        }
    }
}
