/*
 * Builds a tariff configurator screen of the "JOY" type. When the view is created, it reads the
 * plan id and an optional previously selected id from the arguments and asks the view model to
 * fetch the configurable tariff. Observers then pass that tariff to setTariff and setDuration, and
 * show the running total. Selection callbacks turn list positions into group and service ids,
 * forward them to the view model, and then refresh the continue button. Choosing or clearing a
 * duration sets or clears pricePlanConfig and resets totalSum to 0. The result sheet later reads
 * both values.
 */
package kg.o.nurtelecom.ui.services.tariff.configurator

import android.os.Bundle
import android.view.View
import core.extension.addSomSymbol
import kg.nurtelecom.tariffs.model.Group
import kg.nurtelecom.tariffs.model.Service
import kg.nurtelecom.tariffs.model.TariffGroup
import kg.nurtelecom.tariffs.ui.bottom_sheets.TariffConfigResultBottomSheet
import kg.nurtelecom.tariffs.ui.config.TariffConfigFragment
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.di.DaggerAppComponent

@FragmentInjector
class PricePlanConfiguratorFragment :
    TariffConfigFragment<PricePlanConfigVM>(
        PricePlanConfigVM::class.java) {

    companion object {
        private const val PRICE_PLAN_ID_ARG = "PRICE_PLAN_ID_ARG"
        private const val PRICE_PLAN_PREV_SELECTED_ID_ARG = "PRICE_PLAN_PREV_SELECTED_ID_ARG"
        private const val CONFIGURATOR_TYPE = "JOY"
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        with(viewModel) {
            configurableTariffLive.observe(this@PricePlanConfiguratorFragment) { tariff ->
                setTariff(tariff)
                setDuration(tariff)
                // Each newly loaded tariff drops the stored duration, so pricePlanConfig stays
                // null until onDurationSelected sets it again.
                pricePlanConfig = null
            }
            event.observe(this@PricePlanConfiguratorFragment) { event ->
                when(event) {
                    else -> return@observe
                }
            }
            totalSum.observe(this@PricePlanConfiguratorFragment) { sum ->
                vb.also {
                    it.tvTotalSum.text = sum.addSomSymbol
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var pricePlanId: Long? = null
        // If the fragment has no arguments, the host activity is finished instead of loading
        // anything.
        arguments?.let {
            // A missing key makes Bundle.getLong return 0, so pricePlan is 0 in that case.
            val pricePlan = it.getLong(PRICE_PLAN_ID_ARG)
            // -1 marks "no previous selection". For example, an argument of 42 gives selectedId
            // 42, while a missing key gives -1 and leaves pricePlanId null.
            val pricePlanPrevSelected = arguments?.getLong(PRICE_PLAN_PREV_SELECTED_ID_ARG, -1L)
            if (pricePlanPrevSelected != -1L)
                pricePlanId = pricePlanPrevSelected
            viewModel.fetchConfigurableTariff(
                pricePlanId = pricePlan,
                selectedId = pricePlanId,
                type = CONFIGURATOR_TYPE
            )
        } ?:  requireActivity().finish()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onContinueClicked() {
        // With arguments present, getLong never yields null, so finish runs only when arguments is
        // null. A missing id is sent as 0.
        arguments?.getLong(PRICE_PLAN_ID_ARG)?.let {
            viewModel.setSelectedPricePlan(it)
        } ?: requireActivity().finish()
    }

    override fun showConfigResultBottomSheet() {
        // If the selected services are not an ArrayList, the method returns without showing a
        // sheet.
        val services = viewModel.getSelectedServices() as? ArrayList<Service> ?: return
        TariffConfigResultBottomSheet
            .newInstance(
                price = getTotalPriceTitleHtmlText(),
                services = services
            )
            .show(childFragmentManager, null)
    }

    /**
     * Builds an HTML title from the total label, the sum, an underlined small currency letter and
     * the plan title. With totalSum 350 and no pricePlanConfig, it ends in " 350
     * <small><u>c</u></small> / ".
     */
    private fun getTotalPriceTitleHtmlText(): String {
        return resources.getString(R.string.total) +
                " ${viewModel.totalSum.value ?: 0} " +
                "<small><u>c</u></small>" +
                " / ${viewModel.pricePlanConfig?.title ?: ""}"
    }

    /**
     * groupPosition indexes selectedServices, whose type supplies the group id, and servicePostion
     * indexes that group's services. An index out of range or a null id makes the callback do
     * nothing.
     */
    override fun onSelected(servicePostion: Int, groupPosition: Int) {
        selectedServices.getOrNull(groupPosition)?.let { service ->
            (service.type as Group?)?.id?.let { groupId ->
                selectedServices.getOrNull(groupPosition)?.let { service ->
                    (service.type as Group?)?.let { group ->
                        group.services?.getOrNull(servicePostion)?.id?.let { serviceId ->
                            viewModel.onServiceSelected(groupId, serviceId)
                            toggleButton()
                        }
                    }
                }
            }
        }
    }

    override fun onUnselected(servicePostion: Int, groupPosition: Int) {
        selectedServices.getOrNull(groupPosition)?.let { service ->
            (service.type as Group?)?.id?.let { groupId ->
                selectedServices.getOrNull(groupPosition)?.let { service ->
                    (service.type as Group?)?.let { group ->
                        group.services?.getOrNull(servicePostion)?.id?.let { serviceId ->
                            viewModel.onServiceUnselected(groupId, serviceId)
                            toggleButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * The checkbox variant uses the same lookup and the same onServiceSelected call as onSelected.
     */
    override fun onChecked(servicePostion: Int, groupPosition: Int) {
        selectedServices.getOrNull(groupPosition)?.let { service ->
            (service.type as Group?)?.id?.let { groupId ->
                selectedServices.getOrNull(groupPosition)?.let { service ->
                    (service.type as Group?)?.let { group ->
                        group.services?.getOrNull(servicePostion)?.id?.let { serviceId ->
                            viewModel.onServiceSelected(groupId, serviceId)
                            toggleButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * The checkbox variant uses the same lookup and the same onServiceUnselected call as
     * onUnselected.
     */
    override fun onUnchecked(servicePostion: Int, groupPosition: Int) {
        selectedServices.getOrNull(groupPosition)?.let { service ->
            (service.type as Group?)?.id?.let { groupId ->
                selectedServices.getOrNull(groupPosition)?.let { service ->
                    (service.type as Group?)?.let { group ->
                        group.services?.getOrNull(servicePostion)?.id?.let { serviceId ->
                            viewModel.onServiceUnselected(groupId, serviceId)
                            toggleButton()
                        }
                    }
                }
            }
        }
    }

    override fun onDurationSelected(tariffGroup: TariffGroup) {
        super.onDurationSelected(tariffGroup)
        // The stored copy is marked selected, and its title later ends the result sheet's price
        // line.
        viewModel.pricePlanConfig = tariffGroup.copy(isSelected = true)
        // Changing the duration zeroes the total, and the observer shows the new value.
        viewModel.totalSum.value = 0
        toggleButton()
    }

    override fun onDurationUnselected(tariffGroup: TariffGroup) {
        super.onDurationUnselected(tariffGroup)
        viewModel.pricePlanConfig = null
        viewModel.totalSum.value = 0
        toggleButton()
    }

    private fun toggleButton() {
        // The view model alone decides whether continuing is allowed. The button is rechecked
        // after every selection or duration change.
        vb.btnContinue.isEnabled = viewModel.toggleButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The total is zeroed when the view goes away, so the next view observes 0 rather than the
        // last sum.
        viewModel.totalSum.value = 0
    }
}
