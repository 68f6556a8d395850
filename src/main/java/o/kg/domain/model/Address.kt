/*
 * Immutable record of one address belonging to a partner, with map coordinates.
 */
package o.kg.domain.model

data class Address(val id: Int,
                   val partnerId: Int,
                   val address: String,
                   val latitude: Double,
                   val longitude: Double)
