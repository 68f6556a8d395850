/*
 * Main bonus screen: a balance card, a banner carousel and buttons to bonus info, the partners
 * list, history and a payment scanner. The view model's LiveData drives the content. The amount
 * updates the balance, statistics fill the card, banners fill the carousel, and the Nur partner id
 * shows or hides a spend-for-services button. The history and scanner screens are resolved from
 * class name strings at runtime.
 */
package o.kg.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import core.extension.asClass
import core.extension.asClassInstance
import core.extension.nonNull
import core.extension.roundUp
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.ram.banners.listener.CarouselListener
import kg.ram.banners.model.CarouselItem
import o.kg.R
import o.kg.domain.model.BonusBanner
import o.kg.domain.model.BonusStatistic
import o.kg.ui.BonusVM
import o.kg.ui.base.BaseBonusFragment
import scanner.model.ClickableBottomText
import scanner.ui.base.ScannerActivity
import scanner.ui.payment.ScannerFragment
import o.kg.databinding.FragmentBonusBinding

@FragmentInjector
class BonusFragment : BaseBonusFragment<FragmentBonusBinding, BonusVM>(BonusVM::class.java) {

    override var analyticsScreenTag: String = "odengi_obonus"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun inflateViewBinging(): FragmentBonusBinding =
        FragmentBonusBinding.inflate(layoutInflater)

    override fun setupViews() {
        vb.bvInfo.apply {
            // Placeholder balance shown until onGetBonusAmount receives a non-null amount; a null
            // amount never replaces it.
            setBalance(getString(R.string.bonus_symbol, "0,00"))
            setTitle(getString(R.string.my_bonuses))
        }

        vb.btnBonus.setOnSingleClickListener {
            navigateTo(BonusFragmentDirections.toBonusInfoFragment())
        }

        vb.btnSpend.setOnSingleClickListener {
            navigateTo(BonusFragmentDirections.toPartnersListFragment())
        }

        vb.btnHistory.setOnSingleClickListener {
            openHistoryDetails()
        }

        vb.btnScanner.setOnSingleClickListener {
            openScanner()
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        viewModel.amount.observe(viewLifecycleOwner, ::onGetBonusAmount)
        viewModel.banner.observe(viewLifecycleOwner, ::onGetBanners)
        // Wrapped with nonNull so it can be bound to a handler that takes a non-null
        // BonusStatistic.
        viewModel.statistics.nonNull().observe(viewLifecycleOwner, ::onGetBonusStatistics)
        viewModel.nurPartnerId.observe(viewLifecycleOwner, ::setupNurPartner)
    }

    private fun setupNurPartner(nurId: Int?) {
        // The button needs both a partner id and the replenishment flag; the flag is read only
        // when a new id arrives and is not observed itself.
        if (nurId != null && viewModel.isBonusReplenishmentAllowed) {
            vb.btnSpendForServices.run {
                visible()
                setOnClickListener {
                    navigateTo(BonusFragmentDirections.toPartnerDetailFragment(nurId))
                }
            }
        } else {
            vb.btnSpendForServices.gone()
        }
    }

    private fun onGetBonusStatistics(statistic: BonusStatistic) =
        vb.bvInfo.setBonusStatistic(statistic)

    private fun onGetBanners(bonusBanners: List<BonusBanner>?) {
        // A null banner list yields an empty carousel.
        val list = bonusBanners?.map { CarouselItem(it.imgUrl) } ?: emptyList()

        vb.bannerSlider.apply {
            setData(list)
            setCarouselListener(object : CarouselListener {
                override fun onClick(position: Int, carouselItem: CarouselItem) {
                    // The position indexes the original list, which map keeps in the same order;
                    // with a null list the partner id is null and nothing happens.
                    onBannerClick(bonusBanners?.get(position)?.partnerId)
                }
            })
            // Autoplay and the enabled state are on only with two or more items; for example, 1
            // banner turns both off and 3 turn both on.
            list.count().also { count ->
                setAutoPlay(count > 1)
                setEnabled(count > 1)
            }
        }
    }

    private fun onBannerClick(partnerId: Long?) = partnerId?.let {
        // Partner ids of zero or below are ignored; others are converted to Int and opened with
        // hasGroupPartners left false.
        if (it > 0) {
            navigateTo(
                BonusFragmentDirections.toPartnerDetailFragment(it.toInt())
            )
        }
    }

    private fun onGetBonusAmount(amount: Double?) {
        amount?.also {
            // The balance text comes from roundUp applied to the amount.
            vb.bvInfo.setBalance(it.roundUp())
        }
    }

    private fun openHistoryDetails() {
        // The history activity is looked up by name, and the TO_BONUSES extra set to true is
        // passed to it.
        Intent(activity, "wallet.ui.detailing.WalletDetailingActivity".asClass()).apply {
            putExtra("TO_BONUSES", true)
            startActivity(this)
        }
    }

    /**
     * Builds the scanner with gallery scanning enabled, a bottom link that opens the scanner
     * guide, and the payment fragment instantiated by class name.
     */
    private fun openScanner() =
        ScannerActivity.Builder(requireActivity())
            .enableScanningFromGallery()
            .showBottomClickableText(object : ClickableBottomText {
                override val title: String
                    get() = requireActivity().getString(R.string.scanner_how_to_use)

                override fun onClick() {
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            "wallet.ui.scanner.guide.ScannerGuideActivity".asClass()
                        )
                    )
                }
            })
            .setFragment("wallet.ui.scanner.OnScanningPaymentFragment".asClassInstance() as ScannerFragment<*>, true)
            .start()
}
