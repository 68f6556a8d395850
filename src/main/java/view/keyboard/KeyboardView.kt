/*
 * A numeric keypad view: it inflates the key layout, sets the backspace icons, then reads XML
 * attributes that decide whether an action key exists and whether it shows text or an icon. Every
 * key reports a sealed Input value through one shared lambda, which the public listener setter
 * maps onto InputChangeListener calls. The binding is inflated in a property initializer before
 * init runs, so both setup steps can reach the child buttons.
 */
package view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.KeyboardLayoutBinding

import view.keyboard.buttons.Input

class KeyboardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val vb = KeyboardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var isActionButtonEnabled: Boolean = true
    /**
     * Always overwritten in getAttributes, where a missing attribute yields TEXT rather than this
     * default.
     */
    private var actionButtonType: ActionButtonType = ActionButtonType.DRAWABLE

    init {
        setupView(context)
        getAttributes(context, attrs)
    }

    /**
     * A null listener still installs click callbacks, so keys stay tappable but report nothing.
     */
    fun setInputChangeListener(listener: InputChangeListener?) {
        // This lambda picks the private (Input) -> Unit overload; InputChangeListener is not a fun
        // interface, so no SAM conversion competes with it.
        setInputChangeListener { input ->
            when (input) {
                is Input.Digit -> listener?.onDigitKeyPressed(input.digit)
                // Both action variants map to one callback, so a listener cannot tell the two
                // action buttons apart.
                Input.ActionDrawable, Input.ActionText -> listener?.onActionKeyPressed()
                Input.Backspace -> listener?.onBackspaceKeyPressed()
            }
        }
    }

    /**
     * Only digit keys and backspace change; both action buttons keep their state.
     * View.setOnClickListener makes a view clickable again, so calling setInputChangeListener
     * afterwards re-enables digit keys disabled here.
     */
    fun enableInput(isEnabled: Boolean) {
        val alpha = if (isEnabled) 1.0f else 0.5f

        vb.btn1.isClickable(isEnabled)
        vb.btn2.isClickable(isEnabled)
        vb.btn3.isClickable(isEnabled)
        vb.btn4.isClickable(isEnabled)
        vb.btn5.isClickable(isEnabled)
        vb.btn6.isClickable(isEnabled)
        vb.btn7.isClickable(isEnabled)
        vb.btn8.isClickable(isEnabled)
        vb.btn9.isClickable(isEnabled)
        vb.btn0.isClickable(isEnabled)
        vb.btnBackspace.isClickable(isEnabled)

        vb.btn1.alpha = alpha
        vb.btn2.alpha = alpha
        vb.btn3.alpha = alpha
        vb.btn4.alpha = alpha
        vb.btn5.alpha = alpha
        vb.btn6.alpha = alpha
        vb.btn7.alpha = alpha
        vb.btn8.alpha = alpha
        vb.btn9.alpha = alpha
        vb.btn0.alpha = alpha
        vb.btnBackspace.alpha = if (!isEnabled) 0.5f else 1f
    }

    /**
     * Digit and text buttons derive their Input themselves, the digit from its label; icon buttons
     * are told which Input to emit.
     */
    private fun setInputChangeListener(listener: (Input) -> Unit) {
        vb.btn1.setOnClickCallback(listener)
        vb.btn2.setOnClickCallback(listener)
        vb.btn3.setOnClickCallback(listener)
        vb.btn4.setOnClickCallback(listener)
        vb.btn5.setOnClickCallback(listener)
        vb.btn6.setOnClickCallback(listener)
        vb.btn7.setOnClickCallback(listener)
        vb.btn8.setOnClickCallback(listener)
        vb.btn9.setOnClickCallback(listener)
        vb.btnActionText.setOnClickCallback(listener)
        vb.btnActionDrawable.setOnClickCallback(input = Input.ActionDrawable, callback = listener)
        vb.btn0.setOnClickCallback(listener)
        vb.btnBackspace.setOnClickCallback(input = Input.Backspace, callback = listener)
    }

    /**
     * Icon buttons start without images; the pressed one shows only while a finger is down.
     */
    private fun setupView(context: Context) {
        with(vb.btnBackspace) {
            setDefaultImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_remove_digit))
            setPressedImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_remove_digit_pressed))
        }
    }

    private fun getAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.KeyboardView).apply {
            // When false, both action buttons go GONE and stay so, because toggleActionButton is
            // skipped below.
            isActionButtonEnabled = getBoolean(R.styleable.KeyboardView_actionButtonEnabled, true)
            vb.btnActionDrawable.visibility = if (isActionButtonEnabled) View.VISIBLE else View.GONE
            vb.btnActionText.visibility = if (isActionButtonEnabled) View.VISIBLE else View.GONE

            actionButtonType =
                if (getInt(R.styleable.KeyboardView_actionButtonType, -1) == 0) {
                    ActionButtonType.DRAWABLE
                } else {
                    ActionButtonType.TEXT
                }

            // When enabled, sets visibility again from the type, so exactly one action button
            // ends up visible.
            if (isActionButtonEnabled) toggleActionButton(actionButtonType)

            // Text applies only to the TEXT type and drawables only to DRAWABLE; values given for
            // the other type are read and ignored.
            getString(R.styleable.KeyboardView_actionButtonText)?.let {
                if (actionButtonType == ActionButtonType.TEXT) {
                    vb.btnActionText.text = it
                }
            }
            getDrawable(R.styleable.KeyboardView_actionButtonDefaultDrawable)?.let {
                if (actionButtonType == ActionButtonType.DRAWABLE) {
                    vb.btnActionDrawable.setDefaultImageDrawable(it)
                }
            }
            getDrawable(R.styleable.KeyboardView_actionButtonPressedDrawable)?.let {
                if (actionButtonType == ActionButtonType.DRAWABLE) {
                    vb.btnActionDrawable.setPressedImageDrawable(it)
                }
            }
            // Must come after every read, since a TypedArray cannot be used once recycled.
            recycle()
        }
    }

    /**
     * Touches only the text button, whatever the type; showing it under DRAWABLE leaves both
     * action buttons visible.
     */
    fun hideActionButtonText() {
        vb.btnActionText.visibility = GONE
    }

    fun showActionButtonText() {
        vb.btnActionText.visibility = VISIBLE
    }

    private fun toggleActionButton(actionButtonType: ActionButtonType) {
        vb.btnActionText.visibility =
            if (actionButtonType == ActionButtonType.TEXT) VISIBLE else GONE
        vb.btnActionDrawable.visibility =
            if (actionButtonType == ActionButtonType.DRAWABLE) VISIBLE else GONE
    }
}
