/*
 * Converts a MoneyTransfersRequisite to an Android Parcel and back for Parceler, reading and
 * writing its fields by name through InjectionUtil rather than through its properties.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those two methods must handle the fields in the same order: amount, paymentSystemId,
 * currency, transferCode, msisdn. The identity collection gives each instance an integer id, so an
 * object already seen in one pass is written as its id alone and read back as that same instance.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler locates this wrapper by the "$$Parcelable" suffix, so the class name must stay as is.
class `MoneyTransfersRequisite$$Parcelable` constructor(private val moneyTransfersRequisite: MoneyTransfersRequisite?) : Parcelable, ParcelWrapper<MoneyTransfersRequisite> {



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MoneyTransfersRequisite$$Parcelable`> = object : Parcelable.Creator<`MoneyTransfersRequisite$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `MoneyTransfersRequisite$$Parcelable` {
                return `MoneyTransfersRequisite$$Parcelable`(`MoneyTransfersRequisite$$Parcelable`.read(parcel, IdentityCollection()));
            }

            override fun newArray(size: Int): Array<`MoneyTransfersRequisite$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun write(moneyTransfersRequisite: MoneyTransfersRequisite?, parcel: android.os.Parcel, flags: Int, identityCollection: IdentityCollection) {
            // A result of -1 means this instance has not been written in the current pass. Any
            // other value is its earlier id, and only that id is written, so read returns the
            // stored instance without reading any fields.
            val existingId: Int = identityCollection.getKey(moneyTransfersRequisite)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                val id: Int = identityCollection.put(moneyTransfersRequisite)
                parcel.writeInt(id)
                // Each nullable number is preceded by a marker int, -1 for null and 1 for present,
                // and the value follows only when present. For example, with amount null and
                // paymentSystemId 5, these two fields write -1, 1, 5 before the strings.
                if (InjectionUtil.getField(Double::class.javaObjectType, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "amount") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(
                            InjectionUtil.getField(Double::class.javaObjectType, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "amount")
                    )
                }
                if (InjectionUtil.getField(Int::class.javaObjectType, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "paymentSystemId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                            InjectionUtil.getField(Int::class.javaObjectType, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "paymentSystemId")
                    )
                }
                // Strings need no marker because writeString records null itself.
                parcel.writeString(
                        InjectionUtil.getField(String::class.java, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "currency")
                )
                parcel.writeString(
                        InjectionUtil.getField(String::class.java, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "transferCode")
                )
                parcel.writeString(
                        InjectionUtil.getField(String::class.java, MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "msisdn")
                )
            }
        }
        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: IdentityCollection): MoneyTransfersRequisite {
            var moneyTransfersRequisite: MoneyTransfersRequisite
            val id: Int = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                // An id that is still reserved belongs to an instance whose reading has not
                // finished, so deserialisation stops with an exception rather than looping.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                moneyTransfersRequisite = identityCollection.get(id) as MoneyTransfersRequisite
            } else {
                // The reservation is taken before any field is read. The new instance is stored
                // under it at once, and again under the parcel id once all fields are set.
                val reservation: Int = identityCollection.reserve()
                moneyTransfersRequisite = MoneyTransfersRequisite()
                identityCollection.put(reservation, moneyTransfersRequisite)
                // This checks the marker written by write: a negative value means null, and no
                // double follows.
                if (parcel.readInt() < 0) {
                    InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "amount", null)
                } else {
                    InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "amount", parcel.readDouble())
                }
                if (parcel.readInt() < 0) {
                    InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "paymentSystemId", null)
                } else {
                    InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "paymentSystemId", parcel.readInt())
                }
                InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "currency", parcel.readString())
                InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "transferCode", parcel.readString())
                InjectionUtil.setField(MoneyTransfersRequisite::class.java, moneyTransfersRequisite, "msisdn", parcel.readString())
                // Registering the instance under the parcel id makes later occurrences of that id
                // in the same parcel resolve to this instance.
                identityCollection.put(id, moneyTransfersRequisite)
            }
            return moneyTransfersRequisite
        };
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Each call uses a new IdentityCollection, so shared references are merged only within
        // this one write.
        `MoneyTransfersRequisite$$Parcelable`.write(moneyTransfersRequisite, parcel, flags, IdentityCollection())
    }
    /**
     * Returns the instance passed to the constructor, which may be null.
     */
    override fun getParcel(): MoneyTransfersRequisite? {
        return moneyTransfersRequisite;
    }

}
