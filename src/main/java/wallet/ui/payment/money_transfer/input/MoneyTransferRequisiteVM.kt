/*
 * Holds the state for entering a money transfer code: bind stores the chosen service and fills in
 * the payment header. Header work goes to a MoneyTransferHeaderCreator. bind must run before
 * service or createMoneyTransfersRequisite, because reading the unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package wallet.ui.payment.money_transfer.input

import android.content.res.Resources
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import wallet.ui.payment.MoneyTransferHeaderCreator
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.interfaces.PaymentHeaderValue
import wallet.ui.payment.requisite_input.RequisiteInputVM

open class MoneyTransferRequisiteVM @Inject constructor() : RequisiteInputVM(), PaymentHeaderCreator {
    private lateinit var moneyTransferService: MoneyTransferService
    private val headerCreator = MoneyTransferHeaderCreator()

    open fun bind(moneyTransferService: MoneyTransferService) {
        this.moneyTransferService = moneyTransferService
        // The resources, the service and the identified flag are passed as varargs through this
        // class's own initHeaderVars override.
        initHeaderVars(resources, moneyTransferService, appPrefs.isWalletIdentified)
    }

    override fun isNumericRequisiteType(): Boolean = true

    override fun isServiceWithoutCommission(): Boolean = true

    open fun service(): MoneyTransferService = moneyTransferService

    /**
     * The entered code is paired with the bound service's id; for example, code 12345 with a
     * service whose id is 7 gives MoneyTransfersRequisite("12345", 7).
     */
    open fun createMoneyTransfersRequisite(transferCode: String): MoneyTransfersRequisite = MoneyTransfersRequisite(transferCode, moneyTransferService.id)

    /**
     * Any non-empty string is accepted here, with no length or digit check.
     */
    override fun isEnteredRequisiteValid(requisite: String): Boolean = requisite.isNotEmpty()

    open fun appLocale(): String = appPrefs.language

    override fun create(): PaymentHeaderValue = headerCreator.create()

    /**
     * The spread operator expands the vararg array again, so the creator receives the same
     * separate arguments.
     */
    override fun initHeaderVars(resources: Resources, vararg args: Any?) = headerCreator.initHeaderVars(resources, *args)
}
