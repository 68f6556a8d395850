/*
 * Base for photo-capture tutorial screens. Subclasses supply the texts, the analytics name and
 * drawableId. This class shows that drawable and a Next button that runs openCamera, and it always
 * hides the secondary button.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import core.extension.setOnSingleClickListener
import extensions.drawable
import extensions.gone
import kg.o.nurtelecom.registrar.R

abstract class PhotoCaptureGuidance(
    private val activity: AppCompatActivity,
    private val openCamera: () -> Unit
) : GuidanceFragmentViewOrganizer {
    /**
     * Read each time setupImage runs. It must name a drawable resource.
     */
    abstract val drawableId: Int

    override fun setupMainButton(button: Button) {
        button.text = activity.getString(R.string.next)
        button.setOnSingleClickListener(openCamera)
    }

    override fun setupImage(imageView: ImageView) {
        imageView.setImageDrawable(activity.drawable(drawableId))
    }

    override fun setupSecondaryButton(button: Button) {
        button.gone()
    }
}
