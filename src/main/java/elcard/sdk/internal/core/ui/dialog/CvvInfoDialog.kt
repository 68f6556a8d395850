/*
 * Shows a simple message dialog. Its OK button has a null listener, so tapping it only closes the
 * dialog.
 */
package elcard.sdk.internal.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jallevan.elcard.sdk.R

/**
 * Tells where the CVV code is found on the card.
 */
class CvvInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ec_title_cvv_info)
            .setMessage(R.string.ec_cvv_info)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // lateinit, so reading it before anything is assigned throws.
        lateinit var dialog: CvvInfoDialog
    }
}
