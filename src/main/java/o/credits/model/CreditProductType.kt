/*
 * Enumerates two credit product kinds, FUEL_CARD and PDL, by declaration order.
 */
package o.credits.model

enum class CreditProductType { FUEL_CARD, PDL }
