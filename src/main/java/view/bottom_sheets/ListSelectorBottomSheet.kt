package view.bottom_sheets

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottom_sheet.BaseBottomSheetDialogFragment
import kg.o.nurtelecom.ui_view.databinding.FragmentListSelectorBinding
import view.divider.vh.CoreVH

abstract class ListSelectorBottomSheet: BaseBottomSheetDialogFragment<FragmentListSelectorBinding>() {

    protected lateinit var adapter: RecyclerView.Adapter<CoreVH<*>>

    override fun inflateViewBinging(): FragmentListSelectorBinding {
        return FragmentListSelectorBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the dialog container's background so only this layout's own background is drawn.
        val frame = view?.parent as View
        frame.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLifecycle()
        setupView()
    }

    open fun setupView() {
        /**Setup RecyclerView**/
        with(vb.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = this@ListSelectorBottomSheet.adapter
        }
    }

    private fun subscribeToLifecycle() {
        // Tied to the view lifecycle, so the sheet is dismissed whenever its view stops, such as
        // when the app goes to the background, instead of still being open on return. The fragment
        // manager counts as saved once stopping, so the dismissal allows state loss.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun dismissOnStop() {
                dismissAllowingStateLoss()
            }
        })
    }

    interface Listener {
        fun onItemSelection(item: Any?)
    }

}
