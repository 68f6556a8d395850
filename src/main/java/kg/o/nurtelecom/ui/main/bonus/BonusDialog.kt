/*
 * Shows an alert dialog with the bonus text, offering yes and no buttons that run caller-supplied
 * actions when the bonus is callable, or only a close button otherwise. The setters return the
 * same instance for chaining, buttons are attached only inside show, and each click reads the
 * stored action at that moment, so an action left unset does nothing.
 */
package kg.o.nurtelecom.ui.main.bonus

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.BonusInfo

class BonusDialog(val context: Context, val bonusInfo: BonusInfo) {

    private val builder = AlertDialog
        .Builder(context, R.style.AppAlertDialog)
        .setMessage(bonusInfo.text)

    private var positiveAction: (() -> Unit)? = null

    fun setPositiveClick(positiveAction: () -> Unit): BonusDialog {
        this.positiveAction = positiveAction
        return this
    }

    private var negativeAction: (() -> Unit)? = null

    fun setNegativeClick(negativeAction: () -> Unit): BonusDialog {
        this.negativeAction = negativeAction
        return this
    }

    fun show() {
        prepareDialog()
        builder.create().show()
    }

    private fun prepareDialog() {
        // A null or false callable takes the close-only branch, whose button just dismisses the
        // dialog.
        when (bonusInfo.callable) {
            true -> {
                builder.setPositiveButton(R.string.yes) { _, _ -> positiveAction?.invoke() }
                builder.setNegativeButton(R.string.no) { _, _ -> negativeAction?.invoke() }
            }
            else -> builder.setPositiveButton(R.string.close, null)
        }
    }

}
