/*
 * Shows the tariff category screen, with a recommended tariff block above the category list. Views
 * and adapters are set up in onViewCreated, and then view model LiveData fills both lists.
 * Categories are observed only after isTariffsUpdated emits true. Each recommended tariff value
 * fills its adapter and reveals its layout. A category click does one of three things: it shows a
 * dialog if the activity was started with the Boolean extra set, it starts the special tariffs
 * activity for the two special ids, or it navigates to the subcategory fragment with the
 * composition as argument.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator

import core.Constants.SpecialTariffsCategoryId
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.unwrap
import core.extension.visible

import dialog.positiveButton
import dialog.showDialog

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentTarrifCategoryBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.CategoryTariffComposition
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.SpecialTariffActivity
import kg.o.nurtelecom.ui.services.tariff.subcategory.adapter.TariffSubcategoryAdapter

import o.search.SearchAdapter

import storage.database.lk.model.CategoryTariff

@FragmentInjector
class TariffCategoryFragment : NavigatedBaseFragment<FragmentTarrifCategoryBinding, TariffCategoryVM>
    (TariffCategoryVM::class.java),
    TariffCategoryAdapter.Listener, SearchAdapter.Listener {

    /**
     * Lazy because requireContext() throws if it is called during property initialisation, before
     * the fragment is attached.
     */
    private val categoryAdapter: TariffCategoryAdapter by lazy {
        TariffCategoryAdapter(requireContext(), this)
    }

    private val recommendedTariffAdapter = TariffSubcategoryAdapter(this)

    override var analyticsScreenTag = "lk_tariffs"

    /**
     * The extra is keyed by Boolean's canonical class name and defaults to false when absent. It
     * is read on first use, which happens at a special category click.
     */
    private val isOpenedFromSubnumber: Boolean by lazy {
        requireActivity().intent.getBooleanExtra(Boolean::class.java.canonicalName, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists. If the activity intent carries a
        // CategoryTariff, that category is opened straight away as if it had been clicked,
        // but only on first creation and not when restored from saved state.
        if (savedInstanceState == null) openTargetSubcategoryIfNeeded()
    }

    override fun inflateViewBinging(): FragmentTarrifCategoryBinding =
        FragmentTarrifCategoryBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun setupViews() {
        vb.category.apply {
            setTitle(getString(R.string.available_tariffs))
            setTitleMargin(R.dimen.padding_0dp)
            setClickableMargin(R.dimen.padding_0dp)
            setTitlePadding(0)
            setClickablePadding(0)
        }
        setupRecommendedTariffsRecyclerView()
        setupCategoriesRecyclerView()
    }

    private fun setupRecommendedTariffsRecyclerView(){
        recommendedTariffAdapter.initListener(this)
        // The binding exposes this header as nullable, so its title is set only when the view
        // exists.
        vb.recommendedHeader?.let {
            it.setTitle(getString(R.string.recommended_tariff))
        }
        vb.recommendedTariffs.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = recommendedTariffAdapter
        }
    }

    private fun setupCategoriesRecyclerView(){
        vb.recyclerView.adapter = categoryAdapter
    }

    override fun subscribeToLiveData() {
        // False emissions are ignored. Each true emission calls setupCategories, which starts
        // observing tariffCategories.
        viewModel.isTariffsUpdated.observe(viewLifecycleOwner,  { if(it) setupCategories()})
        viewModel.fetchRecommendedTariffLive().nonNull().observe(viewLifecycleOwner, { tariff->
            recommendedTariffAdapter.updateItems(listOf(tariff))
            vb.recommendedLayout.visible()
        })
    }

    private fun setupCategories() {
        viewModel.tariffCategories.observe(viewLifecycleOwner, { tariff ->
            categoryAdapter.addCategories(tariff.map { CategoryTariffComposition(it) })
        })
    }

    private fun openTargetSubcategoryIfNeeded() {
        // The extra must have been stored under CategoryTariff's canonical class name. When it is
        // absent, category is null and nothing is opened.
        val key = CategoryTariff::class.java.canonicalName
        val category = requireActivity().intent.unwrap<CategoryTariff>(key)
        category?.also { categoryTariff ->
            onCategoryClick(CategoryTariffComposition(categoryTariff))
        }
    }

    override fun onCategoryClick(categoryComposition: CategoryTariffComposition) {
        val catId = categoryComposition.category.id
        when (catId) {
            // These category ids open the special tariffs screen
            SpecialTariffsCategoryId.STUDY, SpecialTariffsCategoryId.TAXI -> checkIfFromSubnumber(catId)
            else -> showTariffSubcategoryFragment(categoryComposition)
        }
    }

    private fun checkIfFromSubnumber(categoryId: Long){
        // Opened from a subnumber, the special screen is refused with a message dialog that has a
        // single positive button. Otherwise the activity starts with the category id.
        if (isOpenedFromSubnumber){
            showDialog {
                setMessage(getString(R.string.error_connect_special_pp_from_subnumber))
                positiveButton(getString(R.string.clearly))
            }
        }else{
            SpecialTariffActivity.start(context, categoryId)
        }
    }

    /**
     * Item clicks from SearchAdapter.Listener are ignored here. Category rows report through
     * onCategoryClick instead.
     */
    override fun onItemClick(item: Any) {

    }

    private fun showTariffSubcategoryFragment(category : CategoryTariffComposition){
        // The composition travels as a navigation argument built by
        // TariffCategoryFragmentDirections.
        navigateTo(TariffCategoryFragmentDirections.toTariffSubcategoryFragment(category), false)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

}
