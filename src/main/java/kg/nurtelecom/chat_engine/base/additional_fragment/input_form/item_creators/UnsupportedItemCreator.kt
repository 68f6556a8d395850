/*
 * Builds a row for an unsupported form item: a disabled input of full width with vertical margins,
 * whose hint is the given string resource.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.fendatro.chili2.R
import com.fendatro.chili2.view.input.BaseInputView

internal object UnsupportedItemCreator {

    fun create(
        context: Context,
        @StringRes unsupportedTitleRes: Int
    ): BaseInputView {
        return BaseInputView(context).apply {
            // Unlike the other creators it sets no tag and no callback, so the row never reports a
            // value.
            setIsInputEnabled(false)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.padding_4dp),
                0,
                resources.getDimensionPixelSize(R.dimen.padding_4dp)
            )
            this.layoutParams = layoutParams
            gravity = Gravity.START
            setHint(resources.getString(unsupportedTitleRes))
        }
    }
}
