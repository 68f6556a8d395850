/*
 * Binds a car entry in the unpaid bills list to the shared item_bill row layout, showing the car's
 * nickname and plate and switching the row between a browse look and an edit look. onBind stores
 * the car, position flags, mode and listener, then setupView reads that stored state to set
 * visibility, the icon, the card background and the click and touch handlers. Every user action is
 * passed on to UnpaidBillAdapter.Listener along with the bound car or this holder.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import core.extension.setOnSingleClickListener
import core.extension.visible

import extensions.color
import extensions.drawable
import extensions.gone
import extensions.setIsVisible

import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.wallet.R

import view.divider.DividerView

/**
 * Left open so that ManualFinesVH can reuse the same row layout and override binding.
 */
open class CarFinesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The lateinit fields are assigned only in onBind, so calling setupView before the first bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var carFine: Car
    private var editModeEnabled: Boolean = false
    private var isFirst: Boolean = false
    private var isLast: Boolean = false
    private lateinit var listener: UnpaidBillAdapter.Listener

    open fun onBind(
        item: Any,
        isFirst: Boolean,
        isLast: Boolean,
        editModeEnabled: Boolean,
        listener: UnpaidBillAdapter.Listener
    ) {
        // The cast throws ClassCastException when the adapter passes anything other than a Car.
        this.carFine = item as Car
        this.isFirst = isFirst
        this.isLast = isLast
        this.editModeEnabled = editModeEnabled
        this.listener = listener
        // The row is rebuilt from the stored state on every bind, so a recycled view never keeps
        // the previous item's mode or background.
        setupView()
    }

    fun setupView() {
        itemView.apply {
            findViewById<SimpleDraweeView>(R.id.iv_fine_status).gone()
            findViewById<TextView>(R.id.tv_title).text = carFine.carNickname
            findViewById<TextView>(R.id.tv_subtitle).text = carFine.licensePlate
            // In edit mode the drag and remove handles are shown and the chevron is hidden; in
            // browse mode this is reversed.
            findViewById<ImageView>(R.id.iv_drag).setIsVisible(editModeEnabled)
            findViewById<ImageView>(R.id.iv_remove).setIsVisible(editModeEnabled)
            findViewById<ImageView>(R.id.iv_chevron).setIsVisible(!editModeEnabled)

            // The icon changes with the mode, and setupButtons gives it a different click action
            // to match.
            findViewById<ImageView>(R.id.iv_icon)
                .setImageDrawable(
                    context.drawable(
                        if (editModeEnabled) R.drawable.layer_list_auto_edit
                        else R.drawable.ic_avto_fines
                    )
                )
            renderBackground(isFirst, isLast)
            setupButtons()
        }
    }

    /**
     * Listeners are set again on every bind so that each lambda captures the car and mode of the
     * current item.
     */
    private fun setupButtons() {
        itemView.apply {
            if (editModeEnabled) {
                findViewById<ImageView>(R.id.iv_icon).setOnSingleClickListener {
                    listener.onEditCar(carFine)
                }
            } else {
                findViewById<ImageView>(R.id.iv_icon).setOnSingleClickListener {
                    listener.onCarClick(carFine)
                }
            }
            // A tap on the whole row opens the car in either mode; only the icon's action depends
            // on the mode.
            setOnSingleClickListener {
                listener.onCarClick(carFine)
            }
            findViewById<ImageView>(R.id.iv_remove).setOnSingleClickListener {
                listener.onRemoveCarFine(carFine)
            }
            // Dragging starts as soon as the handle is pressed
            findViewById<ImageView>(R.id.iv_drag).setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    listener.onStartDrag(this@CarFinesVH)
                }
                // Returning false leaves the touch event unconsumed, so the view still gets its
                // normal touch handling after the drag starts.
                false
            }

        }
    }

    /**
     * Picks the card shape from the item's place in its group. A single item gets all corners
     * rounded and no divider. The first of several gets rounded top corners and a divider. The
     * last gets rounded bottom corners and no divider. A middle item gets the flat surface colour
     * and a divider.
     */
    private fun renderBackground(isFirst: Boolean, isLast: Boolean) {
        with(itemView) {
            when {
                isFirst && isLast -> {
                    findViewById<LinearLayout>(R.id.root)
                        .setBackgroundResource(R.drawable.rounded_corner_bg)
                    findViewById<DividerView>(R.id.divider).gone()
                }
                isFirst -> {
                    findViewById<LinearLayout>(R.id.root)
                        .setBackgroundResource(R.drawable.top_rounded_corner_bg)
                    findViewById<DividerView>(R.id.divider).visible()
                }
                isLast -> {
                    findViewById<LinearLayout>(R.id.root)
                        .setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
                    findViewById<DividerView>(R.id.divider).gone()
                }
                else -> {
                    findViewById<LinearLayout>(R.id.root)
                        .setBackgroundColor(context.color(R.color.surface))
                    findViewById<DividerView>(R.id.divider).visible()
                }
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot set to false, because RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): CarFinesVH =
            CarFinesVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_bill, parent, false)
            )
    }
}
