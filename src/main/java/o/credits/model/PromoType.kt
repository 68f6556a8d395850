/*
 * Two states: in or not in a white list.
 */
package o.credits.model

enum class PromoType {
    IN_WHITE_LIST,
    NOT_IN_WHITE_LIST
}
