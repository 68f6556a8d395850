/*
 * Turns a Vaccination into an Android Parcel and back, reading and writing each property by field
 * name through InjectionUtil instead of through its accessors. An IdentityCollection passed
 * through write and read maps each instance to an integer id. When one Vaccination is met twice in
 * the same parcel, it is written in full once, and each later occurrence becomes just that id.
 * writeToParcel and CREATOR each start a fresh collection, so an id has meaning only inside one
 * parcel. Write and read must keep the same field order, so a new Vaccination field has to be
 * added at the same position in both.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for Vaccination, in the form Parceler generates. Read takes the values in the order
 * write puts them in: type, name, series, place, firstDoseDate, secondDoseDate, info.
 */
class `Vaccination$$Parcelable`(private val vaccination: Vaccination?) : Parcelable, ParcelWrapper<Vaccination> {

  /**
   * A new IdentityCollection for each parcel keeps back-reference ids from leaking between
   * parcels.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(vaccination, parcel, flags, IdentityCollection())
  }

  /**
   * Returns 0 because nothing in this parcel is a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun getParcel(): Vaccination? = vaccination

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`Vaccination$$Parcelable`> = object : Parcelable.Creator<`Vaccination$$Parcelable`> {
      // Wraps whatever read returns, which may be null.
      override fun createFromParcel(parcel: Parcel): `Vaccination$$Parcelable` = `Vaccination$$Parcelable`(read(parcel, IdentityCollection()))

      override fun newArray(size: Int): Array<`Vaccination$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(vaccination: Vaccination?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
      // Null is written as the single marker -1, with no field values after it.
      if (vaccination == null) {
        parcel.writeInt(-1)
        return
      }
      // getKey returns -1 for an instance not yet written into this parcel. Any other value is the
      // id it already has, and only that id is written, as a back-reference.
      val id: Int = identity.getKey(vaccination)
      if (id != -1) {
        parcel.writeInt(id)
        return
      }
      // put assigns a new id, and the id goes out before the fields, which matches read taking the
      // first int as the id.
      parcel.writeInt(identity.put(vaccination))
      // The enum travels as its constant name, or null, and read restores it with Type.valueOf, so
      // renaming a Type constant breaks reading a parcel that holds the old name.
      parcel.writeString(InjectionUtil.getField(Type::class.java, Vaccination::class.java, vaccination, "type")?.name)
      parcel.writeString(InjectionUtil.getField(String::class.java, Vaccination::class.java, vaccination, "name"))
      parcel.writeString(InjectionUtil.getField(String::class.java, Vaccination::class.java, vaccination, "series"))
      parcel.writeString(InjectionUtil.getField(String::class.java, Vaccination::class.java, vaccination, "place"))
      // Both dates travel as Serializable, so read must cast them back to Date at the same two
      // positions.
      parcel.writeSerializable(InjectionUtil.getField(Date::class.java, Vaccination::class.java, vaccination, "firstDoseDate"))
      parcel.writeSerializable(InjectionUtil.getField(Date::class.java, Vaccination::class.java, vaccination, "secondDoseDate"))
      parcel.writeString(InjectionUtil.getField(String::class.java, Vaccination::class.java, vaccination, "info"))
    }

    @JvmStatic
    fun read(parcel: Parcel, identity: IdentityCollection): Vaccination? {
      // The first int is either the id of an instance already read in this parcel or the id under
      // which a new one is about to be built.
      val id: Int = parcel.readInt()
      // A known id normally means a back-reference. A reserved id means that instance is still
      // being built, which would be a loop, so reading stops with an exception.
      if (identity.containsKey(id)) {
        if (identity.isReserved(id)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identity.get(id) as Vaccination?
      }
      // The empty instance is stored under a reserved slot before its fields are read. The
      // no-argument Vaccination constructor works because every property has a default.
      val reservation: Int = identity.reserve()
      val vaccination = Vaccination()
      identity.put(reservation, vaccination)
      // A null string leaves type null, while a name that matches no Type constant makes valueOf
      // throw IllegalArgumentException.
      InjectionUtil.setField(Vaccination::class.java, vaccination, "type", parcel.readString()?.let { Type.valueOf(it) })
      InjectionUtil.setField(Vaccination::class.java, vaccination, "name", parcel.readString())
      InjectionUtil.setField(Vaccination::class.java, vaccination, "series", parcel.readString())
      InjectionUtil.setField(Vaccination::class.java, vaccination, "place", parcel.readString())
      InjectionUtil.setField(Vaccination::class.java, vaccination, "firstDoseDate", parcel.readSerializable() as Date?)
      InjectionUtil.setField(Vaccination::class.java, vaccination, "secondDoseDate", parcel.readSerializable() as Date?)
      InjectionUtil.setField(Vaccination::class.java, vaccination, "info", parcel.readString())
      // Registering it under the id from the parcel lets later back-references with that id return
      // this same instance.
      identity.put(id, vaccination)
      return vaccination
    }
  }
}
