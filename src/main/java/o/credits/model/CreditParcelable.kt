/*
 * Lets a Credit travel through an Android Parcel by writing and reading its fields one by one in a
 * fixed order. write puts an identity key first and then each field. A nullable number gets an int
 * flag: -1 for null, or 1 before the value. The document list gets a size, and enums are written
 * as name strings. read consumes the same sequence and sets the fields by name on a default
 * Credit. An IdentityCollection shared across one write or one read maps instances to keys, so a
 * Credit met twice is written once and read back as one object. The field order in write and read
 * must stay identical.
 */
package o.credits.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a Credit so it can be passed wherever a Parcelable is needed; getParcel hands back the
 * wrapped instance.
 */
class `Credit$$Parcelable`(private val credit: Credit) : Parcelable, ParcelWrapper<Credit> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh identity collection, so shared instances are tracked
        // only within this one parcel.
        write(credit, dest, flags, IdentityCollection())
    }

    override fun getParcel() = credit

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Credit$$Parcelable`> = object : Parcelable.Creator<`Credit$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `Credit$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`Credit$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(`object`: Credit, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet written in this pass; any other value means
            // it was already written, so only its key is emitted as a back-reference.
            val temp = identity.getKey(`object`)

            if (temp != -1) {
                parcel.writeInt(temp)
                return
            } else {
                // Registers the instance and writes its new key, which read later uses to store
                // and look up the object.
                parcel.writeInt(identity.put(`object`))
            }

            // sumDetails goes through Java serialization, so SumDetail must remain Serializable.
            parcel.writeSerializable(InjectionUtil.getField(SumDetail::class.java, Credit::class.java, `object`, "sumDetails"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Credit::class.java, `object`, "partnerName"))
            // Enums travel by name, so the reader's valueOf needs a constant with exactly that
            // name.
            parcel.writeString(InjectionUtil.getField(CreditProductType::class.java, Credit::class.java, `object`, "creditProductType")?.name)
            // For example, prolongServiceId 7 writes 1 then 7, while null writes just -1.
            if (InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "prolongServiceId") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "prolongServiceId"))
            }
            // The list is written as -1 for null, or as its size followed by each DocumentInfo
            // serialized, so an empty list (size 0) stays distinct from null.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<DocumentInfo>>(), Credit::class.java, `object`, "documentDetails") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<DocumentInfo>>(), Credit::class.java, `object`, "documentDetails").size)
                for (docInfo in InjectionUtil.getField(InjectionUtil.GenericType<List<DocumentInfo>>(), Credit::class.java, `object`, "documentDetails")) {
                    parcel.writeSerializable(docInfo)
                }
            }
            if (InjectionUtil.getField(Double::class.javaObjectType, Credit::class.java, `object`, "totalAmount") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Credit::class.java, `object`, "totalAmount"))
            }
            if (InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "repaymentServiceId") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "repaymentServiceId"))
            }
            if (InjectionUtil.getField(Double::class.javaObjectType, Credit::class.java, `object`, "actualTotalAmount") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Credit::class.java, `object`, "actualTotalAmount"))
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Credit::class.java, `object`, "repaymentDate"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Credit::class.java, `object`, "name"))
            if (InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "id") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "id"))
            }
            if (InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "applicationId") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Credit::class.java, `object`, "applicationId"))
            }
            // status is written last and must be read last as well.
            parcel.writeString(InjectionUtil.getField(CreditStatus::class.java, Credit::class.java, `object`, "status")?.name)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Credit {
            val identityKey = parcel.readInt()
            // A key already in the collection means this Credit was read earlier in the same pass,
            // so the existing instance is returned instead of a copy.
            if (identity.containsKey(identityKey)) {
                // A key that is reserved but not yet filled means the object refers back to itself
                // while still being built, and this reader stops with an exception.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as Credit
            }

            // A default Credit() is created and registered under the reserved slot before any of
            // its fields are read.
            val reservation = identity.reserve()
            val `object` = Credit()
            identity.put(reservation, `object`)
            // Fields are set reflectively by name, which also writes the val properties; the order
            // here mirrors write exactly.
            InjectionUtil.setField(Credit::class.java, `object`, "sumDetails", parcel.readSerializable() as SumDetail?)
            InjectionUtil.setField(Credit::class.java, `object`, "partnerName", parcel.readString())
            // valueOf throws IllegalArgumentException for a name that is not a CreditProductType
            // constant.
            InjectionUtil.setField(Credit::class.java, `object`, "creditProductType", parcel.readString()?.let { CreditProductType.valueOf(it) })
            // The flag is read first and the long only when the flag is not negative, so a null
            // consumes a single int.
            InjectionUtil.setField(Credit::class.java, `object`, "prolongServiceId", if (parcel.readInt() < 0) null else parcel.readLong())
            run {
                // A negative count restores null; otherwise count items are read, and a count of 0
                // gives an empty list because 0..-1 is an empty range.
                val count = parcel.readInt()
                val temp: MutableList<DocumentInfo>?
                if (count < 0) {
                    temp = null
                } else {
                    temp = ArrayList(count)
                    for (i in 0..count - 1) {
                        temp.add(parcel.readSerializable() as DocumentInfo)
                    }
                }
                InjectionUtil.setField(Credit::class.java, `object`, "documentDetails", temp)
            }
            InjectionUtil.setField(Credit::class.java, `object`, "totalAmount", if (parcel.readInt() < 0) null else parcel.readDouble())
            InjectionUtil.setField(Credit::class.java, `object`, "repaymentServiceId", if (parcel.readInt() < 0) null else parcel.readLong())
            InjectionUtil.setField(Credit::class.java, `object`, "actualTotalAmount", if (parcel.readInt() < 0) null else parcel.readDouble())
            InjectionUtil.setField(Credit::class.java, `object`, "repaymentDate", parcel.readString())
            InjectionUtil.setField(Credit::class.java, `object`, "name", parcel.readString())
            InjectionUtil.setField(Credit::class.java, `object`, "id", if (parcel.readInt() < 0) null else parcel.readLong())
            InjectionUtil.setField(Credit::class.java, `object`, "applicationId", if (parcel.readInt() < 0) null else parcel.readLong())
            // As with the product type, a status name missing from CreditStatus makes valueOf
            // throw.
            InjectionUtil.setField(Credit::class.java, `object`, "status", parcel.readString()?.let { CreditStatus.valueOf(it) })

            // Stores the finished object under the key read from the stream, so later
            // back-references in the same parcel resolve to it.
            identity.put(identityKey, `object`)
            return `object`
        }
    }
}
