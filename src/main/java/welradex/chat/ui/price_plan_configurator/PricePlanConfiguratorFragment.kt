/*
 * Shows a configuration screen for one price plan on top of the shared tariff configurator and
 * hands the chosen plan back to the caller. A caller opens it with startForResult, which stores
 * the arguments and registers a result listener before it adds the fragment. On view creation the
 * plan id in the arguments drives the view model's fetch, and the loaded tariff fills the screen.
 * Selection callbacks pass group and service ids to the view model and then refresh the continue
 * button. Continue asks the view model to store the selection, and its upload event posts the
 * result and closes the screen.
 */
package welradex.chat.ui.price_plan_configurator

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.extension.addSomSymbol
import core.extension.closeCurrentFragment
import kg.nurtelecom.tariffs.model.Service
import kg.nurtelecom.tariffs.model.TariffGroup
import kg.nurtelecom.tariffs.ui.bottom_sheets.TariffConfigResultBottomSheet
import kg.nurtelecom.tariffs.ui.config.TariffConfigFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.tariffs.databinding.FragmentTariffConfigBinding
import welradex.chat.R
import welradex.chat.data.WelradexEvent
import welradex.chat.data.price_plan.SelectedPricePlanInfo
import welradex.chat.di.DaggerWelradexComponent

@FragmentInjector
internal class PricePlanConfiguratorFragment : TariffConfigFragment<PricePlanConfigVM>(PricePlanConfigVM::class.java) {

    /**
     * Lazy so that requireActivity is not called while the fragment is being constructed, when it
     * has no activity yet.
     */
    private val toolbarConfig by lazy {
        ChiliToolbar.Configuration(
            activity = requireActivity(),
            title = "",
            leftIcon = R.drawable.chat_engine_ic_close,
            onBackPressed = { requireActivity().closeCurrentFragment() }, isNavigateUpButtonEnabled = true
        )
    }

    companion object {
        private const val PRICE_PLAN_ID_ARG = "PRICE_PLAN_ID_ARG"
        private const val PRICE_PLAN_PREV_SELECTED_ID_ARG = "PRICE_PLAN_PREV_SELECTED_ID_ARG"
        /**
         * Public so the caller's listener can read the result. setResultAndClose uses it both as
         * the request key and as the key of the value inside the result bundle.
         */
        const val CONFIGURED_PRICE_PLAN_REQUEST_CODE = "CONFIGURED_PRICE_PLAN_REQUEST_CODE"
        private const val  CONFIGURATOR_TYPE = "JOY"

        /**
         * Registers the listener on the same FragmentManager that the fragment is added to, which
         * is the fragment's parentFragmentManager when it posts its result. Using add instead of
         * replace keeps the calling screen in the container underneath.
         */
        fun startForResult(
            fragmentManager: FragmentManager,
            @IdRes containerId: Int,
            lifecycleOwner: LifecycleOwner,
            fragmentResultListener: FragmentResultListener,
            ppId: Long,
            prevSelectedPricePlanId: Long? = null
        ) {

            val fragment = PricePlanConfiguratorFragment()

            // A null prevSelectedPricePlanId is stored as a null value. In onViewCreated, getLong
            // with a default of -1 returns -1 for that null, and takeIf then turns it back into
            // null.
            fragment.arguments = bundleOf(
                PRICE_PLAN_ID_ARG to ppId,
                PRICE_PLAN_PREV_SELECTED_ID_ARG to prevSelectedPricePlanId
            )

            fragmentManager.setFragmentResultListener(
                CONFIGURED_PRICE_PLAN_REQUEST_CODE,
                lifecycleOwner,
                fragmentResultListener
            )

            fragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun setupViews() {
        super.setupViews()
        vb.toolbar.initToolbar(toolbarConfig)
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        // The plan config is cleared after each load, so no duration counts as chosen until
        // onDurationSelected sets it again.
        viewModel.configurableTariffLive.observe(this) {
            setTariff(it)
            setDuration(it)
            viewModel.pricePlanConfig = null
        }

        // Only the upload event is handled here. Every other event is ignored.
        viewModel.event.observe(this) {
            when(it) {
                is WelradexEvent.PricePlanConfigUploaded -> setResultAndClose(it.selectedPricePlan)
                else -> {}
            }
        }

        viewModel.totalSum.observe(this) {
            vb.tvTotalSum.text = it.addSomSymbol
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getLong without a default returns 0 when the key is absent. ppId is null only when the
        // fragment has no arguments at all.
        val ppId = arguments?.getLong(PRICE_PLAN_ID_ARG)
        // -1 marks the absence of a previously selected price plan
        val prevSelectedPricePlan = arguments?.getLong(PRICE_PLAN_PREV_SELECTED_ID_ARG, -1)?.takeIf { it != -1L }
        if (ppId != null) {
            viewModel.fetchConfigurableTariff(ppId, prevSelectedPricePlan, CONFIGURATOR_TYPE)
        } else {
            setResultAndClose(null)
        }
    }

    /**
     * The bundle carries the selected plan, or null when no plan id was available, under the same
     * key the listener is registered for.
     */
    private fun setResultAndClose(selectedPricePlan: SelectedPricePlanInfo?) {
        parentFragmentManager.setFragmentResult(
            CONFIGURED_PRICE_PLAN_REQUEST_CODE,
            bundleOf(
                CONFIGURED_PRICE_PLAN_REQUEST_CODE to selectedPricePlan
            )
        )

        requireActivity().closeCurrentFragment()
    }

    override fun performAndroidInjection() {
        DaggerWelradexComponent.builder().inject(this)
    }

    override fun onContinueClicked() {
        // No result is posted here. It is posted later, when the view model emits
        // PricePlanConfigUploaded.
        val ppId = arguments?.getLong(PRICE_PLAN_ID_ARG)
        if (ppId != null) {
            viewModel.setSelectedPricePlan(ppId)
        } else {
            setResultAndClose(null)
        }
    }

    override fun showConfigResultBottomSheet() {
        // Returns without showing anything if the view model's list is not an ArrayList, the type
        // the bottom sheet takes.
        val config = viewModel.getSelectedServices() as? ArrayList<Service> ?: return

        TariffConfigResultBottomSheet
            .newInstance(price = getTotalPriceTitleHtmlText(), services = config)
            .show(childFragmentManager, null)
    }

    private fun getTotalPriceTitleHtmlText(): String {
        // For example, a totalSum of 350 and a plan title T give the total string, then "350
        // <small><u>c</u></small> / T". A null sum shows 0, and a null config leaves the title
        // empty.
        return "${resources.getString(R.string.total)} ${viewModel.totalSum.value ?: 0}" + " <small><u>c</u></small> / " + "${viewModel.pricePlanConfig?.title ?: ""}"
    }

    /**
     * Each elvis return leaves the whole method when an index is out of range. For instance,
     * groupPosition 3 with two groups skips both the view model call and toggleButton.
     */
    override fun onSelected(servicePostion: Int, groupPosition: Int) {
        viewModel.onServiceSelected(
                groupId = selectedServices.getOrNull(groupPosition)?.type?.id ?: return,
                serviceId = selectedServices.getOrNull(groupPosition)?.type?.services?.getOrNull(servicePostion)?.id ?: return
        )
        toggleButton()
    }

    override fun onUnselected(servicePostion: Int, groupPosition: Int) {
        viewModel.onServiceUnselected(
            groupId = selectedServices.getOrNull(groupPosition)?.type?.id ?: return,
            serviceId = selectedServices.getOrNull(groupPosition)?.type?.services?.getOrNull(servicePostion)?.id ?: return
        )
        toggleButton()
    }

    /**
     * A check is handled exactly like a selection.
     */
    override fun onChecked(servicePostion: Int, groupPosition: Int) {
        viewModel.onServiceSelected(
            groupId = selectedServices.getOrNull(groupPosition)?.type?.id ?: return,
            serviceId = selectedServices.getOrNull(groupPosition)?.type?.services?.getOrNull(servicePostion)?.id ?: return
        )
        toggleButton()
    }

    /**
     * An uncheck is handled exactly like an unselection.
     */
    override fun onUnchecked(servicePostion: Int, groupPosition: Int) {
        viewModel.onServiceUnselected(
            groupId = selectedServices.getOrNull(groupPosition)?.type?.id ?: return,
            serviceId = selectedServices.getOrNull(groupPosition)?.type?.services?.getOrNull(servicePostion)?.id ?: return
        )
        toggleButton()
    }

    override fun onDurationSelected(tariffGroup: TariffGroup) {
        super.onDurationSelected(tariffGroup)
        // A copy flagged as selected becomes the plan config. The total restarts at 0 before the
        // button is re-evaluated.
        viewModel.pricePlanConfig = tariffGroup.copy(isSelected = true)
        viewModel.totalSum.value = 0
        toggleButton()
    }

    override fun onDurationUnselected(tariffGroup: TariffGroup) {
        super.onDurationUnselected(tariffGroup)
        // Clearing the config also empties the title part of the bottom sheet's price text.
        viewModel.pricePlanConfig = null
        viewModel.totalSum.value = 0
        toggleButton()
    }

    private fun toggleButton() {
        // Whether the button is enabled is decided entirely by the view model.
        vb.btnContinue.isEnabled = viewModel.toggleButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the sum so that it does not carry over if this view model outlives the view.
        viewModel.totalSum.value = 0
    }

}
