/*
 * Shows a dismissible bottom sheet with an optional title and a description, both passed as
 * strings and rendered as HTML. newInstance stores the two strings in the fragment arguments under
 * fixed keys. onViewCreated reads them back once onCreateView has inflated the binding, and the
 * text helpers rely on that order. A missing argument hides its text view instead of leaving it
 * blank.
 */
package kg.nurtelecom.tariffs.ui.bottom_sheets

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import extensions.setIsVisible

import kg.o.nurtelecom.tariffs.databinding.FragmentTariffConfigInfoBinding

class TariffConfigInfoBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentTariffConfigInfoBinding

    companion object {
        const val TITLE_ARGS = "TITLE_ARGS"
        const val DESCRIPTION_ARGS = "DESCRIPTION_ARGS"
        /**
         * The values travel in the arguments bundle, which Android restores when it recreates the
         * fragment. A null title stays null here and later hides the title view.
         */
        fun newInstance(title: String?, description: String) =
            TariffConfigInfoBottomSheet().apply {
                arguments = bundleOf(TITLE_ARGS to title, DESCRIPTION_ARGS to description)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTariffConfigInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClear.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
        setTitle(arguments?.getString(TITLE_ARGS))
        setDescription(arguments?.getString(DESCRIPTION_ARGS))
    }

    /**
     * Makes the parent of the inflated layout transparent, so only the layout's own background is
     * drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Visibility and text are set together. For "<b>Plan</b>" the view shows a bold "Plan", and
     * for null it is hidden and its text cleared.
     */
    private fun setTitle(title: String?) = with(binding) {
        tvTitle.setIsVisible(title != null)
        tvTitle.text = title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
    }

    private fun setDescription(description: String?) = with(binding) {
        tvDescription.setIsVisible(description != null)
        tvDescription.text = description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
    }
}
