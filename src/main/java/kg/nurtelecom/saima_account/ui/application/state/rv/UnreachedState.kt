/*
 * Styles a stage not yet reached with the unreached icon; the title text and any divider passed in
 * both take gray_2_black_5, unlike the dark text of the other states.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kg.nurtelecom.saima_account.R

class UnreachedState : ApplicationState {
    override fun setupView(
        imageView: ImageView,
        textView: TextView,
        view: View?
    ) {
        imageView.setImageResource(R.drawable.ic_unreached)
        textView.setTextColor(textView.resources.getColor(R.color.gray_2_black_5, null))
        view?.setBackgroundColor(view.resources.getColor(R.color.gray_2_black_5, null))
    }
}
