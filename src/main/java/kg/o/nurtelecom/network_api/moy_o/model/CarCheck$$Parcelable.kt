/*
 * Wraps a CarCheck so it can travel through an Android Parcel, writing and reading its nine
 * properties one at a time through Parceler's InjectionUtil field access. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the companion's write and read.
 * Those two must handle values in exactly the same order. The identity map lets an instance that
 * appears twice in one parcel be written once and read back as the same object.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CarCheck$$Parcelable`(private val carCheck: CarCheck?) : Parcelable, ParcelWrapper<CarCheck> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection per call means identity sharing only covers this one top-level
        // write.
        `CarCheck$$Parcelable`.write(carCheck, dest, flags, IdentityCollection())
    }

    /**
     * No file descriptors or other special objects are written, so the contents bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CarCheck? = carCheck

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`CarCheck$$Parcelable`> = object : Parcelable.Creator<`CarCheck$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `CarCheck$$Parcelable` {
                return `CarCheck$$Parcelable`(`CarCheck$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CarCheck$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The first int is an identity key. A key already known to identityMap (anything but -1)
         * is written alone as a back-reference. Otherwise put assigns a new key, the key is
         * written, and the fields follow in the order read expects: arestExists, engineVolume,
         * color, year, steering, model, govPlate, message, brand.
         */
        fun write(`object`: CarCheck?, dest: Parcel, parcelFlags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(identityMap.put(`object`))
                // Nullable boxed values are prefixed with -1 (null) or 1 (value follows)
                val arestExists = InjectionUtil.getField(Boolean::class.javaObjectType, CarCheck::class.java, `object`, "arestExists") == null
                dest.writeInt(if (arestExists) -1 else 1)
                if (!arestExists) {
                    // A present flag takes two ints: false gives 1 then 0, and true gives 1 then
                    // 1, while null gives only -1.
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, CarCheck::class.java, `object`, "arestExists")!!) 1 else 0)
                }
                val engineVolume = InjectionUtil.getField(Int::class.javaObjectType, CarCheck::class.java, `object`, "engineVolume") == null
                dest.writeInt(if (engineVolume) -1 else 1)
                if (!engineVolume) {
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, CarCheck::class.java, `object`, "engineVolume")!!)
                }
                // Strings are written directly with no presence prefix, because Parcel.writeString
                // accepts null itself.
                dest.writeString(InjectionUtil.getField(String::class.java, CarCheck::class.java, `object`, "color"))
                val year = InjectionUtil.getField(Int::class.javaObjectType, CarCheck::class.java, `object`, "year") == null
                dest.writeInt(if (year) -1 else 1)
                if (!year) {
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, CarCheck::class.java, `object`, "year")!!)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, CarCheck::class.java, `object`, "steering"))
                dest.writeString(InjectionUtil.getField(String::class.java, CarCheck::class.java, `object`, "model"))
                dest.writeString(InjectionUtil.getField(String::class.java, CarCheck::class.java, `object`, "govPlate"))
                dest.writeString(InjectionUtil.getField(String::class.java, CarCheck::class.java, `object`, "message"))
                dest.writeString(InjectionUtil.getField(String::class.java, CarCheck::class.java, `object`, "brand"))
            }
        }

        /**
         * The identity key is read first. A key that is mapped but still reserved means this
         * instance is still being built, so reading stops with an exception. A mapped, finished
         * key returns the stored instance.
         */
        fun read(source: Parcel, identityMap: IdentityCollection): CarCheck? {
            val id = source.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as CarCheck?
                }
            } else {
                // The empty instance is entered under a reservation before any field is read, so
                // the identity map holds an entry for it while the fields are read.
                val reservation = identityMap.reserve()
                val `object` = CarCheck(null, null, null, null, null, null, null, null, null)
                identityMap.put(reservation, `object`)
                // Any non-negative prefix counts as present, and the value is true only when the
                // second int equals 1, so 1, 0 reads back as false.
                val arestExists: Boolean? = if (source.readInt() < 0) null else source.readInt() == 1
                InjectionUtil.setField(CarCheck::class.java, `object`, "arestExists", arestExists)
                val engineVolume: Int? = if (source.readInt() < 0) null else source.readInt()
                InjectionUtil.setField(CarCheck::class.java, `object`, "engineVolume", engineVolume)
                InjectionUtil.setField(CarCheck::class.java, `object`, "color", source.readString())
                val year: Int? = if (source.readInt() < 0) null else source.readInt()
                InjectionUtil.setField(CarCheck::class.java, `object`, "year", year)
                InjectionUtil.setField(CarCheck::class.java, `object`, "steering", source.readString())
                InjectionUtil.setField(CarCheck::class.java, `object`, "model", source.readString())
                InjectionUtil.setField(CarCheck::class.java, `object`, "govPlate", source.readString())
                InjectionUtil.setField(CarCheck::class.java, `object`, "message", source.readString())
                InjectionUtil.setField(CarCheck::class.java, `object`, "brand", source.readString())
                // Once all fields are set, the instance is stored under the key read from the
                // parcel, so later back-references to that key return this object.
                identityMap.put(id, `object`)
                return `object`
            }
        }
    }
}
