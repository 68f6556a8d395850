/*
 * Shows a horizontally scrolling list of price plans next to a fixed column of parameter icons and
 * titles, and returns the chosen plan to the caller through the FragmentManager result API. A
 * caller starts it with showForResult, which registers the caller's listener under
 * SELECT_PRICE_PLAN_REQUEST_CODE and adds this fragment to the back stack. Each paramsLive
 * emission rebuilds the parameter column and a new adapter, and tariffsLive fills whichever
 * adapter exists at that moment. Non-tunable plans are confirmed by the view model, whose
 * PricePlanSelected event closes the screen with a result. TUNABLE plans go through
 * PricePlanConfiguratorFragment first, and its result is passed on the same way.
 */
package welradex.chat.ui.choose_price_plan

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.BaseFragment
import core.extension.closeCurrentFragment
import core.extension.getImgLinkByTheme
import core.extension.nonNull
import kg.o.nurtelecom.annotation.FragmentInjector
import welradex.chat.R
import welradex.chat.data.WelradexEvent
import welradex.chat.data.price_plan.PricePlanParam
import welradex.chat.data.price_plan.PricePlanType
import welradex.chat.data.price_plan.SelectedPricePlanInfo
import welradex.chat.databinding.FragmentWelradexSelectPricePlanBinding
import welradex.chat.di.DaggerWelradexComponent
import welradex.chat.ui.price_plan_configurator.PricePlanConfiguratorFragment
import web_browser.intercept.InterceptedWebActivity

@FragmentInjector
class WelradexSelectPricePlanFragment :
    BaseFragment<FragmentWelradexSelectPricePlanBinding, WelradexSelectPricePlanVM>(
        WelradexSelectPricePlanVM::class.java
    ), PricePlanInteractListener, FragmentResultListener {

    /**
     * Sizes are read lazily because resources need an attached context. textBlockHeight sets both
     * the title rows and the adapter's text blocks, so the parameter column lines up with the plan
     * rows.
     */
    private val textBlockHeight by lazy { resources.getDimensionPixelSize(R.dimen.view_70dp) }
    private val iconVerticalPadding by lazy { resources.getDimensionPixelSize(R.dimen.padding_19dp) }
    private val iconSize by lazy { resources.getDimensionPixelSize(R.dimen.view_32dp) }
    private val iconHorizontalPadding by lazy { resources.getDimensionPixelSize(R.dimen.padding_12dp) }
    /**
     * X of the last ACTION_DOWN on the plan list. It is cleared after each ACTION_UP, so null
     * means no press has been recorded.
     */
    private var actionPosition: Float? = null
    /**
     * Replaced on every paramsLive emission and null before the first one, so tariffsLive and the
     * click callbacks do nothing until params have arrived.
     */
    private var tariffAdapter: SelectablePricePlansAdapter? = null

    private val toolbarConfig by lazy {
        ChiliToolbar.Configuration(
            activity = requireActivity(),
            title = resources.getString(R.string.choose_price_plan),
            leftIcon = R.drawable.chat_engine_ic_close,
            onBackPressed = { requireActivity().closeCurrentFragment() }, isNavigateUpButtonEnabled = true,
        )
    }

    companion object {
        const val SELECT_PRICE_PLAN_REQUEST_CODE = "select_price_plan_code"
        const val SELECTED_PRICE_PLAN_BUNDLE = "selected_price_plan_bundle"
        private const val PREV_SELECTED_PRICE_PLAN_ID = "PREV_SELECTED_PRICE_PLAN_ID"

        /**
         * The listener is registered on the same manager that hosts this fragment, which is the
         * parentFragmentManager that setResultAndClose later writes to. A null prevSelectedId is
         * stored as a null value, which onSelect reads back as its -1 default.
         */
        fun showForResult(
            fragmentManager: FragmentManager,
            containerId: Int,
            lifecycleOwner: LifecycleOwner,
            fragmentResultListener: FragmentResultListener,
            prevSelectedId: Long?,
        ) {

            WelradexSelectPricePlanFragment().apply {
                this.arguments = bundleOf(
                    PREV_SELECTED_PRICE_PLAN_ID to prevSelectedId
                )
            }.also {
                fragmentManager.setFragmentResultListener(
                    SELECT_PRICE_PLAN_REQUEST_CODE,
                    lifecycleOwner,
                    fragmentResultListener
                )
                fragmentManager
                    .beginTransaction()
                    .add(containerId, it)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun inflateViewBinging() =
        FragmentWelradexSelectPricePlanBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.tb.initToolbar(toolbarConfig)
        setupGestureListener()
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) { it?.let(::handleEvent) }
        viewModel.paramsLive.observe(viewLifecycleOwner) {
            setupParams(it)
            setupAdapter(it)
        }
        viewModel.tariffsLive.observe(viewLifecycleOwner) { tariffAdapter?.submitList(it) }
    }

    private fun handleEvent(event: WelradexEvent) {
        when (event) {
            is WelradexEvent.PricePlanSelected -> {
                setResultAndClose(event.selectedPricePlan)
            }

            else -> {}
        }
        // Called for every event, including the ones ignored above, so a stored event is not
        // handled again when the observer reattaches.
        viewModel.resetEvents()
    }

    private fun setupGestureListener() {
        // The return value is whatever performClick returns. When that is false, the RecyclerView
        // still receives the touch and scrolls as usual.
        vb.rvTariffs.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> actionPosition = event.x
                MotionEvent.ACTION_UP -> handleSwipe(event.x)
            }
            view.performClick()
        }
    }

    private fun setupParams(params: List<PricePlanParam>) {
        val ll_icons = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
        }
        val llParams = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
        }
        // Sorting by paramOrderPosition keeps icon row i and title row i describing the same
        // parameter.
        params
            .sortedBy { it.paramOrderPosition }
            .forEach { param ->
                ll_icons.addView(param.paramIconUrl?.let { it.getImgLinkByTheme(requireContext()) }
                    .let { createIconView(it) }
                )
                llParams.addView(createTitleView(param.paramName ?: ""))
            }
        // Old columns are removed first so that a repeated paramsLive emission replaces the views
        // instead of stacking a second set.
        vb.flIcons.removeAllViews()
        vb.flParams.removeAllViews()
        vb.flIcons.addView(ll_icons)
        vb.flParams.addView(llParams)
    }

    private fun createIconView(url: String?) =
        ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).also {
                it.setMargins(
                    iconHorizontalPadding,
                    iconVerticalPadding,
                    iconHorizontalPadding,
                    iconVerticalPadding
                )
            }
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_internet)
                .into(this)
        }

    private fun createTitleView(title: String) =
        TextView(
            context,
            null,
            0,
            R.style.SelectablePricePlanParamTitleText
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                textBlockHeight
            )
            text = title
        }

    private fun setupAdapter(params: List<PricePlanParam>) {
        // Each parameter becomes one stub block, tagged with its paramType as a string. A null
        // default becomes an empty string.
        val stubTextBlocks = params.map { param ->
            TextViewBlock(
                tag = "${param.paramType}",
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = textBlockHeight,
                defaultValue = param.paramDefaultValue ?: "",
            )
        }
        vb.rvTariffs.run {
            tariffAdapter = SelectablePricePlansAdapter(stubTextBlocks, this@WelradexSelectPricePlanFragment)
            adapter = tariffAdapter
            LinearLayoutManager(this.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = this
            }
        }
    }

    private fun handleSwipe(x: Float) {
        // Example: a press at x=300 released at x=100 gives 200 > 0, a leftward swipe that hides
        // the parameters. A press at 100 released at 300 gives -200, which shows them. A tap with
        // no movement gives 0 and also shows them.
        actionPosition?.let { setupParamsVisibility(it - x <= 0) }
        actionPosition = null
    }

    private fun setupParamsVisibility(needToShow: Boolean) {
        vb.flParams.visibility = if (needToShow) View.VISIBLE else View.GONE
        // The title becomes INVISIBLE rather than GONE, so it keeps its space while the parameter
        // column collapses.
        vb.tvParamsTitle.visibility = if (!needToShow) View.INVISIBLE else View.VISIBLE
    }

    override fun performAndroidInjection() {
        DaggerWelradexComponent.builder().inject(this)
    }

    override fun onSelect(position: Int) {
        // Returns silently when no adapter has been built yet.
        val selected = tariffAdapter?.currentList?.get(position) ?: return
        if (selected.pricePlanType == PricePlanType.TUNABLE) {
            // Both a missing argument and a stored null give the -1 default, which maps back to
            // null. A real id of -1 would therefore also read as no previous selection.
            val prevSelectedId =
                arguments?.getLong(PREV_SELECTED_PRICE_PLAN_ID, -1)?.takeIf { it != -1L }
            openConfigurator(selected.ppId, prevSelectedId)
        } else viewModel.setSelectedPricePlan(pricePlanId = selected.ppId)
    }

    private fun openConfigurator(pricePlanId: Long, prevSelectedId: Long?) {
        // This fragment is both the lifecycle owner and the listener, so the configurator's result
        // arrives in onFragmentResult once this fragment is started. The configurator is placed in
        // R.id.fl_container of the parent manager.
        PricePlanConfiguratorFragment.startForResult(
            parentFragmentManager,
            R.id.fl_container,
            this,
            this,
            pricePlanId,
            prevSelectedId
        )
    }

    override fun onDetailClick(position: Int) {
        // Nothing opens when the plan has no detailUrl.
        tariffAdapter?.currentList?.get(position)?.detailUrl?.let {
            InterceptedWebActivity.start(requireContext(), it)
        }
    }

    private fun setResultAndClose(selectedPricePlan: SelectedPricePlanInfo) {
        // The result must be set before closing. Because the caller's listener is bound to its own
        // lifecycle owner, it receives the bundle when that owner is started.
        parentFragmentManager.setFragmentResult(
            SELECT_PRICE_PLAN_REQUEST_CODE,
            bundleOf(SELECTED_PRICE_PLAN_BUNDLE to selectedPricePlan)
        )
        requireActivity().closeCurrentFragment()
    }

    /**
     * Only the configurator's key is handled, and any other key is ignored. The cast throws if the
     * bundle lacks a SelectedPricePlanInfo under that same key.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "CONFIGURED_PRICE_PLAN_REQUEST_CODE" -> {
                setResultAndClose(
                    result["CONFIGURED_PRICE_PLAN_REQUEST_CODE"] as SelectedPricePlanInfo
                )
            }
        }
    }
}
