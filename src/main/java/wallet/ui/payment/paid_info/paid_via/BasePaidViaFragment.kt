/*
 * Base for the nested "paid via" fragments that show payment sources. It injects itself and runs
 * the subclass's setupView once the view exists. PaymentSourceDetail is the Parceler-annotated
 * model these screens receive, and getTitle builds its display title from a string resource id and
 * optional extra text.
 */
package wallet.ui.payment.paid_info.paid_via

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import core.base.SimpleFragment
import kg.o.nurtelecom.wallet.R
import org.parceler.Parcel
import wallet.di.DaggerWalletComponent

abstract class BasePaidViaFragment : SimpleFragment(R.layout.fragment_paid_via) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Called from onViewCreated, so implementations can rely on the view being present.
     */
    abstract fun setupView()

    /**
     * Every constructor parameter has a default, which lets the Parceler wrapper's read create an
     * empty instance and then set each field by name.
     */
    @Parcel
    data class PaymentSourceDetail(
        val title: Pair<Int?, String?>? = null,
        val logo: Int? = null,
        val moneyTransferServiceLogo: String? = null,
        var balance: String? = "",
        var amount : String = ""
    ) {

        // Resource title and extra text on two lines when both are set, otherwise whichever one exists
        fun getTitle(resources: Resources): String {
            // Example: the pair (some string id, "") skips this branch because its text is empty,
            // so getTitle returns only the resource string.
            return if (title?.first != null && !title.second.isNullOrEmpty()) {
                "${resources.getString(title.first!!)}\n${title.second}"
            } else if (title?.first != null) {
                resources.getString(title.first!!)
            } else if (!title?.second.isNullOrEmpty()) {
                title?.second!!
            } else {
                ""
            }
        }
    }
}
