/*
 * Styles a completed stage with the inactive icon and dark text; when a divider view is passed,
 * its color is gray_2_gray_1, not the active row's color.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kg.nurtelecom.saima_account.R

class InactiveState : ApplicationState {
    override fun setupView(
        imageView: ImageView,
        textView: TextView,
        view: View?
    ) {
        imageView.setImageResource(R.drawable.ic_inactive)
        textView.setTextColor(textView.resources.getColor(R.color.black_4_gray_5, null))
        view?.setBackgroundColor(view.resources.getColor(R.color.gray_2_gray_1, null))
    }
}
