/*
 * Lists the values a RegistrationInfo status can take.
 */
package registrar.network.model

enum class RegistrationStatus {
    NEW, READY, CREATED, FINAL, DENIED, TIMEOUT, IDENTIFYING
}
