/*
 * Holds a user's profile as read from JSON, with Gson mapping the keys in the annotations onto
 * these properties (for example "msisdn" onto phoneNumber) and @Parcel letting Parceler carry it
 * between Android components. toUpdateModel builds a ProfileInfoUpdate that has empty strings in
 * place of nulls and dates as text, while update copies another profile's values into this
 * instance in place.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.formatByRegex
import java.util.Date

@Parcel
data class ProfileInfo(
    @SerializedName("ban") var ban: String? = null,
    @SerializedName("msisdn") var phoneNumber: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("patronymic") var patronymic: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("passwordSpecial") var passwordSpecial: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("passportNumber") var passportNumber: String? = null,
    @SerializedName("passportAuthority") var passportAuthority: String? = null,
    @SerializedName("passportStartDate") var passportStartDate: Date? = null,
    @SerializedName("passportEndDate") var passportEndDate: Date? = null,
    @SerializedName("passportAddress") var passportAddress: String? = null,
    @SerializedName("inn") var inn: String? = null,
    @SerializedName("sex") var sex: Int? = 0,
    @SerializedName("avatar") var avatar: String? = null
) {

    /**
     * Only the names, email, passport details, inn and sex are carried over, so ban, phone number,
     * both passwords and avatar stay out of the update model. A null text field becomes "", so a
     * profile with no patronymic sends an empty patronymic.
     */
    fun toUpdateModel() =
        ProfileInfoUpdate().apply {
            this.firstName = this@ProfileInfo.firstName ?: ""
            this.lastName = this@ProfileInfo.lastName ?: ""
            this.patronymic = this@ProfileInfo.patronymic ?: ""
            this.email = this@ProfileInfo.email ?: ""
            this.passportNumber = this@ProfileInfo.passportNumber ?: ""
            this.passportAuthority = this@ProfileInfo.passportAuthority ?: ""
            // Dates are passed to formatByRegex with the pattern yyyy-MM-dd, and a missing date
            // becomes an empty string.
            this.passportStartDate =
                this@ProfileInfo.passportStartDate?.formatByRegex("yyyy-MM-dd") ?: ""
            this.passportEndDate =
                this@ProfileInfo.passportEndDate?.formatByRegex("yyyy-MM-dd") ?: ""
            this.passportAddress = this@ProfileInfo.passportAddress ?: ""
            this.inn = this@ProfileInfo.inn ?: ""
            // sex is copied unchanged, so a null here stays null rather than becoming 0 or "".
            this.sex = this@ProfileInfo.sex
        }

    /**
     * Every field except phoneNumber and passwordSpecial is overwritten with the argument's value,
     * nulls included, so an argument that lacks a field clears that field here.
     */
    fun update(profileInfo: ProfileInfo) {
        this.ban = profileInfo.ban
        this.firstName = profileInfo.firstName
        this.lastName = profileInfo.lastName
        this.patronymic = profileInfo.patronymic
        this.email = profileInfo.email
        this.password = profileInfo.password
        this.passportNumber = profileInfo.passportNumber
        this.passportAuthority = profileInfo.passportAuthority
        this.passportStartDate = profileInfo.passportStartDate
        this.passportEndDate = profileInfo.passportEndDate
        this.passportAddress = profileInfo.passportAddress
        this.inn = profileInfo.inn
        this.sex = profileInfo.sex
        this.avatar = profileInfo.avatar
    }

}
