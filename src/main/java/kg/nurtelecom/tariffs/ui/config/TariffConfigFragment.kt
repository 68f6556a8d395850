/*
 * Runs a tariff configuration screen that shows the tariff header, a single-choice selector of
 * durations and a list of service groups drawn by TariffConfigAdapter. setDuration fills the
 * selector and builds a merged default group list. Selecting a duration swaps in that duration's
 * groups, and unselecting it restores the defaults. Every list change goes through setServices,
 * which also records the shown list so that info clicks can map adapter positions back to groups.
 * Subclasses supply the result sheet and the continue action.
 */
package kg.nurtelecom.tariffs.ui.config

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.model.Option
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import extensions.setOnSingleClickListener
import kg.nurtelecom.tariffs.model.Group
import kg.nurtelecom.tariffs.model.Service
import kg.nurtelecom.tariffs.model.ServiceType
import kg.nurtelecom.tariffs.model.Tariff
import kg.nurtelecom.tariffs.model.TariffGroup
import kg.nurtelecom.tariffs.ui.bottom_sheets.TariffConfigInfoBottomSheet
import kg.nurtelecom.tariffs.ui.config.adapter.Listener
import kg.nurtelecom.tariffs.ui.config.adapter.TariffConfigAdapter
import kg.o.nurtelecom.tariffs.R
import kg.o.nurtelecom.tariffs.databinding.FragmentTariffConfigBinding
import com.fendatro.chili2.view.card.SingleSelectorAdapter

abstract class TariffConfigFragment<VM : BaseVM<*>>(viewModelClass: Class<VM>) :
    NavigatedBaseFragment<FragmentTariffConfigBinding, VM>(viewModelClass), Listener {

    /**
     * Rebuilt in place on each duration selection from that duration's groups.
     */
    protected var selectedServices = arrayListOf<Option<Group>>()
    /**
     * Groups merged across all durations, shown while no duration is selected.
     */
    protected var defaultServices = arrayListOf<Option<Group>>()
    /**
     * Holds the same list object last passed to setServices, not a copy.
     */
    private var shownServices = arrayListOf<Option<Group>>()
    /**
     * Created on first use in setupViews, with this fragment as its Listener for info clicks.
     */
    private val adapter by lazy { TariffConfigAdapter(this) }

    override fun inflateViewBinging(): FragmentTariffConfigBinding {
        return FragmentTariffConfigBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        super.setupViews()

        vb.rvServices.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TariffConfigFragment.adapter
        }

        vb.ivResultInfo.setOnSingleClickListener { showConfigResultBottomSheet() }

        vb.btnContinue.setOnSingleClickListener { onContinueClicked() }
    }

    abstract fun showConfigResultBottomSheet()

    /**
     * Title and subtitle are set only when non-null, and the info button appears only for a
     * non-empty description.
     */
    fun setTariff(tariff: Tariff) {
        vb.ticvTitle.apply {
            tariff.title?.let { setTitle(it) }
            tariff.subtitle?.let { setSubtitle(it) }
            setIsInfoButtonVisible(tariff.description?.isNotEmpty() == true)
            setInfoButtonClickListener {
                TariffConfigInfoBottomSheet.newInstance(title = null, description = tariff.description ?: "")
                    .show(childFragmentManager, null)
            }
        }
    }

    fun setDuration(tariff: Tariff) {
        setDurationTitle(resources.getString(R.string.duration), R.drawable.ic_duration)
        val durations = ArrayList<Option<TariffGroup>>()
        // Each TariffGroup becomes one option in item order, active when already connected. Null
        // items give an empty selector.
        tariff.items?.map { tariffGroup ->
            durations.add(
                Option(
                    type = tariffGroup,
                    title = tariffGroup.title,
                    labelColor = vb.cscvConfig.context.getString(R.color.duration_orange),
                    isActive = tariffGroup.isConnected
                )
            )
        }
        // The callbacks index durations by position, so selector positions must follow the order
        // of this list.
        vb.cscvConfig.setSelectors(durations, object : SingleSelectorAdapter.SingleSelectedListener {
            override fun onSelected(position: Int) {
                onDurationSelected(durations[position].type)
            }

            override fun onUnselected(position: Int) {
                onDurationUnselected(durations[position].type)
            }
        })
        // Runs after the selectors are set, so the screen starts on the merged defaults.
        setDefaultServices(tariff)
    }

    private fun setDurationTitle(title: String, @DrawableRes icon: Int) {
        vb.cscvConfig.setTitleText(title)
        vb.cscvConfig.setIcon(icon)
    }

    /**
     * A duration with null groups shows an empty list.
     */
    open fun onDurationSelected(tariffGroup: TariffGroup) {
        selectedServices.clear()
        tariffGroup.groups?.forEach {
            selectedServices.add(
                Option(
                    type = it,
                    title = it.title,
                    subTitle = it.description,
                    labelColor = getServiceColor(it.type)
                )
            )
        }
        setServices(selectedServices)
    }

    /**
     * Clears isSelected on this duration's Service objects. The default groups hold these same
     * Service instances, because the merge copies only the lists, so the cleared flags also show
     * under the defaults.
     */
    open fun onDurationUnselected(tariffGroup: TariffGroup) {
        tariffGroup.groups?.forEach {
            it.services?.forEach { service -> service.isSelected = false }
        }
        setServices(defaultServices)
    }

    fun setServices(groups: ArrayList<Option<Group>>) {
        shownServices = groups
        adapter.addItems(groups)
    }

    private fun setDefaultServices(tariff: Tariff) {
        // Merge groups with the same id across all durations, then drop services with duplicate names
        val services = arrayListOf<Group>()
        // For example, duration A has group 1 with s1 and s2, and duration B has group 1 with s2
        // and s3 plus group 2 with s4. The result is group 1 with s1, s2 and s3, taking its title
        // and type from A, and group 2 with s4. Groups with a null id all merge into one.
        tariff.items
            ?.flatMap { it.groups ?: emptyList() }
            ?.forEach { tariffGroup ->
                if (isContain(services, tariffGroup.id).not()) services.add(tariffGroup.copy(services = arrayListOf()))
                services.firstOrNull { it.id == tariffGroup.id }?.services?.addAll(tariffGroup.services?.toMutableList() ?: emptyList())
            }
        // Keeps the first service seen for each name.
        services.forEach { service ->
            service.services = service.services?.distinctBy { it.name } as? ArrayList<Service>
        }

        // Default options are built with disabledByDefault set.
        defaultServices.clear()
        services.forEach { service ->
            defaultServices.add(
                Option(
                    type = service,
                    title = service.title,
                    subTitle = service.description,
                    labelColor = getServiceColor(service.type),
                    disabledByDefault = true
                )
            )
        }
        setServices(defaultServices)
    }

    /**
     * A null or unlisted type falls back to magenta. The color resource is read as a string to fit
     * labelColor.
     */
    private fun getServiceColor(type: ServiceType?) = when (type) {
        ServiceType.INTERNET -> requireContext().getString(R.color.cyan_1)
        ServiceType.VOICE_OUT -> requireContext().getString(R.color.green_1)
        else -> requireContext().getString(R.color.magenta_1)
    }

    private fun isContain(list: ArrayList<Group>, id: Long?) = list.any { it.id == id }

    /**
     * When the group has no services, service is null and the sheet opens with an empty title and
     * description.
     */
    override fun onServiceInfoClicked(servicePostion: Int, groupPosition: Int) {
        // Positions are resolved against the groups the adapter currently shows.
        val service = shownServices[groupPosition].type.services?.get(servicePostion)
        TariffConfigInfoBottomSheet.newInstance(service?.title ?: "", service?.description ?: "")
            .show(childFragmentManager, null)
    }

    override fun onGroupInfoClicked(title: String, description: String) {
        TariffConfigInfoBottomSheet.newInstance(title, description)
            .show(childFragmentManager, null)
    }

    /**
     * Called from btnContinue through the single-click listener.
     */
    abstract fun onContinueClicked()

}
