/*
 * Wraps a PushReadingAnalytics so it can travel in an Android Parcel, copying its fields through
 * Parceler's reflective InjectionUtil. write and read each share one IdentityCollection for a
 * pass, so a repeated instance is stored once and later sent only as its integer key. Fields go in
 * a fixed order: pushTaskId, an adTargetId presence flag followed by the long when present, then
 * pushType; read must consume exactly that order.
 */
package core.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PushReadingAnalytics$$Parcelable`(private val pushReadingAnalytics: PushReadingAnalytics?): Parcelable, ParcelWrapper<PushReadingAnalytics> {
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        write(pushReadingAnalytics, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): PushReadingAnalytics? {
        return pushReadingAnalytics
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PushReadingAnalytics$$Parcelable`> = object : Parcelable.Creator<`PushReadingAnalytics$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PushReadingAnalytics$$Parcelable`? {
                return `PushReadingAnalytics$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PushReadingAnalytics$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun write(pushReadingAnalytics: PushReadingAnalytics?, parcel: Parcel?, flags: Int, identityMap: IdentityCollection?) {
            val parcelableKey = identityMap!!.getKey(pushReadingAnalytics)
            // An instance already written is stored only by its identity key
            if (parcelableKey != -1) {
                parcel!!.writeInt(parcelableKey)
            } else {
                // put records the instance and returns its new key, written ahead of the fields so
                // read can register the instance under it.
                parcel!!.writeInt(identityMap.put(pushReadingAnalytics))
                parcel.writeString(InjectionUtil.getField(String::class.java, PushReadingAnalytics::class.java, pushReadingAnalytics, "pushTaskId"))
                // -1 marks a null adTargetId
                if (InjectionUtil.getField(Long::class.javaObjectType, PushReadingAnalytics::class.java, pushReadingAnalytics, "adTargetId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, PushReadingAnalytics::class.java, pushReadingAnalytics, "adTargetId") as Long)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PushReadingAnalytics::class.java, pushReadingAnalytics, "pushType"))
            }

        }

        @JvmStatic
        fun read(parcel: Parcel?, identityMap: IdentityCollection?): PushReadingAnalytics? {
            val parcelableId = parcel!!.readInt()
            // A known id means this instance was already read earlier in the same parcel.
            if (identityMap!!.containsKey(parcelableId)) {
                // A reserved but unfilled id means the instance is still being built, so returning
                // it would hand back an incomplete object.
                if (identityMap.isReserved(parcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelableId) as PushReadingAnalytics?
                }
            } else {
                // Reserving an id and storing the empty instance before the field reads lets the
                // collection track it while those reads run.
                val reservedId = identityMap.reserve()
                // Starts from defaults; the read-only properties are then overwritten by
                // reflection.
                val analytics = PushReadingAnalytics()
                identityMap.put(reservedId, analytics)
                InjectionUtil.setField(PushReadingAnalytics::class.java, analytics, "pushTaskId", parcel.readString())
                var adTargetId: Long? = null
                // Any negative flag means adTargetId was null; otherwise a long follows.
                if (parcel.readInt() < 0) {
                    adTargetId = null
                } else {
                    adTargetId = parcel.readLong()
                }

                InjectionUtil.setField(PushReadingAnalytics::class.java, analytics, "adTargetId", adTargetId)
                InjectionUtil.setField(PushReadingAnalytics::class.java, analytics, "pushType", parcel.readString())
                // Records the finished instance under the id read from the parcel so later repeats
                // of that id resolve to it.
                identityMap.put(parcelableId, analytics)
                return analytics
            }
        }
    }

}
