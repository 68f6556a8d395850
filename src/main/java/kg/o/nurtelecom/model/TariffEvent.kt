/*
 * Events a tariff flow can emit: connection success and low balance carrying a message, an updated
 * Tariff, and two parameterless singleton screen events.
 */
package kg.o.nurtelecom.model

import storage.database.lk.model.Tariff

sealed class TariffEvent : Event() {
    class SuccessConnected(val message : String) : TariffEvent()

    class LowBalance(val message: String) : TariffEvent()

    class PugTariffCostUpdated(val tariff: Tariff) : TariffEvent()

    object OpenPepScreen : TariffEvent()

    object OpenMainLKScreen : TariffEvent()
}
