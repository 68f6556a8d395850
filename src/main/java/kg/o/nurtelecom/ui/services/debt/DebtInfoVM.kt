/*
 * Holds the service passed to the debt screen; getDebt returns its debt, or null when none is set.
 */
package kg.o.nurtelecom.ui.services.debt

import core.base.BaseVM
import javax.inject.Inject
import kg.o.nurtelecom.model.ServiceWithDebt

class DebtInfoVM @Inject constructor() : BaseVM<Any?>() {

    var serviceWithDebt: ServiceWithDebt? = null
        set(value) {
            field = value
        }

    fun getDebt() = serviceWithDebt?.debt
}
