/*
 * Adapts a list to the platform's simple spinner layouts. The closed view drops its left padding,
 * and when withEmpty is set the drop-down draws position 0 in gray and every other row in black,
 * marking the first entry as a placeholder.
 */
package core.custom

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter that can show the first (empty) item in gray
 */
class CustomSpinnerAdapter<T>(
    context: Context,
    val items: List<T>,
    val withEmpty: Boolean = false
) :
    ArrayAdapter<T>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // Only the left padding is cleared; the other sides keep their values.
        view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // The colour is set on every call when withEmpty is set, so recycled rows do not keep the
        // gray of position 0.
        if (withEmpty) (view as? TextView)?.setTextColor(getItemColor(position))
        return view
    }

    private fun getItemColor(position: Int) = if (position == 0) Color.GRAY else Color.BLACK
}
