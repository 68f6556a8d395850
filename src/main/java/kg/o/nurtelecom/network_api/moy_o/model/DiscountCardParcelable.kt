/*
 * Copies a DiscountCard into and out of an Android Parcel field by field, getting and setting each
 * one through InjectionUtil by Kotlin field name. The nested provider is handed to
 * DiscountCardProviderParcelable with the same IdentityCollection, so ids stay unique across the
 * card and its provider within one pass. Each top-level write or read starts a new map. The
 * companion's write and read must visit fields in identical order.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class DiscountCardParcelable : Parcelable, ParcelWrapper<DiscountCard> {

    /**
     * The wrapped card, set by either constructor and returned by getParcel.
     */
    private var discountCard: DiscountCard

    /**
     * @param input discountCard to wrap
     */
    constructor(input: DiscountCard) {
        this.discountCard = input
    }

    /**
     * Called internally by [CREATOR].
     *
     * @param in Parcel containing a discountCard
     */
    private constructor(`in`: Parcel) {
        discountCard = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(discountCard, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): DiscountCard {
        return discountCard
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCardParcelable> = object : Parcelable.Creator<DiscountCardParcelable> {

            override fun createFromParcel(parcel: Parcel): DiscountCardParcelable {
                return DiscountCardParcelable(parcel)
            }

            override fun newArray(size: Int): Array<DiscountCardParcelable?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(discountCard: DiscountCard, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(discountCard)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identityMap.put(discountCard))
                parcel.writeString(InjectionUtil.getField(String::class.java, DiscountCard::class.java, discountCard, "code"))
                parcel.writeString(InjectionUtil.getField(String::class.java, DiscountCard::class.java, discountCard, "color"))
                // Nullable Ints are written as a marker and then the value: -1 alone for null, or
                // 1 followed by the number, so emoji 7 becomes 1, 7.
                if (InjectionUtil.getField(Int::class.javaObjectType, DiscountCard::class.java, discountCard, "emoji") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, DiscountCard::class.java, discountCard, "emoji"))
                }
                val provider = InjectionUtil.getField(DiscountCardProvider::class.java, DiscountCard::class.java, discountCard, "provider")
                if (provider == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // Passing the same identityMap lets a provider already written in this pass be
                    // emitted as only its id.
                    DiscountCardProviderParcelable.write(provider, parcel, flags, identityMap)
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, DiscountCard::class.java, discountCard, "barcodeType"))
                parcel.writeString(InjectionUtil.getField(String::class.java, DiscountCard::class.java, discountCard, "subtitle"))
                // The Boolean is stored as an int, 1 or 0; read takes only 1 as true.
                parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, DiscountCard::class.java, discountCard, "isNew")) 1 else 0)
                if (InjectionUtil.getField(Int::class.javaObjectType, DiscountCard::class.java, discountCard, "sort") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, DiscountCard::class.java, discountCard, "sort"))
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, DiscountCard::class.java, discountCard, "title"))
            }
        }

        @JvmStatic
        fun read(p: Parcel, identityMap: IdentityCollection): DiscountCard {
            val id = p.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to a card still being filled in, so meeting it again means
                // a cycle that cannot be resolved.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id)
            }
            val res = identityMap.reserve()
            val discountCard = DiscountCard()
            // The card takes its reserved slot before any field, including the nested provider, is
            // read.
            identityMap.put(res, discountCard)
            // Read order must match write: code, color, emoji, provider, barcodeType, subtitle,
            // isNew, sort, title.
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "code", p.readString())
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "color", p.readString())
            // The first readInt is the marker; only when it is non-negative is a second int read
            // as the value, mirroring write.
            val emojiVal: Int? = if (p.readInt() < 0) null else p.readInt()
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "emoji", emojiVal)
            // After a marker where a negative value means null, the provider is read by its own
            // reader with the shared map.
            val providerVal: DiscountCardProvider? = if (p.readInt() < 0) null else DiscountCardProviderParcelable.read(p, identityMap)
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "provider", providerVal)
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "barcodeType", p.readString())
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "subtitle", p.readString())
            val isNewVal = p.readInt() == 1
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "isNew", isNewVal)
            val sortVal: Int? = if (p.readInt() < 0) null else p.readInt()
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "sort", sortVal)
            InjectionUtil.setField(DiscountCard::class.java, discountCard, "title", p.readString())
            // Registers the finished card under the id from the stream, so later references to
            // that id return it.
            identityMap.put(id, discountCard)
            return discountCard
        }
    }
}
