/*
 * Holds one service package's limit and remaining balance as read from JSON, and derives display
 * values from them: a fill percentage, remaining minutes as styled text, remaining internet volume
 * as a readable size, and empty, unlimited and suspended flags.
 */
package storage.database.lk.model

import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel
import storage.util.CommonUtils

@Parcel
class PackageLeftover(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("serviceType")
        var packageType: PackageType? = null,
        @SerializedName("limit")
        var limit: Long = 0,
        @SerializedName("remain")
        var remain: Long = 0,
        @SerializedName("expiryDate")
        var expiryDate: Date? = null,
        @SerializedName("showUnlim")
        var showUnlim: Boolean = false,
        var isSuspended: Boolean = false

) {
    /**
     * A zero limit gives 0 instead of dividing by zero, and remain above limit gives 100.
     * Otherwise, for example, remain 250 of limit 1000 gives 25; multiplying by 100 before
     * dividing keeps the integer division from truncating to 0.
     */
    fun getLeftOverPercentage(): Int =
        if (limit == 0L)
            0
        else
            if (remain > limit)
                100
            else
                (100 * remain / limit).toInt()

    fun getRemainingMinutesWithFormat(minutes: String): Spanned {
        // Divides remain by 60 with whole-number division, so 185 becomes 3.
        val remaining = remain / 60
        return HtmlCompat.fromHtml("$remaining $minutes", 0, null, null)
    }

    fun getRemainingInternetAsSpanned(resource: Resources): String =
            if (packageType == PackageType.INTERNET)
                /**
                 * Only INTERNET packages get a size string; every other type gets an empty string.
                 */
                CommonUtils.readableFileSize(remain, resources = resource)
            else
                ""

    fun isPackageSuspended(): Boolean =
            isSuspended

    fun isPackageEmpty(): Boolean =
            remain <= 0 && !isSuspended

    fun isUnlimited(): Boolean =
            showUnlim

    fun isUnlimitedNotSuspended(): Boolean =
            isUnlimited() && !isPackageSuspended()

    fun isExpiryDateSuspended() =
            expiryDate == null

}
