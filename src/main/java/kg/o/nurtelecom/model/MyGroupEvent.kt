/*
 * Group screen events: a count of additional numbers, or a successful add.
 */
package kg.o.nurtelecom.model

sealed class MyGroupEvent: Event() {
    class ShowAdditionalNumbersCount(val size: Int): MyGroupEvent()
    object SuccessGroupNumberAdded: MyGroupEvent()
}
