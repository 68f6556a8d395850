/*
 * Enumerates application unit types, with CLIENT as the only constant.
 */
package o.credits.model

enum class ApplicationUnitType {
    CLIENT
}
