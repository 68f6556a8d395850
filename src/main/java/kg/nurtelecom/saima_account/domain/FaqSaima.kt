/*
 * Holds one FAQ question and answer, which Gson fills from the JSON keys id, question and answer,
 * and which passes between Android components as a Parcelable.
 */
package kg.nurtelecom.saima_account.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaqSaima(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("answer")
    var answer: String? = null
) : Parcelable {

    /**
     * Writes the fields in a fixed order: the presence flag, the id only when it is present, then
     * question, then answer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the id is present
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqSaima> {
        /**
         * Reads the fields back in the order writeToParcel wrote them; a 0 flag skips the long
         * read and leaves id null. Changing the order on either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): FaqSaima {
            return FaqSaima(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FaqSaima?> {
            return arrayOfNulls(size)
        }
    }

}
