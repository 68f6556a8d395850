/*
 * Parceler wrapper that writes and reads an Emoji through an Android Parcel, with the same
 * identity-key scheme as DiscountCardProviderParcelable. Each record starts with an int key, and a
 * key already seen in the current IdentityCollection stands for the earlier instance. After the
 * key come the id as a long and then the nullable code point, encoded as a presence flag followed
 * by the value.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class EmojiParcelable
constructor(private val emoji: Emoji) : Parcelable, ParcelWrapper<Emoji> {

    override fun writeToParcel(out: Parcel, flags: Int) {
        EmojiParcelable.write(emoji, out, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Emoji {
        return emoji
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmojiParcelable> = object : Parcelable.Creator<EmojiParcelable> {

            override fun createFromParcel(parcel: Parcel): EmojiParcelable {
                return EmojiParcelable(EmojiParcelable.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<EmojiParcelable?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(emoji: Emoji, parcel: Parcel, parcelFlags: Int, identity: IdentityCollection) {
            val seenId = identity.getKey(emoji)
            if (seenId != -1) {
                parcel.writeInt(seenId)
            } else {
                val id = identity.put(emoji)
                parcel.writeInt(id)
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, Emoji::class.java, emoji, "id"))
                // Null is written as the single int -1. Otherwise a flag of 1 is followed by the
                // value, so a present code point takes two ints; for example, 0x1F600 writes 1 and
                // then 128512.
                if (InjectionUtil.getField(Int::class.javaObjectType, Emoji::class.java, emoji, "emojiUnicode") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Emoji::class.java, emoji, "emojiUnicode"))
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Emoji {
            val emoji: Emoji
            val id = parcel.readInt()

            if (identity.containsKey(id)) {
                // A reserved key marks an Emoji still under construction, so deserialization stops
                // with an exception rather than return it.
                return if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else identity.get<Any>(id) as Emoji
            }

            val reservedId = identity.reserve()
            emoji = Emoji()
            identity.put(reservedId, emoji)
            InjectionUtil.setField(Emoji::class.java, emoji, "id", parcel.readLong())
            val emojiUnicode: Int?

            if (parcel.readInt() < 0) {
                emojiUnicode = null
            } else {
                emojiUnicode = parcel.readInt()
            }

            InjectionUtil.setField(Emoji::class.java, emoji, "emojiUnicode", emojiUnicode)
            // Bind the stream's key to the finished Emoji so that later back-references resolve to
            // this instance.
            identity.put(id, emoji)
            return emoji
        }
    }
}
