/*
 * Callback through which a FAQ row tells its owner it is being toggled.
 */
package kg.nurtelecom.saima_account.ui.faq.adapter

interface OnFaqItemExpandListener {
    fun expandFaqItem(item: FaqItemListener)
}
