/*
 * Builder collects the options, and build copies them onto a new sheet. The base class applies
 * them when the sheet's view and dialog are created. createFragment then hands the stored content
 * fragment to the base, which adds it on first creation.
 */
package com.fendatro.chili2.view.modals.bottom_sheet

import androidx.fragment.app.Fragment
import com.fendatro.chili2.view.modals.base.BaseFragmentBottomSheetDialogFragment

/**
 * A bottom sheet that shows a given fragment, set up by its [Builder].
 */
class FragmentBottomSheet : BaseFragmentBottomSheetDialogFragment() {

    private var contentFragment: Fragment? = null

    /**
     * When no content fragment is set, an empty Fragment is shown instead.
     */
    override fun createFragment(): Fragment = contentFragment ?: Fragment()

    class Builder {
        private var contentFragment: Fragment? = null
        private var isBackButtonEnabled = false
        private var isHideable = true
        private var horizontalMargin = 0
        private var bottomMargin = 0
        private var state: Int? = null

        fun setContentFragment(fragment: Fragment) = apply { contentFragment = fragment }

        fun setIsBackButtonEnabled(isEnabled: Boolean) = apply { isBackButtonEnabled = isEnabled }

        fun setIsHideable(isHideable: Boolean) = apply { this.isHideable = isHideable }

        fun setHorizontalMargin(margin: Int) = apply { horizontalMargin = margin }

        fun setBottomMargin(margin: Int) = apply { bottomMargin = margin }

        /** The sheet's [com.google.android.material.bottomsheet.BottomSheetBehavior] state on showing. */
        fun setState(state: Int) = apply { this.state = state }

        // The base class setters are called here, before the sheet has a view or dialog, so at
        // this point they only store their values.
        fun build() = FragmentBottomSheet().also {
            it.contentFragment = contentFragment
            it.setBackButtonEnabled(isBackButtonEnabled)
            it.setHideable(isHideable)
            it.contentMargins = Pair(horizontalMargin, bottomMargin)
            it.initialState = state
        }
    }
}
