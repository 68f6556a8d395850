package kg.o.nurtelecom.ui.detalization.adapter

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The spending list's animator: a category that opens or closes is redrawn in place, without the
 * cross-fade of a changed item.
 */
class ModifiedItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
