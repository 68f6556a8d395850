/*
 * Holds a tooltip's fields; all are nullable and default to null, so an empty instance is valid.
 */
package kg.o.nurtelecom.model

data class Tooltip(var id: Long? = null,
                   var title: String? = null,
                   var description: String? = null,
                   var deeplink: String? = null)
