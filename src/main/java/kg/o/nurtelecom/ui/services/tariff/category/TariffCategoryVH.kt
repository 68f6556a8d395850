/*
 * Binds one tariff category row in a list: it shows the category's title and icon on the navigator
 * view, forwards taps to the supplied callback, and sets the row's corners and outer padding from
 * its position so that adjacent rows form one rounded block. create inflates the layout and wraps
 * it, and onBind must run before any tap, because the click reads the stored category.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.view.ViewGroup

import com.fendatro.chili2.util.RoundedCornerMode

import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.toDp

import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemTariffNavBinding
import kg.o.nurtelecom.model.CategoryTariffComposition

import view.divider.vh.CoreViewHolder

class TariffCategoryVH(
    private val binding: ItemTariffNavBinding,
    private val onClick: (categoryTariff: CategoryTariffComposition) -> Unit
) : CoreViewHolder<CategoryTariffComposition>(binding.root) {

    /**
     * Holds the category from the latest onBind, and the click listener reads this field, so a
     * recycled holder reports the item it was last bound to.
     */
    lateinit var categoryComposition: CategoryTariffComposition

    override fun onBind(item: CategoryTariffComposition, isLast: Boolean) {
        categoryComposition = item

        with(binding.nrvNavigator) {
            setOnSingleClickListener {
                onClick(categoryComposition)
            }
            setTitle(categoryComposition.getCategoryName(context))
            setIcon(item.iconResId)
            setDividerVisibility(!isLast)
            // Runs after the divider call, so for a last row the divider ends up hidden either
            // way.
            setBackground(isLast)
        }
    }

    private fun setBackground(isLast: Boolean) {
        // Uses the adapter position at bind time; only position 0 gets a rounded top and top
        // padding.
        val isFirstInList = absoluteAdapterPosition == 0
        val verticalSpace = 16.toDp()

        // For three rows the shapes are TOP, MIDDLE, BOTTOM; a lone row gets SINGLE with 16dp on
        // the top and sides and 32dp below, and a last row always gets the 32dp bottom gap.
        when {
            isFirstInList && isLast -> {
                binding.nrvNavigator.setRoundedMode(RoundedCornerMode.SINGLE)
                binding.nrvNavigator.setDividerVisibility(false)
                binding.llRoot.setPadding(verticalSpace, verticalSpace, verticalSpace, 32.toDp())
            }
            isLast -> {
                binding.nrvNavigator.setRoundedMode(RoundedCornerMode.BOTTOM)
                binding.nrvNavigator.setDividerVisibility(false)
                binding.llRoot.setPadding(verticalSpace, 0, verticalSpace, 32.toDp())
            }
            isFirstInList -> {
                binding.nrvNavigator.setRoundedMode(RoundedCornerMode.TOP)
                binding.llRoot.setPadding(verticalSpace, verticalSpace, verticalSpace, 0)
            }
            else -> {
                binding.nrvNavigator.setRoundedMode(RoundedCornerMode.MIDDLE)
                binding.llRoot.setPadding(verticalSpace, 0, verticalSpace, 0)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (CategoryTariffComposition) -> Unit): TariffCategoryVH {
            val binding = ItemTariffNavBinding.bind(
                parent.inflate(R.layout.item_tariff_nav)
            )

            return TariffCategoryVH(binding, onClick)
        }
    }
}
