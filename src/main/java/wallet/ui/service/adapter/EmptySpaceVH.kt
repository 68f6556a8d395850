/*
 * Supplies a blank full-width spacer row, 8 dp tall and filled with the theme's surfaceDarkColor,
 * for a list of services.
 */
package wallet.ui.service.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import core.extension.getColorFromAttr
import core.extension.toDp
import kg.o.nurtelecom.core.R
import view.divider.vh.CoreViewHolder

class EmptySpaceVH(itemView: View) : CoreViewHolder<Any>(itemView) {
  /**
   * Nothing is bound because the row shows no data.
   */
  override fun onBind(item: Any, isLast: Boolean) {
  }

  companion object {
    fun create(parent: ViewGroup) = ConstraintLayout(parent.context).run {
      background = ColorDrawable(context.getColorFromAttr(R.attr.surfaceDarkColor))
      // 8 is converted to pixels by toDp before it is used as the height.
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8.toDp())
      EmptySpaceVH(this)
    }
  }
}
