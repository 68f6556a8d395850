/*
 * Room row in availableTariffs: a title and subtitle, at most one per UserType.
 */
package storage.database.lk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "availableTariffs")
data class AvailableTariffInfo(
        @PrimaryKey
        val type: UserType,
        val title: String,
        val subtitle: String
)
