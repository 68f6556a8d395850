/*
 * Inflates a layout holding a ring chart, a title and two arrow buttons, fixes the chart's look
 * once in init, and then offers setters that the caller feeds for each period. The chart ignores
 * touch, so a period change comes only through the arrow listeners. The next arrow's enabled flag
 * is checked at click time as well as shown through its alpha.
 */
package view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import extensions.getColorFromAttr
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewPeriodPieChartBinding

/**
 * Ring chart of one period's shares with the total in its centre, the period's title, and arrows
 * to the previous and next periods.
 */
class PeriodPieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vb = ViewPeriodPieChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(vb.pieChart) {
            // The hole spans 70 percent of the radius, turning the pie into a ring whose centre
            // holds the amount text.
            holeRadius = 70f
            setDrawHoleEnabled(true)
            holeColor = context.getColorFromAttr(R.attr.surfaceColor)
            description.isEnabled = false
            legend.isEnabled = false
            // Touch and rotation are off, so the chart only displays data.
            setTouchEnabled(false)
            isRotationEnabled = false
        }
    }

    fun setTitle(title: String) {
        vb.tvChartDate.text = title
    }

    fun setAmount(amount: CharSequence) {
        vb.pieChart.centerText = amount
        // Redraws so the new centre text appears without waiting for a data change.
        vb.pieChart.invalidate()
    }

    fun setPieChartData(entries: List<Float>, colors: List<Int>) = with(vb.pieChart) {
        visibility = View.VISIBLE
        // Each float becomes one slice in list order and takes the colour at the same position.
        // The empty label is never seen because the legend is off.
        data = PieData(PieDataSet(entries.map(::PieEntry), "").also { it.colors = colors })
        // Value labels are switched off on the data just assigned, so the slices show colour only.
        data.setDrawValues(false)
        invalidate()
    }

    fun setNextEnable(isEnabled: Boolean) {
        vb.ivNextPeriod.isEnabled = isEnabled
        vb.ivNextPeriod.alpha = if (isEnabled) 1f else 0.3f
    }

    fun onClickNext(action: () -> Unit) {
        // The enabled flag is read when the click happens, so a disabled arrow swallows clicks
        // without calling the action.
        vb.ivNextPeriod.setOnSingleClickListener { if (vb.ivNextPeriod.isEnabled) action() }
    }

    fun onClickPrevious(action: () -> Unit) {
        vb.ivPreviousPeriod.setOnSingleClickListener { action() }
    }

    /** Shows the period arrows, or hides them for a custom period. */
    fun switchButtonVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the arrows' space, so the title does not shift when they are hidden.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        vb.ivNextPeriod.visibility = visibility
        vb.ivPreviousPeriod.visibility = visibility
    }
}
