/*
 * Wraps a TerminalInfo as an Android Parcelable, copying its fields by reflection through
 * InjectionUtil with an IdentityCollection that turns repeated instances into id back-references.
 * The order on the wire is id, description, attributes, maxCashOut, availableDenominations,
 * clientPhone, then terminalType, and read must consume exactly that sequence. Lists go out as a
 * count followed by their elements, with -1 for null; the nullable Long goes out as a 1 or -1 flag
 * before its value; enums go out as their names.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList

class `TerminalInfo$$Parcelable` : Parcelable, ParcelWrapper<TerminalInfo> {
  private var terminalInfo: TerminalInfo
  constructor(terminalInfo: TerminalInfo) {
    this.terminalInfo = terminalInfo
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    `TerminalInfo$$Parcelable`.write(terminalInfo, parcel, i, IdentityCollection())
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun getParcel(): TerminalInfo {
    return terminalInfo
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`TerminalInfo$$Parcelable`> =
        object : Parcelable.Creator<`TerminalInfo$$Parcelable`>{
          override fun createFromParcel(parcel: Parcel): `TerminalInfo$$Parcelable` {
            return `TerminalInfo$$Parcelable`(read(parcel, IdentityCollection()))
          }

          override fun newArray(size: Int): Array<`TerminalInfo$$Parcelable`?> {
            return arrayOfNulls(size)
          }
        }

    @JvmStatic
    fun write(
        terminalInfo: TerminalInfo,
        parcel: Parcel,
        parcelFlags: Int,
        identity: IdentityCollection
    ) {
      val clazz = TerminalInfo::class.java
      // -1 means not yet written in this pass; any other key is written alone as a back-reference.
      val terminalInfoId: Int = identity.getKey(terminalInfo)
      if (terminalInfoId != -1) {
        parcel.writeInt(terminalInfoId)
        return
      }
      val `$terminalType`: TerminalType? = InjectionUtil.getField(
          TerminalType::class.java,
          clazz,
          terminalInfo,
          "terminalType"
      )
      val `$clientPhone`: String? = InjectionUtil.getField(String::class.java, clazz, terminalInfo, "clientPhone")
      // GenericType carries the List element type for the reflective read of this generic field.
      val `$attributes`: List<String?>? = InjectionUtil.getField(
          InjectionUtil.GenericType<List<String?>?>(),
          clazz,
          terminalInfo,
          "attributes"
      )
      // javaObjectType requests the boxed java.lang.Long, matching the nullable Long? property.
      val `$maxCashOut`: Long? = InjectionUtil.getField(Long::class.javaObjectType, clazz, terminalInfo, "maxCashOut")
      val `$description`: String? = InjectionUtil.getField(String::class.java, clazz, terminalInfo, "description")
      val `$availableDenominations`: List<DenominationType?>? = InjectionUtil.getField(
          InjectionUtil.GenericType<List<DenominationType?>?>(),
          clazz,
          terminalInfo,
          "availableDenominations"
      )
      parcel.writeInt(identity.put(terminalInfo))
      parcel.writeString(`$description`)
      // Example: ["a","b"] writes 2, "a", "b"; an empty list writes 0 and reads back as an empty
      // list, while null writes only -1.
      if (`$attributes` == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(`$attributes`.size)
        for (item in `$attributes`) {
          parcel.writeString(item)
        }
      }
      // The 1 flag keeps 0L distinct from null: 0L writes 1 then 0, while null writes only -1.
      if (`$maxCashOut` == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(`$maxCashOut`)
      }
      if (`$availableDenominations` == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(`$availableDenominations`.size)
        for (item in `$availableDenominations`) {
          // Null elements are written as null strings and read back as null entries.
          parcel.writeString(item?.name)
        }
      }
      parcel.writeString(`$clientPhone`)
      parcel.writeString(`$terminalType`?.name)
    }

    @JvmStatic
    fun read(parcel: Parcel, identity: IdentityCollection): TerminalInfo {
      val clazz = TerminalInfo::class.java
      // The leading int is either a new id or a back-reference to an instance already read.
      val terminalInfoId: Int = parcel.readInt()
      if (identity.containsKey(terminalInfoId)) {
        // A reserved id belongs to an instance still being filled, so returning it would expose a
        // partial object.
        if (identity.isReserved(terminalInfoId)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identity.get(terminalInfoId) as TerminalInfo
      }
      // The empty instance is registered under a reserved id before any field is read.
      val id: Int = identity.reserve()
      val terminalInfo = TerminalInfo()
      identity.put(id, terminalInfo)
      val `$description`: String? = parcel.readString()
      // size is reused below for the availableDenominations count.
      var size: Int = parcel.readInt()
      // a negative size marks a null list
      val `$attributes`: ArrayList<String?>?
      if (size < 0) {
        `$attributes` = null
      } else {
        val list = ArrayList<String?>(size)
        for (index in 0 until size) {
          list.add(parcel.readString())
        }
        `$attributes` = list
      }
      val `$maxCashOut`: Long?
      if (parcel.readInt() < 0) {
        `$maxCashOut` = null
      } else {
        `$maxCashOut` = parcel.readLong()
      }
      size = parcel.readInt()
      val `$availableDenominations`: ArrayList<DenominationType?>?
      if (size < 0) {
        `$availableDenominations` = null
      } else {
        val list = ArrayList<DenominationType?>(size)
        for (index in 0 until size) {
          // valueOf throws IllegalArgumentException for a name matching no DenominationType
          // constant.
          list.add(parcel.readString()?.let { DenominationType.valueOf(it) })
        }
        `$availableDenominations` = list
      }
      val `$clientPhone`: String? = parcel.readString()
      val `$terminalType`: TerminalType? = parcel.readString()?.let { TerminalType.valueOf(it.toString()) }
      // Fields are set by name, so a renamed TerminalInfo property must be renamed in these
      // strings too.
      InjectionUtil.setField(clazz, terminalInfo, "description", `$description`)
      InjectionUtil.setField(clazz, terminalInfo, "attributes", `$attributes`)
      InjectionUtil.setField(clazz, terminalInfo, "maxCashOut", `$maxCashOut`)
      InjectionUtil.setField(clazz, terminalInfo, "availableDenominations", `$availableDenominations`)
      InjectionUtil.setField(clazz, terminalInfo, "clientPhone", `$clientPhone`)
      InjectionUtil.setField(clazz, terminalInfo, "terminalType", `$terminalType`)
      // Registers the finished instance under the parcel's id, so later back-references to it
      // resolve.
      identity.put(terminalInfoId, terminalInfo)
      return terminalInfo
    }
  }
}
