/*
 * Wraps an AutoSearchSchedule as an Android Parcelable through Parceler. writeToParcel and CREATOR
 * each begin with a new IdentityCollection and hand off to the companion write and read, which
 * share that map across nested objects. write emits an identity key and, on first sight, the
 * fields in a fixed order, and read consumes them in the same order. Adding or reordering a field
 * therefore means changing both methods together. Nullable values are preceded by a marker int.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.Date

class `AutoSearchSchedule$$Parcelable`(private val autoSearchSchedule: AutoSearchSchedule?) : Parcelable, ParcelWrapper<AutoSearchSchedule> {

    override fun getParcel(): AutoSearchSchedule? {
        return autoSearchSchedule
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(autoSearchSchedule, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AutoSearchSchedule$$Parcelable`> = object : Parcelable.Creator<`AutoSearchSchedule$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AutoSearchSchedule$$Parcelable` {
                return `AutoSearchSchedule$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AutoSearchSchedule$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(autoSearchSchedule: AutoSearchSchedule?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val parcelIdentityKey = identityMap.getKey(autoSearchSchedule)
            // A key other than -1 means this instance already appears earlier in the parcel, so
            // only the key is written and read returns the stored instance.
            if (parcelIdentityKey != -1) {
                parcel.writeInt(parcelIdentityKey)
            } else {
                val newParcelIdentityKey = identityMap.put(autoSearchSchedule)
                parcel.writeInt(newParcelIdentityKey)
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, AutoSearchSchedule::class.java, autoSearchSchedule, "ownBan"))
                // startTimeInSeconds and isActive are primitives, so they are written without a
                // null marker.
                parcel.writeInt(InjectionUtil.getField<Int>(Int::class.javaPrimitiveType, AutoSearchSchedule::class.java, autoSearchSchedule, "startTimeInSeconds"))
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, AutoSearchSchedule::class.java, autoSearchSchedule, "createdDate"))
                // id is nullable, so a marker precedes it: -1 for null, otherwise 1 followed by
                // the long. read treats any negative marker as null.
                if (InjectionUtil.getField(Long::class.javaObjectType, AutoSearchSchedule::class.java, autoSearchSchedule, "id") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, AutoSearchSchedule::class.java, autoSearchSchedule, "id"))
                }
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, AutoSearchSchedule::class.java, autoSearchSchedule, "updatedDate"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, AutoSearchSchedule::class.java, autoSearchSchedule, "targetBan"))
                // The list is written as its size, or -1 when null, then each element with its own
                // marker. For example, [1, 3] becomes 2, 1, 1, 1, 3.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<Int>>(), AutoSearchSchedule::class.java, autoSearchSchedule, "daysOfWeek") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Int>>(), AutoSearchSchedule::class.java, autoSearchSchedule, "daysOfWeek").size)
                    for (intValue in InjectionUtil.getField(InjectionUtil.GenericType<List<Int>>(), AutoSearchSchedule::class.java, autoSearchSchedule, "daysOfWeek")) {
                        if (intValue == null) {
                            parcel.writeInt(-1)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(intValue)
                        }
                    }
                }
                // Written as 1 or 0; read maps only 1 back to true.
                parcel.writeInt(if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, AutoSearchSchedule::class.java, autoSearchSchedule, "isActive")) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AutoSearchSchedule? {
            val parcelableId = parcel.readInt()
            if (identityMap.containsKey(parcelableId)) {
                // A reserved id belongs to an object still being filled in, so meeting it again
                // signals a reference loop and reading stops.
                if (identityMap.isReserved(parcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(parcelableId) as AutoSearchSchedule?
            } else {
                // The new instance is registered under a reserved id before any field is read, so
                // a nested reference to it is caught above. It is filed under the stream's key
                // only after all fields are set.
                val reservedId = identityMap.reserve()
                val autoSearchSchedule = AutoSearchSchedule()
                identityMap.put(reservedId, autoSearchSchedule)
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "ownBan", parcel.readString())
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "startTimeInSeconds", parcel.readInt())
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "createdDate", parcel.readSerializable() as Date?)
                val idMarker = parcel.readInt()
                val id: Long? = if (idMarker < 0) null else parcel.readLong()
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "id", id)
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "updatedDate", parcel.readSerializable() as Date?)
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "targetBan", parcel.readString())
                // A negative size restores null; otherwise the list is rebuilt with one marker
                // and, unless that marker is negative, one value per element.
                val daysOfWeekSize = parcel.readInt()
                var daysOfWeek: ArrayList<Int?>? = null
                if (daysOfWeekSize >= 0) {
                    daysOfWeek = ArrayList<Int?>(daysOfWeekSize)
                    for (i in 0 until daysOfWeekSize) {
                        // The first readInt is the marker; the value is read only when the marker
                        // is non-negative, matching write.
                        daysOfWeek!!.add(if (parcel.readInt() < 0) null else parcel.readInt())
                    }
                }
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "daysOfWeek", daysOfWeek)
                val isActive = parcel.readInt() == 1
                InjectionUtil.setField(AutoSearchSchedule::class.java, autoSearchSchedule, "isActive", isActive)
                identityMap.put(parcelableId, autoSearchSchedule)
                return autoSearchSchedule
            }

        }
    }
}
