/*
 * Holds a user profile in which every field but phoneNumber is nullable. Gson maps it from JSON,
 * using the @SerializedName key where one is given, and the @Parcel annotation marks it for
 * Parceler, whose wrapper copies each field by reflection.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel

/**
 * With every parameter defaulted, Profile() can be called with no arguments, which is how the
 * parcel reader creates an instance before filling its fields.
 */
@Parcel
class Profile(
    @SerializedName("msisdn") var phoneNumber: String = "",
    var timestamp: Date? = null,

    var balance: Double? = null,

    var template: PackageTemplateType? = null,

    @SerializedName("ppId")
    var tariffId: Int? = null,

    @SerializedName("ppName")
    var tariffName: String? = null,

    var hasData: Boolean? = null,

    @SerializedName("isEmailFilled") var isEmailFilled: Boolean? = null,

    var messageRequestText: String? = null,

    var messageResponseText: String? = null,

    var photo: String? = null,

    var info: ProfileInfo? = null,

    var otvPassword: String? = null,

    var packages: List<PackageLeftover>? = null,

    var hasPassword: Boolean? = null,

    var lkUserType: LKUserType? = null,

    @SerializedName("isCurator")
    var isCurator: Boolean? = null
)
