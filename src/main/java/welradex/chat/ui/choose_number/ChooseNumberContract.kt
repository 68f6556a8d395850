/*
 * Launches the number-picking screen with no input and returns the chosen phone number, or null if
 * the screen closed any other way.
 */
package welradex.chat.ui.choose_number

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class ChooseNumberContract : ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, WelradexChooseNumberActivity::class.java)
    }

    /**
     * Only the screen's own result constant counts as success; any other code, including
     * RESULT_OK, yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == WelradexChooseNumberActivity.CHOOSE_NUMBER_REQUEST_CODE
            && intent != null
        ) {
            intent.getStringExtra(WelradexChooseNumberActivity.SELECTED_NUMBER_BUNDLE)
        } else null
    }

}
