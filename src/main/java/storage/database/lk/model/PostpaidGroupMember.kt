/*
 * Models one group member for Gson; because every parameter has a default, the parcel reader can
 * construct PostpaidGroupMember() before filling its fields.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class PostpaidGroupMember(
        @SerializedName("msisdn")
        var msisdn: String? = null,
        @SerializedName("ban")
        val ban: String? = null,
        @SerializedName("memberType")
        var memberType: MemberType? = null,
        @SerializedName("curatorType")
        var curatorType: CuratorType? = null
)
