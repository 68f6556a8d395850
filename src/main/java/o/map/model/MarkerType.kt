/*
 * The kinds of marker a Location carries, parcelled by constant name.
 */
package o.map.model

enum class MarkerType {
    OFFICE, TERMINAL, POINT, CASH_OUT_TERMINAL
}
