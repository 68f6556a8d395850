package o.credits.new_ui.process_flow

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import core.base_new.fragment.SimpleFragment
import o.credits.model.process_flow.FlowButton
import o.credits.model.process_flow.FlowRetryInfo
import o.credits.new_ui.input_form.item_creators.FlowButtonCreator
import o.credits.new_ui.process_flow.listener.ProcessFlowBackPressListener
import o.credits.new_ui.process_flow.listener.ProcessFlowLoadingListener

/**
 * A screen of the credit process. The host hands it each state the server sends; it shows the
 * state's app bar text and its buttons, and a click on one is committed to the host.
 */
abstract class BaseProcessFlowFragment<VB : ViewBinding> : SimpleFragment<VB>(),
    ProcessFlowBackPressListener, ProcessFlowLoadingListener {

    abstract val buttonsLinearLayout: LinearLayout?

    abstract val unclickableMask: View?

    private var lastScreenData: ProcessFlowScreenData? = null

    protected val processFlow: ProcessFlow
        get() = requireActivity() as ProcessFlow

    fun setScreenData(data: ProcessFlowScreenData) {
        lastScreenData = data
        if (view != null) onScreenData(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lastScreenData?.let(::onScreenData)
    }

    open fun onScreenData(data: ProcessFlowScreenData) {
        data.state?.appBarText?.let { processFlow.setToolbarTitle(it) }
        buttonsLinearLayout?.let { layout ->
            layout.removeAllViews()
            data.allowedAnswer?.filterIsInstance<FlowButton>()?.forEach { button ->
                layout.addView(FlowButtonCreator.create(requireContext(), button) {
                    processFlow.commit(ProcessFlowCommit.ButtonClick(it))
                })
            }
        }
    }

    /** Called with the retry the latest state asks for, or null when it asks for none. */
    open fun onHandleRetry(info: FlowRetryInfo?) {}

    override fun onBackPress(): Boolean = false

    override fun setIsLoading(isLoading: Boolean): Boolean {
        val mask = unclickableMask ?: return false
        mask.isVisible = isLoading
        return true
    }
}
