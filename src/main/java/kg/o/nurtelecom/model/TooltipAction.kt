/*
 * Two outcomes for a shown tooltip: the user clicked it or skipped it.
 */
package kg.o.nurtelecom.model

enum class TooltipAction {
    CLICKED,
    SKIPPED
}
