/*
 * Lets a NurPushItem travel through an Android Parcel by reading and writing its fields by
 * reflection through InjectionUtil rather than through its constructor. write and read handle the
 * same eleven string slots in one fixed order, so any field added, removed or reordered must
 * change in both places together. Each instance is first written as an int key from an
 * IdentityCollection. An instance already seen in the same pass is written as that key alone, and
 * the reader returns the instance it already built for that key.
 */
package kg.o.nurtelecom.push_messages.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this wrapper up by its generated class name.
class `NurPushItem$$Parcelable`(
    private val nurPushItem: NurPushItem
) : Parcelable, ParcelWrapper<NurPushItem> {
    /**
     * Each top-level write starts a fresh IdentityCollection, so repeated-instance keys only span
     * this one call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `NurPushItem$$Parcelable`.write(
            nurPushItem,
            parcel,
            flags,
            IdentityCollection()
        )
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Returns the wrapped instance itself.
     */
    override fun getParcel(): NurPushItem = nurPushItem

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<`NurPushItem$$Parcelable`> {
        /**
         * Reads with a fresh IdentityCollection, matching the fresh one used on the write side.
         */
        override fun createFromParcel(parcel: Parcel): `NurPushItem$$Parcelable` =
            `NurPushItem$$Parcelable`(`NurPushItem$$Parcelable`.read(parcel, IdentityCollection()))

        override fun newArray(size: Int): Array<`NurPushItem$$Parcelable`?> = arrayOfNulls(size)

        @JvmStatic
        fun write(
            item: NurPushItem,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // A result of -1 means the item has not been written in this pass; any other value is
            // its existing key, and writing just that key lets the reader reuse its instance.
            val id = identityCollection.getKey(item)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The new key goes out before the fields so the reader can register the instance
                // under it.
                val itemId = identityCollection.put(item)
                parcel.writeInt(itemId)
                // The write order is pushId, result, json, urlWeb, id, type, title, content,
                // userBan, adTargetId, url, and read must consume the strings in exactly this
                // order.
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "pushId"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "result"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "json"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "urlWeb"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "id"
                    )
                )
                // The enum is stored as its constant name, and a null type is stored as a null
                // string.
                parcel.writeString(
                    InjectionUtil
                        .getField(
                            PushType::class.java,
                            NurPushItem::class.java,
                            item,
                            "type"
                        )?.name
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "title"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "content"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "userBan"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "adTargetId"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        NurPushItem::class.java,
                        item, "url"
                    )
                )

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): NurPushItem {
            // The leading int is the identity key written by write.
            val id = parcel.readInt()
            return if (identityCollection.containsKey(id)) {
                // A key that is reserved but not yet filled means the instance is still being
                // built, so reaching it again is a reference loop and reading cannot go on.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityCollection.get(id)
            } else {
                // The key is reserved before the item is built, then filled with the empty
                // instance right away, so the key is known while the fields are still being read.
                val itemId = identityCollection.reserve()
                // The no-argument constructor exists because every constructor parameter has a
                // default. The defaults are then overwritten by the reflected field writes below,
                // val fields included.
                val item = NurPushItem()
                identityCollection.put(itemId, item)
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "pushId",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "result",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "json",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "urlWeb",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "id",
                    parcel.readString()
                )
                // A null string keeps the type null. A name that matches no PushType constant
                // makes valueOf throw IllegalArgumentException.
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item,
                    "type",
                    parcel.readString()?.run { PushType.valueOf(this) }
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "title",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "content",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "userBan",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "adTargetId",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    NurPushItem::class.java,
                    item, "url",
                    parcel.readString()
                )

                // The instance is registered again under the key read from the parcel, so later
                // keys pointing to it resolve to this same object.
                identityCollection.put(id, item)
                item
            }
        }
    }

}
