/*
 * Bonus history screen built on a shared history list fragment. It supplies its own adapter and
 * layout, and each fetch, search, refresh or date choice asks the view model for bonus history.
 * Results arrive through the bonusHistory LiveData, which hides loading, toggles the empty
 * placeholder and the date-period banner, and replaces the adapter's items.
 */
package wallet.ui.detailing.bonuses

import core.extension.hasExtra
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import o.kg.domain.model.History
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.bonuses.adapter.BonusHistoryAdapter

@FragmentInjector
class BonusesHistoryFragment: BaseHistoryListFragment() {

    private val bonusHistoryAdapter: BonusHistoryAdapter by lazy {
        BonusHistoryAdapter()
    }

    override var analyticsScreenTag: String = "odengi_obonus_history"
    override fun setupAdapter() {

        vb.rvDetalization.apply {
            adapter = bonusHistoryAdapter
        }

    }

    override fun inflateViewBinging(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Back handling depends on whether the host activity carries the TO_BONUSES extra.
        handleBackPress(requireActivity().hasExtra("TO_BONUSES"))
        with(vb) {
            clRoot.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_16dp))

            swipeRefresh.setOnRefreshListener {
                viewModel.fetchBonusHistory()
                // The refresh spinner is stopped as soon as the request is issued, not when the
                // result arrives.
                swipeRefresh.isRefreshing = false
            }

            // Clearing the chosen period resets the view model's dates, refetches without search
            // text and hides the period banner.
            tvClickable.setOnSingleClickListener {
                viewModel.resetDateData()
                fetchData()
                datePeriodDescription.gone()
                flDatePeriodContainer.gone()
            }
        }

    }

    override fun fetchData() {
        viewModel.fetchBonusHistory()
    }

    override fun subscribeToLiveData() {
        viewModel.bonusHistory.observe(viewLifecycleOwner) { history ->
            history?.let {
                hideLoading()
                setBonusList(it)
            }
        }
    }


    override fun searchRequest(query: String) {
        super.searchRequest(query)
        viewModel.fetchBonusHistory(query)
    }

    private fun setBonusList(list: List<History>) {
        // The banner is recomputed on every result so that it follows the showCustomDate flag.
        showDatePeriodView()
        showEmptyPlaceholder(list.isEmpty())
        bonusHistoryAdapter.updateItems(list)
        hideLoading()
    }

    override fun onDateChosen(isCustom: Boolean) {
        showLoading()
        // While a search is active, the new period is fetched together with the current search
        // text.
        if (viewModel.searchDateState) {
            viewModel.fetchBonusHistory(textResult)
        } else {
            viewModel.fetchBonusHistory()
        }
        // This is the flag that showDatePeriodView checks before showing the chosen period.
        viewModel.showCustomDate = true
    }

    override fun openCalendar() {
        super.openCalendar()
        // The picker shares the view model's bonus date helper and date pair, and reports the
        // choice back to this fragment as its listener.
        val datePicker = DatePickerBottomSheetHelper.create(
            periodPickerHelper = viewModel.bonusDateHelper,
            datePair = viewModel.bonusTransfersDatePair,
            listener = this
        )
        datePicker.show(requireContext(), childFragmentManager)
    }

    private fun showDatePeriodView() {
        if (viewModel.showCustomDate) {
            val value = viewModel.bonusTransfersDatePair.value
            vb.datePeriodDescription.visible()
            vb.flDatePeriodContainer.visible()
            // The text is formatted from the pair's first and second values; a null pair passes
            // nulls to the format string.
            vb.tvDateTitle.text =
                resources.getString(R.string.detailing_period, value?.first, value?.second)
        } else {
            vb.datePeriodDescription.gone()
            vb.flDatePeriodContainer.gone()
        }
    }


    override fun onResume() {
        super.onResume()
        // The banner is redrawn only when a list is already shown; an empty adapter keeps the
        // banner as it was.
        if (bonusHistoryAdapter.itemCount > 0)
            showDatePeriodView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's bonus history when the fragment is destroyed.
        viewModel.resetBonusHistory()
    }
}
