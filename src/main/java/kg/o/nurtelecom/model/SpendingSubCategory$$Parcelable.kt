/*
 * Carries a nullable SpendingSubCategory across a Parcel, copying its private fields by reflection
 * through InjectionUtil. Each record starts with an int key that is tracked in an
 * IdentityCollection, so one instance written twice in a pass is sent once and rebuilt once.
 * Nullable number fields travel as a flag int followed by the value only when present, and enum
 * fields travel by constant name.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for SpendingSubCategory, in the form Parceler generates. Read takes the values in the order
 * write puts them in: name, subType, number, paymentDate, chargeAmount.
 */
class `SpendingSubCategory$$Parcelable`(private val spendingSubCategory: SpendingSubCategory?) : Parcelable, ParcelWrapper<SpendingSubCategory> {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(spendingSubCategory, parcel, flags, IdentityCollection())
  }

  override fun describeContents(): Int = 0

  /**
   * Returns the wrapped object, which may be null.
   */
  override fun getParcel(): SpendingSubCategory? = spendingSubCategory

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`SpendingSubCategory$$Parcelable`> = object : Parcelable.Creator<`SpendingSubCategory$$Parcelable`> {
      // Each top-level read starts its own IdentityCollection, matching the fresh one used by
      // writeToParcel.
      override fun createFromParcel(parcel: Parcel): `SpendingSubCategory$$Parcelable` = `SpendingSubCategory$$Parcelable`(read(parcel, IdentityCollection()))

      override fun newArray(size: Int): Array<`SpendingSubCategory$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(spendingSubCategory: SpendingSubCategory?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
      // A null object is written as the single int -1 with no field data after it.
      if (spendingSubCategory == null) {
        parcel.writeInt(-1)
        return
      }
      // getKey returns -1 for an object not yet written; any other value is the key given to it
      // earlier in this pass.
      val id: Int = identity.getKey(spendingSubCategory)
      if (id != -1) {
        parcel.writeInt(id)
        return
      }
      parcel.writeInt(identity.put(spendingSubCategory))
      parcel.writeString(InjectionUtil.getField(String::class.java, SpendingSubCategory::class.java, spendingSubCategory, "name"))
      // subType travels as its constant name, and a null subType as a null string. Read turns the
      // name back with valueOf.
      parcel.writeString(InjectionUtil.getField(EnumSpendingSubCategory::class.java, SpendingSubCategory::class.java, spendingSubCategory, "subType")?.name)
      parcel.writeString(InjectionUtil.getField(String::class.java, SpendingSubCategory::class.java, spendingSubCategory, "number"))
      parcel.writeString(InjectionUtil.getField(String::class.java, SpendingSubCategory::class.java, spendingSubCategory, "paymentDate"))
      // Null and present amounts are told apart by a leading flag. For example, 12.5f is written
      // as the int 1 and then the float 12.5, while null is written as -1 with no float.
      val `$chargeAmount`: Float? = InjectionUtil.getField(Float::class.java, SpendingSubCategory::class.java, spendingSubCategory, "chargeAmount")
      if (`$chargeAmount` == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(1)
        parcel.writeFloat(`$chargeAmount`)
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, identity: IdentityCollection): SpendingSubCategory? {
      val id: Int = parcel.readInt()
      // A key already in the collection returns the earlier object, unless that object is only
      // reserved and still being built.
      if (identity.containsKey(id)) {
        if (identity.isReserved(id)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identity.get(id) as SpendingSubCategory?
      }
      // The reservation is registered before any field is read, so a reference back to this object
      // during the read is caught as a loop.
      val reservation: Int = identity.reserve()
      val spendingSubCategory = SpendingSubCategory()
      identity.put(reservation, spendingSubCategory)
      InjectionUtil.setField(SpendingSubCategory::class.java, spendingSubCategory, "name", parcel.readString())
      // valueOf throws IllegalArgumentException for a name that matches no constant, such as one
      // written by a build with other constants.
      InjectionUtil.setField(SpendingSubCategory::class.java, spendingSubCategory, "subType", parcel.readString()?.let { EnumSpendingSubCategory.valueOf(it) })
      InjectionUtil.setField(SpendingSubCategory::class.java, spendingSubCategory, "number", parcel.readString())
      InjectionUtil.setField(SpendingSubCategory::class.java, spendingSubCategory, "paymentDate", parcel.readString())
      // The flag int is read first. Only a non-negative flag is followed by a float, so the value
      // -1 reads back as null and consumes no float.
      InjectionUtil.setField(SpendingSubCategory::class.java, spendingSubCategory, "chargeAmount", if (parcel.readInt() < 0) null else parcel.readFloat())
      identity.put(id, spendingSubCategory)
      return spendingSubCategory
    }
  }
}
