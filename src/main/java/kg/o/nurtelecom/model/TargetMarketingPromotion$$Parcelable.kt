/*
 * Converts a TargetMarketingPromotion to and from an Android Parcel using Parceler. The wrapper
 * holds one instance. writeToParcel and createFromParcel each start a fresh IdentityCollection and
 * pass it to the companion's write or read. Both methods must handle the fields in the same order:
 * an identity id, then bannerId, type and promotionId. The fields are read and set by their string
 * names through InjectionUtil, so renaming a model field breaks both paths.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TargetMarketingPromotion$$Parcelable`(
    private var targetMarketingPromotion: TargetMarketingPromotion?
) : Parcelable, ParcelWrapper<TargetMarketingPromotion?> {

    /**
     * Returns the wrapped instance, which may be null.
     */
    override fun getParcel() = targetMarketingPromotion

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(targetMarketingPromotion, dest, flags, IdentityCollection())
    }

    companion object CREATOR : Parcelable.Creator<`TargetMarketingPromotion$$Parcelable`> {
        @JvmStatic
        fun write(obj: TargetMarketingPromotion?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // If this object was already written with the same identity map, only its id is
            // written, so the reader can resolve it to the same instance. A result of -1 means it
            // has not been seen yet.
            val existingKey = identityMap.getKey(obj)
            if (existingKey != -1) {
                parcel.writeInt(existingKey)
            } else {
                val __id = identityMap.put(obj)
                parcel.writeInt(__id)
                // A nullable number is written as a flag int followed by its value. The flag is -1
                // for null and 1 otherwise, so bannerId 7 gives 1 then 7, and a null bannerId
                // gives just -1.
                if (InjectionUtil.getField<Int>(Int::class.javaObjectType, TargetMarketingPromotion::class.java, obj, "bannerId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField<Int>(
                        Int::class.javaObjectType, TargetMarketingPromotion::class.java, obj, "bannerId")!!)
                }
                // writeString also carries a null type, so no flag is needed here.
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, TargetMarketingPromotion::class.java, obj, "type"))
                if (InjectionUtil.getField<Long>(Long::class.javaObjectType, TargetMarketingPromotion::class.java, obj, "promotionId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField<Long>(
                        Long::class.javaObjectType, TargetMarketingPromotion::class.java, obj, "promotionId")!!)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): TargetMarketingPromotion? {
            val __id = parcel.readInt()
            // An id that is already in the map refers to an instance read earlier from this same
            // parcel.
            if (identityMap.containsKey(__id)) {
                // A reserved id means that object is still being built, so returning it would hand
                // out an incomplete instance.
                if (identityMap.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get<TargetMarketingPromotion?>(__id)
                }
            } else {
                // The id is reserved before the fields are filled, so any nested read of the same
                // id sees that the object is still in progress.
                val `__reservedId` = identityMap.reserve()
                val obj = TargetMarketingPromotion()
                identityMap.put(`__reservedId`, obj)
                // The flag int is read first, and only a non-negative flag is followed by the
                // value, matching the -1 or 1 layout used in write.
                InjectionUtil.setField(TargetMarketingPromotion::class.java, obj, "bannerId", if (parcel.readInt() < 0) null else parcel.readInt())
                InjectionUtil.setField(TargetMarketingPromotion::class.java, obj, "type", parcel.readString())
                InjectionUtil.setField(TargetMarketingPromotion::class.java, obj, "promotionId", if (parcel.readInt() >= 0) parcel.readLong() else null)
                // Stores the object under the id read from the parcel, so later references to that
                // id resolve to this instance.
                identityMap.put(__id, obj)
                return obj
            }
        }

        override fun createFromParcel(parcel: Parcel): `TargetMarketingPromotion$$Parcelable` {
            // Each top-level read uses a new identity map, so shared identities are resolved only
            // within one parcel.
            return `TargetMarketingPromotion$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`TargetMarketingPromotion$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
