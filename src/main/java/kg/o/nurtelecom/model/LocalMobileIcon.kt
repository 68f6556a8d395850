/*
 * Holds a title and an icon as Int values, plus an optional string value.
 */
package kg.o.nurtelecom.model

class LocalMobileIcon(var title: Int, var icon: Int, var value: String? = null) {
}
