/*
 * Shows an active credit. It reads the Credit from the navigation arguments and hands it to the
 * base class for the shared details. It then sets the status icon, status text and button labels,
 * and routes the secondary button to prolongation.
 */
package o.credits.ui.credit.info.status

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import extensions.drawable
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.analytics.CreditScreenAnalyticNames
import o.credits.model.Credit
import o.credits.model.CreditProductType
import o.credits.ui.credit.info.base.BaseCreditInfoFragment

@FragmentInjector
class CurrentCreditInfoFragment : BaseCreditInfoFragment() {

  private val args by navArgs<CurrentCreditInfoFragmentArgs>()

  override var analyticsScreenTag: String = CreditScreenAnalyticNames.ACTIVE_CREDIT.screenName

  override fun setupViews() {
    super.setupViews()

    setupCreditDetails(args.creditDetails)

    with(vb) {
      ivStatus.setImageDrawable(requireContext().drawable(R.drawable.ic_credit_current))
      tvStatus.text = getStatusTextByCreditType(args.creditDetails)
      btnSecondary.text = getText(R.string.extend)
      btnMain.text = getText(R.string.repay)
    }
  }

  override fun onBtnSecondaryClick(credit: Credit) {
    // A credit whose id is null does nothing on tap, because the prolongation action needs a Long
    // issuance id.
    credit.id?.let {
      findNavController()
          .navigate(CurrentCreditInfoFragmentDirections.toProlongateCreditFragment(it))
    }
  }

  private fun getStatusTextByCreditType(credit: Credit): CharSequence {
    // FUEL_CARD credits get the payment wording. Any other product type falls to the general
    // current-credit text.
    return when (credit.creditProductType) {
      CreditProductType.FUEL_CARD -> getText(R.string.current_credit_payment)
      else -> getText(R.string.current_credit)
    }
  }
}
