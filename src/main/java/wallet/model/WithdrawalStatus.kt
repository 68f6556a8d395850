/*
 * Gson maps success to isOnReview and identify to isApproved. Approval needs both to be true, and
 * denial only needs success to be false.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

data class WithdrawalStatus(
        @SerializedName("success")
        val isOnReview: Boolean = false,
        @SerializedName("identify")
        val isApproved: Boolean = false
) {

    fun isDenied() = !isOnReview

    fun isRequestApproved() = isOnReview && isApproved
}
