/*
 * Writes an AutoPaymentConfig into a Parcel and rebuilds it, getting and setting its private
 * fields by name through InjectionUtil. write and read share one layout: an identity key, then
 * type as its enum name, day as a presence flag plus value, and then paymentId. The
 * IdentityCollection passed along lets an instance that appears more than once be written once and
 * referenced by key afterward.
 */
package wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for AutoPaymentConfig, in the form Parceler generates. Read takes the values in the order
 * write puts them in: type, day, paymentId.
 */
class `AutoPaymentConfig$$Parcelable`(private val autoPaymentConfig: AutoPaymentConfig?) : Parcelable, ParcelWrapper<AutoPaymentConfig> {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A new IdentityCollection per top-level write, so keys only mean something inside this one
    // parcel.
    write(autoPaymentConfig, parcel, flags, IdentityCollection())
  }

  override fun describeContents(): Int = 0

  override fun getParcel(): AutoPaymentConfig? = autoPaymentConfig

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`AutoPaymentConfig$$Parcelable`> = object : Parcelable.Creator<`AutoPaymentConfig$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `AutoPaymentConfig$$Parcelable` = `AutoPaymentConfig$$Parcelable`(read(parcel, IdentityCollection()))

      override fun newArray(size: Int): Array<`AutoPaymentConfig$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(autoPaymentConfig: AutoPaymentConfig?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
      if (autoPaymentConfig == null) {
        // -1 marks a null config, and nothing more is written for it.
        parcel.writeInt(-1)
        return
      }
      val id: Int = identity.getKey(autoPaymentConfig)
      // Already written in this parcel: only its key goes out, and read hands back the same
      // instance.
      if (id != -1) {
        parcel.writeInt(id)
        return
      }
      parcel.writeInt(identity.put(autoPaymentConfig))
      parcel.writeString(InjectionUtil.getField(AutoPayType::class.java, AutoPaymentConfig::class.java, autoPaymentConfig, "type")?.name)
      val `$day`: Int? = InjectionUtil.getField(Int::class.java, AutoPaymentConfig::class.java, autoPaymentConfig, "day")
      // A null day is written as -1 alone; a set day as 1 and then the value, so day 15 becomes 1,
      // 15.
      if (`$day` == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(`$day`)
      }
      parcel.writeString(InjectionUtil.getField(String::class.java, AutoPaymentConfig::class.java, autoPaymentConfig, "paymentId"))
    }

    @JvmStatic
    fun read(parcel: Parcel, identity: IdentityCollection): AutoPaymentConfig? {
      val id: Int = parcel.readInt()
      if (identity.containsKey(id)) {
        // A reserved key belongs to an instance still being read, so meeting it again means a
        // cycle this reader cannot resolve.
        if (identity.isReserved(id)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identity.get<AutoPaymentConfig>(id)
      }
      val reservation: Int = identity.reserve()
      val autoPaymentConfig = AutoPaymentConfig()
      // Registered under the reservation before any field is read, which marks it as under
      // construction.
      identity.put(reservation, autoPaymentConfig)
      // valueOf throws IllegalArgumentException if the stored name is not an AutoPayType constant.
      InjectionUtil.setField(AutoPaymentConfig::class.java, autoPaymentConfig, "type", parcel.readString()?.let { AutoPayType.valueOf(it) })
      // The flag is read first, and only a flag of 0 or more is followed by a second readInt
      // holding the day; for 1, 15 this yields 15.
      InjectionUtil.setField(AutoPaymentConfig::class.java, autoPaymentConfig, "day", if (parcel.readInt() < 0) null else parcel.readInt())
      InjectionUtil.setField(AutoPaymentConfig::class.java, autoPaymentConfig, "paymentId", parcel.readString())
      // Registered under the key from the parcel, so later references to that key resolve to this
      // instance.
      identity.put(id, autoPaymentConfig)
      return autoPaymentConfig
    }
  }
}
