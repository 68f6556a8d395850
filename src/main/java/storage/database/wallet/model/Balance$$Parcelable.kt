/*
 * Wraps a Balance so it can travel through an Android Parcel, using Parceler's runtime helpers.
 * write and read handle the fields in the same fixed order: amount, monthLimit, overdraft,
 * cardType, limit, currency, commission, maxAmount. Each nullable field is preceded by an int
 * marker: -1 for null, or 1 followed by the value. An IdentityCollection maps each object to an
 * int id, so a Balance seen again is written as its id alone and read back as the same instance.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped instance is what writeToParcel serializes and getParcel returns.
 */
class `Balance$$Parcelable`(private var balance: Balance) : Parcelable, ParcelWrapper<Balance> {
    override fun getParcel(): Balance {
        return balance
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection is used for each top-level write.
        write(balance, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Balance$$Parcelable`> = object : Parcelable.Creator<`Balance$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Balance$$Parcelable`? {
                // read takes the identity int first and then the fields, in the order write
                // produced them.
                return `Balance$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Balance$$Parcelable`?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(balance: Balance, targetParcel: Parcel, targetParcelImplFlags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written into this parcel.
            val key = identityMap.getKey(balance)
            if (key != -1) {
                // A repeated instance is written as its id alone, and read then returns the
                // instance it built earlier.
                targetParcel.writeInt(key)
            } else {
                // A new instance gets an id, written before its fields, which read uses to
                // register the object.
                targetParcel.writeInt(identityMap.put(balance))
                // Fields are accessed through InjectionUtil by name, so renaming a Balance
                // property breaks this at runtime rather than at compile time.
                targetParcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Balance::class.java, balance, "amount") as Double)
                // Example: a null monthLimit writes only -1, while a monthLimit of 500.0 writes 1
                // and then 500.0.
                if (InjectionUtil.getField(Double::class.javaObjectType, Balance::class.java, balance, "monthLimit") == null) {
                    targetParcel.writeInt(-1)
                } else {
                    targetParcel.writeInt(1)
                    targetParcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Balance::class.java, balance, "monthLimit") as Double)
                }

                targetParcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Balance::class.java, balance, "overdraft") as Double)
                if (InjectionUtil.getField(Int::class.javaObjectType, Balance::class.java, balance, "cardType") == null) {
                    targetParcel.writeInt(-1)
                } else {
                    targetParcel.writeInt(1)
                    targetParcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Balance::class.java, balance, "cardType") as Int)
                }

                if (InjectionUtil.getField(Long::class.javaObjectType, Balance::class.java, balance, "limit") == null) {
                    targetParcel.writeInt(-1)
                } else {
                    targetParcel.writeInt(1)
                    targetParcel.writeLong((InjectionUtil.getField(Long::class.javaObjectType, Balance::class.java, balance, "limit") as Long).toLong())
                }

                targetParcel.writeString(InjectionUtil.getField(String::class.java, Balance::class.java, balance, "currency"))
                targetParcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Balance::class.java, balance, "commission") as Double)
                if (InjectionUtil.getField(Double::class.javaObjectType, Balance::class.java, balance, "maxAmount") == null) {
                    targetParcel.writeInt(-1)
                } else {
                    targetParcel.writeInt(1)
                    targetParcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Balance::class.java, balance, "maxAmount") as Double)
                }

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Balance {
            val identity = parcel.readInt()
            // A known identity means the instance was already read from this parcel.
            if (identityMap.containsKey(identity)) {
                // A reserved id whose object is not finished means a cycle, which this reader
                // cannot resolve.
                return if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityMap.get<Any>(identity) as Balance
                }
            } else {
                // Storing the blank Balance under a reservation before its fields are read marks
                // it as under construction.
                val reservation = identityMap.reserve()
                val obj = Balance()
                identityMap.put(reservation, obj)
                InjectionUtil.setField(Balance::class.java, obj, "amount", parcel.readDouble())
                // Any negative marker means null. Otherwise the double follows, mirroring write.
                val monthLimit: Double? = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                InjectionUtil.setField(Balance::class.java, obj, "monthLimit", monthLimit)
                InjectionUtil.setField(Balance::class.java, obj, "overdraft", parcel.readDouble())
                val cardType: Int? = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readInt()
                }

                InjectionUtil.setField(Balance::class.java, obj, "cardType", cardType)
                val limit: Long? = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readLong()
                }

                InjectionUtil.setField(Balance::class.java, obj, "limit", limit)
                // currency goes through writeString and readString, so a null currency round-trips
                // as null.
                InjectionUtil.setField(Balance::class.java, obj, "currency", parcel.readString())
                InjectionUtil.setField(Balance::class.java, obj, "commission", parcel.readDouble())
                val maxAmount: Double? = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                InjectionUtil.setField(Balance::class.java, obj, "maxAmount", maxAmount)
                // The object is also stored under the id read from the parcel, so later references
                // to that id resolve to it.
                identityMap.put(identity, obj)
                return obj
            }
        }
    }
}
