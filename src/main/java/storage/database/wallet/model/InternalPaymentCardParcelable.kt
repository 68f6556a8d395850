/*
 * Wraps an InternalPaymentCard as an Android Parcelable by reading and writing its fields by name.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to write and read.
 * Those two methods use the map to record each instance under an integer id, so a card seen twice
 * in one parcel is stored once and restored as the same object. read must consume values in
 * exactly the order write emits them, so adding or reordering a field means changing both methods
 * together.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `InternalPaymentCard$$Parcelable`(private val internalPaymentCard: InternalPaymentCard?) : Parcelable, ParcelWrapper<InternalPaymentCard> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new map per call means identity sharing spans only this one write.
        write(internalPaymentCard, dest, flags, IdentityCollection())
    }

    override fun getParcel(): InternalPaymentCard? =
        internalPaymentCard

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`InternalPaymentCard$$Parcelable`> = object : Parcelable.Creator<`InternalPaymentCard$$Parcelable`> {
            override fun newArray(size: Int): Array<`InternalPaymentCard$$Parcelable`?> =
                arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): `InternalPaymentCard$$Parcelable` =
                `InternalPaymentCard$$Parcelable`(read(source, IdentityCollection()))
        }

        @JvmStatic
        fun write(internalPaymentCard: InternalPaymentCard?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {

            // getKey yields -1 for an instance not yet in the map; any other value is the id it
            // was first written under.
            val existingId =
                identityMap.getKey(internalPaymentCard)

            when {
                // Already written: emit only the id, which read turns back into the stored
                // instance.
                existingId != -1 -> dest.writeInt(existingId)
                else -> {
                    // New instance: register it and write its fresh id ahead of the fields.
                    dest.writeInt(identityMap.put(internalPaymentCard))
                    // The nullable Boolean is encoded as a flag and then a value: null writes -1
                    // only, true writes 1 then 1, and false writes 1 then 0.
                    if (InjectionUtil.getField(Boolean::class.javaObjectType, InternalPaymentCard::class.java, internalPaymentCard, "shownAsBalance") == null) {
                        dest.writeInt(-1)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, InternalPaymentCard::class.java, internalPaymentCard, "shownAsBalance")) 1 else 0)
                    }
                    dest.writeString(InjectionUtil.getField(String::class.java, InternalPaymentCard::class.java, internalPaymentCard, "cardId"))
                    // Enums travel as constant names, and a null enum writes a null string through
                    // the safe call.
                    InjectionUtil.getField(InternalCardType::class.java, InternalPaymentCard::class.java, internalPaymentCard, "cardType")?.name.apply { dest.writeString(this) }
                    dest.writeString(InjectionUtil.getField(String::class.java, InternalPaymentCard::class.java, internalPaymentCard, "cardUUId"))
                    dest.writeString(InjectionUtil.getField(String::class.java, InternalPaymentCard::class.java, internalPaymentCard, "cardPan"))
                    InjectionUtil.getField(InternalCardState::class.java, InternalPaymentCard::class.java, internalPaymentCard, "cardState")?.name.apply { dest.writeString(this) }
                    // Primitive id and balance are written directly, with no null marker.
                    dest.writeLong(InjectionUtil.getField(Long::class.javaPrimitiveType, InternalPaymentCard::class.java, internalPaymentCard, "id"))
                    InjectionUtil.getField(InternalCardVariant::class.java, InternalPaymentCard::class.java, internalPaymentCard, "cardVariant")?.name.apply { dest.writeString(this) }
                    dest.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, InternalPaymentCard::class.java, internalPaymentCard, "cardTotalBalance"))
                }
            }
        }

        @JvmStatic
        fun read(dest: Parcel, identityMap: IdentityCollection): InternalPaymentCard {

            // The first int is the instance id that write emitted.
            val id =
                dest.readInt()
            return when {
                identityMap.containsKey(id) -> {
                    // A reserved id belongs to an instance still being filled, so meeting it again
                    // means a reference loop and reading stops with an exception.
                    if (identityMap.isReserved(id)) {
                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    }
                    // Back-reference: return the instance already rebuilt for this id.
                    identityMap.get<InternalPaymentCard>(id)
                }
                else -> {

                    // The empty card is stored under a reserved slot before any field is read, and
                    // it is registered under the parcel's id only at the end.
                    val reservedId =
                        identityMap.reserve()
                    val _internalPaymentCard = InternalPaymentCard()
                    identityMap.put(reservedId, _internalPaymentCard)
                    InjectionUtil.setField(
                        InternalPaymentCard::class.java,
                        _internalPaymentCard,
                        "shownAsBalance",
                        when {
                            // Reads the flag first; only a non-negative flag triggers a second
                            // int, where 1 gives true and anything else false. For example, ints
                            // 1, 0 give false, and -1 gives null without consuming another int.
                            dest.readInt() < 0 -> null
                            else -> dest.readInt() == 1
                        }
                    )
                    InjectionUtil.setField(InternalPaymentCard::class.java, _internalPaymentCard, "cardId", dest.readString())
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant; a null string stays null through the safe call.
                    InjectionUtil.setField(InternalPaymentCard::class.java, _internalPaymentCard, "cardType", dest.readString()?.let(InternalCardType::valueOf))
                    InjectionUtil.setField(InternalPaymentCard::class.java, _internalPaymentCard, "cardUUId", dest.readString())
                    InjectionUtil.setField(InternalPaymentCard::class.java, _internalPaymentCard, "cardPan", dest.readString())

                    InjectionUtil.setField(
                        InternalPaymentCard::class.java, _internalPaymentCard, "cardState",
                        dest.readString()?.let(InternalCardState::valueOf)
                    )

                    InjectionUtil.setField(InternalPaymentCard::class.java, _internalPaymentCard, "id", dest.readLong())

                    InjectionUtil.setField(
                        InternalPaymentCard::class.java, _internalPaymentCard, "cardVariant",
                        dest.readString()?.let(InternalCardVariant::valueOf)
                    )
                    InjectionUtil.setField(InternalPaymentCard::class.java, _internalPaymentCard, "cardTotalBalance", dest.readDouble())

                    // Registers the finished card under the id read at the start, so later
                    // back-references resolve to it.
                    identityMap.put(id, _internalPaymentCard)
                    _internalPaymentCard
                }
            }
        }
    }
}
