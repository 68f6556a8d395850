/*
 * Curator kinds, named for Gson by the same strings as their constants.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
enum class CuratorType {
    @SerializedName("DEFAULT")
    DEFAULT,
    @SerializedName("CURATOR")
    CURATOR
}
