/*
 * Displays a card with a title, an amount pair, a progress bar, a horizontal row of icons loaded
 * from URLs and an action row, switched among locked, active, in-progress and in-check states.
 * Each state setter first calls clearPrevState to hide every state-specific view, then shows only
 * its own views. The locked, active and in-check setters also restyle the action row through
 * setIsActionEnabled. Data, listeners and state are set independently by the caller, in any order.
 */
package o.credits.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.view.image.SquircleView

import com.fendatro.chili2.extensions.setImageByUrl

import core.extension.dp
import core.extension.setOnSingleClickListener

import extensions.gone
import extensions.visible

import o.credits.R
import o.credits.databinding.ViewTopcardBinding

import storage.extension.toPaymentFormat

class TopcardCardView : CardView {
    /**
     * Declared before the constructors, so the binding is inflated before any constructor body
     * calls setupView; attachToRoot true adds the layout as this card's children.
     */
    private val binding = ViewTopcardBinding.inflate(LayoutInflater.from(context), this, true)

    constructor (context: Context) : super(context) {
        setupView()
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupView()
    }

    /**
     * Runs from every constructor, so the card is flat with rounded corners however it was
     * created, and the state description cell's own surface does not react to touches.
     */
    private fun setupView() {
        cardElevation = 0f
        radius = this.resources.getDimension(R.dimen.radius_8dp)
        binding.cellStateDescription.setIsSurfaceClickable(false)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Both amounts are formatted with the "0.00" pattern, inserted into an HTML string resource
     * and rendered as styled text.
     */
    fun setAmounts(actualAmount: Double, totalAmount: Double) {
        val actualPriceStr = actualAmount.toPaymentFormat(format = "0.00")
        val totalPriceStr = totalAmount.toPaymentFormat(format = "0.00")
        binding.tvAmount.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.top_card_amount,
                actualPriceStr,
                totalPriceStr
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun setProgress(amount: Double, totalAmount: Double) {
        // Computes a percentage, truncated toward zero by toInt: amount 30 of total 120 gives (100
        // / 120) * 30 = 25.0, so progress 25.
        binding.progressBar.progress = ((100 / totalAmount) * amount).toInt()
    }

    fun setOnActionClickListener(onClick: () -> Unit) {
        binding.llAction.setOnClickListener { onClick() }
    }

    fun setOnAddClickListener(onClick: () -> Unit) {
        binding.ivAdd.setOnClickListener { onClick() }
    }

    /**
     * Differs from the active state only in showing the lock container instead of the active one
     * and in disabling the action row.
     */
    fun setLockedState() {
        clearPrevState()
        binding.clLockContainer.visible()
        binding.llAction.visible()
        binding.cardDivider.visible()
        setIsActionEnabled(false)
        binding.tvAction.setText(R.string.use_top_cards)
        binding.ivActionIcon.visible()
        binding.ivAdd.visible()
    }

    fun setActiveState() {
        clearPrevState()
        binding.clActiveContainer.visible()
        binding.llAction.visible()
        binding.cardDivider.visible()
        setIsActionEnabled(true)
        binding.tvAction.setText(R.string.use_top_cards)
        binding.ivActionIcon.visible()
        binding.ivAdd.visible()
    }

    /**
     * Shows only the description cell; the action row, divider and action icon stay hidden from
     * clearPrevState.
     */
    fun setInProgressState() {
        clearPrevState()
        binding.cellStateDescription.visible()
        binding.cellStateDescription.setTitle(R.string.top_card_in_progress_label)
        binding.cellStateDescription.setIcon(R.drawable.ic_application_in_progress)
        binding.ivAdd.gone()
    }

    /**
     * The action row is enabled with the apply text, but its icon stays hidden because only
     * clearPrevState touches it here.
     */
    fun setInCheckState() {
        clearPrevState()
        binding.llAction.visible()
        binding.cellStateDescription.visible()
        binding.cardDivider.visible()
        setIsActionEnabled(true)
        binding.cellStateDescription.setIcon(R.drawable.ic_history_main)
        binding.cellStateDescription.setTitle(R.string.top_card_in_check)
        binding.tvAction.setText(R.string.apply_top_card)
        binding.ivAdd.gone()
    }

    // Hides every state-specific view before a new state is applied
    fun clearPrevState() {
        binding.clActiveContainer.gone()
        binding.clLockContainer.gone()
        binding.cellStateDescription.gone()
        binding.llAction.gone()
        binding.cardDivider.gone()
        binding.ivActionIcon.gone()
        binding.ivAdd.gone()
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever list was shown before.
     */
    fun setIcons(icons: List<String>) {
        val iconAdapter = IconAdapter()
        with(binding.rvIcons) {
            layoutManager = LinearLayoutManager(this@TopcardCardView.context, RecyclerView.HORIZONTAL, false)
            adapter = iconAdapter
        }
        iconAdapter.addIcons(icons)
    }

    fun setLockDetailsClickListener(onClick: () -> Unit) {
        // Unlike the other listeners, this one goes through setOnSingleClickListener.
        binding.tvDetails.setOnSingleClickListener { onClick() }
    }

    /**
     * One color is used for both the text and the icon tint, so the whole action row dims
     * together; a disabled view does not deliver touch clicks to its listener.
     */
    fun setIsActionEnabled(isEnabled: Boolean) {
        val textColor =
            ContextCompat.getColor(context, if (isEnabled) R.color.blue_1 else R.color.blue_1_alpha_50)
        binding.llAction.isEnabled = isEnabled
        binding.tvAction.setTextColor(textColor)
        ImageViewCompat.setImageTintList(binding.ivActionIcon, ColorStateList.valueOf(textColor))
    }

    class IconAdapter : RecyclerView.Adapter<IconAdapter.IconVH>() {
        private val icons = mutableListOf<String>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): IconVH = IconVH.create(parent)

        override fun onBindViewHolder(holder: IconVH, position: Int) {
            val icon = icons[position]
            holder.bind(icon)
        }

        override fun getItemCount(): Int = icons.size

        /**
         * Replaces the whole list rather than appending, then rebinds every row.
         */
        fun addIcons(icons: List<String>) {
            this.icons.clear()
            this.icons.addAll(icons)
            notifyDataSetChanged()
        }

        class IconVH(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * The cast holds because create only ever builds a SquircleView as the item view.
             */
            fun bind(item: String) {
                (itemView as SquircleView).setImageByUrl(item)
            }

            companion object {
                fun create(parent: ViewGroup): IconVH {
                    val imageView = SquircleView(parent.context).apply {
                        // Each icon is a square sized from the 32dp dimension, and the 8dp start
                        // margin spaces icons along the horizontal row.
                        layoutParams = FrameLayout.LayoutParams(
                            resources.getDimension(R.dimen.view_32dp).toInt(),
                            resources.getDimension(R.dimen.view_32dp).toInt()
                        ).apply {
                            marginStart = 8.dp.toInt()
                        }
                    }
                    return IconVH(imageView)
                }
            }
        }
    }
}
