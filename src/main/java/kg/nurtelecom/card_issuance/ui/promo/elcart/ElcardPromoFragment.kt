/*
 * Fills the shared promo layout for the ELCART card with an image, three benefit titles and an
 * order button, and hides the fourth title. The button asks the view model to create the virtual
 * card. Events from the view model then lead to navigation, a warning dialog or identification.
 */
package kg.nurtelecom.card_issuance.ui.promo.elcart

import core.extension.showWarningDialog

import extensions.drawable
import extensions.gone

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.ui.promo.base.BasePromoFragment
import kg.o.nurtelecom.annotation.FragmentInjector

import storage.database.wallet.model.InternalCardType

@FragmentInjector
internal class ElcardPromoFragment : BasePromoFragment() {

    override var analyticsScreenTag: String? = "elcap_welcome"
    override val toolbarTitle: Int = R.string.elcap_label
    override val endIcon: Int = R.drawable.ic_faq

    override fun setupViews() {
        with(vb) {
            // The base setup runs first, so any values it sets on these views are replaced by the
            // ones below.
            super.setupViews()
            icPromo.setImageDrawable(requireContext().drawable(R.drawable.ic_elcard_promo))
            bcvPromoOne.setTitle(R.string.promo_msg_easy_payment)
            bcvPromoTwo.setTitle(R.string.promo_msg_with_nfc)
            bcvPromoThree.setTitle(R.string.promo_msg_manage_in_app)
            bcvPromoFour.gone()
            setupActionButton(R.string.order_card) {
                viewModel.createVirtualCard(InternalCardType.ELCART)
            }
        }
    }

    override fun handleEvent(event: Event) {
        // The base handler sees every event first. This when adds the reactions for this screen
        // only, and any other event type falls into the empty else branch.
        super.handleEvent(event)
        when (event) {
            is Event.CardSuccessfullyCreated -> {
                navigateTo(ElcardPromoFragmentDirections.toApplicationInfoFragment())
            }
            is Event.Notification -> {
                requireContext().showWarningDialog(event.message)
            }
            Event.OpenUserIdentification -> {
                openIdentification()
            }
            else -> {}
        }
    }
}
