/*
 * Bank-card events as a closed Event subtype set; removal carries the card id.
 */
package wallet.model

sealed class BankCardEvent : Event() {
    class DemirbankCardInsertionFormReady(val form: String) : BankCardEvent()
    object BankCardUpdated : BankCardEvent()
    class BankCardRemove(val cardId: String) : BankCardEvent()
}
