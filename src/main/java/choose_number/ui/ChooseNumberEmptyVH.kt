/*
 * Empty-state row for the numbers list. The create method inflates the layout against the parent
 * without attaching it, since RecyclerView attaches item views itself, and then wraps its root
 * view.
 */
package choose_number.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import choose_number.ui.databinding.ItemEmptyChooseNumberBinding

class ChooseNumberEmptyVH(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): ChooseNumberEmptyVH =
            ItemEmptyChooseNumberBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .root
                .let { ChooseNumberEmptyVH(it) }
    }
}
