/*
 * Holds one link between an own number and a target number, with their account values, relation
 * code, priority, two pseudo names and a timestamp, read from JSON by Gson and made parcelable by
 * Parceler. Two derived properties turn the stored fields into a formatted target number and a
 * display name.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.database.lk.model.ServiceFunctionalityCode
import storage.extension.toPhoneFormatWithCountryCode
import java.util.Date

@Parcel
data class WhereServiceNumber (
        @SerializedName("id") var id: Long? = 0,
        @SerializedName("ownBan") var ownBan: String? = "",
        @SerializedName("msisdnA") var ownPhoneNumber: String? = "",
        @SerializedName("targetBan") var targetBan: String? = "",
        @SerializedName("msisdnB") var targetPhoneNumber: String? = "",
        @SerializedName("subscriberRelationType") var subscriberRelationFunctionalityCode : ServiceFunctionalityCode? = null,
        @SerializedName("priority") var priority: Int? = 0,
        @SerializedName("pseudoName") var pseudoNameSetByParent: String? = "",
        @SerializedName("pseudoNameChild") var pseudoName: String? = "",
        @SerializedName("cts") var cts: Date? = null
)
{
    /**
     * Yields an empty string when the target number or its formatted form is null.
     */
    val phoneWithCountryCode : String
        get() = this.targetPhoneNumber?.toPhoneFormatWithCountryCode?.trim() ?: ""

    // Prefers the name set by the parent, then the own pseudo name
    val childsPseudoName : String?
        get() = if(!pseudoNameSetByParent.isNullOrEmpty()) pseudoNameSetByParent else if (!pseudoName.isNullOrEmpty()) pseudoName else null
}
