/*
 * Supplies the SIM card variant of the photo capture guidance: a title and subtitle read from the
 * activity's resources and a vertical SIM card image, with the camera callback handed to the
 * parent.
 */
package registrar.number_recovery.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import kg.o.nurtelecom.registrar.R

class SimCardPhotoGuidance(private val activity: AppCompatActivity, openCamera: () -> Unit) :
    PhotoCaptureGuidance(activity, openCamera) {
    override val title: String
        get() = activity.getString(R.string.sim_card_photo_title)

    override val subtitle: String
        get() = activity.getString(R.string.passport_tutorial_desc)

    override val drawableId: Int
        get() = R.drawable.ic_sim_card_vertical
}
