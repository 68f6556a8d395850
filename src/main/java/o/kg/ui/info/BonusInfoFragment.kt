/*
 * Shows the bonus program description: on view creation it asks the view model to fetch the
 * description and renders the received HTML with tappable links. The action button opens the
 * partners list.
 */
package o.kg.ui.info

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import o.kg.databinding.FragmentBonusInfoBinding
import o.kg.ui.BonusVM
import o.kg.ui.base.BaseBonusFragment

@FragmentInjector
class BonusInfoFragment :
    BaseBonusFragment<FragmentBonusInfoBinding, BonusVM>(BonusVM::class.java) {

    override fun inflateViewBinging(): FragmentBonusInfoBinding =
        FragmentBonusInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the bonusesInfo observer has already been registered
        // when the fetch is started.
        viewModel.fetchBonusesDescription()

        vb.btnAction.setOnSingleClickListener {
            navigateTo(BonusInfoFragmentDirections.toPartnersListFragment())
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        viewModel.bonusesInfo.observe(viewLifecycleOwner) {
            vb.tvDescription.text =
                it.description?.let { string -> HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Without this movement method, link spans produced from the HTML would not react to
            // taps.
            vb.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
