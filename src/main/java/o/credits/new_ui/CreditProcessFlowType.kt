/*
 * Names the kinds of credit process flow that can be launched.
 */
package o.credits.new_ui

enum class CreditProcessFlowType {
    MKK_SCREENS_NOT_IDENT,
    MKK_FUEL_CARD
}
