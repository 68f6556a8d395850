package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

/**
 * The kind of one charge inside a spending category; the codes follow EnumSpendingCategory.
 */
enum class EnumSpendingSubCategory {
    @SerializedName("0")
    SUBSCRIPTION_FEE
}
