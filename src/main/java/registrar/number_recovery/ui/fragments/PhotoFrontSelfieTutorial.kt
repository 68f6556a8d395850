/*
 * Tutorial shown before taking a selfie with a passport. It supplies the title, the description,
 * the tutorial image and the analytics screen name. The Next button, the camera callback and the
 * hidden secondary button come from PhotoCaptureGuidance.
 */
package registrar.number_recovery.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import kg.o.nurtelecom.registrar.R
import registrar.domain.model.RegistrarAnalyticsScreenNames

/**
 * activity is declared again here because the base class keeps its own copy private, and the
 * getters below need it for strings.
 */
class PhotoFrontSelfieTutorial(
    private val activity: AppCompatActivity,
    openCamera: () -> Unit
) : PhotoCaptureGuidance(activity, openCamera) {
    override val title: String
        get() = activity.getString(R.string.make_selfie_with_passport)
    override val subtitle: String
        get() = activity.getString(R.string.passport_tutorial_desc)
    override val drawableId: Int
        get() = R.drawable.video_selfie_tutorial
    override val analyticScreenName: String
        get() = RegistrarAnalyticsScreenNames.IDENT_TUTOR3.screenName
}
