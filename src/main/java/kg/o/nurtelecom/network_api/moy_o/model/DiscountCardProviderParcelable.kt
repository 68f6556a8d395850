/*
 * Parceler wrapper that carries a DiscountCardProvider through an Android Parcel. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and delegate to the static write and read.
 * These must handle the five fields in the same order: logoImg, color, cardImg, id, title.
 * InjectionUtil reaches the fields by name, so renaming a property in DiscountCardProvider breaks
 * both directions at runtime. Each record opens with an int identity key, so an instance already
 * written in the same pass is sent as a back-reference.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class DiscountCardProviderParcelable
constructor(private val discountCardProvider: DiscountCardProvider) : Parcelable, ParcelWrapper<DiscountCardProvider> {

    override fun writeToParcel(out: Parcel, flags: Int) {
        DiscountCardProviderParcelable.write(discountCardProvider, out, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DiscountCardProvider {
        return discountCardProvider
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCardProviderParcelable> = object : Parcelable.Creator<DiscountCardProviderParcelable> {

            override fun createFromParcel(parcel: Parcel): DiscountCardProviderParcelable {
                return DiscountCardProviderParcelable(DiscountCardProviderParcelable.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<DiscountCardProviderParcelable?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(discountCardProvider: DiscountCardProvider, parcel: Parcel, parcelFlags: Int, identity: IdentityCollection) {
            // A key other than -1 means this instance was already written with this
            // IdentityCollection, so only its key goes out and no fields follow.
            val seenId = identity.getKey(discountCardProvider)
            if (seenId != -1) {
                parcel.writeInt(seenId)
            } else {
                // On first sight the instance is registered, then its new key and the fields are
                // written; read depends on this exact sequence, including the long written between
                // the strings.
                val id = identity.put(discountCardProvider)
                parcel.writeInt(id)
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    DiscountCardProvider::class.java,
                    discountCardProvider,
                    "logoImg"))
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    DiscountCardProvider::class.java,
                    discountCardProvider,
                    "color"))
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    DiscountCardProvider::class.java,
                    discountCardProvider,
                    "cardImg"))
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE,
                    DiscountCardProvider::class.java,
                    discountCardProvider,
                    "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    DiscountCardProvider::class.java,
                    discountCardProvider,
                    "title"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): DiscountCardProvider {
            // The identity key comes first, and read checks it against keys seen in this pass to
            // tell a back-reference from a full record.
            val id = parcel.readInt()

            if (identity.containsKey(id)) {
                // A reserved key belongs to an object still being built, so returning it would
                // hand out a half-filled instance; an exception is thrown instead.
                return if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else identity.get<Any>(id) as DiscountCardProvider
            }

            // The empty instance is registered under a reserved key before its fields are read, so
            // a reference to it met during reading is reported as a loop.
            val reservedId = identity.reserve()
            val discountCardProvider = DiscountCardProvider()
            identity.put(reservedId, discountCardProvider)
            InjectionUtil.setField(
                DiscountCardProvider::class.java,
                discountCardProvider,
                "logoImg",
                parcel.readString())
            InjectionUtil.setField(
                DiscountCardProvider::class.java,
                discountCardProvider,
                "color",
                parcel.readString())
            InjectionUtil.setField(
                DiscountCardProvider::class.java,
                discountCardProvider,
                "cardImg",
                parcel.readString())
            InjectionUtil.setField(
                DiscountCardProvider::class.java,
                discountCardProvider,
                "id",
                parcel.readLong())
            InjectionUtil.setField(DiscountCardProvider::class.java, discountCardProvider, "title", parcel.readString())
            // Bind the key from the stream to the finished object, so later back-references with
            // this key return this same instance.
            identity.put(id, discountCardProvider)
            return discountCardProvider
        }
    }
}
