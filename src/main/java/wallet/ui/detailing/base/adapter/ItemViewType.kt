package wallet.ui.detailing.base.adapter

/**
 * Adapters tell rows from date headers by these ids, so the two values must stay distinct.
 */
object ItemViewType {

    const val VIEW_TYPE_NORMAL = 0
    const val VIEW_TYPE_DATE_TITLE = 1
}
