/*
 * Lays out the buttons given to create as full-width Buttons stacked in the base layout's content
 * column, each styled by its type. A click calls the button's onClick with this sheet as both
 * receiver and argument. The sheet stays open unless that action dismisses it.
 */
package com.fendatro.chili2.view.modals.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewBottomSheetBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of buttons one above another, each running its action.
 */
class ActionBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is set only by create, before showing; an empty list draws an empty sheet.
     */
    private var buttons: List<ActionBottomSheetButton> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = ChiliViewBottomSheetBaseBinding.inflate(inflater, container, false)
        vb.llContent.orientation = LinearLayout.VERTICAL
        buttons.forEach { button ->
            val style = when (button.type) {
                ActionBottomSheetButtonType.SIMPLE -> R.style.Chili_ActionBottomSheetButtonStyle
                ActionBottomSheetButtonType.ACCENT -> R.style.Chili_ActionBottomSheetAccentButtonStyle
            }
            vb.llContent.addView(
                Button(requireContext(), null, 0, style).apply {
                    text = button.text
                    setOnClickListener { button.onClick(this@ActionBottomSheet, this@ActionBottomSheet) }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        return vb.root
    }

    /**
     * Uses the class name as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.name)
    }

    companion object {
        fun create(buttons: List<ActionBottomSheetButton>) = ActionBottomSheet().apply { this.buttons = buttons }
    }
}
