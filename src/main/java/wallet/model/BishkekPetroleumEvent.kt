/*
 * Petroleum-payment events: an error message to show, or opening the failure screen with optional
 * QR info.
 */
package wallet.model

import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo

sealed class BishkekPetroleumEvent : Event() {
    class ShowPetroleumErrorMessage(val message: String) : BishkekPetroleumEvent()
    class OpenGasolineFailedScreen(val qrInfo: PetroleumErrorInfo?) : BishkekPetroleumEvent()
}
