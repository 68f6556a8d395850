/*
 * A flat card with rounded corners that shows a title, an amount and a ring-shaped pie chart. Each
 * constructor styles the card and configures the chart once. After that, callers push text through
 * the setters and slice values through setPieData, which builds a new dataset on every call. The
 * chart ignores touch and rotation and draws no legend, description or slice values, so the only
 * meaning it carries is in the colours passed with the data.
 */
package view.item

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import extensions.color
import extensions.getColorFromAttr
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewTitledPieChartBinding

class PieChartTitledView : CardView {

    /**
     * Inflated in the property initializer, which runs before any constructor body, so setupView
     * can already reach the chart and text views.
     */
    private val binding = ViewTitledPieChartBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        setupView()
    }

    private fun setupView() {
        cardElevation = resources.getDimension(R.dimen.elevation_0dp)
        radius = resources.getDimension(R.dimen.radius_12dp)
        setCardBackgroundColor(context.color(R.color.surface))
        setupPieChart()
    }

    fun setTitle(value: String) {
        binding.tvTitle.text = value
    }

    fun setAmount(value: String) {
        binding.tvAmount.text = value
    }

    fun setAmount(value: Spanned) {
        binding.tvAmount.text = value
    }

    private fun setupPieChart() {
        with(binding.pieChart) {
            // MPAndroidChart takes the hole radius as a percentage of the chart radius, so 70
            // leaves only the outer 30% as a ring.
            holeRadius = 70f
            setDrawHoleEnabled(true)
            holeColor = context.getColorFromAttr(R.attr.surfaceColor)
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            isRotationEnabled = false
            setDrawRoundedSlices(true)
        }
    }

    fun setPieData(
        entryList: List<Float>,
        colorList: List<Int>,
    ) = with(binding.pieChart) {
        // Inside this with block, visibility refers to the chart, so supplying data always shows
        // the chart.
        visibility = View.VISIBLE

        // Each float becomes one slice with an empty dataset label. Colours are matched to slices
        // by position.
        val pieDataSet = PieDataSet(entryList.map(::PieEntry), "")
        with(pieDataSet) {
            colors = colorList
            sliceSpace = -1f
        }

        data = PieData(pieDataSet)
        // Called after the data is assigned so it applies to this new PieData, which keeps the
        // slices free of labels.
        data.setDrawValues(false)
        // Forces a redraw so the new slices appear at once.
        binding.pieChart.invalidate()
    }

}
