/*
 * Operations that let a FAQ row's answer be opened or closed from outside.
 */
package kg.nurtelecom.saima_account.ui.faq.adapter

interface FaqItemListener {
    fun toogleAnswer()
    fun expand()
    fun collapse()
}
