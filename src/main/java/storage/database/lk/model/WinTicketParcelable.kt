/*
 * Converts WinTicket to and from an Android Parcel under Parceler's wrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two reach the fields by name through InjectionUtil instead of the constructor.
 * write emits an identity key followed by date, description, id and prize, and read must consume
 * them in exactly that order. The collection lets a ticket met twice in one parcel be written once
 * and later referenced by key.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Keep
class `WinTicket$$Parcelable`(
    private var winTicket: WinTicket
) : Parcelable, ParcelWrapper<WinTicket> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(winTicket, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`WinTicket$$Parcelable`> =
            object : Parcelable.Creator<`WinTicket$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `WinTicket$$Parcelable` =
                    `WinTicket$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`WinTicket$$Parcelable`?> = arrayOfNulls(size)
            }

        @Keep
        @JvmStatic
        fun write(
            ticket: WinTicket,
            parcel: Parcel,
            flags: Int,
            parcelIdentityCollection: IdentityCollection?
        ) {
            // getKey gives -1 for a ticket not yet in this collection; a ticket already in it is
            // written as its key alone.
            var identity = parcelIdentityCollection!!.getKey(ticket)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }

            parcel.writeInt(parcelIdentityCollection.put(ticket))
            // This order (date, description, id, prize) is the parcel format, and read follows it
            // step for step.
            parcel.writeString(InjectionUtil.getField(String::class.java, WinTicket::class.java, ticket, "date"))
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    WinTicket::class.java,
                    ticket,
                    "description"
                )
            )
            parcel.writeLong(InjectionUtil.getField(Long::class.java, WinTicket::class.java, ticket, "id"))
            parcel.writeString(InjectionUtil.getField(String::class.java, WinTicket::class.java, ticket, "prize"))
        }

        @Keep
        @JvmStatic
        fun read(
            parcel: Parcel,
            parcelIdentityCollection_ident: IdentityCollection?
        ): WinTicket {
            val readInt = parcel.readInt()
            if (parcelIdentityCollection_ident!!.containsKey(readInt)) {
                // A key that is reserved but not yet filled means an instance is needed while it
                // is still being built, so reading fails.
                return if (parcelIdentityCollection_ident.isReserved(readInt)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    parcelIdentityCollection_ident.get(readInt) as WinTicket
                }
            } else {
                // The blank ticket is registered under a reservation before its fields are read.
                val reservation = parcelIdentityCollection_ident.reserve()
                // Built from defaults and then filled by reflection, since the properties are
                // vals.
                val ticket = WinTicket()
                parcelIdentityCollection_ident.put(reservation, ticket)
                InjectionUtil.setField(
                    WinTicket::class.java,
                    ticket,
                    "date",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    WinTicket::class.java,
                    ticket,
                    "description",
                    parcel.readString()
                )
                InjectionUtil.setField(WinTicket::class.java, ticket, "id", parcel.readLong())
                InjectionUtil.setField(
                    WinTicket::class.java,
                    ticket,
                    "prize",
                    parcel.readString()
                )
                // From here on, later references to this key in the same parcel return this
                // ticket.
                parcelIdentityCollection_ident.put(readInt, ticket)
                return ticket
            }
        }
    }

    override fun describeContents(): Int = 0


    override fun getParcel(): WinTicket = winTicket
}
