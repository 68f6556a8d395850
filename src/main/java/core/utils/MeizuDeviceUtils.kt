package core.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

object MeizuDeviceUtils {

    private const val MEIZU = "MEIZU"

    /**
     * Исправляет отображение хинтов полей ввода TextInputEditText на устройствах Meizu
     */
    fun fixTextInputEditText(rootView: View) {
        val manufacturer = Build.MANUFACTURER
        // Locale.US keeps uppercasing the same under any device locale, such as Turkish.
        if (manufacturer.uppercase(Locale.US).contentEquals(MEIZU)) {
            getAllEditViews(rootView).forEach {
                updateHint(it)
            }
        }
    }

    /**
     * Рекурсивно обходим все view, начиная с рута и возвращаем список полей ввода
     *
     * @param v вью
     * @return {Список<TextInputEditText>}
     */
    private fun getAllEditViews(v: View): ArrayList<TextInputEditText> {
        val result: ArrayList<TextInputEditText> = ArrayList()

        // A ViewGroup is only recursed into and never collected, so only leaf fields are returned.
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {

                val child = v.getChildAt(i)
                result.addAll(getAllEditViews(child))
            }
            return result
        }

        if (v is TextInputEditText) {
            result.add(v)
        }
        return result
    }

    /**
     * Делаем цвет хинта прозрачным и заново устанавливаем текст хинта
     *
     * @param editText поле ввода
     */
    private fun updateHint(editText: TextInputEditText) {
        if (editText.hint != null) {
            // The hint text stays set while its own color becomes transparent. Reassigning the
            // same hint makes the field apply it again.
            editText.setHintTextColor(Color.TRANSPARENT)
            editText.hint = editText.hint
        }
    }
}
