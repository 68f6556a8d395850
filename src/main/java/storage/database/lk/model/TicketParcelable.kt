/*
 * Wraps a Ticket for Android Parcel transport, using the same identity-key scheme as the
 * LotteryInfo wrapper. Each object is written as an integer key followed by date, description and
 * id, read back in that order by reflection. Keys already seen in one IdentityCollection pass are
 * written and resolved as references instead of copies.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Fields are read back in exactly the order they are written.
@Suppress("UNCHECKED_CAST")
class `Ticket$$Parcelable`(private val ticket: Ticket?) : Parcelable, ParcelWrapper<Ticket?> {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A fresh IdentityCollection per top-level write keeps keys local to this parcel.
        write(ticket, parcel, i, IdentityCollection())
    }

    override fun getParcel(): Ticket? {
        return ticket
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(ticket: Ticket?, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            val key = identityCollection.getKey(ticket)
            if (key != -1) {
                // The instance was already written in this pass, so only its key is emitted.
                parcel.writeInt(key)
            } else {
                val itemId = identityCollection.put(ticket)
                parcel.writeInt(itemId)
                parcel.writeString(InjectionUtil.getField(String::class.java, Ticket::class.java, ticket, "date"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Ticket::class.java, ticket, "description"))
                // The id goes last as a long, after the two strings, and read must take readLong
                // at that same position.
                parcel.writeLong(InjectionUtil.getField(Long::class.java, Ticket::class.java, ticket, "id") as Long)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Ticket? {
            // This is the identity key from write, not the ticket's id.
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                // A reserved key marks an object still being filled, so it cannot be returned.
                return if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityCollection.get(id) as Ticket?
                }
            } else {
                // The empty Ticket is registered under a reserved key before its fields are read,
                // enabling loop detection.
                val reservedId = identityCollection.reserve()
                val item = Ticket()
                identityCollection.put(reservedId, item)

                InjectionUtil.setField(Ticket::class.java, item, "date", parcel.readString())
                InjectionUtil.setField(Ticket::class.java, item, "description", parcel.readString())
                InjectionUtil.setField(Ticket::class.java, item, "id", parcel.readLong())

                // The object is then stored under the parcel's key, so repeat references in this
                // pass return it.
                identityCollection.put(id, item)
                return item
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`Ticket$$Parcelable`> = object : Parcelable.Creator<`Ticket$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Ticket$$Parcelable` {
                // Each top-level unparcel starts its own IdentityCollection, matching
                // writeToParcel.
                return `Ticket$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`Ticket$$Parcelable`?> {
                return arrayOfNulls(i)
            }

        }
    }


}
