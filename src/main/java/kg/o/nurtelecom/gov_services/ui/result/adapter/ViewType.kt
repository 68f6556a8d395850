/*
 * View type codes stored with each adapter item: TITLE selects TitleVH, and the rest select
 * GovServiceResultVH.
 */
package kg.o.nurtelecom.gov_services.ui.result.adapter

object ViewType {
    const val REQUISITE = 0
    const val RESULT = 1
    const val TITLE = 2
}
