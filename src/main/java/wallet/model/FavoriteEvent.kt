/*
 * Sealed set of one-off outcomes of favorite actions: saving, creating, requisite checks,
 * validation warnings, removal and a duplicate requisite; the classes carry the text or amount
 * shown.
 */
package wallet.model

sealed class FavoriteEvent : Event() {
    class ChangesSaved(val notification: String, val newAmount: Double?) : FavoriteEvent()
    object CreatedSuccesfully : FavoriteEvent()
    class RequisiteChecked(val fullName: String?) : FavoriteEvent()
    class InvalidRequisite(val warning: String) : FavoriteEvent()
    class InvalidAmount(val warning: String) : FavoriteEvent()
    class InvalidTitle(val warning: String) : FavoriteEvent()
    class FavoriteRemoved(val name: String) : FavoriteEvent()
    object ExistingRequisite : FavoriteEvent()
    class AutoPaymentPaymentSourcesFetched : PaymentEvent()
}
