/*
 * Marks a tape item as read: after the shared ReadingState setup runs, it hides both the status
 * icon and the surrounding frame.
 */
package kg.o.nurtelecom.ui.main.promotions.tape

import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import core.extension.gone

class ReadState: ReadingState {

    override fun setupView(
        specialPriority: Boolean?,
        statusView: ImageView,
        frame: ViewGroup,
        image: SimpleDraweeView
    ) {
        super.setupView(specialPriority, statusView, frame, image)
        statusView.gone()
        frame.gone()
    }
}
