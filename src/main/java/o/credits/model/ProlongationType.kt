/*
 * Value type pairing a prolongation code and description with an integer period.
 */
package o.credits.model

data class ProlongationType(val value: String, val description: String, val period: Int)
