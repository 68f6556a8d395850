/*
 * Room entity stored in table saima_application, one jiraId per row; a null id lets Room assign
 * the key on insert.
 */
package kg.nurtelecom.saima_account.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saima_application")
data class SaimaCrmResponse(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val jiraId: String
)
