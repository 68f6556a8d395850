/*
 * Holds tax-calculation state for a payment flow. The service comes from BasePaymentVM, and the
 * screen binds field values. calculateTax sends the entered fields to TaxesRepo and reports the
 * outcome through events.
 */
package wallet.ui.payment.requisite_input.taxes

import com.google.gson.JsonArray
import core.exception.ServerException
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import wallet.model.CompositeRequisiteResult
import wallet.model.CompositeRequsiteField
import wallet.model.Event
import wallet.model.Service
import wallet.model.TaxEvent
import wallet.repository.TaxesRepo
import wallet.ui.payment.base.BasePaymentVM

open class TaxesVM @Inject constructor(
  private val taxesRepo: TaxesRepo
) : BasePaymentVM() {
  open var fieldValues: CompositeRequisiteResult? = null

  open fun bindFieldValues(fieldValues: CompositeRequisiteResult) { this.fieldValues = fieldValues }

  /**
   * Falls back to an empty list when no service is bound, so callers can iterate without a null
   * check.
   */
  open fun taxFields(): ArrayList<CompositeRequsiteField> { return service?.taxFields ?: arrayListOf() }

  /**
   * doOnTerminate hides the loader after both success and error. A successful result is emitted as
   * TaxCalculationResult.
   */
  open fun calculateTax(jsonArray: JsonArray) {
    showLoading()
    // Requires a bound service; a null from service throws here.
    disposable.add(taxesRepo.calculateTax(service!!.id, jsonArray)
        .doOnTerminate { hideLoading() }
        .subscribe(
            { triggerEvent(TaxEvent.TaxCalculationResult(it)) },
            {
              // A ServerException with a non-blank description shows that text. Any other failure,
              // or a blank description, shows the generic unexpected_error string.
              val message = if (it is ServerException && !it.description.isNullOrBlank())
                it.description!!
              else resources.getString(R.string.unexpected_error)
              triggerEvent(Event.Notification(message))
            })
    )
  }

  open fun service(): Service? { return service }
}
