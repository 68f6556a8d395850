/*
 * Shows one partner's detail screen. onCreate asks the shared BonusVM for the balance and the
 * partner detail, and the observers in subscribeToLiveData pass the partner and the bonus amount
 * on to the view setup. The partner fills the header, the bonus text and the address list, while
 * the amount decides what the action button does when tapped. The toolbar is restyled on entry and
 * restored by the back callback before popping. Tapping an address opens a map showing the current
 * partner narrowed to that address.
 */
package o.kg.ui.partner_info

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.utils.openPaymentService
import core.utils.openRegistrarActivity
import extensions.setImageByUrl
import extensions.showBottomSheet
import kg.o.nurtelecom.annotation.FragmentInjector
import o.kg.R
import o.kg.databinding.FragmentPartnerDetailBinding
import o.kg.domain.model.Address
import o.kg.domain.model.Partner
import o.kg.ui.BonusFlowActivity
import o.kg.ui.BonusVM
import o.kg.ui.base.BaseBonusFragment
import o.kg.ui.map.BonusPartnersOnMapFragment
import o.kg.ui.partner_info.adapter.AddressAdapter
import o.map.ui.MapActivity
import kotlin.math.abs

@FragmentInjector
class PartnerDetailFragment : BaseBonusFragment<FragmentPartnerDetailBinding, BonusVM>(BonusVM::class.java),
    AddressAdapter.Listener {

    /**
     * Lazy, so one adapter is built per fragment instance, with this fragment as its click
     * listener.
     */
    private val addressAdapter: AddressAdapter by lazy { AddressAdapter(this) }
    private val args: PartnerDetailFragmentArgs by navArgs()
    private val DAY_IN_MIN = 1440
    private val HOUR_IN_MIN = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchNurBalance()
        // These requests are made in onCreate rather than onViewCreated, so they are not repeated
        // each time the view is recreated from the back stack.
        viewModel.fetchPartnerDetail(args.partnerId, args.hasGroupPartners)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun inflateViewBinging(): FragmentPartnerDetailBinding {
        return FragmentPartnerDetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        setupToolbar()
        initOnBackPressed()
        vb.rvAddresses.apply {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        // Partner and amount can arrive in either order, so both observers try to set up the
        // button. This one does it through onGetPartner, and the amount observer does it only once
        // currentPartner is set.
        viewModel.partner.nonNull().observe(viewLifecycleOwner) { partner ->
            onGetPartner(partner)
        }
        viewModel.amount.nonNull().observe(viewLifecycleOwner) { amount ->
            viewModel.currentPartner?.let { setupReplenishButton(amount, it) }
        }
    }

    //init views
    private fun setupToolbar(){
        val bonusActivity = appActivity as BonusFlowActivity
        bonusActivity.changeToolbarBackground(R.color.background)
        bonusActivity.removeElevation()
    }

    private fun initOnBackPressed() {
        appActivity
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                onBackPressed()
            }
    }

    private fun onBackPressed() {
        val bonusActivity = appActivity as BonusFlowActivity
        // Undoes the background and elevation changes from setupToolbar before leaving the screen.
        bonusActivity.changeToolbarBackground(R.color.surface)
        bonusActivity.addElevation()
        findNavController().popBackStack()
    }

    private fun onGetPartner(partner: Partner) {
        addressAdapter.updateAddresses(partner.addresses ?: emptyList())
        setupPartnerView(partner)
        viewModel.amount.value?.let { setupReplenishButton(it, partner) }
    }

    private fun setupPartnerView(partner: Partner) {
        // The bonus card is hidden when the percentage is zero or negative.
        vb.cvBonusInfo.isVisible = partner.percentage > 0.0
        vb.imgPartnerLogo.setImageByUrl(partner.logoUrl.orEmpty())
        vb.tvTitle.text = partner.name
        vb.tvSubtitle.text = partner.typeName
        vb.descContainer.isVisible = !partner.description.isNullOrEmpty()
        vb.tvPartnerDescription.text = partner.description.orEmpty()
        vb.tvBonusPercent.text = getString(R.string.bonus_percent, changePercent(partner.percentage))
        with(vb) {
            // With null, the text is the instant-transfer one. 1500 minutes is at least 1440, so
            // 1500 / 1440 = 1 gives the single-day text. 90 minutes gives 1 hour, because integer
            // division drops the remaining 30.
            tvBonusSubtitle.text = when (val min = partner.waitingMinutes) {
                null -> getString(R.string.instant_transfer)
                else -> when {
                    DAY_IN_MIN <= min -> getWaitingDay(min / DAY_IN_MIN)
                    HOUR_IN_MIN <= min -> getWaitingHour(min / HOUR_IN_MIN)
                    else -> getWaitingMin(min)
                }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.clearData()
        super.onDestroyView()
    }

    //Address click
    override fun onAddressClick(item: Address) {
        viewModel.currentPartner?.run {
            // Narrows the partner's addresses to the tapped one before serialising it with Gson,
            // so the map fragment receives only that place.
            addresses = listOf(item)
            MapActivity.start(
                appActivity,
                title = getString(R.string.payment_places),
                fragment = BonusPartnersOnMapFragment.newInstance(Gson().toJson(this))
            )
        }
    }

    //bonus
    private fun getWaitingDay(day: Int): String {
        return if (day == 1) {
            getBonusString(getString(R.string.transfer_day, day))
        } else {
            getBonusString(getString(R.string.transfer_days, day))
        }
    }

    private fun getWaitingHour(hour: Int): String {
        return if (hour == 1) {
            getBonusString(getString(R.string.transfer_hour, hour))
        } else {
            getBonusString(getString(R.string.transfer_hours, hour))
        }
    }

    private fun getWaitingMin(min: Int): String {
        return if (min == 1) {
            getBonusString(getString(R.string.transfer_min, min))
        } else {
            getBonusString(getString(R.string.transfer_mins, min))
        }
    }

    private fun getBonusString(time: String): String {
        return getString(R.string.bonus_waiting, time)
    }

    private fun changePercent(percent: Double): String {
        // percent % 1 is zero for whole numbers, so 10.0 is shown as "10", while 2.5 keeps its
        // fraction as "2.5".
        return when (percent % 1) {
            0.0 -> String.format("%.0f", percent)
            else -> String.format("%s", percent)
        }
    }

    private fun setupReplenishButton(amount: Double, partner: Partner) {
        val isBonusUsable = partner.isAvailableBonusPayment && viewModel.isUserPrePaid
        vb.btnAction.isVisible = isBonusUsable
        vb.btnAction.setOnSingleClickListener {
            // Below minBonusAmount (5.0), the tap shows the low-balance sheet instead of opening
            // payment.
            if (amount >= minBonusAmount){
                val bonusAmount = getPrefilledBonusAmount(amount)
                openReplenishmentByBonusService(amount = bonusAmount, serviceId = partner.serviceId!!)
            } else openLowBonusBalanceBottomSheet()
        }
    }

    private fun getPrefilledBonusAmount(bonus: Double): Double {
        val nurBalance = viewModel.nurBalance.value ?: 0.0
        // A missing balance counts as 0.0. A balance of -3.0 with a bonus of 10.0 prefills 3.0,
        // just enough to cover the debt. A balance of -20.0 with a bonus of 10.0, or any
        // non-negative balance, prefills minBonusAmount, 5.0.
        return if (nurBalance < 0 && abs(nurBalance) < bonus) abs(nurBalance)
        else minBonusAmount
    }

    private fun openReplenishmentByBonusService(amount: Double?, serviceId: Long) {
        // Users who are not identified are sent to registration instead of the payment service.
        if (viewModel.isUserNotIdentified) {
            requireContext().openRegistrarActivity("PROMO")
        } else requireContext().openPaymentService(
            serviceId,
            viewModel.userPhone,
            amount
        )
    }

    private fun openLowBonusBalanceBottomSheet() = showBottomSheet {
        setIcon(R.drawable.ic_bonus_main_32dp)
        setMessage(R.string.message_low_bonus_balance)
        setPrimaryButton(R.string.label_clearly) {}
        setSecondaryButton()
    }

    /**
     * The smallest bonus amount that can be spent, and also the default prefilled amount.
     */
    internal val minBonusAmount = 5.0
}
