/*
 * Bottom sheet content with a more-info button that runs a caller's callback and a cancel button
 * that dismisses the sheet. The callback is passed through a companion field set by getInstance.
 * onCreate records the callback that is current at that moment. onDestroy clears the shared field
 * only if it still holds that same callback, so a newer instance's callback survives.
 */
package o.credits.ui.main.bottom_sheet

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import o.credits.databinding.FragmentTopcardInfoBinding

class TopcardInfoFragment : BottomSheetContentFragment<FragmentTopcardInfoBinding>() {

    companion object {
        /**
         * All instances share this field, so the latest getInstance call replaces the callback for
         * every open sheet.
         */
        private var onMoreInfoClick: (() -> Unit)? = null

        fun getInstance(onMoreInfoClick: () -> Unit): TopcardInfoFragment {
            val topcardInfoFragment = TopcardInfoFragment()
            this.onMoreInfoClick = onMoreInfoClick
            return topcardInfoFragment
        }
    }

    private var ownMoreInfoClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ownMoreInfoClick = onMoreInfoClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroy() {
        // The identity check keeps a callback that a later getInstance installed.
        if (onMoreInfoClick === ownMoreInfoClick) {
            onMoreInfoClick = null
        }
        ownMoreInfoClick = null
        super.onDestroy()
    }

    override fun inflateViewBinging(): FragmentTopcardInfoBinding {
        return FragmentTopcardInfoBinding.inflate(layoutInflater)
    }

    private fun setup() {
        with(vb) {
            btnMoreInfo.setOnClickListener {
                // Reads the shared field at click time, not ownMoreInfoClick, so it runs whichever
                // callback was set most recently.
                onMoreInfoClick?.invoke()
            }

            ibtnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
