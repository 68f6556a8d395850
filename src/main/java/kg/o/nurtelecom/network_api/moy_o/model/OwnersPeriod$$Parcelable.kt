/*
 * Moves OwnersPeriod through an Android Parcel, using Parceler reflection to get and set its
 * fields. The write and read methods share one layout: an identity key, then dateTo, dateFrom and
 * an optional order. An IdentityCollection tracks instances within one pass, so a repeated
 * instance is sent as its key alone.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Class name is resolved by Parceler at runtime
class `OwnersPeriod$$Parcelable`(private var ownersPeriod: OwnersPeriod?) : Parcelable, ParcelWrapper<OwnersPeriod> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new identity map, so keys are shared only within this one
        // parcel.
        write(ownersPeriod, dest, flags, IdentityCollection())
    }

    override fun getParcel(): OwnersPeriod? = ownersPeriod

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`OwnersPeriod$$Parcelable`> {
            // Android calls this through CREATOR, and it reads with a new identity map in the same
            // way.
            override fun createFromParcel(parcel: Parcel): `OwnersPeriod$$Parcelable` = `OwnersPeriod$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`OwnersPeriod$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(ownersPeriod: OwnersPeriod?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity: Int = identityMap.getKey(ownersPeriod)
            // An instance already written in this pass is sent as its key alone, with no fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            }
            else {
                // Registers the instance and writes its new key, then its fields in the order that
                // read expects.
                parcel.writeInt(identityMap.put(ownersPeriod))
                parcel.writeString(InjectionUtil.getField(String::class.java, OwnersPeriod::class.java, ownersPeriod, "dateTo"))
                parcel.writeString(InjectionUtil.getField(String::class.java, OwnersPeriod::class.java, ownersPeriod, "dateFrom"))

                // Writes a presence flag before order: null is written as -1 alone, and 5 is
                // written as 1 followed by 5.
                if (InjectionUtil.getField(Integer::class.java, OwnersPeriod::class.java, ownersPeriod, "order") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Integer::class.java, OwnersPeriod::class.java, ownersPeriod, "order").toInt())
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): OwnersPeriod {
            val identity: Int = parcel.readInt()
            var output: OwnersPeriod?

            if (identityMap.containsKey(identity)) {
                // A reserved key means this object is still being built, which is an instance
                // loop, so reading stops.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as OwnersPeriod
            } else {
                // The empty object is stored under a reservation before its fields are filled, so
                // nested references can find it.
                val reservation: Int = identityMap.reserve()
                output = OwnersPeriod()

                identityMap.put(reservation, output)

                // Fields are read in the same order as write; changing either side breaks the
                // other.
                InjectionUtil.setField(OwnersPeriod::class.java, output, "dateTo", parcel.readString())
                InjectionUtil.setField(OwnersPeriod::class.java, output, "dateFrom", parcel.readString())

                // A negative flag means null, and no int follows it.
                if (parcel.readInt() < 0) {
                    InjectionUtil.setField(OwnersPeriod::class.java, output, "order", null)
                } else {
                    InjectionUtil.setField(OwnersPeriod::class.java, output, "order", Integer.valueOf(parcel.readInt()))
                }

                identityMap.put(identity, output)
            }
            return output
        }
    }
}
