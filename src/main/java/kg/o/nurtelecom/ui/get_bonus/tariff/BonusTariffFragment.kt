/*
 * Lists tariffs for the get-bonus flow and opens a tariff detail screen for the chosen one. The
 * current tariff and the tariff list come from the view model as LiveData observed on the view
 * lifecycle. The list feeds the adapter, which calls back through onItemClick. Tapping the current
 * tariff or a list item follows the same route, where the status navigation argument decides the
 * label passed on.
 */
package kg.o.nurtelecom.ui.get_bonus.tariff

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import core.extension.nonNull
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentBonusTariffBinding
import kg.o.nurtelecom.network_api.wallet.model.BonusStatus
import kg.o.nurtelecom.ui.get_bonus.base.BaseGetBonusFragment
import kg.o.nurtelecom.ui.services.tariff.subcategory.adapter.TariffSubcategoryAdapter
import o.search.SearchAdapter
import storage.database.lk.model.Tariff

@FragmentInjector
class BonusTariffFragment : BaseGetBonusFragment<FragmentBonusTariffBinding, BonusTariffVM>(BonusTariffVM::class),
    SearchAdapter.Listener {
    private val args by navArgs<BonusTariffFragmentArgs>()
    private val tariffAdapter: TariffSubcategoryAdapter by lazy { TariffSubcategoryAdapter(this) }
    override fun inflateViewBinging(): FragmentBonusTariffBinding {
        return FragmentBonusTariffBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        vb.tariffList.run {
            itemAnimator = DefaultItemAnimator()
            adapter = tariffAdapter
        }
        vb.availableTariffsDivider.run {
            setTitleMargin(R.dimen.padding_0dp)
            setClickableMargin(R.dimen.padding_0dp)
            setTitlePadding(0)
            setClickablePadding(0)
        }
    }

    override fun subscribeToLiveData() {
        // A null current tariff is ignored, and the current-tariff view stays unset.
        viewModel.fetchCurrentTariff().observe(viewLifecycleOwner) { setupCurrentTariff(it ?: return@observe) }
        viewModel.tariffs.nonNull().observe(viewLifecycleOwner) { tariffAdapter.updateItems(it) }
    }

    private fun setupCurrentTariff(tariff: Tariff) {
        vb.currentTariff.run {
            setup(tariff)
            setOnSingleClickListener { showTariffDetailFragment(tariff) }
        }
    }

    override fun onItemClick(item: Any) {
        // The adapter's items must be Tariff objects, because any other type fails this cast.
        showTariffDetailFragment(item as Tariff)
    }

    private fun showTariffDetailFragment(tariff: Tariff) {
        // Example: status "NOT_ALLOW_TARIFF_WITH_BONUS" gives "open_main_lk_screen", and any other
        // value, null included, gives "open_bonus_pep_screen". The label is passed as the
        // prevScreen argument.
        val buttonLabel = if (args.status == BonusStatus.NOT_ALLOW_TARIFF_WITH_BONUS.name) {
            "open_main_lk_screen"
        } else {
            "open_bonus_pep_screen"
        }
        navigateTo(BonusTariffFragmentDirections.toDetailTariffFragment(tariff, buttonLabel))
    }
}
