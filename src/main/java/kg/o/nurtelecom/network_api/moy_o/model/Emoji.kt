/*
 * Emoji model holding an id and an optional Unicode code point.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class Emoji(var id: Long = 0,
                 @SerializedName("emoji_ucode") var emojiUnicode: Int? = null) : Serializable {
    /**
     * For example, 0x1F600 becomes a two-char surrogate pair, and a null code point gives an empty
     * string.
     */
    val emojiByUnicode get() = emojiUnicode?.let { String(Character.toChars(it)) } ?: ""
}
