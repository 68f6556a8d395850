/*
 * Holds the state of the screen where the user fills the extra fields of a composite requisite,
 * and checks the entered values with the server. bindFields must run first: it loads the service's
 * required fields ordered by priority, together with any initial values. validateRequisite then
 * merges the new values, writes them into the shared paymentInputData and calls the repository. A
 * positive reply fills paymentInputData with the holder name and any fixed amount and emits
 * RequisiteValid; otherwise RequisiteInvalid is emitted with a message. copyPaymentInputData
 * passes on a copy that carries the validated holder name.
 */
package wallet.ui.payment.requisite_input.composite

import core.exception.ApiException
import core.extension.toJsonArray
import kg.o.nurtelecom.wallet.R
import wallet.model.CompositeRequisiteResult
import wallet.model.CompositeRequsiteField
import wallet.model.PaymentEvent
import wallet.model.Service
import wallet.network.model.RequisiteValidation
import wallet.repository.PaymentRepo
import wallet.ui.payment.base.BasePaymentVM
import wallet.ui.payment.model.PaymentInputData
import javax.inject.Inject

open class AdditionalFieldsInputVM @Inject constructor(private val paymentRepo: PaymentRepo) :
  BasePaymentVM() {
  private var fieldValues: CompositeRequisiteResult? = null
  var fullName: String? = ""
  private var lastEnteredInvalidRequisite: String? = null
  var requisiteValidation: RequisiteValidation? = null

  /**
   * Calling fields() before bindFields throws UninitializedPropertyAccessException.
   */
  private lateinit var fields: List<CompositeRequsiteField>

  fun bindFields(fieldValues: CompositeRequisiteResult?) {
    // Without a service the list is empty, so no fields are offered.
    fields = service?.getRequiredFieldsSortedByPriority() ?: emptyList<CompositeRequsiteField>()

    this.fieldValues = fieldValues
  }

  fun fields() = fields

  fun fieldValues() = fieldValues

  fun service() = service

  fun validateRequisite(fieldValues: CompositeRequisiteResult) {
    // Runs before updateFieldValues, so it compares the new string with the values kept from the
    // previous call.
    clearRequisiteFieldIfNeed(fieldValues.resultString)
    updateFieldValues(fieldValues)

    val fieldJsonString = fieldValues.resultString

    paymentInputData.userFields = fieldJsonString
    // When no separate requisite exists, the field JSON itself is sent both as the requisite and
    // as the user fields.
    paymentInputData.requisite.let { requisite ->
      if (requisite.isNullOrBlank()) {
        callRequisiteValidationApi(fieldJsonString, fieldJsonString)
      } else {
        callRequisiteValidationApi(requisite, fieldJsonString)
      }
    }
  }

  private fun clearRequisiteFieldIfNeed(newFieldValueResultString: String?) {
    (fieldValues?.resultString ?: "").let { oldFieldValuesString ->
      if (paymentInputData.requisite == oldFieldValuesString &&
          newFieldValueResultString != oldFieldValuesString) {
        paymentInputData.requisite = ""
      }
    }
  }

  private fun updateFieldValues(fieldValues: CompositeRequisiteResult) {
    // Later calls merge the new JSON array into the stored result instead of replacing it; only
    // the first call stores the object itself.
    this.fieldValues?.let { fv ->
      fv.addJsonArray(fieldValues.resultJsonArray.toJsonArray())
    } ?: run {
      this.fieldValues = fieldValues
    }
  }

  private fun callRequisiteValidationApi(
    requisite: String,
    userFields: String
  ) {
    showLoading()
    // Clearing disposes of any pending request, so only the reply to the latest input updates the
    // state.
    disposable.clear()
    disposable.add(
        paymentRepo
            .checkCompositeRequisiteValidity(requisite, userFields,
                service!!.id)
            .doOnTerminate(::hideLoading)
            .subscribe(
                { requisiteValidation: RequisiteValidation? ->
                  this.requisiteValidation = requisiteValidation
                  event.value = if (requisiteValidation != null &&
                      requisiteValidation.present == true) {
                    lastEnteredInvalidRequisite = null
                    paymentInputData.requisite = requisite
                    paymentInputData.userFields = userFields
                    paymentInputData.requisiteHolder =
                      requisiteValidation.getRequisiteDetail()
                    val somAmount = requisiteValidation.getSomAmount()
                    // Only a positive amount from the server fixes the payment amount; zero or
                    // less leaves amountSom and fixedAmount unchanged.
                    if (somAmount > 0) {
                      paymentInputData.amountSom = somAmount
                      paymentInputData.fixedAmount = true
                    }
                    paymentInputData.service = service
                    fullName = requisiteValidation.fullName
                    PaymentEvent.RequisiteValid(requisiteValidation.fullName)
                  } else {
                    lastEnteredInvalidRequisite = requisite
                    val warn =
                      requisiteValidation?.message ?:
                          resources.getString(R.string.warning_invalid_payment_requisite)
                    PaymentEvent.RequisiteInvalid(warn)
                  }
                },
                { t: Throwable ->
                  lastEnteredInvalidRequisite = requisite
                  // Only an ApiException with a non-blank description becomes an invalid-requisite
                  // event; every other error goes to handleError.
                  if (t is ApiException) {
                    t.description?.let { description ->
                      if(description.isNotBlank()) {
                        triggerEvent(PaymentEvent.RequisiteInvalid(description
                            ?: resources.getString(R.string.warning_invalid_payment_requisite)))
                        return@subscribe
                      }
                    }
                  }
                  handleError(t)
                }))
  }

  fun isRequisiteInfoRequired(): Boolean {
    // True only for tax services that have a composite requisite or a tax calculator; any other
    // service, or none, gives false.
    service?.let {
      if (it.isTaxService()) {
        if (it.isContainCompositeRequisite() ||
            it.hasCalculatorForTax) {
          return true
        }
      }
    }
    return false
  }

  /**
   * A null fullName becomes an empty holder name in the copy.
   */
  override fun copyPaymentInputData(): PaymentInputData = paymentInputData.copy(
      requisiteHolder = fullName ?: ""
  )
}
