/*
 * Styles the row of the finished application with the closed-success icon and dark text; it
 * ignores the view argument, so no divider is colored.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kg.nurtelecom.saima_account.R

class FinalState : ApplicationState {
    override fun setupView(
        imageView: ImageView,
        textView: TextView,
        view: View?
    ) {
        imageView.setImageResource(R.drawable.ic_success_closed)
        textView.setTextColor(textView.resources.getColor(R.color.black_4_gray_5, null))
    }
}
