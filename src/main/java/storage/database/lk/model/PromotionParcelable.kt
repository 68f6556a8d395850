/*
 * Wraps a Promotion so it can travel in an Android Parcel, writing and reading each property by
 * name through Parceler's InjectionUtil. Both writeToParcel and CREATOR hand off to the static
 * write and read helpers with a fresh IdentityCollection, which maps each instance to an integer
 * key. write emits the key first and writes the fields only the first time it sees an instance,
 * while read rebuilds the fields in the same fixed order, so the two sequences must stay in step.
 * A repeated key on read returns the instance already built instead of a new copy.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("UNCHECKED_CAST")
class `Promotion$$Parcelable`(private val promotion: Promotion?) : Parcelable, ParcelWrapper<Promotion> {

    /**
     * Returns the wrapped instance exactly as given to the constructor, which may be null.
     */
    override fun getParcel(): Promotion? {
        return promotion
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    /**
     * Each top-level write starts its own identity map, so key numbering restarts for every parcel
     * written through this wrapper.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(promotion, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Promotion$$Parcelable`> = object : Parcelable.Creator<`Promotion$$Parcelable`> {
            // Reads with a fresh identity map, matching the fresh map that writeToParcel starts
            // with.
            override fun createFromParcel(parcel: Parcel) = `Promotion$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`Promotion$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic fun write(promotion: Promotion?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key other than -1 means this instance was already written in this pass, so only
            // its key is emitted as a back-reference.
            var identityKey = identity.getKey(promotion)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // On first sight the instance is registered and its new key written, then every
                // field follows in a fixed order that read must mirror.
                identityKey = identity.put(promotion)
                parcel.writeInt(identityKey)
                // Fields are addressed by string name, so renaming a Promotion property needs the
                // matching name changed here and in read.
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "image"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "deeplinkTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "deeplink"))
                // Booleans are written as 1 for true and 0 for false.
                parcel.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Promotion::class.java, promotion, "isRead") as Boolean) 1 else 0))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "description"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "activeTo"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "video"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "title"))
                // The nullable Long is preceded by a marker int: -1 for null, or 1 followed by the
                // value, so 1234 is written as 1 and then 1234.
                if (InjectionUtil.getField(Long::class.javaObjectType, Promotion::class.java, promotion, "createdAtMilliseconds") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Promotion::class.java, promotion, "createdAtMilliseconds") as Long)
                }
                parcel.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Promotion::class.java, promotion, "isUnread") as Boolean) 1 else 0))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "createdAt"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "imageDetail"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "subtitle"))
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, Promotion::class.java, promotion, "specialPriorityOrder") as Int)
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, Promotion::class.java, promotion, "id") as Long)
                parcel.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Promotion::class.java, promotion, "specialPriority") as Boolean) 1 else 0))
                parcel.writeString(InjectionUtil.getField(String::class.java, Promotion::class.java, promotion, "activeFrom"))

            }
        }

        @JvmStatic fun read(parcel: Parcel, identity: IdentityCollection): Promotion {
            // The leading int is the identity key that write emitted.
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                // A reserved key belongs to an instance still being built, so reaching it again
                // means a cycle, and reading stops with an exception.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A known, finished key returns the same object, which keeps the references the
                // writer shared.
                return identity.get(identityKey) as Promotion
            } else {
                // For an unknown key, a slot is reserved and the new empty Promotion is registered
                // before it is filled, so a nested reference back to it would be detected.
                val reservedKey = identity.reserve()
                val promotion = Promotion()
                identity.put(reservedKey, promotion)
                InjectionUtil.setField(Promotion::class.java, promotion, "image", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "deeplinkTitle", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "deeplink", parcel.readString())
                // Only exactly 1 reads as true, and any other int gives false.
                val isRead: Boolean = parcel.readInt() == 1
                InjectionUtil.setField(Promotion::class.java, promotion, "isRead", java.lang.Boolean.valueOf(isRead))
                InjectionUtil.setField(Promotion::class.java, promotion, "description", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "activeTo", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "video", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "title", parcel.readString())
                // Any negative marker means null; otherwise the next long is the value.
                val createdAtMilliseconds: Long? = if (parcel.readInt() < 0) null else java.lang.Long.valueOf(parcel.readLong())
                InjectionUtil.setField(Promotion::class.java, promotion, "createdAtMilliseconds", createdAtMilliseconds)
                val isUnread: Boolean = parcel.readInt() == 1
                InjectionUtil.setField(Promotion::class.java, promotion, "isUnread", java.lang.Boolean.valueOf(isUnread))
                InjectionUtil.setField(Promotion::class.java, promotion, "createdAt", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "imageDetail", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "subtitle", parcel.readString())
                InjectionUtil.setField(Promotion::class.java, promotion, "specialPriorityOrder", Integer.valueOf(parcel.readInt()))
                InjectionUtil.setField(Promotion::class.java, promotion, "id", java.lang.Long.valueOf(parcel.readLong()))
                val specialPriority: Boolean = parcel.readInt() == 1
                InjectionUtil.setField(Promotion::class.java, promotion, "specialPriority", java.lang.Boolean.valueOf(specialPriority))
                InjectionUtil.setField(Promotion::class.java, promotion, "activeFrom", parcel.readString())
                // Registers the finished object under the key the writer assigned, so later
                // back-references to that key resolve to it.
                identity.put(identityKey, promotion)
                return promotion
            }
        }
    }
}
