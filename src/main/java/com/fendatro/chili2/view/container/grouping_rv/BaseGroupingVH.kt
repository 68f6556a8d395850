package com.fendatro.chili2.view.container.grouping_rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseGroupingVH(view: View) : RecyclerView.ViewHolder(view) {
    /** Forgets what the holder showed before it is bound again. */
    abstract fun clearPrevState()
}
