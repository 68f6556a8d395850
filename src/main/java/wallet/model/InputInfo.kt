package wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.regex.Pattern

/**
 * Информация о поле ввода
 * @property description описание поля
 * @property type тип поля
 * @property mask маска
 * @property regex регулярное выражение
 */
data class InputInfo(
        var title: String? = null,
        @SerializedName("desc")
        var description: String? = null,
        @SerializedName("type")
        var type: InputType? = null,
        var mask: String? = "",
        var regex: String? = null
) : Serializable {

    /**
     * Проверка маски на пустоту
     * @return маска пустая
     */
    fun isMaskEmpty(): Boolean {
        // A lone "*" counts as no mask, the same as null or empty.
        return mask.isNullOrEmpty() || mask == "*"
    }

    /**
     * Проверка на валидность вводимой строки
     * @param input проверяемая строка
     * @return строка удовлетворяет regex поля ввода
     */
    fun isValidInput(input: String): Boolean {
        // Blank input is always invalid, even without a regex. Pattern.matches requires the whole
        // input to match, not a substring.
        return input.isNotBlank() &&(regex.isNullOrBlank() || Pattern.matches(getValidRegex(), input))
    }

    private fun getValidRegex(): String {
        // "*" means any input here; it is mapped to ".*" rather than compiled as a regex.
        return if(regex.isNullOrBlank() || regex == "*") {
            ".*"
        } else {
            regex!!
        }
    }
}
