/*
 * Flattens a MoneyTransferService into an Android Parcel and rebuilds it, letting the entity
 * travel as a Parcelable. writeToParcel and createFromParcel each begin with a fresh
 * IdentityCollection and hand off to the companion's write and read. Those methods use the map so
 * that one instance appearing twice in a parcel is written once and read back as the same object.
 * Properties are got and set through InjectionUtil by their Kotlin names, so renaming one in
 * MoneyTransferService means changing the strings here. The read side has no field tags and relies
 * on position alone, so both methods must keep the same sequence of strings and ints.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MoneyTransferService$$Parcelable`(
    private var moneyTransferService: MoneyTransferService
) : Parcelable, ParcelWrapper<MoneyTransferService> {
    override fun getParcel(): MoneyTransferService {
        return moneyTransferService
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(moneyTransferService, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<`MoneyTransferService$$Parcelable`> {
        @JvmStatic
        fun write(moneyTransferService: MoneyTransferService, parcel: Parcel, flags: Int,
                identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet seen in this parcel.
            var handle = identityMap.getKey(moneyTransferService)
            // An instance already written is referenced by its key only
            if (handle != -1) {
              parcel.writeInt(handle)
              return
            }
            // A first-time instance writes its new key before any field, and read takes that key
            // as its handle.
            parcel.writeInt(identityMap.put(moneyTransferService))
            // The five strings go first in this fixed order; writeString accepts null, and
            // readString returns it again.
            parcel.writeString(InjectionUtil.getField(String::class.java, MoneyTransferService::class.java, moneyTransferService, "allowedCurrencies"))
            parcel.writeString(InjectionUtil.getField(String::class.java, MoneyTransferService::class.java, moneyTransferService, "image"))
            parcel.writeString(InjectionUtil.getField(String::class.java, MoneyTransferService::class.java, moneyTransferService, "agent"))
            parcel.writeString(InjectionUtil.getField(String::class.java, MoneyTransferService::class.java, moneyTransferService, "agentPaymentSystem"))
            parcel.writeString(InjectionUtil.getField(String::class.java, MoneyTransferService::class.java, moneyTransferService, "name"))
            // Nullable Ints use a flag: -1 alone for null, or else 1 followed by the value, e.g.
            // id 42 writes 1, 42.
            if (InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferService::class.java, moneyTransferService, "id") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferService::class.java, moneyTransferService, "id").toInt())
            }
            // availabilityGroupId is a plain Int and isAvailable is written as 1 for true and 0
            // for false; neither takes a null flag.
            parcel.writeInt(InjectionUtil.getField(Int::class.java, MoneyTransferService::class.java, moneyTransferService, "availabilityGroupId"))
            parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, MoneyTransferService::class.java, moneyTransferService, "isAvailable")) 1 else 0)
            if (InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferService::class.java, moneyTransferService, "hasMoneyTransferServiceAccessGroup") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferService::class.java, moneyTransferService, "hasMoneyTransferServiceAccessGroup").toInt())
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MoneyTransferService {
            var handle = parcel.readInt()
            // A key already in the map returns the instance rebuilt earlier in this parcel, or
            // throws if that key is only reserved because its build is unfinished.
            if (identityMap.containsKey(handle)) {
              if (identityMap.isReserved(handle)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
              } else {
                return identityMap.get(handle) as MoneyTransferService
              }
            }
            // The empty instance, holding the constructor defaults, is put in the map before any
            // field is read.
            var reserved = identityMap.reserve()
            var moneyTransferService: MoneyTransferService
            moneyTransferService = MoneyTransferService()
            identityMap.put(reserved, moneyTransferService)
            // Fields are read in the same order write put them; swapping any two lines shifts
            // every later value.
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "allowedCurrencies", parcel.readString())
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "image", parcel.readString())
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "agent", parcel.readString())
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "agentPaymentSystem", parcel.readString())
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "name", parcel.readString())
            // The flag is read first, and the value is read only when the flag is not negative.
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "id", if (parcel.readInt() < 0)  null else parcel.readInt() )
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "availabilityGroupId", parcel.readInt())
            // Only 1 becomes true; any other int restores false.
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "isAvailable", parcel.readInt() == 1)
            InjectionUtil.setField(MoneyTransferService::class.java, moneyTransferService, "hasMoneyTransferServiceAccessGroup", if (parcel.readInt() < 0)  null else parcel.readInt() )
            // Stores the result under the key read at the start, so later references to it in this
            // parcel resolve to the same object.
            identityMap.put(handle, moneyTransferService)
            return moneyTransferService
        }

        override fun newArray(size: Int): Array<`MoneyTransferService$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): `MoneyTransferService$$Parcelable` {
            // Each unparcel starts with its own empty map.
            return `MoneyTransferService$$Parcelable`(
              read(parcel, IdentityCollection())
            )
        }
    }
}
