/*
 * Wraps a PendingWhereServiceNumber so it can travel through an Android Parcel, reading and
 * writing its fields by reflection through InjectionUtil. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the companion's write and read. These two must agree
 * field for field in the same order: an identity id, phone, nickname, an expiryTime null flag with
 * an optional long, then ban. The identity collection lets an instance already seen in one pass be
 * written as just its id and read back as the same object.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("UNCHECKED_CAST")
class `PendingWhereServiceNumber$$Parcelable`(private val pendingWhereServiceNumber: PendingWhereServiceNumber?) : Parcelable, ParcelWrapper<PendingWhereServiceNumber> {
    override fun getParcel(): PendingWhereServiceNumber? {
        return pendingWhereServiceNumber
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection for each top-level write means shared instances are recognised
        // only within this one call.
        write(pendingWhereServiceNumber, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`PendingWhereServiceNumber$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PendingWhereServiceNumber$$Parcelable` {
                return `PendingWhereServiceNumber$$Parcelable`(`PendingWhereServiceNumber$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PendingWhereServiceNumber$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, parcelableMap: IdentityCollection): PendingWhereServiceNumber? {
            // The leading int is the identity id written by write; an id already in the map means
            // this object was restored earlier in the same pass.
            val id = parcel.readInt()
            if (parcelableMap.containsKey(id)) {
                // An id that is reserved but not yet bound is treated as a loop, so this throws
                // instead of returning an unfinished instance.
                if (parcelableMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelableMap.get<PendingWhereServiceNumber>(id)
            } else {
                // The empty instance is registered under a reservation before its fields are read;
                // the reads below must follow write's order exactly or every later field shifts.
                val reservation = parcelableMap.reserve()
                val pendingWhereServiceNumber = PendingWhereServiceNumber()
                parcelableMap.put(reservation, pendingWhereServiceNumber)

                InjectionUtil.setField(PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "phone", parcel.readString())
                InjectionUtil.setField(PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "nickname", parcel.readString())
                // A negative flag means write stored null and no long follows. For example, a null
                // expiryTime is written as -1 alone and read back here as null.
                InjectionUtil.setField(PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "expiryTime", (if (parcel.readInt() < 0) null else parcel.readLong()))
                InjectionUtil.setField(PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "ban", parcel.readString())
                // Binds the incoming id to the object, so later occurrences of that id return this
                // same instance.
                parcelableMap.put(id, pendingWhereServiceNumber)
                return pendingWhereServiceNumber
            }
        }


        @JvmStatic
        fun write(pendingWhereServiceNumber: PendingWhereServiceNumber?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written in this pass; any other value is
            // written alone as a back-reference.
            val id = identityMap.getKey(pendingWhereServiceNumber)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The newly assigned id goes out before the fields, matching the first readInt in
                // read.
                parcel.writeInt(identityMap.put(pendingWhereServiceNumber))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "phone"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "nickname"))
                // A null expiryTime is written as the flag -1 only; otherwise the flag 1 is
                // followed by the long value.
                if (InjectionUtil.getField<Long>(Long::class.javaObjectType, PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "expiryTime") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField<Long>(Long::class.javaObjectType, PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "expiryTime"))
                }
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PendingWhereServiceNumber::class.java, pendingWhereServiceNumber, "ban"))
            }
        }
    }
}
