/*
 * Sealed set of money-transfer events: show info, show a warning text, report none found, or
 * signal a limit error.
 */
package wallet.model

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo

sealed class MoneyTransfersEvent : Event() {
    class ShowMoneyTransfersInfoFragment(val moneyTransfersInfo: MoneyTransfersInfo? = null) :
            MoneyTransfersEvent()

    class ShowMoneyTransfersWarningMessage(val message: String) : MoneyTransfersEvent()
    class MoneyTransfersNotFound : MoneyTransfersEvent()
    class ShowMoneyTransfersLimitError : MoneyTransfersEvent()
}
