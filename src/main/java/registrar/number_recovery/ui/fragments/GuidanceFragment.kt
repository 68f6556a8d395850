/*
 * Hosts a generic guidance screen whose content comes entirely from a
 * GuidanceFragmentViewOrganizer. getInstance stores the organizer, and onViewCreated then lets it
 * fill the title, subtitle, image and both buttons. The organizer also supplies the analytics
 * screen name and the navigator tag. If no organizer is set, the views keep their layout defaults
 * and both tags are null.
 */
package registrar.number_recovery.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.databinding.FragmentGuidanceBinding

import registrar.base.BaseChainFragment
import registrar.number_recovery.ui.NumberRecoveryVM

@FragmentInjector
class GuidanceFragment :
    BaseChainFragment<FragmentGuidanceBinding, NumberRecoveryVM>(NumberRecoveryVM::class.java) {
    private var viewOrganizer: GuidanceFragmentViewOrganizer? = null

    /**
     * The getter ignores the backing field, so reads always return the organizer's
     * analyticScreenName, whatever was set.
     */
    override var analyticsScreenTag: String? = null
        get() = viewOrganizer?.analyticScreenName
        set(value) {
            field = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentGuidanceBinding {
        return FragmentGuidanceBinding.inflate(layoutInflater)
    }

    private fun setupView() {
        // The title is parsed as HTML with flag 0 (legacy mode), so markup in the string resource
        // is rendered. The subtitle is set as plain text.
        vb.tvTitle.text = viewOrganizer?.title?.run { HtmlCompat.fromHtml(this, 0) }
        vb.tvSubtitle.text = viewOrganizer?.subtitle
        // Each setup call is skipped when there is no organizer.
        viewOrganizer?.run {
            setupImage(vb.image)
        }
        viewOrganizer?.run {
            setupSecondaryButton(vb.btnSecondary)
        }
        viewOrganizer?.run {
            setupMainButton(vb.btnMain)
        }
    }

    /**
     * The title doubles as the navigator tag, so two organizers with the same title produce the
     * same tag.
     */
    override val navigatorTag: String?
        get() = viewOrganizer?.title

    companion object {
        /**
         * The organizer is set on the instance before it is shown, so it is available when
         * onViewCreated runs setupView.
         */
        fun getInstance(organizer: GuidanceFragmentViewOrganizer): GuidanceFragment {
            val fragment = GuidanceFragment()
            fragment.viewOrganizer = organizer
            return fragment
        }
    }
}
