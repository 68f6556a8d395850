/*
 * Moves a User across an Android Parcel while keeping object identity. write records each User in
 * an IdentityCollection and emits only its key if the User was already written. read mirrors this
 * by reserving a slot before filling fields and mapping the stream key to the new User afterwards.
 * Fields are copied by reflection on their names.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for User, in the form Parceler generates. Read takes the values in the order
 * write puts them in: username, passportPhoto, qrCode.
 */
class `User$$Parcelable`(private val user: User?) : Parcelable, ParcelWrapper<User> {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A new IdentityCollection per top-level write means keys are unique only within this one
    // parcel.
    write(user, parcel, flags, IdentityCollection())
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun getParcel(): User? = user

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`User$$Parcelable`> = object : Parcelable.Creator<`User$$Parcelable`> {
      // Uses a fresh IdentityCollection, matching the one used by writeToParcel.
      override fun createFromParcel(parcel: Parcel): `User$$Parcelable` = `User$$Parcelable`(read(parcel, IdentityCollection()))

      override fun newArray(size: Int): Array<`User$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(user: User?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
      if (user == null) {
        // Minus one marks null, so read sees it in place of a key.
        parcel.writeInt(-1)
        return
      }
      val id: Int = identity.getKey(user)
      if (id != -1) {
        // A User written earlier in this parcel is sent as its key alone, with no fields; read
        // turns that key back into the same instance.
        parcel.writeInt(id)
        return
      }
      // The new key comes before the three strings, and read expects that order.
      parcel.writeInt(identity.put(user))
      // Field names are matched by string, so renaming a User field breaks this without a compile
      // error.
      parcel.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "username"))
      parcel.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "passportPhoto"))
      parcel.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "qrCode"))
    }

    @JvmStatic
    fun read(parcel: Parcel, identity: IdentityCollection): User? {
      val id: Int = parcel.readInt()
      if (identity.containsKey(id)) {
        if (identity.isReserved(id)) {
          // A reserved key means this User is still being built, so a reference to it cannot be
          // resolved.
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identity.get(id) as User?
      }
      // The reserved slot is held while the fields are read, so a key pointing back to this object
      // is caught as a loop.
      val reservation: Int = identity.reserve()
      val user = User()
      identity.put(reservation, user)
      InjectionUtil.setField(User::class.java, user, "username", parcel.readString())
      InjectionUtil.setField(User::class.java, user, "passportPhoto", parcel.readString())
      InjectionUtil.setField(User::class.java, user, "qrCode", parcel.readString())
      // Binds the key from the stream to this instance, so later references to that key in the
      // same parcel get this same User.
      identity.put(id, user)
      return user
    }
  }
}
