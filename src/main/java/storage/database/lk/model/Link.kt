/*
 * Holds a link's url and text; parcelable via Parceler, also Java-serializable.
 */
package storage.database.lk.model

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class Link(
    var url: String? = null,
    var text: String? = null
) : Serializable
