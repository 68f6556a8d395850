/*
 * Base for wallet history fragments: it injects through the wallet component, adds a calendar menu
 * and passes that menu to a search-setup hook. It also builds per-category percentage and color
 * lists for expense data. getCategoryPercent and getCategoryColors return lists in the same order
 * as the expense list, so index i of each describes the same category. An empty expense list
 * yields one 100% entry paired with one gray color. The keyboard is hidden whenever the fragment
 * stops.
 */
package wallet.ui.detailing.base

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import extensions.color
import core.extension.hideKeyboard
import kg.o.nurtelecom.wallet.R
import kotlin.reflect.KClass
import wallet.di.DaggerWalletComponent
import wallet.model.CategoryDetailing
import wallet.ui.custom.DatePickerBottomSheetHelper

abstract class BaseHistoryFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(viewModelClass: KClass<ViewModel>) :
    NavigatedBaseFragment<VB, ViewModel>(viewModelClass.java), DatePickerBottomSheetHelper.Listener {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called, so neither the calendar item nor the
        // search setup would happen.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_ic_calendar, menu)

        // Called after inflating, so subclasses can find the inflated items; the base hook does
        // nothing.
        setupSearchView(menu)
    }

    protected fun getCategoryPercent(totalAmount: Int, expenses: List<CategoryDetailing>): MutableList<Float> {
        return if (expenses.isEmpty()) {
            mutableListOf(100f)
        } else {
            // Each share is amount divided by totalAmount times 100, using float division. With a
            // total of 200, amounts 50 and null give [25f, 0f]. A zero total gives Infinity or NaN
            // rather than an exception.
            expenses.map {
                it.amount?.let { amount ->
                    ((amount.toFloat() / totalAmount) * 100f)
                } ?: 0f
            }
                .toMutableList()
        }
    }

    protected fun getCategoryColors(expenses: List<CategoryDetailing>, categoryId: String? = null): MutableList<Int> {
        return if (expenses.isEmpty())
            mutableListOf(requireContext().color(R.color.gray_3_black_4))
        else {
            if (categoryId != null) {
                // With a categoryId, the list still holds one color per expense, but every entry
                // that doesn't match is gray, so only the selected category keeps its own color.
                getOnlyRequiredCategoryColor(expenses, categoryId)
            } else {
                expenses.map {
                    parseCategoryColor(it.color)
                }.toMutableList()
            }
        }
    }

    private fun getOnlyRequiredCategoryColor(
        expenses: List<CategoryDetailing>,
        categoryId: String
    ): MutableList<Int> {
        return expenses.map {
            if (it.categoryId == categoryId) {
                parseCategoryColor(it.color)
            } else {
                requireContext().color(R.color.gray_3_black_4)
            }
        }.toMutableList()
    }

    private fun parseCategoryColor(color: String?): Int {
        return if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without the leading '#'.
            Color.parseColor("$color")
        } else {
            requireContext().color(R.color.gray_3_black_4)
        }
    }

    protected open fun setupSearchView(menu: Menu?) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the calendar, while the returned result still comes from super.
            R.id.open_calendar -> openCalendar()
        }

        return super.onOptionsItemSelected(item)
    }

    protected open fun openCalendar() {}

    override fun onDateChosen(isChosen: Boolean) {
        super.onDateChosen(isChosen)
    }

    override fun onStop() {
        super.onStop()
        // Closes a keyboard left open, for example by the search field, when the fragment leaves
        // the screen.
        activity?.hideKeyboard()
    }

}
