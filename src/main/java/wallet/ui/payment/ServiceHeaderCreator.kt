/*
 * Base payment header that is its own creator and value: create returns this object, so callers
 * pass inputs through initHeaderVars first and then read the header properties. Resources is
 * lateinit, so reading commission or calling getServiceCommissionsInfo before initHeaderVars
 * throws. The defaults describe a plain service with no petroleum flag, no detailed or stepped
 * commission data, no limited commission and a zero percent commission text.
 */
package wallet.ui.payment

import android.content.res.Resources

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData

import core.extension.roundUp

import kg.o.nurtelecom.wallet.R

import storage.extension.toPaymentFormat

import wallet.model.Commission
import wallet.model.CommissionInfo
import wallet.model.Service
import wallet.model.ServiceCommission
import wallet.ui.payment.interfaces.PaymentHeaderValue

abstract class ServiceHeaderCreator : PaymentHeaderCreator, PaymentHeaderValue {
    protected lateinit var resources: Resources
    protected var service: Service? = null
    var isIdentified: Boolean = false

    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        this.resources = resources
        (args.firstOrNull { it is Boolean } as? Boolean)?.let { isIdentified = it }
        // The first arg that is null or a Service wins, so (null, service) leaves service null, as
        // does a call with no Service at all.
        service = (args.firstOrNull { it == null || it is Service } as? Service)
    }

    override val isPetroleumPayment: Boolean get() {
        return false
    }

    override fun create(): PaymentHeaderValue {
        return this
    }

    override val commission: String get() {
        val commissionTitle = resources.getString(R.string.service_commission_title)
        val commissionValue = resources.getString(R.string.percent_by_sum_format, "0")
        return "$commissionTitle $commissionValue"
    }

    override val commissionDetailedInfo: MutableLiveData<MutableList<CommissionInfo>>? get() {
        return null
    }

    override fun fetchCommissionInfo(setLoadingAnimation: (Boolean) -> Unit) {
        // Do nothing
    }

    override val isServiceHasLimitedCommission: Boolean? get() {
        return false
    }

    override val steppedCommissionInfo: MutableLiveData<List<Commission>>? get() = null

    override val isUserIdentified: Boolean get() {
        return isIdentified
    }

    /**
     * Builds the commission line in one of three forms: zero percent when there are no tiers, one
     * value for a single tier, or a comma-separated list of tiers otherwise. Commas inside values
     * become dots, and the result is parsed as legacy HTML, so any markup in the resource strings
     * is rendered.
     */
    protected fun getServiceCommissionsInfo(service: Service?): CharSequence {
        val sb = StringBuilder(resources.getString(R.string.service_commission_title))
        sb.append(" ")
        val commissions = service?.commissions

        if (commissions.isNullOrEmpty()) {
            sb.append(
                resources.getString(R.string.percent_by_sum_format, "0")
            )
        } else if (commissions.size == 1) {
            val commission = commissions.first()
            val commissionInfo = if (commission.withFixedCommission()) {
                commission.fixed?.toPaymentFormat()
            } else {
                resources.getString(
                    R.string.percent_by_sum_format,
                    commission.percent?.roundUp("#.##")
                )
            }
            sb.append(commissionInfo?.replace(",", "."))
        } else {
            (0 until commissions.size).forEach {
                if (it > 0) sb.append(", ")
                val from = when(it) {
                    commissions.size - 1 -> {
                        resources.getString(
                            R.string.commission_from_format,
                            commissions[it].from.toPaymentFormat()
                        )
                    }
                    else -> {
                        resources.getString(
                            R.string.commission_before_format,
                            commissions[it+1].from.toPaymentFormat()
                        )
                    }
                }
                val commissionInfo = if (commissions[it].withFixedCommission()) {
                    commissions[it].fixed?.toPaymentFormat().toString()
                } else {
                    "${commissions[it].percent?.roundUp("#.##")} %"
                }

                val commissionText = "$from - ${commissionInfo.replace(",", ".")}"
                sb.append(commissionText)
            }
        }

        val strCommissions = sb.toString()

        return HtmlCompat.fromHtml(strCommissions, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
