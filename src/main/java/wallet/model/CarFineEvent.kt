/*
 * Car-fine event family, with one stateless case for bill removal.
 */
package wallet.model

sealed class CarFineEvent : Event() {
    object BillRemoved : CarFineEvent()
}
