/*
 * Shows one spending category row in a RecyclerView. The row has a name, a total cost, an expense
 * marker coloured by category type and a nested list of sub-category rows that can be shown or
 * hidden. onBind first stores the item and its first/last/expanded flags. It then runs
 * decideIvExpenseColor, createSubList and renderViewState in that order, so those helpers read the
 * flags just set. A tap does not change the row itself: it reports bindingAdapterPosition to the
 * listener, which is assigned only in create.
 */
package kg.o.nurtelecom.ui.detalization.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import core.extension.hideLast4Digits
import core.extension.inflate
import core.extension.toDp
import core.extension.trySetMargins
import extensions.gone
import extensions.renderRoundedCornersWithDivider
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemSpendingCategoryBinding
import kg.o.nurtelecom.databinding.ItemSpendingSubCategoryBinding
import kg.o.nurtelecom.model.EnumSpendingCategory
import kg.o.nurtelecom.model.EnumSpendingSubCategory
import kg.o.nurtelecom.model.SpendingCategory
import kg.o.nurtelecom.model.SpendingSubCategory
import kg.o.nurtelecom.ui.detalization.adapter.DetalizationAdapter
import storage.database.lk.model.RequestBanModel
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences

class DetalizationVH(private val binding: ItemSpendingCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var item: SpendingCategory
    private var isLast = false
    private var isFirst = false
    private var isExpanded = false

    private lateinit var listener: DetalizationAdapter.Listener

    fun onBind(item: SpendingCategory,
               isLast: Boolean,
               isFirst: Boolean,
               isExpanded: Boolean) {
        this.item = item
        this.isLast = isLast
        this.isFirst = isFirst
        this.isExpanded = isExpanded

        binding.apply {
            tvCategoryName.text = item.name
            // The som string resource is filled with totalCharge and then parsed as legacy HTML,
            // so any markup in the resource is rendered rather than shown as text.
            tvCategoryTotalCost.text = HtmlCompat.fromHtml(
                itemView.context.getString(R.string.som, item.totalCharge),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            clContainer.setOnClickListener {
                // This reads the onBind parameter captured when the row was bound, not the field.
                // The visible state changes only when onBind runs again with a new flag.
                if (isExpanded) {
                    listener.onCategoryCollapse(bindingAdapterPosition)
                } else {
                    listener.onCategoryExpand(bindingAdapterPosition)
                }
            }
            cvContainer.renderRoundedCornersWithDivider(isFirst, isLast, divider, isExpanded)
        }

        decideIvExpenseColor()
        createSubList()
        renderViewState()
    }

    private fun renderViewState() {
        if (isExpanded) {
            expandSubList()
        } else {
            collapseSubList()
        }
        binding.cvContainer.renderRoundedCornersWithDivider(isFirst, isLast, binding.divider, isExpanded)
    }

    private fun expandSubList() {
        binding.apply {
            llSubCategoryList.visible()
            divider.gone()
            // When expanded, the marker becomes an 8dp-wide stripe the full height of the row.
            // When collapsed, it is an 8dp by 8dp dot.
            ivExpenseType.layoutParams = getLayoutParams(8.toDp(), ViewGroup.LayoutParams.MATCH_PARENT)
            cvContainer.trySetMargins(8f, 0f, 8f, 0f)
        }
        isExpanded = true
    }

    private fun collapseSubList() {
        binding.apply {
            llSubCategoryList.gone()
            ivExpenseType.layoutParams =
                getLayoutParams(8.toDp(), 8.toDp())
            cvContainer.trySetMargins(0f, 0f, 0f, 0f)
        }
        isExpanded = false
    }

    /**
     * The margins are 20dp on the left, top and bottom, with no right margin, and are the same for
     * both the stripe and the dot.
     */
    private fun getLayoutParams(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            setMargins(20.toDp(), 20.toDp(), 0, 20.toDp())
        }
    }

    /**
     * Any type not listed here, including new enum values, falls back to the gray shape.
     */
    private fun decideIvExpenseColor() {
        val background = when (item.type) {
            EnumSpendingCategory.SUBSCRIPTION_FEE -> R.drawable.shape_round_orange
            EnumSpendingCategory.OMONEY -> R.drawable.shape_round_magenta
            EnumSpendingCategory.SERVICES -> R.drawable.shape_round_green
            EnumSpendingCategory.INTERNET -> R.drawable.shape_round_light_blue
            EnumSpendingCategory.INTERNET_PACKAGE -> R.drawable.shape_round_red
            EnumSpendingCategory.ROAMING -> R.drawable.shape_round_dark_blue
            EnumSpendingCategory.OUT_VOICE -> R.drawable.shape_round_dark_green
            EnumSpendingCategory.SMS -> R.drawable.shape_round_purple
            EnumSpendingCategory.INNER_VOICE -> R.drawable.shape_round_dark_magenta
            else -> R.drawable.shape_round_gray
        }
        binding.ivExpenseType.setBackgroundResource(background)
    }

    private fun createSubList() {
        binding.apply {
            // Holders are reused, so the previous item's sub-rows are cleared first. Without this,
            // rows from earlier binds would pile up.
            llSubCategoryList.removeAllViews()
            // This is null when subCategories is null, and then the loop below does not run. For
            // three sub-categories it is 2, so only the third row loses its divider.
            val lastIndex = item.subCategories?.lastIndex

            item.subCategories?.forEachIndexed { index, it ->
                val binding =
                    ItemSpendingSubCategoryBinding
                        .inflate(
                            LayoutInflater.from(itemView.context), llSubCategoryList, false
                        )
                binding.apply {
                    tvSubCategoryName.text = it.name
                    tvSubCategoryCost.text = HtmlCompat.fromHtml(
                        itemView.context.getString(R.string.som, it.getCharge()),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    tvSubCategoryDate.text = it.paymentDate
                }

                // Each sub-row is freshly inflated, so this view only needs hiding when there is
                // no description and never needs making visible again.
                getDescription(it)?.let {
                    binding.tvSubCategoryDescription.text = it
                } ?: binding.tvSubCategoryDescription.gone()

                if (lastIndex == index) {
                    binding.subCategoryDivider.gone()
                }

                llSubCategoryList.addView(binding.root)
            }
        }
    }

    /**
     * A formatted phone number takes precedence. Without one, only SUBSCRIPTION_FEE sub-types get
     * the tariff label, and all others get no description.
     */
    private fun getDescription(
        item: SpendingSubCategory
    ): String? {
        return formatPhoneNumber(item.number)
            ?: if (item.subType == EnumSpendingSubCategory.SUBSCRIPTION_FEE) {
                itemView.resources.getString(R.string.tariff)
            } else {
                null
            }
    }

    // With a child ban set, the last four digits of the number are hidden
    private fun formatPhoneNumber(phoneNumber: String?): String? {
        val formatted = phoneNumber?.toPhoneFormatWithCountryCode
        // This is true only when the stored request model deserializes and its childBan is
        // non-empty. A missing model or an empty ban gives false. Preferences are read once per
        // sub-category row.
        val isChild = !RequestBanModel
            .deserialize(AppPreferences.getInstance().requestModelParam)?.childBan.isNullOrEmpty()

        return if (isChild) {
            formatted?.hideLast4Digits
        } else {
            formatted
        }
    }

    companion object {
        /**
         * The listener is lateinit and is set only here, so holders must be built through create
         * before any row is clicked.
         */
        fun create(parent: ViewGroup, listener: DetalizationAdapter.Listener): DetalizationVH {
            val binding = ItemSpendingCategoryBinding.bind(
                parent.inflate(
                    R.layout.item_spending_category
                )
            )
            return DetalizationVH(binding).apply { this.listener = listener }
        }
    }
}
