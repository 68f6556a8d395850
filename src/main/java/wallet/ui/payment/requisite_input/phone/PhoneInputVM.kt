/*
 * Picks the mobile operator service that matches an entered phone number and answers the phone
 * input screen's questions about it. identifyOperatorByRequisite scans services in the MNO payment
 * category and passes each match to updateService. updateService stores the match on both
 * paymentInputData and this.service before calling bind. isEnteredRequisiteValid relies on this
 * order: it runs identification first and then checks the chosen service's input rules.
 */
package wallet.ui.payment.requisite_input.phone

import core.ServiceIds
import storage.extension.parsePhoneNumber
import java.util.regex.Pattern
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import wallet.model.Service
import wallet.ui.payment.requisite_input.RequisiteInputVM

open class PhoneInputVM @Inject constructor() : RequisiteInputVM() {
    open fun identifyOperatorByRequisite(phoneNumber: String) {
        val parsedPhoneNumber = phoneNumber.parsePhoneNumber
        val serviceList = serviceRepository.fetchServiceByCategoryId(ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID)
        // The loop never stops early. Every matching service in MNO_PAYMENT_SERVICE_CATEGORY_ID is
        // bound in turn, so the last match in list order stays selected.
        for (service in serviceList) {
            val serviceInputInfo = service.inputInfo
            if (serviceInputInfo?.isValidInput(parsedPhoneNumber) == true) {
                updateService(service)
            }
        }
    }

    open fun updateService(service: Service?) {
        paymentInputData.service = service
        this.service = service
        bind(paymentInputData)
    }


    open fun service(): Service? {
        return this.service
    }

    open fun isLocalPhoneNumber(phoneNumber: String): Boolean {
        // Pattern.matches needs the whole string to match, so "996555" and "996555123456" pass,
        // while "99655" and "+996555123456" fail.
        return Pattern.matches("996(\\d{3,9})", phoneNumber)
    }

    override fun isEnteredRequisiteValid(requisite: String): Boolean {
        identifyOperatorByRequisite(requisite)

        // This checks the requisite as passed in, not the parsed form used for matching. If
        // nothing matched, it checks the service selected before, if there is one.
        val isRequisiteValid = this.service?.inputInfo?.isValidInput(requisite) == true

        return isRequisiteValid
    }

    open fun isSelectedContactNumber(phoneNumber: String): Boolean {
        return phoneNumber == contactInfo?.second?.parsePhoneNumber
    }

    open fun isNotSelectedContactNumber(phoneNumber: String): Boolean {
        // With no contact selected, this returns false and so does isSelectedContactNumber, so the
        // two are not simple opposites.
        return contactInfo?.let { phoneNumber != it.second.parsePhoneNumber } == true
    }

    open fun getSelectedContactDisplayName(): String? {
        return contactInfo?.first
    }

    open fun categoryIcon(): Any? {
        return serviceRepository.fetchServiceCategoryById(ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID)?.getIcon()
    }

    open fun categoryTitle(): String {
        return resources.getString(R.string.toolbar_mno)
    }
}
