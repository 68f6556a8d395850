/*
 * Models a postpaid group for Gson, with JSON "id" mapping to groupId; because every parameter has
 * a default, the parcel reader can build it with PostpaidGroup().
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class PostpaidGroup(
    @SerializedName("id")
    var groupId: Long? = 0,
    @SerializedName("ban")
    var ban: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("balance")
    var balance: Double? = null,
    @SerializedName("memberCount")
    var memberCount: Int? = null,
    var members: List<PostpaidGroupMember> = emptyList()
)
