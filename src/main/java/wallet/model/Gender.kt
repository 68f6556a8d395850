package wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Пол владельца кошелька
 * @property id числовое значение, под которым пол хранится в базе
 */
enum class Gender(val id: Int) {
    @SerializedName(value = "0")
    NOT_DEFINED(0),

    @SerializedName(value = "1")
    MALE(1),

    @SerializedName(value = "2")
    FEMALE(2)
}
