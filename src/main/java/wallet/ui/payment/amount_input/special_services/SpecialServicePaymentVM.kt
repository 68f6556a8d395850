/*
 * Prepares the amount-input screen for special services, with a separate path for services that
 * have the patent flow. On bind, it resolves the service and either defers to the base view model
 * or builds the patent state. That state comes from parsing userFields into a PaymentPatent,
 * rewriting userFields, replacing the service description and initialising the header creator.
 * Getters derived from the patent and the current account feed the fragment's header and its "pay
 * later" launch. Header creation is forwarded to a SpecialServiceHeaderCreator.
 */
package wallet.ui.payment.amount_input.special_services

import android.content.res.Resources
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import core.ServiceIds
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import patent.network.model.PaymentPatent
import storage.extension.toPaymentFormat
import wallet.repository.AccountRepository
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.SpecialServiceHeaderCreator
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM
import wallet.ui.payment.interfaces.PaymentHeaderValue
import wallet.ui.payment.model.PaymentInputData

open class SpecialServicePaymentVM @Inject constructor(
    private val accountRepository: AccountRepository
) : ServiceAmountInputVM(), PaymentHeaderCreator {

    private val headerCreator = SpecialServiceHeaderCreator()
    private var patent: PaymentPatent? = null

    /**
     * The service comes from the input data when present, else it is fetched by serviceId, and it
     * must be set before the patent check below. Patent services skip super.bind and take the
     * patent path instead.
     */
    override fun bind(paymentInputData: PaymentInputData) {
        paymentInputData.service?.let {
            service = it
        } ?: kotlin.run {
            service = serviceRepository.fetchServiceById(paymentInputData.serviceId)
        }
        if (service?.hasPatentFlow() == true) {
            initPatentHeader(paymentInputData)
        } else super.bind(paymentInputData)
    }

    private fun initPatentHeader(data: PaymentInputData) {
        paymentInputData = data
        // userFields arrives as JSON for the patent; it is parsed once into patent and then
        // overwritten below.
        patent = Gson().fromJson(data.userFields, PaymentPatent::class.java)
        // The outgoing fields are rebuilt from scratch: policyId and patentId come from the
        // patent, as empty strings when absent, and pin comes from the account's INN. For example,
        // policyId P1, INN 123 and patentId X9 become
        // {"policyId":"P1","pin":"123","patentId":"X9"}.
        val map = mutableMapOf(
            "policyId" to (patent?.policyId ?: ""),
            "pin" to userInn,
            "patentId" to (patent?.patentId ?: "")
        )
        paymentInputData.userFields = Gson().toJson(map)
        service?.let {
            // The description is replaced with the activity type, a space and newline, then the
            // patent header.
            it.detailedDescription = patentDetailedDescription
        }
        initHeaderVars(
            resources,
            service,
            // MNO_PAYMENT_SERVICE_CATEGORY_ID is used when the service has no category
            serviceRepository.fetchServiceCategoryById(service?.categoryId ?: ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID),
            settingsPreference.appTheme,
            appPrefs.isWalletIdentified,
            ::getServiceCommissionInfo
        )
    }

    val patentHeader: String
        get() {
            // The header starts with the patent period. The patent sum and the policy sum each add
            // a newline and their string resource when present, with the HTML markup rendered to
            // plain text by the string concatenation.
            var header = "" + patent?.patentPeriod
            patent?.patentSum?.let {
                header += "\n" + HtmlCompat.fromHtml(
                    resources.getString(
                        R.string.patent_sum,
                        it.toPaymentFormat
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            patent?.policySum?.let {
                header += "\n" + HtmlCompat.fromHtml(
                    resources.getString(
                        R.string.policy_sum,
                        it.toPaymentFormat
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            return header
        }

    private val patentDetailedDescription: String
        get() {
            return (patent?.activityType) + " \n" + patentHeader
        }

    val userInn: String
        get() {
            // Returns an empty string when there is no current account or when the account has no
            // INN.
            return accountRepository.fetchCurrentAccount()?.inn ?: ""
        }

    val userFullName: String
        get() {
            val account = accountRepository.fetchCurrentAccount()
            // Names are joined by single spaces in first, patronymic, last order; a missing or
            // empty part is left out, so with no current account the name is empty.
            return listOf(account?.firstName, account?.patronymic, account?.lastName)
                .filterNot { it.isNullOrEmpty() }.joinToString(" ")
        }

    val userEmail: String?
        get() {
            val account = accountRepository.fetchCurrentAccount()
            // Returns null when there is no current account or when the account has no email.
            return account?.email
        }

    /**
     * Both header calls are forwarded to the single headerCreator instance held by this view
     * model.
     */
    override fun create(): PaymentHeaderValue {
        return headerCreator.create()
    }

    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        headerCreator.initHeaderVars(resources, *args)
    }
}
