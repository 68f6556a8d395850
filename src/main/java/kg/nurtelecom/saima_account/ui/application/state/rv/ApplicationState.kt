/*
 * Each implementation styles one status row's icon, title and optional divider for a single kind
 * of stage.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

interface ApplicationState {
    fun setupView(imageView: ImageView, textView: TextView, view: View? = null)
}
