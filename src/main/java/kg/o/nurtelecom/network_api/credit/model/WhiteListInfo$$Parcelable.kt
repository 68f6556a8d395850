/*
 * Converts WhiteListInfo to and from an Android Parcel through Parceler. The wrapper holds one
 * instance, and writeToParcel and CREATOR each start a fresh IdentityCollection and pass the work
 * to the companion's write and read. Those two must walk the fields in the same fixed order,
 * because the parcel carries no field names. Both also use the identity collection, so an instance
 * that was already seen is encoded as a bare index.
 */
package kg.o.nurtelecom.network_api.credit.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `WhiteListInfo$$Parcelable` : Parcelable, ParcelWrapper<WhiteListInfo> {

    /**
     * The wrapped instance; null is allowed and is passed to write as it is.
     */
    private var whiteListInfo: WhiteListInfo? = null

    constructor(whiteListInfo: WhiteListInfo?) {
        this.whiteListInfo = whiteListInfo
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun getParcel(): WhiteListInfo? = whiteListInfo

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity collection for each top-level write means back-references only reach
        // within this one call.
        `WhiteListInfo$$Parcelable`.write(whiteListInfo, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`WhiteListInfo$$Parcelable`> = object : Parcelable.Creator<`WhiteListInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `WhiteListInfo$$Parcelable` {
                return `WhiteListInfo$$Parcelable`(`WhiteListInfo$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`WhiteListInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(whiteListInfo: WhiteListInfo?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 when this instance is not yet in the collection; any other value
            // is its earlier index, which is written alone as a back-reference with no field data
            // after it.
            val size = identityMap.getKey(whiteListInfo)
            if (size != -1) {
                parcel.writeInt(size)
            } else {
                // Put serialized object into Identity Hashmap
                val index = identityMap.put(whiteListInfo)
                parcel.writeInt(index)

                // Each nullable field is written as a flag int and then the value: null writes
                // only -1, otherwise 1 is followed by the value, so a clientId of 42 writes 1 and
                // then the long 42. Fields are read by name through reflection, so renaming a
                // property breaks this.
                val clientId = InjectionUtil.getField(Long::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "clientId")
                if (clientId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(clientId)
                }

                val hasCredit = InjectionUtil.getField(Boolean::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "hasCredit")
                if (hasCredit == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // Booleans go out as ints, 1 for true and 0 for false; read treats only 1 as
                    // true.
                    parcel.writeInt(if (hasCredit) 1 else 0)
                }

                val onlineIdentityStatus = InjectionUtil.getField(Identification::class.java, WhiteListInfo::class.java, whiteListInfo, "onlineIdentityStatus")
                // The enum is stored by its constant name, or as a null string, so renaming a
                // constant makes valueOf fail on read.
                parcel.writeString(if (onlineIdentityStatus == null) null else onlineIdentityStatus.name)

                val hasOfflineIdentity = InjectionUtil.getField(Boolean::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "hasOfflineIdentity")
                if (hasOfflineIdentity == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (hasOfflineIdentity) 1 else 0)
                }

                val clientExists = InjectionUtil.getField(Boolean::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "clientExists")
                if (clientExists == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (clientExists) 1 else 0)
                }

                val isUserInWhiteList = InjectionUtil.getField(Boolean::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "isUserInWhiteList")
                if (isUserInWhiteList == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isUserInWhiteList) 1 else 0)
                }

                val hasAgreement = InjectionUtil.getField(Boolean::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "hasAgreement")
                if (hasAgreement == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (hasAgreement) 1 else 0)
                }

                val hasSocFund = InjectionUtil.getField(Boolean::class.javaObjectType, WhiteListInfo::class.java, whiteListInfo, "hasSocFund")
                if (hasSocFund == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (hasSocFund) 1 else 0)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WhiteListInfo? {
            var whiteListInfo: WhiteListInfo? = null

            // The first int is the identity index that write put out, either a back-reference or a
            // new entry.
            val size = parcel.readInt()

            // Check if read object is already constructed
            if (identityMap.containsKey(size)) {
                // A reserved but unfilled index means the object refers to itself while it is
                // still being built, which this reader cannot resolve.
                return if (identityMap.isReserved(size)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                                + "@ParcelFactory."
                    )
                } else identityMap.get(size) as WhiteListInfo?
            }

            // The empty instance is registered under a reservation before any field is read, so
            // nested reads see it as in progress.
            val reservation = identityMap.reserve()
            // Every constructor parameter has a default, so this no-arg call works; each field is
            // then overwritten from the parcel through reflection, including the vals.
            whiteListInfo = WhiteListInfo()

            identityMap.put(reservation, whiteListInfo)

            var _clientId: Long? = null
            // A flag of 0 or more means a value follows. The writer's -1 leaves the field null
            // rather than at its constructor default, so a null onlineIdentityStatus stays null
            // and does not become NOT_IDENT.
            if (parcel.readInt() >= 0) _clientId = parcel.readLong()
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "clientId", _clientId)

            var _hasCredit: Boolean? = null
            if (parcel.readInt() >= 0) _hasCredit = parcel.readInt() == 1
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "hasCredit", _hasCredit)

            var _onlineIdentityStatus: Identification? = null
            val _onlineIdentityStatusTxt = parcel.readString()
            if (_onlineIdentityStatusTxt != null)
                // valueOf throws IllegalArgumentException if the name matches no Identification
                // constant.
                _onlineIdentityStatus = Identification.valueOf(_onlineIdentityStatusTxt)
            InjectionUtil.setField(
                WhiteListInfo::class.java,
                whiteListInfo,
                "onlineIdentityStatus",
                _onlineIdentityStatus
            )

            var _hasOfflineIdentity: Boolean? = null
            if (parcel.readInt() >= 0) _hasOfflineIdentity = parcel.readInt() == 1
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "hasOfflineIdentity", _hasOfflineIdentity)

            var _clientExists: Boolean? = null
            if (parcel.readInt() >= 0) _clientExists = parcel.readInt() == 1
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "clientExists", _clientExists)

            var _isUserInWhiteList: Boolean? = null
            if (parcel.readInt() >= 0) _isUserInWhiteList = parcel.readInt() == 1
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "isUserInWhiteList", _isUserInWhiteList)

            var _hasAgreement: Boolean? = null
            if (parcel.readInt() >= 0) _hasAgreement = parcel.readInt() == 1
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "hasAgreement", _hasAgreement)

            var _hasSocFund: Boolean? = null
            if (parcel.readInt() >= 0) _hasSocFund = parcel.readInt() == 1
            InjectionUtil.setField(WhiteListInfo::class.java, whiteListInfo, "hasSocFund", _hasSocFund)

            // Recording the instance under the parcel's index lets later back-references to that
            // index return this same instance.
            identityMap.put(size, whiteListInfo)

            return whiteListInfo
        }
    }
}
