/*
 * Active or inactive location status, each paired with a Russian display label.
 */
package kg.nurtelecom.saima_account.domain

enum class LocationStatus(val value: String) {
    ACTIVE("Активен"), INACTIVE("Неактивен")
}
