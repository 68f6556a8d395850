/*
 * Builds the header for receiving a money transfer from a MoneyTransferService, a transfer code
 * and an identification flag found among the init arguments.
 */
package wallet.ui.payment

import android.content.res.Resources
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.wallet.R

class MoneyTransferHeaderCreator: ServiceHeaderCreator() {

    private lateinit var moneyTransferService: MoneyTransferService
    private var transferCode: String? = null

    /**
     * Each value comes from the first argument of its type, so any later String or Boolean is
     * ignored.
     */
    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        super.initHeaderVars(resources, *args)
        args.firstOrNull { it is MoneyTransferService }?.let { moneyTransferService = (it as? MoneyTransferService)!! }
        args.firstOrNull { it is String }?.let { transferCode = (it as? String)!! }
        args.firstOrNull { it is Boolean }?.let { isIdentified = (it as? Boolean)!! }
    }

    override val toolbarTitle: String? get() = moneyTransferService.name

    /**
     * With transfer code 123, the title is the resource text, then a newline, then 123; a null or
     * empty code leaves the text unchanged.
     */
    override val title: String get() =
        resources.getString(R.string.receiving_money_transfer).let {
            if (transferCode.isNullOrEmpty()) it else "$it\n$transferCode"
        }

    override val icon: String? get() = moneyTransferService.image

    override val detailedDescription: String? get() = ""
}
