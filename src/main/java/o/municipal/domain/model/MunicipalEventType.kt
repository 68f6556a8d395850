/*
 * Enumerates analytics events, each paired with the string name it reports.
 */
package o.municipal.domain.model

enum class MunicipalEventType(val eventName: String) {
    ADD_GAZPROM_ACC("add_gazprom_acc")
}
