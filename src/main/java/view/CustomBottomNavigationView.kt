package view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Bottom navigation whose items can be hidden and can carry a badge dot.
 */
class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    fun updateBadgeVisibilityState(itemId: Int, isVisible: Boolean) {
        if (menu.findItem(itemId) == null) return
        getOrCreateBadge(itemId).isVisible = isVisible
    }

    /** Each pair is a menu item id and whether that item shows. */
    fun setupMenuItemsVisibility(vararg items: Pair<Int, Boolean>) {
        items.forEach { (itemId, isVisible) -> menu.findItem(itemId)?.isVisible = isVisible }
    }
}
