/*
 * Copies a PetroleumTransactionInfo into an Android Parcel and back, getting and setting each
 * field through InjectionUtil by its name string. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read, which pass it on to
 * PetroleumConfig's write and read, so one collection covers the whole object graph. write emits
 * an identity key and then the fields in a fixed order that read must consume identically;
 * changing the order on one side misaligns every later value. An instance seen before is written
 * as its key alone.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("DEPRECATION")
class `PetroleumTransactionInfo$$Parcelable`(
    private val petroleumTransactionInfo: PetroleumTransactionInfo
) : Parcelable, ParcelWrapper<PetroleumTransactionInfo> {

    /**
     * Each call uses a new IdentityCollection, so repeated-instance detection applies only within
     * this one write, not across separate parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(petroleumTransactionInfo, parcel, flags, IdentityCollection())
    }

    /**
     * Returns the wrapped instance itself; nothing is copied here.
     */
    override fun getParcel(): PetroleumTransactionInfo {
        return petroleumTransactionInfo
    }

    /**
     * Zero tells Android the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PetroleumTransactionInfo$$Parcelable`> =
            object : Parcelable.Creator<`PetroleumTransactionInfo$$Parcelable`> {
                // Reads with a fresh IdentityCollection, matching the fresh one writeToParcel
                // used, then wraps the rebuilt object.
                override fun createFromParcel(parcel: Parcel): `PetroleumTransactionInfo$$Parcelable` {
                    return `PetroleumTransactionInfo$$Parcelable`(read(parcel, IdentityCollection()))
                }

                // Only allocates slots, all null; no objects are created here.
                override fun newArray(size: Int): Array<`PetroleumTransactionInfo$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Static, so another writer can nest this object in its own parcel while sharing one
         * IdentityCollection; flags are only forwarded to the config write.
         */
        @JvmStatic
        fun write(
            petroleumTransactionInfo: PetroleumTransactionInfo,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // getKey returns -1 for an object not yet in the collection. Any other value means
            // this same instance was already written, so only its key goes out and read resolves
            // it to the earlier object.
            val identity = identityCollection.getKey(petroleumTransactionInfo)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // Registering before writing the fields lets a later reference to this same instance,
            // such as one reached through config, be written as a key instead of being written
            // again.
            val newKey = identityCollection.put(petroleumTransactionInfo)
            parcel.writeInt(newKey)
            // Primitive fields are fetched by name with the primitive class (java.lang.Long.TYPE).
            // The value comes back boxed and is never null for a primitive field, so !! holds.
            // Renaming any property in PetroleumTransactionInfo requires updating these strings in
            // both write and read.
            parcel.writeLong(
                InjectionUtil.getField<Long>(
                    java.lang.Long.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "sumShipment"
                )!!.toLong()
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "amount"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "product"
                )
            )
            // The Kotlin property name imgLink is used, not the JSON key image, because fields are
            // looked up on the class.
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "imgLink"
                )
            )
            parcel.writeLong(
                InjectionUtil.getField<Long>(
                    java.lang.Long.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "sumDiff"
                )!!.toLong()
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "signature"
                )
            )
            parcel.writeDouble(
                InjectionUtil.getField<Double>(
                    java.lang.Double.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "litreShipment"
                )!!.toDouble()
            )
            // litreDiff is the one nullable number, so a marker comes first: -1 alone for null, or
            // 1 followed by the double. For 2.5 the parcel gets 1 and then 2.5. read reads a
            // double only when the marker is at least 0.
            if (InjectionUtil.getField<Double>(
                    Double::class.javaObjectType,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "litreDiff"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(
                    InjectionUtil.getField<Double>(
                        Double::class.javaObjectType,
                        PetroleumTransactionInfo::class.java,
                        petroleumTransactionInfo,
                        "litreDiff"
                    )!!.toDouble()
                )
            }
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "requisite"
                )
            )
            parcel.writeLong(
                InjectionUtil.getField<Long>(
                    java.lang.Long.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "sumAmount"
                )!!.toLong()
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "sid"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "nozzle"
                )
            )
            parcel.writeDouble(
                InjectionUtil.getField<Double>(
                    java.lang.Double.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "litreAmount"
                )!!.toDouble()
            )
            parcel.writeDouble(
                InjectionUtil.getField<Double>(
                    java.lang.Double.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "price"
                )!!.toDouble()
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "station"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "invoiceId"
                )
            )
            parcel.writeInt(
                InjectionUtil.getField<Int>(
                    Integer.TYPE,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "id"
                )!!.toInt()
            )
            // The enum travels as its name string, or as null when state is unset. read turns it
            // back with valueOf, which throws IllegalArgumentException for a name the reading
            // side's PetroleumState lacks.
            parcel.writeString(
                InjectionUtil.getField<PetroleumState>(
                    PetroleumState::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "state"
                )?.name
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "serviceId"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "msisdn"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "pump"
                )
            )
            // Config is written last into the same parcel with the same collection, so read must
            // also read it last.
            `PetroleumConfig$$Parcelable`.write(
                InjectionUtil.getField<PetroleumConfig>(
                    PetroleumConfig::class.java,
                    PetroleumTransactionInfo::class.java,
                    petroleumTransactionInfo,
                    "config"
                ), parcel, flags, identityCollection)
        }

        /**
         * Rebuilds an instance by reading the key and then every field in write's order; the
         * sequence of setField calls below is the parcel layout.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PetroleumTransactionInfo {
            val key = parcel.readInt()
            // A known key has two cases. A finished instance is returned as is. A key still marked
            // reserved means that instance is mid-construction, so reading stops with
            // ParcelerRuntimeException.
            if (identityCollection.containsKey(key)) {
                if (!identityCollection.isReserved(key)) {
                    return identityCollection.get(key) as PetroleumTransactionInfo
                }
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            }
            // The new instance is recorded under a freshly reserved slot before any field is read;
            // it is stored under the parcel's key only at the end.
            val reserve = identityCollection.reserve()
            // Starts from the constructor defaults. Every field, including those declared val, is
            // then overwritten by name through InjectionUtil.setField.
            val petroleumTransactionInfo = PetroleumTransactionInfo()
            identityCollection.put(reserve, petroleumTransactionInfo)
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "sumShipment",
                parcel.readLong()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "amount",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "product",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "imgLink",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "sumDiff",
                parcel.readLong()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "signature",
                parcel.readString()
            )
            // setField takes the value as an object, so the double read here is boxed first.
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "litreShipment",
                java.lang.Double.valueOf(parcel.readDouble())
            )
            // Any non-negative marker counts as present, so the 1 written for a value reads back
            // as present. A -1 leaves litreDiff null without consuming a double.
            val litreDiffMarker = parcel.readInt()
            var litreDiff: Double? = null
            if (litreDiffMarker >= 0) {
                litreDiff = java.lang.Double.valueOf(parcel.readDouble())
            }
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "litreDiff",
                litreDiff
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "requisite",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "sumAmount",
                parcel.readLong()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "sid",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "nozzle",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "litreAmount",
                java.lang.Double.valueOf(parcel.readDouble())
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "price",
                java.lang.Double.valueOf(parcel.readDouble())
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "station",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "invoiceId",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "id",
                Integer.valueOf(parcel.readInt())
            )
            // A null name restores a null state without calling valueOf.
            val stateName = parcel.readString()
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "state",
                if (stateName == null) null else PetroleumState.valueOf(stateName)
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "serviceId",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "msisdn",
                parcel.readString()
            )
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "pump",
                parcel.readString()
            )
            // Delegates to PetroleumConfig's reader with the same collection, consuming the bytes
            // its writer appended last.
            InjectionUtil.setField(
                PetroleumTransactionInfo::class.java,
                petroleumTransactionInfo,
                "config",
                `PetroleumConfig$$Parcelable`.read(parcel, identityCollection)
            )
            // Maps the key read at the start to the finished instance, so a later occurrence of
            // that key in the same parcel returns this object through the early return above.
            identityCollection.put(key, petroleumTransactionInfo)
            return petroleumTransactionInfo
        }
    }
}
