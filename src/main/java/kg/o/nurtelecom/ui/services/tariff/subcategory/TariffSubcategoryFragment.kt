/*
 * Lists the tariffs of one category in a RecyclerView and opens a tariff's detail through
 * TariffListFragment. The category is bound to TariffCategoryVM in onCreate, before any view
 * exists. The view is wired to the adapter and to the tariffs LiveData only in onViewCreated, and
 * onDestroyView clears the view model's tariffs.
 */
package kg.o.nurtelecom.ui.services.tariff.subcategory

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.getFragment
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentTarrifCategoryBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM
import kg.o.nurtelecom.ui.services.tariff.category.TariffListFragment
import kg.o.nurtelecom.ui.services.tariff.subcategory.adapter.TariffSubcategoryAdapter
import o.search.SearchAdapter
import storage.database.lk.model.Tariff

@FragmentInjector
class TariffSubcategoryFragment :
    NavigatedBaseFragment<FragmentTarrifCategoryBinding, TariffCategoryVM>(TariffCategoryVM::class.java),
    SearchAdapter.Listener {

    /**
     * The adapter is given this fragment as its SearchAdapter.Listener, so item taps reach
     * onItemClick.
     */
    private var adapter = TariffSubcategoryAdapter(this)
    override var analyticsScreenTag = "lk_tariffs_list"

    private val args: TariffSubcategoryFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTariffsByCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentTarrifCategoryBinding {
        return FragmentTarrifCategoryBinding.inflate(layoutInflater)
    }

    override fun onItemClick(item: Any) {
        // If no TariffListFragment is found, the click does nothing. An item that is not a Tariff
        // throws ClassCastException.
        val fragment = (requireActivity() as AppCompatActivity).getFragment(TariffListFragment::class.java)
        fragment?.showTariffDetailFragment(item as Tariff)
    }

    private fun initAdapter() {
        vb.recyclerView.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@TariffSubcategoryFragment.adapter
        }
    }

    override fun subscribeToLiveData() {
        // Every emission resets the header, even a null one.
        viewModel.tariffs.observe(viewLifecycleOwner) {
            vb.category.apply {
                // The header uses the bound category's name, or an empty string when either link
                // is null.
                setTitle(viewModel.categoryComposition?.category?.name ?: "")
                setTitleMargin(R.dimen.padding_0dp)
                setClickableMargin(R.dimen.padding_0dp)
                setTitlePadding(0)
                setClickablePadding(0)
            }

            // A null list is skipped, so the adapter keeps its previous items.
            it?.let {
                adapter.updateItems(it)
            }
        }
    }

    override fun onDestroyView() {
        // The tariffs are cleared before the view is torn down, so a later binding does not show
        // this category's list at first.
        viewModel.clearTariffs()
        super.onDestroyView()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun setupTariffsByCategories() {
        args.categoryComposition.category.run {
            // A category with tariff ids binds the whole composition. When tariffsId is null or
            // empty, only its numeric id is passed, as a string; for example, id 7 becomes "7".
            if (!tariffsId.isNullOrEmpty()) viewModel.bindCategory(args.categoryComposition)
            else viewModel.bindCategory(id.toString())
        }
    }
}
