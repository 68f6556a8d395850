package storage.database.lk.model

import org.parceler.Parcel

/**
 * Declaring every parameter with a default gives Ussd the no-argument constructor that
 * Ussd$$Parcelable.read calls.
 */
@Parcel
data class Ussd(
    var name: String? = null,
    var command: String? = null
)
