/*
 * Parcels a CardIssueLocation as an identity key, then the address, the nested LocationInfo and
 * the optional id. The nested location goes through LocationInfo$$Parcelable with the same
 * IdentityCollection. As a result, a LocationInfo shared within one parcel is stored once and
 * rebuilt as one object.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CardIssueLocation$$Parcelable`(private val cardIssueLocation: CardIssueLocation?) : Parcelable, ParcelWrapper<CardIssueLocation> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        `CardIssueLocation$$Parcelable`.write(cardIssueLocation, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CardIssueLocation? = cardIssueLocation

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`CardIssueLocation$$Parcelable`> = object : Parcelable.Creator<`CardIssueLocation$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `CardIssueLocation$$Parcelable` {
                return `CardIssueLocation$$Parcelable`(`CardIssueLocation$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CardIssueLocation$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Field order is address, then the whole LocationInfo block, then the id prefix and a
         * long. Read takes them in that same order, so moving any step shifts every later value.
         */
        fun write(`object`: CardIssueLocation?, dest: Parcel, parcelFlags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(identityMap.put(`object`))
                dest.writeString(InjectionUtil.getField(String::class.java, CardIssueLocation::class.java, `object`, "address"))
                // parcelFlags and identityMap are passed on so the nested write shares this
                // parcel's identity keys.
                `LocationInfo$$Parcelable`.write(InjectionUtil.getField(LocationInfo::class.java, CardIssueLocation::class.java, `object`, "location"), dest, parcelFlags, identityMap)
                // The nullable id is prefixed with -1 (null) or 1 (value follows)
                val id = InjectionUtil.getField(Long::class.javaObjectType, CardIssueLocation::class.java, `object`, "id") == null
                dest.writeInt(if (id) -1 else 1)
                if (!id) {
                    // For example, id 42 writes int 1 then long 42, while a null id writes only
                    // -1.
                    dest.writeLong(InjectionUtil.getField(Long::class.javaObjectType, CardIssueLocation::class.java, `object`, "id")!!)
                }
            }
        }

        /**
         * Uses the same key check as CarCheck reading: a reserved key throws, a known key returns
         * the stored instance, and an unknown key builds a new one.
         */
        fun read(source: Parcel, identityMap: IdentityCollection): CardIssueLocation? {
            val id = source.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as CardIssueLocation?
                }
            } else {
                val reservation = identityMap.reserve()
                val `object` = CardIssueLocation(null, null, null)
                // The empty instance is entered under the reservation before the nested location
                // is read, so the identity map already holds an entry for it.
                identityMap.put(reservation, `object`)
                InjectionUtil.setField(CardIssueLocation::class.java, `object`, "address", source.readString())
                InjectionUtil.setField(CardIssueLocation::class.java, `object`, "location", `LocationInfo$$Parcelable`.read(source, identityMap))
                // Only a negative prefix means null; otherwise the next value is read as a long to
                // match writeLong.
                val locationId: Long? = if (source.readInt() < 0) null else source.readLong()
                InjectionUtil.setField(CardIssueLocation::class.java, `object`, "id", locationId)
                identityMap.put(id, `object`)
                return `object`
            }
        }
    }
}
