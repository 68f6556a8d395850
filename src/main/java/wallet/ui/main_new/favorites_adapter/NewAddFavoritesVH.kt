/*
 * Builds and binds the "add" tile of the favorites list. create builds the card view in code
 * rather than inflating it, and gives it margins, zero elevation and a bordered background. onBind
 * then only sets the title, icon and click callback.
 */
package wallet.ui.main_new.favorites_adapter

import android.view.View
import android.view.ViewGroup
import kg.o.nurtelecom.wallet.R
import view.card.SubtitledSimpleCardView
import view.divider.vh.CoreViewHolder

class NewAddFavoritesVH(private val view: View, private val onClick: () -> Unit) :
    CoreViewHolder<Any>(view) {

    override fun onBind(item: Any, isLast: Boolean) {

        // The cast holds because create always passes a SubtitledSimpleCardView.
        with(view as SubtitledSimpleCardView) {
            setTitle(itemView.context.getString(R.string.add))
            setIcon(R.drawable.ic_new_add_favorites)
            setOnClickListener { onClick() }
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: () -> Unit): NewAddFavoritesVH {
            val resources = parent.resources

            val view = SubtitledSimpleCardView(parent.context)
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes left, top, right and bottom, here the 12dp, 0dp, 4dp and 16dp
            // resources. getDimension returns pixels as a float, which toInt truncates.
            params.setMargins(
                resources.getDimension(R.dimen.padding_12dp).toInt(),
                resources.getDimension(R.dimen.padding_0dp).toInt(),
                resources.getDimension(R.dimen.padding_4dp).toInt(),
                resources.getDimension(R.dimen.padding_16dp).toInt()
            )
            view.layoutParams = params
            view.cardElevation = resources.getDimension(R.dimen.elevation_0dp)
            view.setCardBackground(R.drawable.card_view_border)

            return NewAddFavoritesVH(view, onClick)
        }
    }
}
