/*
 * Wraps a Favorite as an Android Parcelable under Parceler's ParcelWrapper contract, reading and
 * writing its fields by name through InjectionUtil reflection. write and read must visit fields in
 * the same order: date, additionalField, amount, emoji, autoPaymentConfig, requisite, version,
 * favSubtitle, service, name, id, serviceId, order. One IdentityCollection is passed down into the
 * nested AutoPaymentConfig and Service code, so an object met twice is written once and later
 * referred to by its id. read also uses it to detect loops while it builds objects.
 */
package wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Favorite$$Parcelable`
(private val favorite: Favorite) : Parcelable, ParcelWrapper<Favorite> {


    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A fresh IdentityCollection per top-level write keeps identity ids local to this one
        // parcel.
        `Favorite$$Parcelable`.write(favorite, dest, flags, IdentityCollection())

    }

    override fun getParcel(): Favorite {
        return favorite
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Favorite$$Parcelable`> = object :
            Parcelable.Creator<`Favorite$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Favorite$$Parcelable` {
                // Reading starts with its own fresh collection, matching the one writeToParcel
                // began with.
                return `Favorite$$Parcelable`(`Favorite$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Favorite$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            favorite: Favorite,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {

            // getKey returns -1 for an object not yet written; otherwise only its id goes out, and
            // read resolves it as a back-reference.
            val writtenId: Int = identityMap.getKey(favorite)
            if (writtenId != -1) {
                parcel.writeInt(writtenId)
                return
            }

            // The new id is written before any field, because read takes this int first to
            // register the instance.
            val id: Int = identityMap.put(favorite)
            parcel.writeInt(id)


            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Favorite::class.java,
                    favorite,
                    "date"
                )
            )

            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Favorite::class.java,
                    favorite,
                    "additionalField"
                )
            )

            if (InjectionUtil.getField(
                    Double::class.javaObjectType,
                    Favorite::class.java,
                    favorite,
                    "amount"
                ) == null
            ) {
                // A nullable Double is framed with a marker: -1 means null, while 1 is followed by
                // the value; read tests the marker with < 0.
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(
                    InjectionUtil.getField(
                        Double::class.javaObjectType,
                        Favorite::class.java,
                        favorite,
                        "amount"
                    ).toDouble()
                )
            }

            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Favorite::class.java,
                    favorite,
                    "emoji"
                )
            )

            // The nested writer gets the same identityMap, so a config shared elsewhere in the
            // graph is written only once.
            `AutoPaymentConfig$$Parcelable`.write(
                InjectionUtil.getField(
                    AutoPaymentConfig::class.java,
                    Favorite::class.java,
                    favorite,
                    "autoPaymentConfig"
                ), parcel, flags, identityMap
            )

            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Favorite::class.java,
                    favorite,
                    "requisite"
                )
            )

            // The enum goes out by its constant name, so renaming a constant makes valueOf fail on
            // data written under the old name.
            parcel.writeString(
                InjectionUtil.getField(
                    FavoriteVersion::class.java,
                    Favorite::class.java,
                    favorite,
                    "version"
                )?.name
            )

            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Favorite::class.java,
                    favorite,
                    "favSubtitle"
                )
            )

            `Service$$Parcelable`.write(
                InjectionUtil.getField(
                    Service::class.java,
                    Favorite::class.java,
                    favorite,
                    "service"
                ), parcel, flags, identityMap
            )

            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Favorite::class.java,
                    favorite,
                    "name"
                )
            )

            // Primitive fields are looked up by their primitive class and written last; read must
            // take them in this same order.
            parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, Favorite::class.java, favorite, "id"))

            parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, Favorite::class.java, favorite, "serviceId"))

            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Favorite::class.java, favorite, "order") as Int)

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Favorite {
            // This first int is the identity id that write put out before the fields.
            val id: Int = parcel.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an object whose build is still in progress further up
                // the call stack, so decoding cannot continue.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    // An object that is already built is returned as the same instance, which
                    // keeps shared references shared.
                    return identityMap.get(id)
                }
            }

            // A slot is reserved and the empty instance stored there before any field is read, so
            // nested reads that point back here can find it.
            val reservedId: Int = identityMap.reserve()

            // The default values from the no-arg constructor are all replaced by the reads below.
            val favorite = Favorite()
            identityMap.put(reservedId, favorite)

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "date",
                parcel.readString()
            )

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "additionalField",
                parcel.readString()
            )

            // The marker is read first, and the double is read only when the marker is not
            // negative, which mirrors the framing in write.
            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "amount",
                if (parcel.readInt() < 0) null else parcel.readDouble()
            )

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "emoji",
                parcel.readString()
            )

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "autoPaymentConfig",
                `AutoPaymentConfig$$Parcelable`.read(parcel, identityMap)
            )

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "requisite",
                parcel.readString()
            )

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "version",
                parcel.readString()?.let { FavoriteVersion.valueOf(it) }
            )
            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "favSubtitle",
                parcel.readString()
            )

            InjectionUtil.setField(
                Favorite::class.java, favorite, "service", `Service$$Parcelable`.read(
                    parcel, identityMap
                )
            )

            InjectionUtil.setField(
                Favorite::class.java,
                favorite,
                "name",
                parcel.readString()
            )

            // The primitives are read in the same order write put them out: id, serviceId, then
            // order.
            InjectionUtil.setField(Favorite::class.java, favorite, "id", parcel.readLong())

            InjectionUtil.setField(Favorite::class.java, favorite, "serviceId", parcel.readLong())

            InjectionUtil.setField(Favorite::class.java, favorite, "order", parcel.readInt())

            // The parcel's own id is bound to the finished instance so that any later
            // back-reference to it resolves.
            identityMap.put(id, favorite)
            return favorite
        }
    }


}
