/*
 * Starts ContactPickerActivity and turns its result into the picked PhoneNumber, or into null when
 * the picker did not finish with RESULT_OK.
 */
package wallet.ui.custom.contact_picker

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import storage.database.wallet.model.PhoneNumber

class ContactPickerResultContract : ActivityResultContract<String, PhoneNumber?>() {

    companion object {
        const val NUMBER_EXTRA = "NUMBER_EXTRA"
    }

    /**
     * The String input is not used, and the intent carries no extras.
     */
    override fun createIntent(context: Context, input: String?): Intent = Intent(context, ContactPickerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): PhoneNumber? =
        if (resultCode == Activity.RESULT_OK) {
            // Reads back the Serializable that the activity stored under NUMBER_EXTRA.
            intent?.getSerializableExtra(NUMBER_EXTRA) as PhoneNumber
        } else {
            null
        }
}
