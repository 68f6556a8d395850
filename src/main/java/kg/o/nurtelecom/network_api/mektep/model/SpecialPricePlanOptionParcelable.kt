/*
 * Carries a SpecialPricePlanOption across an Android Parcel by wrapping it and copying its six
 * properties through reflection by field name. The CREATOR and writeToParcel each start a fresh
 * IdentityCollection and pass it to the static read and write. Those two share one layout: an
 * identity key, then offer, isDefault, isChangeAvailable, id, isBtnEnabled and btnLabel. An object
 * already met in the same pass is written as its key alone, and read returns the instance it
 * already built for that key.
 */
package kg.o.nurtelecom.network_api.mektep.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SpecialPricePlanOption$$Parcelable`(private val specialPricePlanOption: SpecialPricePlanOption?) : Parcelable, ParcelWrapper<SpecialPricePlanOption> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SpecialPricePlanOption$$Parcelable`> = object : Parcelable.Creator<`SpecialPricePlanOption$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SpecialPricePlanOption$$Parcelable` {
                return `SpecialPricePlanOption$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SpecialPricePlanOption$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(specialPricePlanOption: SpecialPricePlanOption?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this pass. Any other value means
            // only that back-reference key goes into the parcel.
            val seenKey = identityMap.getKey(specialPricePlanOption)
            if (seenKey != -1) {
                parcel.writeInt(seenKey)
                return
            }
            val mapKey = identityMap.put(specialPricePlanOption)
            parcel.writeInt(mapKey)
            // The field order here must match the setField order in read exactly. Each getField
            // finds the backing field by its string name, so renaming a property without changing
            // these strings breaks both directions.
            parcel.writeString(InjectionUtil.getField(String::class.java, SpecialPricePlanOption::class.java, specialPricePlanOption, "offer"))
            // Booleans travel as ints, with true as 1 and false as 0. For example, id 5 with only
            // isDefault set writes the key, offer, 1, 0, 5L, 0 and btnLabel.
            parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, SpecialPricePlanOption::class.java, specialPricePlanOption, "isDefault") as Boolean) 1 else 0)
            parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, SpecialPricePlanOption::class.java, specialPricePlanOption, "isChangeAvailable") as Boolean) 1 else 0)
            parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, SpecialPricePlanOption::class.java, specialPricePlanOption, "id") as Long)
            parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, SpecialPricePlanOption::class.java, specialPricePlanOption, "isBtnEnabled") as Boolean) 1 else 0)
            parcel.writeString(InjectionUtil.getField(String::class.java, SpecialPricePlanOption::class.java, specialPricePlanOption, "btnLabel"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SpecialPricePlanOption? {
            val identityKey = parcel.readInt()
            if (identityMap.containsKey(identityKey)) {
                // A key that is held but still reserved belongs to an instance whose fields are
                // not yet filled, so this throws rather than return a half-built object.
                if (identityMap.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(identityKey)
            }

            // The blank instance is registered under a reserved key before its fields are read. It
            // is stored under the parcel's key once complete.
            val nullSafeIdentityKey = identityMap.reserve()
            var specialPricePlanOption = SpecialPricePlanOption()
            identityMap.put(nullSafeIdentityKey, specialPricePlanOption)
            InjectionUtil.setField(SpecialPricePlanOption::class.java, specialPricePlanOption, "offer", parcel.readString())
            // Only an int of exactly 1 reads as true; any other value gives false.
            InjectionUtil.setField(SpecialPricePlanOption::class.java, specialPricePlanOption, "isDefault", parcel.readInt() == 1)
            InjectionUtil.setField(SpecialPricePlanOption::class.java, specialPricePlanOption, "isChangeAvailable", parcel.readInt() == 1)
            InjectionUtil.setField(SpecialPricePlanOption::class.java, specialPricePlanOption, "id", parcel.readLong())
            InjectionUtil.setField(SpecialPricePlanOption::class.java, specialPricePlanOption, "isBtnEnabled", parcel.readInt() == 1)
            InjectionUtil.setField(SpecialPricePlanOption::class.java, specialPricePlanOption, "btnLabel", parcel.readString())

            identityMap.put(identityKey, specialPricePlanOption)
            return specialPricePlanOption
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(specialPricePlanOption, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): SpecialPricePlanOption? {
        return specialPricePlanOption
    }
}
