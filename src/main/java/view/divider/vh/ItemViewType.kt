/*
 * Integer view-type constants for empty, normal and loading rows.
 */
package view.divider.vh

object ItemViewType {
    const val VIEW_TYPE_EMPTY: Int = 0
    const val VIEW_TYPE_NORMAL: Int = 1
    const val VIEW_TYPE_LOADING: Int = 2
}
