/*
 * Sets up the front-of-passport step of photo-capture guidance. It reuses PhotoCaptureGuidance and
 * passes openCamera straight through. It shares the tutorial description with the back step but
 * has its own title, illustration and analytics screen name.
 */
package registrar.number_recovery.ui.fragments

import androidx.appcompat.app.AppCompatActivity

import kg.o.nurtelecom.registrar.R

import registrar.domain.model.RegistrarAnalyticsScreenNames

class PassportFrontPhotoGuidance(
    private val activity: AppCompatActivity,
    openCamera: () -> Unit
) : PhotoCaptureGuidance(activity, openCamera) {

    override val title get() = activity.getString(R.string.passport_front)

    override val subtitle get() = activity.getString(R.string.passport_tutorial_desc)

    override val drawableId: Int get() = R.drawable.passport_front_tutorial

    /**
     * IDENT_TUTOR is used here, while the back step reports IDENT_TUTOR2.
     */
    override val analyticScreenName get() = RegistrarAnalyticsScreenNames.IDENT_TUTOR.screenName
}
