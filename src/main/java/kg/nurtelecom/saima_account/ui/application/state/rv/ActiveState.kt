/*
 * Styles the row for the stage now in progress: the active icon, dark text, and a divider colored
 * with gray_2_black_5 when a divider view is passed.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kg.nurtelecom.saima_account.R

class ActiveState : ApplicationState {
    override fun setupView(
        imageView: ImageView,
        textView: TextView,
        view: View?
    ) {
        imageView.setImageResource(R.drawable.ic_active)
        textView.setTextColor(textView.resources.getColor(R.color.black_4_gray_5, null))
        view?.setBackgroundColor(view.resources.getColor(R.color.gray_2_black_5, null))
    }
}
