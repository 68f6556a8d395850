/*
 * Shows the details of one service that has an outstanding debt and lets the user pay it off.
 * start packs a ServiceWithDebt into the intent, and onCreate unpacks it into DebtInfoVM before
 * calling setup, which fills the views from that object and wires the buttons. Paying opens the
 * payment flow for the O service with the stored phone number and the debt amount.
 */
package kg.o.nurtelecom.ui.services.debt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.parseAsHtml
import core.ServiceIds
import core.base_new.activity.BaseActivity
import core.custom.CustomToolbar
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityDebtInfoBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.ServiceWithDebt
import org.parceler.Parcels
import storage.prefs.AppPreferences
import wallet.ui.payment.openPaymentFlow
import web_browser.simple.SimpleWebActivity

@ActivityInjector
class DebtInfoActivity :
    BaseActivity<ActivityDebtInfoBinding, DebtInfoVM>(DebtInfoVM::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parseDataFromIntent()
        setup()
    }

    override fun inflateViewBinging(): ActivityDebtInfoBinding =
        ActivityDebtInfoBinding.inflate(layoutInflater)

    /**
     * The extra key is the class's canonical name, the same key start writes; if nothing unwraps,
     * vm.serviceWithDebt keeps its current value.
     */
    private fun parseDataFromIntent() {
        Parcels.unwrap<ServiceWithDebt>(
            intent.getParcelableExtra(ServiceWithDebt::class.java.canonicalName)
        )?.also {
            vm.serviceWithDebt = it
        }
    }

    private fun setup() = with(vb) {
        ctbTitle.initForActivity(this@DebtInfoActivity, getString(R.string.service_debt))

        // This handler is set even when no service was passed, in which case vm.getDebt() yields
        // null.
        btnRepayDebt.setOnSingleClickListener {
            openPaymentFlow {
                service(ServiceIds.O_SERVICE_ID)
                details(AppPreferences.getInstance().phone, vm.getDebt())
            }
        }

        // Without a service, every text view keeps its layout default and the details link gets no
        // handler.
        vm.serviceWithDebt?.also {
            nrvServiceTitle.setTitle(it.title)

            // The subtitle appears only when a duration is known; for example, 3 selects the
            // plural form of the numberOfDays resource for 3.
            it.durationDays?.also { durationDays ->
                nrvServiceTitle.setSubtitle(
                    nrvServiceTitle.resources.getQuantityString(
                        R.plurals.numberOfDays, durationDays, durationDays
                    )
                )
            }

            nrvServiceCommission.setCount(it.formattedCommission)

            tvDebtForService.text = getString(R.string.debt_for_service, it.title)
            tvDebtAmount.text = it.formattedDebt
            tvServiceDescription.text = it.description?.parseAsHtml()

            tvMoreDetailedInfo.setOnSingleClickListener {
                // With no link, the click does nothing.
                it.link?.also { link ->
                    SimpleWebActivity.start(this@DebtInfoActivity, link)
                }
            }
        }
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    companion object {

        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?, serviceWithDebt: ServiceWithDebt) {
            context?.also {
                val intent = Intent(it, DebtInfoActivity::class.java).apply {
                    putExtra(
                        ServiceWithDebt::class.java.canonicalName,
                        Parcels.wrap(serviceWithDebt)
                    )
                }

                it.startActivity(intent)
            }
        }
    }
}
