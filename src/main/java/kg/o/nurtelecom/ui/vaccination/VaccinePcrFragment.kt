/*
 * Hosts a two-page pager whose pages are chosen from the view model's vaccination status. Page 0
 * shows vaccination records, an INN-not-found screen or a no-record screen. Page 1 shows PCR
 * results or a PCR status screen. The status is requested once on creation and again on
 * pull-to-refresh. Each status update replaces only the pages whose class has changed, then shows
 * the selected tab again. The refresh spinner is driven by view-model events, and since swiping is
 * disabled, only tab taps move the pager.
 */
package kg.o.nurtelecom.ui.vaccination

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import core.custom.CustomToolbar
import core.extension.setPrimaryColor
import core.utils.TabListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentVaccinePcrBinding
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.network_api.moy_o.model.Status
import kg.o.nurtelecom.network_api.moy_o.model.VaccinationStatus
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment
import kg.o.nurtelecom.ui.vaccination.pcr.PcrFragment
import kg.o.nurtelecom.ui.vaccination.pcr.PcrStatusFragment
import kg.o.nurtelecom.ui.vaccination.statuses.InnNotFoundFragment
import kg.o.nurtelecom.ui.vaccination.statuses.NoRecordFoundFragment
import kg.o.nurtelecom.ui.vaccination.vaccine.VaccinationFragment

@FragmentInjector
class VaccinePcrFragment : BaseVaccinationFragment<FragmentVaccinePcrBinding, VaccinationVM>(
    VaccinationVM::class.java
) {

    private var pagerAdapter: VaccinePcrPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request is placed in onCreate rather than onViewCreated, so recreating only the view
        // does not send it again.
        viewModel.refreshVaccinationStatus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        // The status observer writes through pagerAdapter, so setupView must create the adapter
        // first; otherwise the safe calls would skip adding pages.
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentVaccinePcrBinding =
        FragmentVaccinePcrBinding.inflate(layoutInflater)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        // When the fragment is shown again through hide/show, onViewCreated does not rerun, so the
        // toolbar title and icon are restored here.
        setupToolbar(activity?.findViewById<CustomToolbar>(R.id.cv_toolbar))
    }

    override fun setupToolbar(toolbar: CustomToolbar?) {
        super.setupToolbar(toolbar)

        // This runs after the base class sets the title, so only the icon is changed on top of it.
        toolbar?.setIconVisibility(false)
    }

    //region setup
    private fun setupView() {
        setupViewPager()

        vb.srlRoot.setOnRefreshListener {
            viewModel.refreshVaccinationStatus()
        }

        vb.srlRoot.setPrimaryColor()
    }

    private fun setupViewPager() {
        // The adapter starts empty and has no pages until the first status arrives.
        pagerAdapter = VaccinePcrPagerAdapter(this)
        vb.vpVaccinePcr.adapter = pagerAdapter
        vb.vpVaccinePcr.isUserInputEnabled = false // disable transition by swiping
        vb.vpVaccinePcr.offscreenPageLimit = 2 // keep neighbouring pages alive

        vb.tlVaccinePcr.addOnTabSelectedListener(object : TabListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedFragment(tab?.position)
            }
        })
    }
    //endregion setup

    //region Все что связано с подпиской на лайв дату
    override fun subscribeToLiveData() {
        viewModel.vaccinationStatus.observe(viewLifecycleOwner) {
            // Page 0 is filled before page 1 because the adapter appends when the index is past
            // its size, so the first update adds index 0 and then index 1.
            setupVaccineFragment(it)
            setupPcrFragment(it)
            // With no argument, the pager is re-aligned with the currently selected tab once the
            // pages exist.
            setSelectedFragment()
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is VaccinationEvent.UpdateSwipeRefreshLayout -> {
                    vb.srlRoot.isRefreshing = event.isRefreshing
                }
            }
        }
    }

    //подгружаем в позицию 0 окно о вакцинации
    private fun setupVaccineFragment(vaccinationStatus: VaccinationStatus) {
        val fragmentToLoad =
            if (!vaccinationStatus.vaccinations.isNullOrEmpty()) {
                VaccinationFragment::class.java
            } else {
                // If there are no vaccinations, NO_INN selects the INN screen, while any other
                // type or a null description selects the no-record screen.
                when (vaccinationStatus.vaccineDescription?.type) {
                    Status.NO_INN -> InnNotFoundFragment::class.java
                    else -> NoRecordFoundFragment::class.java
                }
            }
        pagerAdapter?.openFragmentInPositionIfDifferent(0, fragmentToLoad)
    }

    //подгружаем в позицию 1 окно об анализе
    private fun setupPcrFragment(vaccinationStatus: VaccinationStatus) {
        val fragmentToLoad = if (vaccinationStatus.pcrs.isNullOrEmpty()) {
            PcrStatusFragment::class.java
        } else {
            PcrFragment::class.java
        }
        pagerAdapter?.openFragmentInPositionIfDifferent(1, fragmentToLoad)
    }

    private fun setSelectedFragment(position: Int? = null) {
        // For example, after an update with tab 1 selected, newPosition is 1; with 2 pages, the
        // pager moves to page 1.
        val newPosition = position ?: vb.tlVaccinePcr.selectedTabPosition

        // A tab tapped before the first status arrives finds itemCount 0, so the pager is left as
        // it is.
        if ((pagerAdapter?.itemCount ?: 0) > newPosition) {
            vb.vpVaccinePcr.setCurrentItem(newPosition)
        }
    }
    //endregion Все что связано с подпиской на лайв дату
}
