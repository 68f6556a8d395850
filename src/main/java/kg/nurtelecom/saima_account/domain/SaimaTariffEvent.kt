/*
 * Sealed Event family with one outcome: a tariff was connected successfully.
 */
package kg.nurtelecom.saima_account.domain

sealed class SaimaTariffEvent : Event() {
    object SuccessTariffConnect: SaimaTariffEvent()
}
