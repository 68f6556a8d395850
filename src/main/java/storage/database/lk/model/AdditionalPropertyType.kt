/*
 * Two lowercase constants whose names also serve as their string forms.
 */
package storage.database.lk.model

enum class AdditionalPropertyType {
     agreements,
     switches
}
