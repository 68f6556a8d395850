/*
 * Serializes a WhereServiceNumber into a Parcel and back, using InjectionUtil to reach its private
 * fields. A record starts with an identity key from an IdentityCollection shared across one pass.
 * Then come id, ownBan, ownPhoneNumber, targetBan, targetPhoneNumber,
 * subscriberRelationFunctionalityCode, priority, pseudoNameSetByParent, pseudoName and cts. read
 * must consume these in exactly write's order. The nullable numbers id and priority each carry a
 * flag int, the enum travels by name, and the date uses Java serialization.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import storage.database.lk.model.ServiceFunctionalityCode
import java.util.Date

@Suppress("UNCHECKED_CAST")
class `WhereServiceNumber$$Parcelable`(private val whereServiceNumber: WhereServiceNumber?) : Parcelable, ParcelWrapper<WhereServiceNumber> {
    /**
     * Returns the wrapped object, possibly null.
     */
    override fun getParcel(): WhereServiceNumber? {
        return whereServiceNumber
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(whereServiceNumber, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`WhereServiceNumber$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `WhereServiceNumber$$Parcelable` {
                // A new IdentityCollection per top-level parcel keeps keys from different parcels
                // apart.
                return `WhereServiceNumber$$Parcelable`(`WhereServiceNumber$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`WhereServiceNumber$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WhereServiceNumber? {
            val id = parcel.readInt()
            // A key seen before returns the object already rebuilt. If that key is only reserved,
            // the object is still being built and reading aborts.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<WhereServiceNumber?>(id)
            }
            // Reserving before reading fields lets a reference back to this object during the read
            // be detected as a loop.
            val reservation = identityMap.reserve()
            val number = WhereServiceNumber()
            identityMap.put(reservation, number)
            // A negative flag means the id was null and no long follows. Otherwise the next eight
            // bytes are the long, so id 42 arrives as the int 1 and then 42L.
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "id", if (parcel.readInt() < 0) null else parcel.readLong())
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "ownBan", parcel.readString())
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "ownPhoneNumber", parcel.readString())
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "targetBan", parcel.readString())
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "targetPhoneNumber", parcel.readString())
            // The code travels as its enum constant name, and valueOf throws for a name matching
            // no constant.
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "subscriberRelationFunctionalityCode",
                parcel.readString()?.let { ServiceFunctionalityCode.valueOf(it) })
            // Two reads happen here: the flag, then the value only when the flag is non-negative.
            // Priority 5 is written as 1 and then 5; null is written as just -1.
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "priority", if (parcel.readInt() < 0) null else parcel.readInt())
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "pseudoNameSetByParent", parcel.readString())
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "pseudoName", parcel.readString())
            // cts is last on both sides, and readSerializable returns null when a null date was
            // written.
            InjectionUtil.setField(WhereServiceNumber::class.java, number, "cts", parcel.readSerializable() as Date?)
            // Binds the key read from the parcel to the finished object so later uses of that key
            // find it.
            identityMap.put(id, number)
            return number
        }

        @JvmStatic
        fun write(whereServiceNumber: WhereServiceNumber?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An object already written in this pass is sent as its key alone, and the fields
            // below are skipped.
            val id = identityMap.getKey(whereServiceNumber)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identityMap.put(whereServiceNumber))
            val cls = WhereServiceNumber::class.java
            // The boxed Long class is used as the expected type, matching a field that can hold
            // null, which is checked next.
            val numberId = InjectionUtil.getField<Long>(Long::class.javaObjectType, cls, whereServiceNumber, "id")
            if (numberId == null) parcel.writeInt(-1) else { parcel.writeInt(1); parcel.writeLong(numberId) }
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, cls, whereServiceNumber, "ownBan"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, cls, whereServiceNumber, "ownPhoneNumber"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, cls, whereServiceNumber, "targetBan"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, cls, whereServiceNumber, "targetPhoneNumber"))
            // Writes the enum's constant name, or a null string when the field is null, matching
            // the valueOf step in read.
            parcel.writeString(InjectionUtil.getField<ServiceFunctionalityCode>(ServiceFunctionalityCode::class.java, cls,
                whereServiceNumber, "subscriberRelationFunctionalityCode")?.name)
            // Same flag scheme as id: -1 alone for null, otherwise 1 followed by the int.
            val priority = InjectionUtil.getField<Int>(Int::class.javaObjectType, cls, whereServiceNumber, "priority")
            if (priority == null) parcel.writeInt(-1) else { parcel.writeInt(1); parcel.writeInt(priority) }
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, cls, whereServiceNumber, "pseudoNameSetByParent"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, cls, whereServiceNumber, "pseudoName"))
            // The date goes through Java serialization and is read back with readSerializable, so
            // it must stay the final entry.
            parcel.writeSerializable(InjectionUtil.getField<Date>(Date::class.java, cls, whereServiceNumber, "cts"))
        }
    }
}
