/*
 * Configures the video selfie guidance screen. GuidanceFragment reads its title and subtitle and
 * passes its image view and buttons here for setup. The screen has no secondary button. The main
 * button only forwards the click to the caller's callback.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import core.extension.setOnSingleClickListener

import extensions.drawable
import extensions.gone

import kg.o.nurtelecom.registrar.R

class AbonentSelfieVideoGuidance(
    private val activity: AppCompatActivity,
    private val onMainBtnClick: () -> Unit
) : GuidanceFragmentViewOrganizer {

    override val title: String
        get() = activity.getString(R.string.video_selfie)

    override val subtitle: String
        get() = activity.getString(R.string.video_selfie_desc)

    /**
     * Loads the drawable through the activity, so it resolves against the activity's current theme
     * and resources.
     */
    override fun setupImage(imageView: ImageView) {
        imageView.setImageDrawable(activity.drawable(R.drawable.video_selfie_tutorial))
    }

    override fun setupSecondaryButton(button: Button) {
        // Hidden rather than left blank, so this screen shows a single action.
        button.gone()
    }

    override fun setupMainButton(button: Button) {
        button.text = activity.getString(R.string.next)
        // The single-click listener guards against repeated taps running the callback more than
        // once.
        button.setOnSingleClickListener {
            onMainBtnClick.invoke()
        }
    }
}
