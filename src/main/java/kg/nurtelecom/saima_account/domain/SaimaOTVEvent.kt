/*
 * Sealed Event family with one outcome: an application to connect was sent.
 */
package kg.nurtelecom.saima_account.domain

sealed class SaimaOTVEvent : Event() {
    object ApplicationToConnectSent : SaimaOTVEvent()
}
