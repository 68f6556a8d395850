/*
 * Shows a loan calculator where the user picks an amount on a slider and a term on tabs, then
 * hands the chosen plan and amount to a subclass. The view model publishes the credit passport,
 * commission results and one-shot events through LiveData, which `subscribeToLiveData` routes into
 * view setup. Slider moves update the amount text at once but go through an 800 ms debounce before
 * plans are filtered and the commission is fetched again. Shimmer states disable Next until a
 * commission result arrives and hides the shimmer, and subclasses supply `fetchCreditPassports`
 * and `onNextButtonClicked`.
 */
package o.credits.new_ui.choose_credit

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering
import com.google.android.material.tabs.TabLayout
import core.base_new.fragment.BaseFragment
import core.extension.addOnTabSelectedListener
import core.extension.gone
import core.extension.nonNull
import core.extension.showMessage
import core.utils.AppLog
import dialog.showDialog
import extensions.invisible
import extensions.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.credits.R
import o.credits.analytics.CreditScreenAnalyticNames
import o.credits.databinding.FragmentChooseCreditBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.CreditPassport
import o.credits.model.CreditPlan
import o.credits.model.Event
import o.credits.model.PassportCommission
import o.credits.model.PeriodType
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.listener.ProcessFlowBackPressListener
import o.credits.new_ui.process_flow.listener.ProcessFlowLoadingListener
import storage.extension.toPaymentFormat
import storage.extension.toPaymentFormatRoundDown
import storage.extension.toPaymentFormat
import web_browser.simple.SimpleWebActivity
import java.util.concurrent.TimeUnit

abstract class BaseChooseCreditFragment : BaseFragment<FragmentChooseCreditBinding, ChooseCreditVM>(
    ChooseCreditVM::class.java
), ProcessFlowLoadingListener, ProcessFlowBackPressListener {


    /**
     * Last amount the user dragged to, or null until the slider is first moved; when a plan is set
     * up again, this value is clamped into that plan's range so the user's choice survives a tab
     * switch.
     */
    private var selectedSum: Float? = null
    override var analyticsScreenTag: String = CreditScreenAnalyticNames.CREDIT_CALCULATION.screenName

    override fun onBackPress(): Boolean = true

    enum class ShimmerType {
        ALL_DATA,
        COMMISSION
    }

    /**
     * The dialog cannot be dismissed by tapping outside, and its only button finishes the host
     * activity, so any denial or dialog event ends the whole flow.
     */
    protected open fun showErrorDialog(message: String) {
        showDialog {
            setCancelable(false)
            setMessage(message)
            setPositiveButton(R.string.clearly) { _, _ -> requireActivity().finish() }
        }
    }

    /**
     * Hiding the shimmer first is what re-enables Next after a recalculation. Only the total to
     * pay is rounded down; each other amount uses the plain payment format, and a null amount
     * leaves its value view set to null.
     */
    open fun setupCommissionView(passportCommission: PassportCommission) {
        hideShimmerLoading()
        val sumToPay = passportCommission.totalAmount?.toPaymentFormatRoundDown
        val labelText = HtmlCompat.fromHtml(
            getString(R.string.label_sum_to_pay, sumToPay),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        vb.ecvSumToPay.setTitle(labelText)
        vb.ecvSumToPay.setSubtitle(getString(R.string.label_repayment_date, passportCommission.formattedDate))

        val sumToGetString =
            passportCommission.amount?.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        vb.ecvSumToGet.setTitleValue(sumToGetString)
        val tvTitle = passportCommission.creditAmount?.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        vb.ecvCreditSum.setTitleValue(tvTitle)
        val tvSubTitle =
            passportCommission.feeAmount?.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        vb.ecvCreditSum.setSubtitleValue(tvSubTitle)
        val tvPercentInsurance = passportCommission.interestTotalAmount?.toPaymentFormat?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        vb.ecvPercentSum.setTitleValue(tvPercentInsurance)
    }

    /**
     * The FAQ icon is installed here and removed in onStop, so the toolbar only carries this
     * fragment's callback while it is started.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as ProcessFlow).setupToolbarEndIcon(R.drawable.ic_faq_new, ::onToolbarFaqClick)
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as ProcessFlow).setupToolbarEndIcon(null, null)
    }

    /**
     * Toolbar setup comes first, then the subclass starts loading passports; the results come back
     * through the observers registered in subscribeToLiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as ProcessFlow).run {
            setToolbarNavIcon(R.drawable.chili_ic_back_arrow)
            setToolbarTitle(getString(R.string.pre_calculation))
        }
        fetchCreditPassports()
    }

    override fun showLoading() {
        showShimmerLoading(ShimmerType.ALL_DATA)
    }

    private fun onToolbarFaqClick() {
        SimpleWebActivity.start(activity, viewModel.getFaqUrl())
    }

    override fun inflateViewBinging(): FragmentChooseCreditBinding {
        return FragmentChooseCreditBinding.inflate(layoutInflater)
    }

    /**
     * Each event is cleared after it is handled, so a new view observing the same LiveData does
     * not replay an old dialog or message.
     */
    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            handleEvent(it ?: return@observe)
            viewModel.event.value = null
        }
        viewModel.creditPassport.nonNull().observe(viewLifecycleOwner) {
            setupCreditPassportsView(it)
        }
        viewModel.passportCommissions.nonNull().observe(viewLifecycleOwner) {
            setupCommissionView(it ?: return@observe)
        }
    }

    open fun handleEvent(event: Event) {
        when (event) {
            is Event.ApplicationDenied -> showErrorDialog(event.reason)
            is Event.Notification -> requireContext().showMessage(event.message)
            is Event.DialogNotification -> showErrorDialog(event.message)
            else -> Unit
        }
    }

    override fun setIsLoading(isLoading: Boolean): Boolean {
        if (isLoading) vb.btnNext.showLoading() else vb.btnNext.hideLoading()
        return true
    }

    /**
     * Chooses the starting slider value and fetches its commission. Example: plan range 1000..5000
     * with a scoring max of 8000 gives an onScoringSum of 5000, so with no selectedSum the slider
     * starts at 5000. A selectedSum of 500 is raised to 1000, and a selectedSum of 6000 is lowered
     * to 5000. With no selectedSum and no scoring max, the slider starts at the plan minimum.
     */
    private fun setupCreditPassports(creditPlan: CreditPlan, maxAmountByScoring: Double?) {
        var onScoringSum: Number? = maxAmountByScoring

        val minAvailableSum = creditPlan.amountConfig?.minAmount?.toFloat() ?: 0f
        var maxAvailableSum = creditPlan.amountConfig?.maxAmount?.toFloat() ?: 0f

        if (maxAmountByScoring != null && maxAmountByScoring > maxAvailableSum) {
            onScoringSum = maxAvailableSum
        }

        val sumOnSlider: Float = selectedSum?.run {
            when {
                this <= minAvailableSum -> minAvailableSum
                this >= maxAvailableSum -> maxAvailableSum
                else -> this
            }
        } ?: (if (onScoringSum != null) onScoringSum.toFloat() else minAvailableSum)

        viewModel.fetchCalculatedCommissions(sumOnSlider, creditPlan.id)

        vb.tvSum.text =
            HtmlCompat.fromHtml(sumOnSlider.toDouble().toPaymentFormat(format = "#"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        vb.sliderChoosePeriod.value = sumOnSlider
        // A missing step becomes 0, which a Material Slider treats as continuous; the minus and
        // plus buttons then add or subtract 0 and leave the value unchanged.
        vb.sliderChoosePeriod.stepSize = creditPlan.amountConfig?.step?.toFloat() ?: 0f
        // The new value is applied only when it stays at or above the slider's lower bound, so
        // pressing minus at the minimum does nothing. Setting the value programmatically also
        // reaches the slider's change listener, which starts the same debounced recalculation as a
        // drag.
        vb.btnMinus.setOnClickListener {
            val currentValue = vb.sliderChoosePeriod.value
            val step = creditPlan.amountConfig?.step?.toFloat() ?: 0f
            val newValue = currentValue - step
            if (newValue >= vb.sliderChoosePeriod.valueFrom) {
                vb.sliderChoosePeriod.value = newValue
                vb.tvSum.text = HtmlCompat.fromHtml(newValue.toDouble().toPaymentFormat(format = "#"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        // Mirror of the minus button; the step is applied only when the result stays at or below
        // the slider's upper bound.
        vb.btnPlus.setOnClickListener {
            val currentPosition = vb.sliderChoosePeriod.value
            val step = creditPlan.amountConfig?.step?.toFloat() ?: 0f
            val newValue = currentPosition + step
            if (newValue <= vb.sliderChoosePeriod.valueTo) {
                vb.sliderChoosePeriod.value = newValue
                vb.tvSum.text = HtmlCompat.fromHtml(newValue.toDouble().toPaymentFormat(format = "#"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        val applySum = sumOnSlider

        with(vb.btnNext) {
            setOnClick {
                onNextButtonClicked(creditPlan, applySum)
            }
        }
    }

    abstract fun fetchCreditPassports()

    /**
     * The range is set before the plan, so the slider value chosen for the first plan is applied
     * against the new bounds. Tabs are then rebuilt with no tag to preserve, and the passport's
     * upper availability is passed on for the optional message.
     */
    private fun setupCreditPassportsView(creditPassport: CreditPassport) {
        setupAmountRange(creditPassport.availableMin, creditPassport.maxAmountByScoring)
        creditPassport.plans.firstOrNull()?.run {
            setupCreditPassports(this, creditPassport.maxAmountByScoring)
        }
        setupTabLayout()
        updateTabs(creditPassport.plans)
        showMaxAvailableSumMessage(creditPassport.availableMax)
    }

    /**
     * The change listener does the immediate work: it shows the full shimmer, updates the amount
     * text and records selectedSum. The value is also emitted to the stream, and the debounce
     * means only the value left standing for 800 ms triggers filtering and a commission request on
     * the main thread.
     */
    private fun setupTabLayout() = vb.tlChooseCreditPeriod.apply {
        addOnTabSelectedListener(::onTabSelected)
        Observable.create<Float> { emitter ->
            vb.sliderChoosePeriod.run {
                addOnChangeListener { _, value, _ ->
                    emitter.onNext(value)
                    showShimmerLoading(ShimmerType.ALL_DATA)
                    vb.tvSum.text = HtmlCompat.fromHtml(value.toDouble().toPaymentFormat(format = "#"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    selectedSum = value
                }
            }
        }
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedSum ->
                val filteredPassports = viewModel.getPassportsBySelectedSum(selectedSum)
                // The tag is read before the tabs are rebuilt, so updateTabs can reselect the same
                // plan if it is still in the filtered list. The selection is read again afterwards
                // because it may have changed during the rebuild.
                val selectedTag = this.getTabAt(this.selectedTabPosition)?.tag
                updateTabs(filteredPassports, selectedTag)

                val tabSelectedTag = this.getTabAt(this.selectedTabPosition)?.tag
                viewModel.getPassportBySelectedTab(tabSelectedTag)?.let {
                    viewModel.fetchCalculatedCommissions(selectedSum, it.id)
                }
            }, {
                // A stream error is only logged; after it, slider moves no longer trigger
                // recalculation.
                AppLog.e(message = it.message ?: "", tr = it)
            })
    }

    open fun showMaxAvailableSumMessage(availableMax: Double?) {
    }

    /**
     * The commission shimmer keeps the slider card visible and disables Next. The plan is looked
     * up by the tab's tag, which holds the plan id, and set up again with the view model's scoring
     * maximum.
     */
    internal fun onTabSelected(tab: TabLayout.Tab?) {
        showShimmerLoading(ShimmerType.COMMISSION)
        viewModel.getPassportBySelectedTab(tab?.tag)?.let {
            setupCreditPassports(it, viewModel.getMaxAmountByScoring())
        }
    }

    /**
     * Both modes start shimmering on the sum-to-pay view and disable Next. ALL_DATA hides the
     * slider card behind the tab shimmer, while COMMISSION keeps the card shown.
     */
    private fun showShimmerLoading(shimmerType: ShimmerType) {
        when (shimmerType) {
            ShimmerType.ALL_DATA -> {
                vb.tabsShimmerView.root.visible()
                vb.cvChooseCreditPeriod.invisible()
            }
            ShimmerType.COMMISSION -> {
                vb.tabsShimmerView.root.invisible()
                vb.cvChooseCreditPeriod.visible()
            }
        }
        vb.ecvSumToPay.startShimmering()
        vb.btnNext.isEnabled = false
    }

    private fun hideShimmerLoading() {
        vb.ecvSumToPay.stopShimmering()
        vb.tabsShimmerView.root.gone()
        vb.btnNext.isEnabled = true
    }

    /**
     * All tabs are cleared and recreated, each tagged with its plan id. A plan with a null term
     * uses quantity 0 when the unit plural is chosen. When a tag matches selectedTag, the tab just
     * added is the last one, so that index is selected.
     */
    private fun updateTabs(creditPlans: List<CreditPlan>?, selectedTag: Any? = null) {
        vb.tlChooseCreditPeriod.run {
            removeAllTabs()
            creditPlans?.forEach {
                val typeTag = if (it.periodType == PeriodType.MONTH) R.plurals.monthes_plurals else R.plurals.days_plurals
                this.addTab(
                    this.newTab().setText(
                        getFormattedSpannableText(
                            it.maxCreditLimitTerm.toString(),
                            resources.getQuantityString(typeTag, it.maxCreditLimitTerm ?: 0)
                        )
                    ).setTag(it.id)
                )
                if (it.id == selectedTag) {
                    selectTab(getTabAt(tabCount - 1))
                }
            }
        }
    }

    /**
     * Builds a two-line label. Example: "12" and "months" give "12\nmonths", and both spans cover
     * only indices 0 to 2, so only the number is 26dp and bold.
     */
    private fun getFormattedSpannableText(numberOfDays: String, typeTag: String): Spannable {
        val appendedWords = "$numberOfDays\n$typeTag"
        val boldSpan = TextAppearanceSpan(context, R.style.BoldSegmentViewTextStyle)
        val spannable: Spannable = SpannableStringBuilder(appendedWords)
        spannable.setSpan(AbsoluteSizeSpan(26, true), 0, numberOfDays.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldSpan, 0, numberOfDays.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * A null bound becomes 0. The labels show the same float values that are written to the slider
     * bounds.
     */
    private fun setupAmountRange(availableMin: Double?, availableMax: Double?) {
        val min = availableMin?.toFloat() ?: 0f
        val max = availableMax?.toFloat() ?: 0f
        vb.sliderChoosePeriod.valueFrom = min
        vb.sliderChoosePeriod.valueTo = max
        vb.tvMinSum.text = HtmlCompat.fromHtml(min.toDouble().toPaymentFormat(format = "#"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        vb.tvMaxSum.text = HtmlCompat.fromHtml(max.toDouble().toPaymentFormat(format = "#"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    abstract fun onNextButtonClicked(clientPlan: CreditPlan, selectedValue: Float)

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    /**
     * Restores the state that loading took away: it stops the shimmer, re-enables Next, stops the
     * button spinner and unblocks the tabs, slider and step buttons.
     */
    override fun hideLoading() {
        super.hideLoading()
        hideShimmerLoading()
        vb.btnNext.hideLoading()
        isSelectionEnabled(true)
    }

    /**
     * View-model subscriptions and LiveData are cleared before the superclass teardown, so no
     * stale passport or commission is delivered to the next instance.
     */
    override fun onDestroy() {
        viewModel.disposable.clear()
        viewModel.resetLiveData()
        super.onDestroy()
    }

    /**
     * When selection is disabled, the blocking overlay becomes visible to intercept taps on the
     * tabs, and the slider and step buttons are disabled directly.
     */
    fun isSelectionEnabled(isEnabled: Boolean) {
        vb.flTabsBlockingSelection.visibility = if (isEnabled) View.GONE else View.VISIBLE
        vb.sliderChoosePeriod.isEnabled = isEnabled
        vb.btnMinus.isEnabled = isEnabled
        vb.btnPlus.isEnabled = isEnabled
    }
}
