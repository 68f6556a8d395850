/*
 * Wraps a stored tariff category and derives its display data from the category id: an icon
 * resource and a name, which is localized only for the two special ids. Because the class is
 * Serializable, the wrapped CategoryTariff must also be serializable for an instance to be
 * written.
 */
package kg.o.nurtelecom.model

import android.content.Context
import core.Constants.SpecialTariffsCategoryId
import java.io.Serializable
import kg.o.nurtelecom.R
import storage.database.lk.model.CategoryTariff

/**
 * Wrap class containing the category tariff information
 */
class CategoryTariffComposition(val category: CategoryTariff) : Serializable {

    /**
     * This is recomputed on each read with no caching. Any id that matches none of the listed
     * values falls back to ic_default.
     */
    val iconResId: Int
        get() {
            val id = category.id
            return when (id) {
                61L -> R.drawable.ic_regions_round
                54L -> R.drawable.ic_for_smartphone
                55L -> R.drawable.ic_for_calls
                SpecialTariffsCategoryId.TAXI -> R.drawable.ic_taxi_round
                SpecialTariffsCategoryId.STUDY -> R.drawable.ic_edu
                else -> R.drawable.ic_default
            }
        }

    fun getCategoryName(context: Context): String {
        // Ids TAXI and STUDY use localized strings; every other id shows the stored category name.
        return when (category.id) {
            SpecialTariffsCategoryId.STUDY -> context.getString(R.string.for_education)
            SpecialTariffsCategoryId.TAXI -> context.getString(R.string.for_taxi)
            else -> category.name
        }
    }
}
