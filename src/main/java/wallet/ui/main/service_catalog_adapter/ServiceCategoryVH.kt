/*
 * View holder for a single service category row. onBind stores the category, uses its localized
 * title as both text and content description, and sets the icon from a drawable resource or a
 * themed URL. The click handler attached in create reads the stored category when the user taps,
 * so it always reports the most recently bound item.
 */
package wallet.ui.main.service_catalog_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fendatro.chili2.view.image.SquircleView
import extensions.setIsVisible
import core.ServiceIds
import core.extension.setOnSingleClickListener
import core.extension.getImgLinkByTheme
import extensions.drawable
import extensions.setImageByUrl
import kg.o.nurtelecom.wallet.R
import storage.prefs.AppPreferences
import view.divider.vh.CoreViewHolder
import wallet.model.ServiceCategory

class ServiceCategoryVH(itemView: View) : CoreViewHolder<ServiceCategory>(itemView) {

    companion object {
        fun create(
            parent: ViewGroup, onClick: (category: ServiceCategory) -> Unit
        ): ServiceCategoryVH = ServiceCategoryVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_category, parent, false)
        ).apply {
            // Reads the lateinit category at click time, so a tap before the first onBind would
            // throw.
            itemView.setOnSingleClickListener {
                onClick.invoke(category)
            }
            // Marks these holders non-recyclable, so RecyclerView does not reuse them for other
            // positions.
            setIsRecyclable(false)
        }
    }

    lateinit var category: ServiceCategory

    override fun onBind(item: ServiceCategory, isLast: Boolean) {
        this.category = item
        itemView.apply {
            contentDescription = category.getLocalizedTitle(context)
            // Every row gets the same view id, whatever category it shows.
            id = R.id.serviceCategoryId
            findViewById<TextView>(R.id.title).text = contentDescription

            // An Int is treated as a drawable resource and a String as a URL adjusted for the
            // theme. Any other type leaves the previous image in place.
            when (val icon = category.getIcon()) {
                is Int -> findViewById<SquircleView>(R.id.icon).setImageDrawable(context.drawable(icon))
                is String -> findViewById<SquircleView>(R.id.icon).setImageByUrl(icon.getImgLinkByTheme(context))
            }
        }
    }

    private fun setVisibleIconNotification(item: ServiceCategory, itemView: View) {
        val idWithNewIcon = listOf(ServiceIds.GOV_SERVICE_CATEGORY_ID,ServiceIds.PLACE_OF_PAYMENT_ID)
        val isNeedToShowIconNewItem = idWithNewIcon.contains(item.id)
        val isIconWasInvisibleByUser = AppPreferences.getInstance().catalogNewItemsClicked.split("|")
            .contains(item.id.toString())
        itemView.findViewById<ImageView>(R.id.ic_notification).setIsVisible(
            isNeedToShowIconNewItem && !isIconWasInvisibleByUser
        )
    }
}
