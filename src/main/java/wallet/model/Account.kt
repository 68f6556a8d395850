/*
 * Holds a wallet user's account as a Room entity that Gson can also fill from JSON, with the JSON
 * keys set by the SerializedName annotations. The phone number is the primary key, so each phone
 * number maps to one stored row. Most profile, passport and address fields are mutable, while the
 * identifiers, session and wallet type fields are fixed at construction. The two conversion
 * methods copy these fields into a ProfileModel for profile editing and into a ClientInfo for
 * credit requests.
 */
package wallet.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.PassportAddress
import kg.o.nurtelecom.network_api.location.models.Region
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.extension.toPhoneFormatWithCountryCode

/**
 * Because phoneNumber defaults to an empty string, an account built without one still gets a
 * non-null primary key.
 */
@Entity
data class Account(
    @PrimaryKey @SerializedName("mobile") val phoneNumber: String = "",
    @SerializedName("account_id") val id: String?,
    @SerializedName("ewallet_id") val walletId: String?,
    val session: String?,

    var email: String?,

    @SerializedName("fname") var firstName: String?,
    @SerializedName("lname") var lastName: String?,
    @SerializedName("sname") var patronymic: String?,

    @SerializedName("sex") var gender: Gender? = Gender.NOT_DEFINED,

    var birthday: String?,

    @SerializedName("wallet_type")
    val wallet_type: WalletAccountType? = WalletAccountType.NOT_IDENTIFIED,

    @SerializedName("wallet_type_new")
    val wallet_type_new: WalletAccountType? = WalletAccountType.NOT_IDENTIFIED,

    @SerializedName("status_identify")
    val status_identify: WalletAccountStatus? = null,

    var inn: String?,

    @SerializedName("passport_addr")
    var passportAddress: PassportAddress? = PassportAddress(),

    @SerializedName("other_fields")
    var passportInfo: PassportInfo? = PassportInfo(),

    @SerializedName("passport_number")
    var passportNumber: String?,

    @SerializedName("region")
    var addressRegion: Region?,

    @SerializedName("area")
    var addressArea: Area?,

    @SerializedName("city")
    var addressCity: City?,

    var photo: String?,

    @SerializedName("my_long_invoice_qr")
    var invoiceQrUrl: String? = null,

    ) {

    @Ignore
    var settings: JsonElement? = null

    /**
     * Formats the number again on every read; nothing is cached.
     */
    val formattedPhoneNumber: String
        get() = this.phoneNumber.toPhoneFormatWithCountryCode

    /**
     * Region and area are dropped, and the city is reduced to its city_id, so the profile model
     * carries only the city identifier.
     */
    fun toProfileModel(): ProfileModel {
        return ProfileModel(
            email = email,
            firstName = firstName,
            lastName = lastName,
            patronymic = patronymic,
            gender = gender,
            birthday = birthday,
            inn = inn,
            passportAddress = passportAddress,
            passportInfo = passportInfo,
            passportNumber = passportNumber,
            addressCity = addressCity?.city_id,
            photo = photo
        )
    }

    val isPhotoUpdated: Boolean
        get() {
            val photo = this.photo
            return photo != null && !photo.startsWith("https:")
        }

    /**
     * Arguments are positional, so their order must match the ClientInfo constructor. Unlike the
     * profile model, the region, area and city are sent by name.
     */
    fun toCreditClientInfo(): ClientInfo {
        return ClientInfo(
            lastName,
            firstName,
            patronymic,
            birthday,
            email,
            phoneNumber,
            gender?.toCreditGenderFormat(),
            inn,
            passportNumber,
            passportInfo?.passportEndDate,
            passportInfo?.passportIssued,
            passportInfo?.passportStartDate,
            addressRegion?.name,
            addressArea?.name,
            addressCity?.name,
            passportAddress?.street,
            passportAddress?.house,
            passportAddress?.apartment
        )
    }

    /**
     * NOT_DEFINED and any other value map to null, so the credit gender stays null unless the
     * gender is male or female.
     */
    private fun Gender.toCreditGenderFormat(): String? = when(this) {
        Gender.MALE -> "MALE"
        Gender.FEMALE -> "FEMALE"
        else -> null
    }
}
