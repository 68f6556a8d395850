/*
 * Converts a WorkTime to and from an Android Parcel in the same way, reading and writing each
 * field by name through InjectionUtil. It uses an IdentityCollection that each writeToParcel or
 * createFromParcel call creates fresh. A WorkTime already written in the same collection is
 * emitted as its id alone. After the flag come four strings in the order workStart, breakEnd,
 * breakStart, workEnd, which differs from the declaration order, so read and write must be changed
 * together when a field is added.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `WorkTime$$Parcelable`(private val workTime: WorkTime) : Parcelable, ParcelWrapper<WorkTime> {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(workTime, dest, flags, IdentityCollection())

    override fun describeContents() = 0

    override fun getParcel() = workTime

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`WorkTime$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `WorkTime$$Parcelable` {
                return `WorkTime$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`WorkTime$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(workTime: WorkTime, dest: Parcel, flags: Int, identity: IdentityCollection) {

            val parcelableId = identity.getKey(workTime)

            if (parcelableId != -1) {
                dest.writeInt(parcelableId)
            } else {
                val id = identity.put(workTime)
                dest.writeInt(id)

                // The nullable Boolean is written as a marker and a value: null gives -1 alone,
                // true gives 1, 1, and false gives 1, 0.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, WorkTime::class.java, workTime, "isFullDay") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, WorkTime::class.java, workTime, "isFullDay")) 1 else 0)
                }
                // Each string goes through writeString, which carries null as well, so these
                // fields need no marker.
                dest.writeString(InjectionUtil.getField(String::class.java, WorkTime::class.java, workTime, "workStart"))
                dest.writeString(InjectionUtil.getField(String::class.java, WorkTime::class.java, workTime, "breakEnd"))
                dest.writeString(InjectionUtil.getField(String::class.java, WorkTime::class.java, workTime, "breakStart"))
                dest.writeString(InjectionUtil.getField(String::class.java, WorkTime::class.java, workTime, "workEnd"))
            }
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): WorkTime {
            val existingId = source.readInt()
            return if (identity.containsKey(existingId)) {
                // Reaching an id that is reserved but not yet filled is treated as an instance
                // loop and stops the read.
                if (identity.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(existingId) as WorkTime
            } else {
                val reservedId = identity.reserve()
                val instance = WorkTime()
                identity.put(reservedId, instance)
                // The first readInt is the marker; only when it is not negative is a second int
                // read and compared with 1.
                InjectionUtil.setField(WorkTime::class.java, instance, "isFullDay", if (source.readInt() < 0) null else if (source.readInt() == 1) true else false)
                InjectionUtil.setField(WorkTime::class.java, instance, "workStart", source.readString())
                InjectionUtil.setField(WorkTime::class.java, instance, "breakEnd", source.readString())
                InjectionUtil.setField(WorkTime::class.java, instance, "breakStart", source.readString())
                InjectionUtil.setField(WorkTime::class.java, instance, "workEnd", source.readString())
                // The finished instance is also stored under the writer's id, so later references
                // to that id return this object.
                identity.put(existingId, instance)
                instance
            }
        }
    }

}
