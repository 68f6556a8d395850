/*
 * Serializable record of title, value and image URL, each defaulting to empty.
 */
package storage.database.lk.model

import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class AdditionalMobileIcon(
    var title: String = "",
    var value: String = "",
    var imageUrl: String = "") : Serializable
