/*
 * Fills the success screen shown after recovery data is sent. The main button confirms the request
 * through the activity's view model, and the secondary button is hidden. The toolbar close icon
 * does not leave directly: it asks for confirmation in a bottom sheet first.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import android.widget.ImageView
import bottom_sheet.BottomSheet
import core.extension.setOnSingleClickListener
import extensions.drawable
import extensions.gone
import kg.o.nurtelecom.registrar.R
import registrar.number_recovery.ui.NumberRecoveryActivity
import registrar.ui.custom.bottom_sheet.CancelRegistrationFragment

class PhoneNumberRecoverySucceed(private val recoveryActivity: NumberRecoveryActivity) :
    GuidanceFragmentViewOrganizer {
    override val title: String
        get() = recoveryActivity.getString(R.string.last_step_title)

    override val subtitle: String
        get() = recoveryActivity.getString(R.string.number_recovery_data_sent)

    override fun setupImage(imageView: ImageView) {
        imageView.setImageDrawable(recoveryActivity.drawable(R.drawable.ic_happy_man))
    }

    override fun setupMainButton(button: Button) {
        // The close icon is wired here, when the main button is set up, and it routes through the
        // cancel sheet.
        recoveryActivity.setupToolbar("", R.drawable.ic_close) {
            showCancelBottomSheet()
        }

        button.text = recoveryActivity.getString(R.string.complete)
        button.setOnSingleClickListener { recoveryActivity.vm.confirmRecoveryRequest() }
    }

    override fun setupSecondaryButton(button: Button) {
        button.gone()
    }

    private fun showCancelBottomSheet() {
        val fragment = CancelRegistrationFragment()
        // Only the sheet's complete action finishes the activity, so dismissing the sheet keeps
        // the user on this screen.
        fragment.setOnCompleteClickAction { recoveryActivity.finish() }
        BottomSheet(fragment).show(recoveryActivity.supportFragmentManager, null)
    }
}
