/*
 * The two actions an InAppNotification can carry in its action field.
 */
package kg.o.nurtelecom.model

enum class InAppAction {
    RETRY, DATA_MODEL
}
