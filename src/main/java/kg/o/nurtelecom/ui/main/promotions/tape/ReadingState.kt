package kg.o.nurtelecom.ui.main.promotions.tape

import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView

/**
 * How a promotion card shows whether it was read; ReadState and UnreadState add their marks on
 * top of this common part.
 */
interface ReadingState {

    fun setupView(
        specialPriority: Boolean?,
        statusView: ImageView,
        frame: ViewGroup,
        image: SimpleDraweeView
    ) {
    }
}
