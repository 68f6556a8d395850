/*
 * Holds a date header as an optional string resource id and suffix text.
 */
package wallet.ui.detailing.base.adapter

data class DateInfo(var dateResId: Int? = null, var suffix: String = "")
