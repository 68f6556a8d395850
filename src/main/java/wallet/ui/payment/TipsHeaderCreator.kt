/*
 * Header for tips built from the TransactionInfo passed to initHeaderVars; title and icon read
 * that lateinit field, so reading them before it is set throws.
 */
package wallet.ui.payment

import android.content.res.Resources

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

import wallet.model.Service

class TipsHeaderCreator : ServiceHeaderCreator() {
    lateinit var transactionInfo: TransactionInfo


    override fun initHeaderVars(resources: Resources, vararg args: Any?) {
        super.initHeaderVars(resources, *args)
        (args.firstOrNull { it is TransactionInfo } as? TransactionInfo)?.let {
            transactionInfo = it
        }
        (args.firstOrNull { it is Service } as? Service)?.let { service = it }
    }

    override val title: String get() {
        return transactionInfo.transactionDescription.orEmpty()
    }

    /**
     * Empty links count as missing: the invoiced image comes first, then the service image, then
     * the stub drawable.
     */
    override val icon: Any get() = transactionInfo.imageLinkOfInvoiced?.takeIf { it.isNotEmpty() }
        ?: service?.imgLink?.takeIf { it.isNotEmpty() } ?: R.drawable.ic_stub

    override val toolbarTitle: String get() {
        return resources.getString(R.string.tip)
    }

    override val detailedDescription: String get() {
        return ""
    }
}
