/*
 * Sealed Event family for service outcomes: connected, disconnected, and user authorized.
 */
package kg.nurtelecom.saima_account.domain

sealed class SaimaServiceEvent : Event() {
    object SuccessConnectedService : SaimaServiceEvent()
    object SuccessDisconnectedService : SaimaServiceEvent()
    object AuthorizedUser : SaimaServiceEvent()
}
