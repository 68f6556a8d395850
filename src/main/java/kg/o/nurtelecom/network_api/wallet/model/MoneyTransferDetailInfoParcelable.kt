/*
 * Writes a MoneyTransferDetailInfo into an Android Parcel and rebuilds it, so the model can pass
 * between components as a Parcelable. The wrapper class holds one instance. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection and call the companion's write or read.
 * That map is shared with the nested MoneyTransfersInfo calls, so an instance met twice is stored
 * once and restored as the same object. Fields are got and set through InjectionUtil by name, so
 * those strings must match the model's property names, and read must take values in exactly the
 * order write put them: totalAmount, pageNumber, transfers, totalPages.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MoneyTransferDetailInfo$$Parcelable`(
    private var moneyTransferDetailInfo: MoneyTransferDetailInfo
) : Parcelable, ParcelWrapper<MoneyTransferDetailInfo> {
    override fun getParcel(): MoneyTransferDetailInfo {
        return moneyTransferDetailInfo
    }

    /**
     * Each top-level write starts with an empty identity map, so shared instances are tracked only
     * within this one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(moneyTransferDetailInfo, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<`MoneyTransferDetailInfo$$Parcelable`> {
        @JvmStatic
        fun write(moneyTransferDetailInfo: MoneyTransferDetailInfo, parcel: Parcel, flags: Int,
                identityMap: IdentityCollection) {
            var handle = identityMap.getKey(moneyTransferDetailInfo)
            // An instance already written is referenced by its key only
            if (handle != -1) {
              parcel.writeInt(handle)
              return
            }
            // A first-time instance writes its newly assigned key before any field, and read takes
            // that key as its handle.
            parcel.writeInt(identityMap.put(moneyTransferDetailInfo))
            // Each nullable Int is stored as a flag and then maybe a value: -1 alone for null, or
            // 1 followed by the number, e.g. pageNumber 3 writes 1, 3.
            if (InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "totalAmount") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "totalAmount").toInt())
            }
            if (InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "pageNumber") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "pageNumber").toInt())
            }
            // The list is stored as its size followed by each element, with -1 as the size meaning
            // null; an empty list writes 0 and no elements.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<MoneyTransfersInfo>>(), MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "transfers") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<MoneyTransfersInfo>>(), MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "transfers").size)
                for (t: MoneyTransfersInfo in InjectionUtil.getField(InjectionUtil.GenericType<List<MoneyTransfersInfo>>(), MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "transfers")) {
                    // Elements share identityMap, so a MoneyTransfersInfo listed twice is written
                    // in full once and by key afterwards.
                    `MoneyTransfersInfo$$Parcelable`.write(t, parcel, flags, identityMap)
                }
            }
            if (InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "totalPages") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer::class.java, MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "totalPages").toInt())
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MoneyTransferDetailInfo {
            // The first int is the key that write stored; a key already in the map means this
            // instance was rebuilt earlier in the same parcel.
            var handle = parcel.readInt()
            if (identityMap.containsKey(handle)) {
              // A key that is only reserved points at an object whose build has not finished, so
              // reading stops with ParcelerRuntimeException instead of returning it.
              if (identityMap.isReserved(handle)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
              } else {
                return identityMap.get(handle) as MoneyTransferDetailInfo
              }
            }
            // The empty instance is put in the map before any of its fields are read, then stored
            // again under handle once it is complete.
            var reserved = identityMap.reserve()
            var moneyTransferDetailInfo: MoneyTransferDetailInfo
            moneyTransferDetailInfo = MoneyTransferDetailInfo()
            identityMap.put(reserved, moneyTransferDetailInfo)
            // The flag is read first, and the second readInt for the value happens only when the
            // flag is not negative, mirroring the -1 or 1 layout from write.
            InjectionUtil.setField(MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "totalAmount", if (parcel.readInt() < 0)  null else parcel.readInt() )
            InjectionUtil.setField(MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "pageNumber", if (parcel.readInt() < 0)  null else parcel.readInt() )
            // A negative size restores a null list; otherwise exactly that many elements are read,
            // each possibly resolved from the shared map.
            val transfersSize = parcel.readInt()
            if (transfersSize < 0) {
                InjectionUtil.setField(MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "transfers", null)
            } else {
                val transfers = ArrayList<MoneyTransfersInfo?>(transfersSize)
                for (i in 0 until transfersSize) {
                    transfers.add(`MoneyTransfersInfo$$Parcelable`.read(parcel, identityMap))
                }
                InjectionUtil.setField(MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "transfers", transfers)
            }
            InjectionUtil.setField(MoneyTransferDetailInfo::class.java, moneyTransferDetailInfo, "totalPages", if (parcel.readInt() < 0)  null else parcel.readInt() )
            // Stores the finished instance under the key read at the start, so later references to
            // that key in this parcel return it.
            identityMap.put(handle, moneyTransferDetailInfo)
            return moneyTransferDetailInfo
        }

        /**
         * Required by Parcelable.Creator; every slot starts as null.
         */
        override fun newArray(size: Int): Array<`MoneyTransferDetailInfo$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        /**
         * Unpacking starts with its own empty map, matching the fresh map used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): `MoneyTransferDetailInfo$$Parcelable` {
            return `MoneyTransferDetailInfo$$Parcelable`(
              read(parcel, IdentityCollection())
            )
        }
    }
}
