/*
 * Shows the prolongation plans of one credit issuance as period tabs, fills a details card for the
 * chosen plan and starts payment of its commission. onCreate asks the view model for plans and
 * balance. The observed plans list rebuilds the tabs, and each tab selection stores its plan in
 * the view model's selectedPlan and redraws the card. The pay button branches on the credit
 * balance into one of two payment intents, and both read selectedPlan. An OK result from the
 * payment screen pops the back stack to creditInfoMainFragment.
 */
package o.credits.ui.prolongate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.view.card.ExpandableCardItemView
import com.fendatro.chili2.view.container.ExpandableCardContainer
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering
import com.google.android.material.tabs.TabLayout
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.addOnTabSelectedListener
import core.extension.asClass
import core.extension.invisible
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.visible
import extensions.showBottomSheet
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentProlongateCreditBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.ProlongationDetail
import storage.extension.toPaymentFormat

@FragmentInjector
class ProlongateFragment :
    NavigatedBaseFragment<FragmentProlongateCreditBinding, ProlongateVM>(ProlongateVM::class.java) {

    /**
     * Navigation arguments; only issuanceId is read, and only by the fetch in onCreate.
     */
    private val args by navArgs<ProlongateFragmentArgs>()

    override fun inflateViewBinging() = FragmentProlongateCreditBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch is in onCreate rather than setupViews, so it runs once per fragment instance
        // and not again when only the view is recreated; its result arrives through the plans
        // LiveData observed in subscribeToLiveData.
        viewModel.fetchProlongationInfoAndBalance(args.issuanceId)
    }

    override fun setupViews() {
        initToolbar()
        vb.tlChooseCreditPeriod.addOnTabSelectedListener(::onTabSelected)
        vb.btnPay.setOnSingleClickListener { onConfirmClick() }
    }

    /**
     * Each tab carries its ProlongationDetail as its tag, so a tab whose tag is not one is
     * ignored; the view model is updated before the card is redrawn, and the payment intents later
     * read that stored plan.
     */
    private fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.tag as? ProlongationDetail)?.run {
            viewModel.updateSelectedPlan(this)
            updateProlongationDetails(this)
        }
    }

    override fun subscribeToLiveData() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // gets a fresh observer instead of stacking old ones.
        viewModel.plans.nonNull().observe(viewLifecycleOwner) {
            it?.let(::updatePeriods)
        }
    }

    private fun updatePeriods(prolongations: List<ProlongationDetail>) {
        vb.tlChooseCreditPeriod.run {
            // Clearing first keeps a repeated plans emission from duplicating tabs; in Material's
            // TabLayout the first tab added to an empty layout becomes selected, which fires
            // onTabSelected and fills the details card.
            removeAllTabs()
            prolongations.forEach {
                addTab(
                    newTab()
                        .setText(getFormattedSpannableText(it.prolongationType.period))
                        .setTag(it)
                )
            }
        }
    }

    /**
     * For 30 days the text is "30" then a newline then the plural word, and both spans cover
     * indices 0 to 2, so only the number is drawn at 26 sp in the bold segment style while the
     * word keeps the tab's default look.
     */
    private fun getFormattedSpannableText(numberOfDays: Int): Spannable {
        val fullText = "$numberOfDays\n${
            resources.getQuantityString(
                R.plurals.days_plurals,
                numberOfDays
            )
        }"
        val mutableSpannableString = SpannableStringBuilder(fullText).apply {
            setSpan(
                AbsoluteSizeSpan(26, true),
                0,
                numberOfDays.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, R.style.BoldSegmentViewTextStyle),
                0,
                numberOfDays.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return mutableSpannableString
    }

    /**
     * Every amount goes through HtmlCompat.fromHtml, so any markup in the formatted amount or in
     * the string resource is rendered as styling rather than shown as text.
     */
    private fun updateProlongationDetails(prolongation: ProlongationDetail) {
        with(vb) {
            eicInfoBlock.title = HtmlCompat.fromHtml(
                getString(
                    R.string.label_sum_to_pay,
                    prolongation.totalAmount.toPaymentFormat
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            eicInfoBlock.subtitle =
                getString(R.string.label_repayment_date, prolongation.formattedDate)
            eicCredit.setTitleValue(
                HtmlCompat.fromHtml(prolongation.creditSum.toPaymentFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
            eicPercent.setTitleValue(
                HtmlCompat.fromHtml(prolongation.percentage.toPaymentFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
            btnPay.text =
                HtmlCompat.fromHtml(
                    getString(R.string.pay_with_sum, prolongation.commission.toPaymentFormat),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            tvSum.text =
                HtmlCompat.fromHtml(prolongation.commission.toPaymentFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Runs on every tab change, so the penalty row must be added, updated or removed to
            // match the newly selected plan.
            setupPenaltyAmountIfExist(prolongation.penaltyTotalAmount, prolongation.penaltyDay)

        }
    }

    private fun setupPenaltyAmountIfExist(penaltyAmount: Double?, penaltyDay: Int?) {
        when {
            // A null or non-positive amount removes any penalty row shown for an earlier plan.
            penaltyAmount != null && penaltyAmount > 0.0 -> {
                // Reusing a tagged row means switching between plans that both have a penalty
                // updates one row instead of adding another.
                val penaltyRowToShow = findOrCreateExpandableRow(vb.eicInfoBlock, PENALTY_ROW_TAG)
                // A missing day count is treated as zero; for example amount 150.0 with penaltyDay
                // null gives the generic accrued-fine title, while penaltyDay 3 gives the plural
                // title with 3 filled in.
                val days = penaltyDay ?: 0
                penaltyRowToShow.setTitle(if (days > 0) {
                    penaltyRowToShow.resources.getQuantityString(
                        R.plurals.penalty_with_number_of_days,
                        days,
                        days
                    )
                } else {
                    penaltyRowToShow.resources.getString(R.string.label_accrued_fine)
                })
                penaltyRowToShow.setTitleValue(
                    HtmlCompat.fromHtml(penaltyAmount.toPaymentFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
            }
            else -> vb.eicInfoBlock.findViewWithTag<ExpandableCardItemView>(PENALTY_ROW_TAG)
                ?.let { vb.eicInfoBlock.removeView(it) }
        }
    }

    /**
     * Looks the row up by tag inside the container and creates a new row only when none exists, so
     * at most one tagged penalty row is kept.
     */
    private fun findOrCreateExpandableRow(
        container: ExpandableCardContainer,
        viewTag: String
    ): ExpandableCardItemView {
        return container.findViewWithTag<ExpandableCardItemView>(viewTag)
            ?: ExpandableCardItemView(requireContext()).also {
                it.tag = PENALTY_ROW_TAG
                vb.eicInfoBlock.addView(it)
            }
    }

    private fun initToolbar() {
        // The toolbar title is left empty, and back is handed to the hosting activity's back
        // handling.
        vb.toolbar.initToolbar(
            configuration = ChiliToolbar.Configuration(
                activity = activity,
                title = "",
                onBackPressed = {
                    activity?.onBackPressed()
                },
                isNavigateUpButtonEnabled = true
            )
        )
    }

    //Prolong credit functionality

    private fun onConfirmClick() {
        // The choice between the wallet and the credit account is offered only when the view model
        // reports enough credit balance; otherwise the wallet payment opens at once.
        if (viewModel.isEnoughCreditBalance()) showPaymentTypeChooseBS()
        else showPaymentByEWalletScreen()
    }

    private fun showPaymentTypeChooseBS() {
        showBottomSheet {
            setMessage(R.string.payment_type_query)
            setIcon(R.drawable.img_coin)
            setPrimaryButton(R.string.e_wallet) {
                showPaymentByEWalletScreen()
            }
            setSecondaryButton(R.string.credit_account) {
                showPayWithCreditBalanceScreen()
            }
        }
    }

    private fun showPaymentByEWalletScreen() {
        val prolongationRequest = viewModel.selectedPlan.value

        // The prolongation type is embedded as a quoted JSON string value; for type value 30 the
        // extra is {"prolongationType":"30"}.
        val request = createPaymentIntent(prolongationRequest?.prolongServiceId)
            .putExtra("IS_AMOUNT_FIXED", true)
            .putExtra(
                "ADDITIONAL_FIELDS",
                "{\"prolongationType\":\"${prolongationRequest?.prolongationType?.value}\"}"
            )
        // The result is handled in onActivityResult, which ignores the request code and reacts
        // only to resultCode.
        startActivityForResult(request, 100)
    }

    private fun showPayWithCreditBalanceScreen() {
        val prolongationRequest = viewModel.selectedPlan.value

        // Unlike the wallet path, this path passes the current credit balance, the issuance id and
        // the prolongation type as separate extras, and marks the payment as a prolongation.
        val request = createPaymentIntent(prolongationRequest?.prolongServiceId)
            .putExtra("CREDIT_BALANCE", viewModel.creditBalance.value)
            .putExtra("ISSUANCE_ID", prolongationRequest?.issuanceId)
            .putExtra("PROLONGATION_TYPE", prolongationRequest?.prolongationType?.value)
            .putExtra("IS_PROLONGATION", true)
            .putExtra("IS_AMOUNT_FIXED", true)
        startActivityForResult(request, 100)
    }

    companion object {
        fun newInstance() = ProlongateFragment()
        /**
         * Tag used both to find and to create the single penalty row inside the info card.
         */
        const val PENALTY_ROW_TAG = "penalty_row_tag"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful payment returns to creditInfoMainFragment; passing false keeps that
        // destination on the stack and removes only the screens above it.
        if (resultCode == Activity.RESULT_OK) {
            findNavController().popBackStack(
                R.id.creditInfoMainFragment,
                false
            )
        }
    }

    /**
     * Shared base for both payment paths: the service id, the issuance id as text and the plan's
     * commission as the amount; with no selected plan the requisite becomes the string "null".
     */
    private fun createPaymentIntent(serviceId: Long?) =
        Intent(
            requireContext(),
            "wallet.ui.payment.PaymentFlowActivity".asClass()
        )
            .putExtra("SERVICE_ID", serviceId)
            .putExtra(
                "REQUISITE",
                viewModel.selectedPlan.value?.issuanceId.toString()
            )
            .putExtra("AMOUNT", viewModel.selectedPlan.value?.commission)

    /**
     * Hides the sum and the period tabs behind a progress bar and shimmer, and disables paying so
     * no plan can be paid for before data arrives.
     */
    override fun showLoading() = with(vb) {
        tvSum.invisible()
        pbSum.visible()
        cvChooseCreditPeriod.invisible()
        tabsShimmerView.root.visible()
        eicInfoBlock.startShimmering()
        btnPay.isEnabled = false
    }

    /**
     * Exact reverse of showLoading, and it re-enables the pay button.
     */
    override fun hideLoading() = with(vb) {
        tvSum.visible()
        pbSum.invisible()
        cvChooseCreditPeriod.visible()
        tabsShimmerView.root.invisible()
        eicInfoBlock.stopShimmering()
        btnPay.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the fetch in onCreate, so both the loading and the reset of the view model's
        // data happen once per fragment instance.
        viewModel.resetLiveData()
    }
}
