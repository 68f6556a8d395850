/*
 * Creates the view for one process-flow button. Only the ACCENT style gets a LoaderButton, and
 * every other style gets a plain Button with the additional-button style. The text, enabled state,
 * single-click handler and a full-width layout with 16dp margins on all sides are then applied.
 * The click handler returns the same FlowButton the view was built from, so the caller knows which
 * button fired. The two setupButton overloads apply the same text and disabled rules to each view
 * class.
 */
package o.credits.new_ui.input_form.item_creators

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.fendatro.chili2.view.buttons.LoaderButton
import extensions.setOnSingleClickListener
import o.credits.R
import o.credits.model.process_flow.FlowButton
import o.credits.model.process_flow.FlowButtonStyle

object FlowButtonCreator {

    fun create(
        context: Context,
        buttonInfo: FlowButton,
        onClick: ((FlowButton) -> Unit)
    ): View {
        val view = if (buttonInfo.style == FlowButtonStyle.ACCENT) {
            LoaderButton(context)
        } else {
            Button(context, null, 0, R.style.Chili_ButtonStyle_NewAdditional)
        }
        val padding16 = view.resources.getDimensionPixelSize(R.dimen.padding_16dp)
        view.tag = buttonInfo.buttonId
        view.setOnSingleClickListener {
            onClick(buttonInfo)
        }
        (view as? LoaderButton)?.apply {
            setupButton(this, buttonInfo)
        }
        (view as? Button)?.apply {
            setupButton(this, buttonInfo)
        }
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(padding16, padding16, padding16, padding16)
        }.also {
            view.layoutParams = it
        }
        return view
    }

    /**
     * A null text keeps the button's current text. disabled = true maps to isEnabled = false.
     */
    fun setupButton(button: LoaderButton, buttonInfo: FlowButton) {
        buttonInfo.text?.let {
            button.setText(it)
        }
        button.isEnabled = !buttonInfo.disabled
    }

    fun setupButton(button: Button, buttonInfo: FlowButton) {
        buttonInfo.text?.let {
            button.text = it
        }
        button.isEnabled = !buttonInfo.disabled
    }
}
