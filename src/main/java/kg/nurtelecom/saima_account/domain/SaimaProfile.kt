/*
 * Room entity for table saima_profile, holding login, account, balance and connection data.
 */
package kg.nurtelecom.saima_account.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saima_profile")
class SaimaProfile(
    @PrimaryKey val id: Long,
    val login: String,
    val account: String,
    val fullName: String?,
    val balance: Double,
    val connectionType: String,
    val payment_notification: PaymentNotification? = null,
)
