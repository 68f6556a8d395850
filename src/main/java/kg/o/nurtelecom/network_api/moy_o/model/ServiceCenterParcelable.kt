/*
 * Turns a ServiceCenter into an Android Parcel and builds it back, using Parceler's
 * IdentityCollection to track the instances handled in one pass. writeToParcel and
 * CREATOR.createFromParcel each start a new collection and hand off to the static write and read,
 * which take the collection as a parameter. write puts down an int identity key and then, for a
 * new instance, all ten fields through InjectionUtil. read takes the key and fills a fresh
 * ServiceCenter field by field. Nullable numbers are sent as an int flag, followed by the value
 * only when it is present.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Fields are written and read back in the same fixed order; read must mirror write.
class `ServiceCenter$$Parcelable`(private val serviceCenter: ServiceCenter?) : Parcelable,
    ParcelWrapper<ServiceCenter?> {
    /**
     * The new IdentityCollection means repeated instances are only tracked within this single
     * write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serviceCenter, parcel, flags, IdentityCollection())
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the wrapped instance exactly as given to the constructor, which may be null.
     */
    override fun getParcel(): ServiceCenter? {
        return serviceCenter
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`ServiceCenter$$Parcelable`> =
            object : Parcelable.Creator<`ServiceCenter$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ServiceCenter$$Parcelable` {
                    // This also uses a new collection, so the keys it sees are the ones one write
                    // pass produced.
                    return `ServiceCenter$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ServiceCenter$$Parcelable`?> {
                    // Gives an array of the requested size with every slot null.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic fun write(
            serviceCenter: ServiceCenter?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // A key other than -1 means this instance was already written in this pass, so only
            // its key goes out and no fields follow. For example, the same object written twice
            // produces key plus fields, then the key alone.
            val key = identityCollection.getKey(serviceCenter)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // put records the instance and returns its new key, which read later uses to decide
            // whether fields follow.
            parcel.writeInt(identityCollection.put(serviceCenter))
            // writeString accepts null and readString gives it back, so string fields need no
            // presence flag.
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "address"
                )
            )
            // A null lng is written as the single int -1. A value of 74.6 is written as the int 1
            // followed by the double 74.6, and read treats any negative flag as null.
            if (InjectionUtil.getField<Double?>(
                    Double::class.javaObjectType,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "lng"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(
                    InjectionUtil.getField<Double>(
                        Double::class.javaObjectType,
                        ServiceCenter::class.java,
                        serviceCenter,
                        "lng"
                    ).toDouble()
                )
            }
            // A distance left at its default of 0.0 is not null, so it goes out as flag 1 followed
            // by 0.0.
            if (InjectionUtil.getField<Double?>(
                    Double::class.javaObjectType,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "distance"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(
                    InjectionUtil.getField<Double>(
                        Double::class.javaObjectType,
                        ServiceCenter::class.java,
                        serviceCenter,
                        "distance"
                    ).toDouble()
                )
            }
            // officeId is written as a long, so read must use readLong at the same position; a
            // mismatched read would shift every later field.
            if (InjectionUtil.getField<Long?>(
                    Long::class.javaObjectType,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "officeId"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(
                    InjectionUtil.getField<Long>(
                        Long::class.javaObjectType,
                        ServiceCenter::class.java,
                        serviceCenter,
                        "officeId"
                    ).toLong()
                )
            }
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "phone"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "title"
                )
            )
            // The enum is stored by constant name, and a null type becomes a null string.
            val type = InjectionUtil.getField<ServiceCenter.Type>(
                ServiceCenter.Type::class.java, ServiceCenter::class.java, serviceCenter, "type"
            )
            parcel.writeString(type?.name)
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "workTime"
                )
            )
            // idInDB uses the same flag-then-long layout as officeId.
            if (InjectionUtil.getField<Long?>(
                    Long::class.javaObjectType,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "idInDB"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(
                    InjectionUtil.getField<Long>(
                        Long::class.javaObjectType,
                        ServiceCenter::class.java,
                        serviceCenter,
                        "idInDB"
                    ).toLong()
                )
            }
            // lat is written last and must also be read last.
            if (InjectionUtil.getField<Double?>(
                    Double::class.javaObjectType,
                    ServiceCenter::class.java,
                    serviceCenter,
                    "lat"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(
                    InjectionUtil.getField<Double>(
                        Double::class.javaObjectType,
                        ServiceCenter::class.java,
                        serviceCenter,
                        "lat"
                    ).toDouble()
                )
            }
        }

        /**
         * The key is always consumed first. Fields follow only when the key is not yet in the
         * collection.
         */
        @JvmStatic fun read(
            parcel: Parcel, identityCollection: IdentityCollection
        ): ServiceCenter {
            val key = parcel.readInt()
            if (!identityCollection.containsKey(key)) {
                // Reserves a slot and stores the still-empty instance in it before any field is
                // read.
                val reservation = identityCollection.reserve()
                val serviceCenter = ServiceCenter()
                identityCollection.put(reservation, serviceCenter)
                // Each setField call reads in write's order, starting with address.
                InjectionUtil.setField(
                    ServiceCenter::class.java, serviceCenter, "address", parcel.readString()
                )
                // The flag is read before the double within the same expression, which keeps the
                // stream aligned. A negative flag yields null and no double is consumed.
                InjectionUtil.setField(
                    ServiceCenter::class.java,
                    serviceCenter,
                    "lng",
                    if (parcel.readInt() < 0) null else parcel.readDouble()
                )
                InjectionUtil.setField(
                    ServiceCenter::class.java,
                    serviceCenter,
                    "distance",
                    if (parcel.readInt() < 0) null else parcel.readDouble()
                )
                InjectionUtil.setField(
                    ServiceCenter::class.java,
                    serviceCenter,
                    "officeId",
                    if (parcel.readInt() < 0) null else parcel.readLong()
                )
                InjectionUtil.setField(
                    ServiceCenter::class.java, serviceCenter, "phone", parcel.readString()
                )
                InjectionUtil.setField(
                    ServiceCenter::class.java, serviceCenter, "title", parcel.readString()
                )
                // A null string here means the type was null when written. A name that matches no
                // constant makes valueOf throw IllegalArgumentException.
                val serializedType = parcel.readString()
                InjectionUtil.setField(
                    ServiceCenter::class.java, serviceCenter, "type", if (serializedType == null) null else ServiceCenter.Type.valueOf(serializedType))
                InjectionUtil.setField(
                    ServiceCenter::class.java,
                    serviceCenter,
                    "workTime",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    ServiceCenter::class.java,
                    serviceCenter,
                    "idInDB",
                    if (parcel.readInt() < 0) null else parcel.readLong()
                )
                InjectionUtil.setField(
                    ServiceCenter::class.java,
                    serviceCenter,
                    "lat",
                    if (parcel.readInt() < 0) null else parcel.readDouble()
                )
                // Stores the finished instance under the key from the parcel, so a later copy of
                // that key in the same collection returns this object.
                identityCollection.put(key, serviceCenter)
                return serviceCenter
            }
            // A key that is known but still marked as reserved aborts with
            // ParcelerRuntimeException, whose message reports an instance loop.
            if (identityCollection.isReserved(key)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            }
            // For a key seen earlier, the stored instance is returned and nothing more is read,
            // matching write's key-only output.
            return identityCollection.get(key) as ServiceCenter
        }
    }
}
