/*
 * Converts a GovServiceInputFieldInfo to and from an Android Parcel through Parceler's runtime
 * helpers. The wrapper's writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read, which reach the model's fields by name through InjectionUtil.
 * Each InputField in the list goes through InputField$$Parcelable with the same identity map.
 * Write and read must keep the same order: identity key, list, code, name, description.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `GovServiceInputFieldInfo$$Parcelable`(private var govServiceInputFieldInfo: GovServiceInputFieldInfo?) : Parcelable, ParcelWrapper<GovServiceInputFieldInfo> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity map per top-level write means shared instances are only deduplicated
        // within this one parcel.
        write(govServiceInputFieldInfo, parcel, flags, IdentityCollection())
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): GovServiceInputFieldInfo? {
        return govServiceInputFieldInfo
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild the wrapper, and read starts with
         * an empty identity map.
         */
        @JvmField val CREATOR: Parcelable.Creator<`GovServiceInputFieldInfo$$Parcelable`> = object : Parcelable.Creator<`GovServiceInputFieldInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `GovServiceInputFieldInfo$$Parcelable` {
                return `GovServiceInputFieldInfo$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`GovServiceInputFieldInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(govServiceInputFieldInfo: GovServiceInputFieldInfo?, parcel: Parcel, _flags: Int, identityMap: IdentityCollection) {
            // An object already written in this parcel is written as just its key, and read then
            // returns the instance it already built for that key instead of reading fields again.
            val existingKey = identityMap.getKey(govServiceInputFieldInfo)

            if (existingKey != -1) {
                parcel.writeInt(existingKey)
                return
            }

            // A new object gets a fresh key, written ahead of its fields.
            val newKey = identityMap.put(govServiceInputFieldInfo)
            parcel.writeInt(newKey)

            // A null list is written as length -1 so read can tell it from an empty list, which
            // writes 0 and no items; for example, two fields write 2 followed by each field's key
            // and strings.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<InputField>>(), GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "inputFields") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<InputField>>(), GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "inputFields").size)

                for (inputField in InjectionUtil.getField(InjectionUtil.GenericType<List<InputField>>(), GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "inputFields")) {
                    `InputField$$Parcelable`.write(inputField, parcel, _flags, identityMap)
                }
            }

            // A nullable Int takes a presence marker: -1 for null, or 1 followed by the value, so
            // null costs one int and a value two.
            if (InjectionUtil.getField(Int::class.javaObjectType, GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "code") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "code"))
            }

            // writeString accepts null, so name and description need no marker.
            parcel.writeString(InjectionUtil.getField(String::class.java, GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "name"))
            parcel.writeString(InjectionUtil.getField(String::class.java, GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "description"))

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): GovServiceInputFieldInfo {
            val key = parcel.readInt()

            // A key seen before refers to an instance already built from this parcel.
            if (identityMap.containsKey(key)) {
                // A key whose slot is still reserved means the object refers back to itself while
                // being built, so reading stops with an exception.
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(key) as GovServiceInputFieldInfo
            }

            // The empty instance is registered before nested fields are read, then filled by
            // setting fields by name.
            val _reservedSlot = identityMap.reserve()
            val govServiceInputFieldInfo = GovServiceInputFieldInfo()
            identityMap.put(_reservedSlot, govServiceInputFieldInfo)

            // Length -1 restores a null list, 0 gives an empty ArrayList, and n reads n InputField
            // entries in order.
            var inputField__length = parcel.readInt()
            val inputField__list: MutableList<InputField>?

            if (inputField__length < 0) {
                inputField__list = null
            } else {
                inputField__list = ArrayList(inputField__length)
                for (i in 0..inputField__length - 1) {
                    inputField__list.add(`InputField$$Parcelable`.read(parcel, identityMap))
                }
            }

            InjectionUtil.setField(GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "inputFields", inputField__list)

            // The marker is read first, and only a non-negative marker is followed by the value,
            // matching write's -1 or 1.
            val code = if (parcel.readInt() >= 0) parcel.readInt() else null
            InjectionUtil.setField(GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "code", code)

            // Strings are read in the order they were written: name, then description.
            InjectionUtil.setField(GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "name", parcel.readString())
            InjectionUtil.setField(GovServiceInputFieldInfo::class.java, govServiceInputFieldInfo, "description", parcel.readString())

            // The finished instance is also stored under the key read from the parcel, so later
            // references with that key resolve to it.
            identityMap.put(key, govServiceInputFieldInfo)

            return govServiceInputFieldInfo
        }
    }
}
