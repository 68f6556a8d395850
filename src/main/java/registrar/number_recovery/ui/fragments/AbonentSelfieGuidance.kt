/*
 * Supplies the passport-selfie guidance screen's title and subtitle, both read from string
 * resources on every access, and its tutorial image, handing the camera callback on to
 * PhotoCaptureGuidance.
 */
package registrar.number_recovery.ui.fragments

import androidx.appcompat.app.AppCompatActivity

import kg.o.nurtelecom.registrar.R

class AbonentSelfieGuidance(
    private val activity: AppCompatActivity,
    openCamera: () -> Unit
) : PhotoCaptureGuidance(activity, openCamera) {

    override val title: String
        get() = activity.getString(R.string.selfie_with_passport)

    override val subtitle: String
        get() = activity.getString(R.string.abonent_selfie_desc)

    /**
     * The same tutorial drawable that the video selfie guidance shows.
     */
    override val drawableId: Int
        get() = R.drawable.video_selfie_tutorial
}
