/*
 * Sealed family of account events, holding only a low-balance signal.
 */
package kg.o.nurtelecom.model

sealed class AccountEvent : Event() {

    class LowBalance : AccountEvent()

}
