/*
 * Wraps a FineTime so it can travel through an Android Parcel, reading and writing its three
 * nullable Byte fields by name through Parceler's InjectionUtil. The companion's write and read
 * share an IdentityCollection, so an instance already seen is sent only as its integer key.
 * Otherwise each field is an int presence flag followed, when present, by one byte. Read must
 * consume these in the same hour, minute, second order that write produces them.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped FineTime; getParcel returns this same instance and writeToParcel serializes
 * it.
 */
class `FineTime$$Parcelable`(private var fineTime: FineTime) : Parcelable, ParcelWrapper<FineTime> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection on each call means repeated instances are detected only within
        // this single write.
        write(fineTime, dest, flags, IdentityCollection())
    }

    override fun getParcel(): FineTime {
        return fineTime
    }

    companion object {

        /**
         * Writes the identity key first; a repeated instance stops there, otherwise the fields
         * follow. For hour 9, minute null and second 30 the parcel receives: key, 1, byte 9, -1,
         * 1, byte 30.
         */
        @JvmStatic
        fun write(`object`: FineTime, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val id = identity.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                val itemId = identity.put(`object`)
                dest.writeInt(itemId)
                // Fields are found by their string names, so renaming a FineTime property without
                // changing these strings breaks both write and read.
                if (InjectionUtil.getField(
                        Byte::class.javaObjectType,
                        FineTime::class.java,
                        `object`,
                        "hour"
                    ) == null
                ) {
                    // -1 marks null and no byte follows; read treats any negative flag as null.
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeByte(
                        InjectionUtil.getField(
                            Byte::class.javaObjectType,
                            FineTime::class.java,
                            `object`,
                            "hour"
                        )!!
                    )
                }
                if (InjectionUtil.getField(
                        Byte::class.javaObjectType,
                        FineTime::class.java,
                        `object`,
                        "minute"
                    ) == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeByte(
                        InjectionUtil.getField(
                            Byte::class.javaObjectType,
                            FineTime::class.java,
                            `object`,
                            "minute"
                        )!!
                    )
                }
                if (InjectionUtil.getField(
                        Byte::class.javaObjectType,
                        FineTime::class.java,
                        `object`,
                        "second"
                    ) == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeByte(
                        InjectionUtil.getField(
                            Byte::class.javaObjectType,
                            FineTime::class.java,
                            `object`,
                            "second"
                        )!!
                    )
                }
            }
        }

        /**
         * Mirrors write. A key already stored returns that instance. A key that is only reserved
         * means that object is still being built, so it throws instead of returning a half-filled
         * instance.
         */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): FineTime {
            val id = source.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as FineTime
            }
            // The empty FineTime is put into the reserved slot before its fields are filled, then
            // stored again under the key read from the parcel.
            val itemId = identity.reserve()
            val `object` = FineTime()
            identity.put(itemId, `object`)
            // The flag is read before deciding whether a byte follows, which keeps the stream
            // aligned with write.
            InjectionUtil.setField(
                FineTime::class.java,
                `object`,
                "hour",
                if (source.readInt() < 0)
                    null
                else
                    source.readByte()
            )
            InjectionUtil.setField(
                FineTime::class.java,
                `object`,
                "minute",
                if (source.readInt() < 0)
                    null
                else
                    source.readByte()
            )
            InjectionUtil.setField(
                FineTime::class.java,
                `object`,
                "second",
                if (source.readInt() < 0)
                    null
                else
                    source.readByte()
            )
            identity.put(id, `object`)
            return `object`
        }

        /**
         * Android uses CREATOR to rebuild the wrapper, and each createFromParcel starts its own
         * IdentityCollection.
         */
        @JvmField val CREATOR: Parcelable.Creator<`FineTime$$Parcelable`> = object : Parcelable.Creator<`FineTime$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `FineTime$$Parcelable` {
                return `FineTime$$Parcelable`(
                    `FineTime$$Parcelable`.Companion.read(source, IdentityCollection())
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<`FineTime$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }
    }
}
