/*
 * Two step directions, NEXT and PREV, with no attached data.
 */
package core.utils

enum class Direction {
    NEXT,
    PREV
}
