package onboarding.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A hint the server still wants shown; stored by name in onboarding_hints until it is reported as viewed.
 */
@Entity(tableName = "onboarding_hints")
data class OnboardingHint(
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String
)
