package o.credits.ui.history.list

/**
 * Row-type codes that HistoryAdapter stores with each row and returns for each position.
 */
object ItemViewType {
    const val VIEW_TYPE_NORMAL = 0
    const val VIEW_TYPE_DATE_TITLE = 1
    const val VIEW_TYPE_EMPTY = 2
}
