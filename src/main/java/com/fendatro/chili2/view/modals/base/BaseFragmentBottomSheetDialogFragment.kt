/*
 * Builds the sheet's view in code. The base layout's content column gets a header row of back
 * icon, flexible spacer and close icon, and is padded by contentMargins. The child fragment
 * manager then adds the fragment from createFragment into that column. Settings made before the
 * view exists are kept in fields and applied when the view or dialog is created, and the setters
 * also push them onto views that already exist. The back icon pops the child back stack first and
 * closes the sheet only when that stack is empty.
 */
package com.fendatro.chili2.view.modals.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewBottomSheetBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that shows the fragment made by [createFragment] under a row with a back button
 * (shown when enabled; it steps back in the content's own back stack, or closes the sheet) and a
 * close icon that subclasses may show.
 */
abstract class BaseFragmentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var backIconView: ImageView? = null
    private var isBackButtonEnabled = false
    private var isHideable = true

    protected var contentMargins = Pair(0, 0)
    protected var initialState: Int? = null

    var closeIconView: View? = null
        private set

    abstract fun createFragment(): Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = ChiliViewBottomSheetBaseBinding.inflate(inflater, container, false)
        val header = LinearLayout(requireContext())
        backIconView = ImageView(requireContext()).apply {
            setImageResource(R.drawable.chili_ic_back_arrow)
            visibility = if (isBackButtonEnabled) View.VISIBLE else View.GONE
            setOnClickListener { onBackClick() }
        }
        closeIconView = ImageView(requireContext()).apply {
            setImageResource(R.drawable.chili_ic_close)
            visibility = View.GONE
            setOnClickListener { dismiss() }
        }
        header.addView(backIconView)
        // A zero-size view with weight 1 takes all free width, which pushes the close icon to the
        // far end of the row.
        header.addView(View(requireContext()), LinearLayout.LayoutParams(0, 0, 1f))
        header.addView(closeIconView)
        vb.llContent.orientation = LinearLayout.VERTICAL
        vb.llContent.addView(header)
        val (horizontal, bottom) = contentMargins
        // contentMargins is read only here, so changing it after the view is created has no
        // effect.
        vb.llContent.setPadding(horizontal, 0, horizontal, bottom)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on a fresh start: after recreation the child fragment manager restores
        // the content itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.ll_content, createFragment()).commitNow()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isHideable = isHideable
            // A null initialState leaves the behavior's default state.
            initialState?.let { behavior.state = it }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        backIconView = null
        closeIconView = null
    }

    private fun onBackClick() {
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack() else dismiss()
    }

    fun setBackButtonEnabled(isEnabled: Boolean) {
        isBackButtonEnabled = isEnabled
        backIconView?.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun setHideable(isHideable: Boolean) {
        this.isHideable = isHideable
        // A sheet that is not hideable is also not cancelable, so back presses and outside taps
        // can't close it either. The dialog is changed only if it already exists; otherwise
        // onCreateDialog applies the stored field.
        isCancelable = isHideable
        (dialog as? BottomSheetDialog)?.behavior?.isHideable = isHideable
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.name)
    }
}
