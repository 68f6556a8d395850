/*
 * Displays one credit promo page from a CreditPromoInfo read out of the fragment arguments under
 * ARG_PROMO_INFO. The page shows a logo, a title and a list of cell titles rendered through
 * PromoCellAdapter. setupPromoInfoView uses the lateinit adapter that setupViews creates, so
 * setupViews must run first. The product type from the same info is exposed through
 * creditProductType.
 */
package o.credits.ui.promo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.NavigatedSimpleFragment
import core.extension.loadImage
import o.credits.R
import o.credits.databinding.FragmentPromoCreditBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.CreditProductType
import o.credits.model.CreditPromoInfo
import o.credits.ui.promo.pager.PromoCellAdapter

class PromoPageFragment : NavigatedSimpleFragment<FragmentPromoCreditBinding>() {

    private lateinit var _promoCellsAdapter : PromoCellAdapter
    var creditProductType : CreditProductType? = null

    companion object {
        const val ARG_PROMO_INFO = "ARG_PROMO_INFO"
    }

    override fun inflateViewBinging(): FragmentPromoCreditBinding {
        return FragmentPromoCreditBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing or has another type, the safe cast gives null. The title and
        // list then stay empty and creditProductType stays null.
        val creditPromoInfo = arguments?.getSerializable(ARG_PROMO_INFO) as? CreditPromoInfo
        creditProductType = creditPromoInfo?.creditProductType
        setupPromoInfoView(creditPromoInfo)
    }

    override fun setupViews() = with(vb) {
        _promoCellsAdapter = PromoCellAdapter()

        rvPromo.layoutManager = LinearLayoutManager(requireContext())
        rvPromo.adapter = _promoCellsAdapter
    }

    private fun setupPromoInfoView(promoInfo : CreditPromoInfo?) = with(vb) {
        promoInfo?.imageUrl?.let {
            ivLogo.loadImage(it, R.drawable.ic_image_credit_promo)
        }
        tvTitle.text = promoInfo?.title
        _promoCellsAdapter.setAllPromoCells(promoInfo?.cellTitles.orEmpty())
    }
}
