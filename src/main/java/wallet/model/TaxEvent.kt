/*
 * Event that carries a computed tax amount.
 */
package wallet.model

sealed class TaxEvent : Event() {
    class TaxCalculationResult(val amount: Double) : TaxEvent()
}
