/*
 * Builds its column in code: an optional icon, then the message text, then the primary and
 * secondary buttons in that order, each button added only if set. The Builder writes straight into
 * one sheet instance, so build returns that same object every time rather than a new sheet.
 */
package com.fendatro.chili2.view.modals.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewBottomSheetBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with an icon, a message and up to two buttons (primary above secondary), set up
 * by its [Builder]. Each button's action runs on the sheet, so that it can close it.
 */
class InfoBottomSheet : BottomSheetDialogFragment() {

    @DrawableRes
    private var icon: Int? = null
    private var message: CharSequence? = null
    @StringRes
    private var messageRes: Int? = null
    /**
     * Each button is its label paired with the action that runs on the sheet when it is clicked.
     */
    private var primaryButton: Pair<String, InfoBottomSheet.() -> Unit>? = null
    private var secondaryButton: Pair<String, InfoBottomSheet.() -> Unit>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = ChiliViewBottomSheetBaseBinding.inflate(inflater, container, false)
        val context = requireContext()
        vb.llContent.orientation = LinearLayout.VERTICAL
        icon?.let { vb.llContent.addView(ImageView(context).apply { setImageResource(it) }) }
        vb.llContent.addView(TextView(context).apply {
            // A string resource wins over a plain message when both are set. With neither set, the
            // text is null and the view stays empty.
            text = messageRes?.let { getString(it) } ?: message
        })
        listOf(
            primaryButton to R.style.Chili_ButtonStyle_Primary,
            secondaryButton to R.style.Chili_ButtonStyle_Secondary,
        ).forEach { (button, style) ->
            button ?: return@forEach
            vb.llContent.addView(
                Button(context, null, 0, style).apply {
                    text = button.first
                    // The action gets the sheet as its receiver, so it can call dismiss itself;
                    // the sheet does not close on its own.
                    setOnClickListener { button.second(this@InfoBottomSheet) }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        return vb.root
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.name)
    }

    class Builder {
        private val sheet = InfoBottomSheet()

        fun setIcon(@DrawableRes icon: Int) = apply { sheet.icon = icon }

        fun setMessage(message: String) = apply { sheet.message = message }

        /**
         * Sets messageRes, which onCreateView prefers over any message set through the other
         * overload.
         */
        fun setMessage(@StringRes message: Int) = apply { sheet.messageRes = message }

        fun setPrimaryButton(button: Pair<String, InfoBottomSheet.() -> Unit>) = apply { sheet.primaryButton = button }

        fun setSecondaryButton(button: Pair<String, InfoBottomSheet.() -> Unit>) = apply { sheet.secondaryButton = button }

        fun build() = sheet
    }
}
