/*
 * Two-valued direction marking a step forward (NEXT) or backward (PREV).
 */
package core.utils

enum class IntervalDirection {
    NEXT,
    PREV
}
