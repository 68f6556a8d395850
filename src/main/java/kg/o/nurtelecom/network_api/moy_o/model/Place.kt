/*
 * Defines Place, which Room stores as a table keyed by id and Gson fills from JSON.
 * @SerializedName maps JSON keys such as category, position and logo_image onto these fields, and
 * @Parcel lets it go into a Parcel. The extension joins a Contacts' phone numbers into one text
 * block.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
@Entity
data class Place (
    @PrimaryKey
    var id: Int = 0,
    var title: String? = "",
    var subtitle: String? = "",
    @SerializedName("category")
    var categoryId: Int? = null,
    @SerializedName("subcategory")
    var subCategoryId: Int? = null,
    var contacts: Contacts? = null,
    @SerializedName("work_time")
    var workTime: WorkTime? = null,
    @SerializedName("logo_image")
    var icon: String? = "",
    var weekends: List<String>? = null,
    @SerializedName("position")
    var location: Position? = null,
    var discount: Int? = 0,
    var address: String? = "",
    @SerializedName("determine_work_time")
    var isWorkingNow: Boolean? = false,
    @SerializedName("service")
    var serviceId: String? = null
)

/**
 * Each number is followed by a newline, so the numbers a and b give "a\nb\n", and a null
 * phoneNumber gives an empty string.
 */
fun Contacts.getPhoneNumbersAsText(): String{
    var text = ""
    phoneNumber?.forEach {
        text += "$it\n"
    }
    return text
}
