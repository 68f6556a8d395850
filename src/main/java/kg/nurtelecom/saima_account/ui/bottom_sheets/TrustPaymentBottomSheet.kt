/*
 * Insufficient-funds sheet whose primary button opens the payment service for the id that the
 * injected repo gives.
 */
package kg.nurtelecom.saima_account.ui.bottom_sheets

import core.utils.openPaymentService
import javax.inject.Inject
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo

class TrustPaymentBottomSheet: SaimaBaseBottomSheet() {

    /**
     * Set by the base sheet's onCreate before any button can be tapped.
     */
    @Inject lateinit var repo: ManageSaimaRepo

    override fun setupViews() {
        setMessage(R.string.message_insufficient_funds)
        setIcon(R.drawable.ic_cat)
        setPrimaryButton(R.string.for_payment, ::onForPaymentClick)
        setSecondaryButton(R.string.credit_of_trust, ::onCreditOfTrustClick)
        super.setupViews()
    }

    private fun onForPaymentClick() {
        // With no attached context, nothing opens.
        context?.openPaymentService(repo.getPaymentServiceId(), "")
    }

    private fun onCreditOfTrustClick() {
    }
}
