/*
 * Launches CreditProcessFlowActivity with the start arguments stored as a single Intent extra, and
 * turns the activity's reply into a result status.
 */
package o.credits.new_ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CreditProcessFlowActivityContact : ActivityResultContract<ProcessFlowActivityInputArgs, ProcessFlowActivityResultStatus>() {
    override fun createIntent(context: Context, input: ProcessFlowActivityInputArgs): Intent {

        return Intent(context, CreditProcessFlowActivity::class.java).apply {
            putExtra("ARG_PROCESS_FLOW_START_ARGS", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ProcessFlowActivityResultStatus? {
        // Any non-OK code, including a cancel, yields null, and so does a missing or differently
        // typed extra, through the safe cast.
        if (resultCode != Activity.RESULT_OK) return null

        return intent?.getSerializableExtra("PROCESS_FLOW_ACTIVITY_RESULT_ARG") as? ProcessFlowActivityResultStatus
    }
}
