/*
 * Shows the details screen for one subnumber: its balance, leftover widgets that depend on the
 * tariff, extra internet packages, a push switch and a SIM-expiration warning. Data reaches it two
 * ways. The activity-scoped SubnumbersVM publishes the list of manageable numbers, and the entry
 * whose msisdn matches the navigation argument is pushed into this fragment's own
 * SubnumberDetailsVM. That view model's LiveData then drive the loading indicator, the service
 * count badge, the extra internet package and the SIM expiration card. Pull-to-refresh asks the
 * activity view model to refetch, and the result comes back through the same list observer.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import core.ServiceIds
import core.interfaces.ToolbarListener
import core.utils.formatDate
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.showBottomSheet
import extensions.visible
import java.util.Date
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentSubnumberDetailsBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import storage.database.lk.model.PackageType
import storage.database.lk.model.Service
import storage.database.lk.model.SimExpiration
import storage.database.lk.model.SubNumber
import storage.database.lk.model.TariffPack
import storage.database.lk.model.TariffType
import storage.extension.formatByRegex
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class SubnumberDetailsFragment :
    BaseSubnumbersFragment<FragmentSubnumberDetailsBinding, SubnumberDetailsVM>(
        SubnumberDetailsVM::class
    ) {

    /**
     * Shared with the host activity and its other fragments and built with the base class's
     * factory; its manageableNumbers list is where this screen's subnumber comes from.
     */
    private val activityViewModel by activityViewModels<SubnumbersVM> { factory }
    /**
     * args.subnumber holds the msisdn used to find this screen's entry in that list.
     */
    private val args: SubnumberDetailsFragmentArgs by navArgs()

    /**
     * Becomes true once the SIM bottom sheet has opened in this fragment instance, so later
     * simExpiration emissions don't open it again by themselves; tapping the card still opens it.
     */
    private var isSimExpirationBottomSheetShowed = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btn_edit -> {
                // Edit passes the msisdn of the view model's current subnumber. The super result
                // is returned either way, so this method doesn't report the click as consumed.
                val direction = SubnumberDetailsFragmentDirections.toEditSubnumber(
                    msisdn = viewModel.subnumber.msisdn
                )
                navigateTo(direction)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeToLiveData()

        // Without this call, onCreateOptionsMenu is never invoked and the edit button doesn't
        // appear.
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging() =
        FragmentSubnumberDetailsBinding.inflate(layoutInflater)

    /**
     * Sets the toolbar title again on every resume, so it shows viewModel.subnumber as it is after
     * returning from another screen; the host must be a SubnumbersActivity or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as SubnumbersActivity).setToolbarText(viewModel.subnumber.name)
    }

    /**
     * Sets up the first state from viewModel.subnumber before any list emission arrives.
     */
    private fun setupView() = with(vb) {
        (requireActivity() as? ToolbarListener)
            ?.updateNavigation(R.drawable.ic_back) {
                requireActivity().onBackPressed()
            }

        userInfo.enableBalance(true, viewModel.subnumber) {
            onRefillClick()
        }
        userInfo.setExpandedMode()
        changeTariff.removeDivider()
        allService.removeDivider()
        // The switch starts from the view model's value, and each toggle sends the new value back
        // to it.
        tsPushActivator.setSwitchValue(viewModel.isPushEnabled)
        tsPushActivator.setOnCheckedChangeListener { checked ->
            viewModel.updateSubnumberBalanceNotification(checked)
        }
        setupButtons()
        // The pull spinner is cleared at once rather than after the fetch; fresh data then arrives
        // through the manageableNumbers observer.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            activityViewModel.fetchManageableNumbersWithRepeat()
        }
    }

    private fun setupButtons() {
        with(vb) {
            internetLeftover.setOnSingleClickListener {
                InternetServiceActivity.start(context)
            }
            outgoingCallLeftover.setOnSingleClickListener {
                CallServiceActivity.start(context)
            }
            changeTariff.setOnSingleClickListener {
                TariffHostActivity.start(context = context, fromSubnumber = true)
            }
            allService.setOnSingleClickListener {
                // The service catalogue is started for a result through the host activity, not
                // through this fragment.
                ServiceCategoryActivity.startForResult(requireActivity() as AppCompatActivity)
            }
            changeTariff.removeDivider()
        }
    }

    /**
     * Runs on each list emission that contains this subnumber: it binds the user info and balance
     * again, syncs the switch, then sets up the tariff-specific section.
     */
    private fun updateUserInfo(subNumber: SubNumber) = with(vb) {
        userInfo.set(subNumber)

        userInfo.enableBalance(true, subNumber) {
            onRefillClick()
        }

        tsPushActivator.setSwitchValue(viewModel.isPushEnabled)

        setupSubNumberInfo(subNumber)
    }

    /**
     * Displays different info on the subnumber details screen
     * depending on the subnumber tariff type.
     * */
    private fun setupSubNumberInfo(subNumber: SubNumber) {
        // MBB gets the vertical internet block, M2M gets three horizontal blocks, and any other
        // tariff type gets the B2C leftover gauges.
        when (subNumber.tariffType) {
            TariffType.MBB -> setupMBBTypeInfo()
            TariffType.M2M -> setupM2MTypeInfo()
            else -> setupB2CTypeInfo(subNumber)
        }
    }

    /**
     * Reads viewModel.subnumber, which setSubNumber has just set to this same entry.
     */
    private fun setupMBBTypeInfo() = with(vb) {
        llLeftoverContainer.gone()
        remainInternetInfo.setInternet(viewModel.subnumber)
        remainInternetInfo.hideBalanceViews()
        remainInternetInfoContainer.visible()
        remainInternetInfo.visible()
    }

    private fun setupM2MTypeInfo() = with(vb) {
        llLeftoverContainer.gone()
        remainInternetInfoContainer.gone()

        remainHorizontalInternetInfo.setInternet(viewModel.subnumber)
        remainHorizontalInternetInfo.hideBalanceViews()
        remainHorizontalInternetInfoContainer.visible()
        remainHorizontalInternetInfo.visible()

        remainHorizontalCallInfo.setCall(viewModel.subnumber)
        remainHorizontalCallInfo.hideBalanceViews()
        remainHorizontalCallInfoContainer.visible()
        remainHorizontalCallInfo.visible()

        remainHorizontalSmsInfo.setSms(viewModel.subnumber)
        remainHorizontalSmsInfo.hideBalanceViews()
        remainHorizontalSmsInfoContainer.visible()
        remainHorizontalSmsInfo.visible()
    }

    /**
     * Only INTERNET and CALL_OUTSIDE_NETWORK packages are bound; with several of one type, the
     * last one wins. A null services list leaves the gauges as they were.
     */
    private fun setupB2CTypeInfo(subNumber: SubNumber) = with(vb) {
        llLeftoverContainer.visible()
        subNumber.services?.forEach { leftover ->
            when (leftover.packageType) {
                PackageType.INTERNET -> {
                    val pricePlanWithPackages =
                        subNumber.tariffPack == TariffPack.WITH_INCLUDE_PACKAGES
                    // The date label is set only from an internet package, so without one
                    // tvLeftoverDate keeps its earlier state.
                    setupLeftoverDate(leftover.expiryDate, pricePlanWithPackages)
                    internetLeftover.initArcProgressAngle(leftover.limit, leftover.remain)
                    internetLeftover.setInternetLeftover(leftover)
                }
                PackageType.CALL_OUTSIDE_NETWORK -> {
                    outgoingCallLeftover.initArcProgressAngle(leftover.limit, leftover.remain)
                    outgoingCallLeftover.setCallLeftover(leftover)
                }
                else -> {}
            }
        }
    }

    /**
     * The expiry date takes priority. Otherwise a tariff with included packages shows the
     * suspension text, and any other case shows the no-packages text. For example, a null date
     * with WITH_INCLUDE_PACKAGES gives package_suspension_date.
     */
    private fun setupLeftoverDate(expiryDate: Date?, pricePlanWithPackages: Boolean = false) =
        with(vb) {
            val formattedDate = expiryDate?.formatByRegex("dd.MM.yyyy")

            val leftoverMessage = when {
                formattedDate != null -> {
                    resources.getString(R.string.package_expiry_date, formattedDate)
                }
                pricePlanWithPackages -> {
                    resources.getString(R.string.package_suspension_date)
                }
                else -> {
                    resources.getString(R.string.subnumber_no_packages)
                }
            }

            tvLeftoverDate.visible()
            tvLeftoverDate.text = leftoverMessage
        }

    private fun onRefillClick() {
        // Opens payment for O_SERVICE_ID with this subnumber's msisdn as details, marked as coming
        // from LK.
        requireActivity().openPaymentFlow {
            service(ServiceIds.O_SERVICE_ID)
            details(viewModel.subnumber.msisdn)
            fromLk()
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun subscribeToLiveData() {
        activityViewModel.manageableNumbers.observe(viewLifecycleOwner) {
            findCurrentSubNumber(it.subNumbers)
        }
        // This and setupB2CTypeInfo both change llLeftoverContainer, and whichever runs last
        // decides whether it is visible.
        viewModel.isDefaultSubNumber.observe(viewLifecycleOwner) { isDefaultSubNumber ->
            vb.llLeftoverContainer.setIsVisible(isDefaultSubNumber)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // A null or zero count hides the badge; a positive count shows it.
        viewModel.connectedServiceCount.observe(viewLifecycleOwner) { serviceCount ->
            serviceCount?.takeIf { it > 0 }?.let {
                vb.allService.setCount(it)
            } ?: vb.allService.hideCount()
        }
        viewModel.additionalNetworkService.observe(viewLifecycleOwner) { internetService ->
            setupAdditionalInternetPackages(internetService)
        }
        // Only non-null expirations marked valid go on to the day calculation.
        viewModel.simExpiration.observe(viewLifecycleOwner) { simExpiration ->
            if (simExpiration != null && simExpiration.isValidExpiration) {
                onSimExpirationDateReceive(simExpiration)
            }
        }
    }

    private fun onSimExpirationDateReceive(simExpiration: SimExpiration) {
        // days between current date and expiration date
        val currentDate = TimeUnit.MILLISECONDS.toDays(simExpiration.currentDate!!)
        val expirationDate = TimeUnit.MILLISECONDS.toDays(simExpiration.expiryDate!!)

        val differenceBetweenDays = expirationDate - currentDate
        when {
            // Zero or negative differences also land here, so an expiry already past still shows
            // the card. The sheet opens by itself only if it hasn't opened yet and the view model
            // reports a first display.
            differenceBetweenDays <= DEACTIVATION_DAYS -> {
                val expiryFormattedDate = simExpiration.expiryDate?.formatDate() ?: ""

                setupSimExpirationViews(
                    differenceBetweenDays = differenceBetweenDays,
                    expirationDate = expiryFormattedDate
                )
                if (isSimExpirationBottomSheetShowed.not()
                    && viewModel.isSubnumberDisplayedFirstTime()
                ) {
                    displayBottomSheet(getString(R.string.sim_expiration_date, expiryFormattedDate))
                }
            }
            // Beyond the threshold no card is shown, and the view model removes the subnumber from
            // prefs.
            differenceBetweenDays > DEACTIVATION_DAYS -> {
                viewModel.removeSubnumberFromPrefs()
            }
        }
    }

    private fun setupSimExpirationViews(
        differenceBetweenDays: Long,
        expirationDate: String
    ) = with(vb) {
        // The day difference is passed as the format argument of the countdown title.
        tnvSimExpiration.setTitle(getString(R.string.sim_block_timer, differenceBetweenDays))

        cvSimExpirationContainer.visible()
        cvSimExpirationContainer.setOnSingleClickListener {
            displayBottomSheet(getString(R.string.sim_expiration_date, expirationDate))
        }
    }

    private fun displayBottomSheet(message: String) {
        // Set before showing, so a sheet opened from the card also blocks the automatic one.
        isSimExpirationBottomSheetShowed = true
        showBottomSheet {
            setIcon(R.drawable.ic_question_cat)
            setMessage(message)
            setPrimaryButton(R.string.clearly) {}
            // "More details" passes the full message string as the navigation argument, then
            // dismisses the sheet.
            setSecondaryButton(R.string.more_details) {
                val direction =
                    SubnumberDetailsFragmentDirections.toExpirationDatePage(simExpirationDate = message)
                this.navigateTo(direction)
                this.dismiss()
            }
        }
    }

    private fun setupAdditionalInternetPackages(internetService: Service?) = with(vb) {
        // Modem subnumbers skip this whole section. A null service hides all four containers,
        // including the horizontal ones that setupM2MTypeInfo shows.
        if (viewModel.subnumber.isModem) return@with
        if (internetService == null) {
            remainInternetInfoContainer.gone()
            remainHorizontalInternetInfoContainer.gone()
            remainHorizontalCallInfoContainer.gone()
            remainHorizontalSmsInfoContainer.gone()
            return@with
        }
        remainInternetInfo.set(internetService)
        // The service is bound at once, but showing the container and view is posted to run 100 ms
        // later.
        remainInternetInfo.postDelayed({
            remainInternetInfoContainer.visible()
            remainInternetInfo.visible()
        }, 100)
    }

    private fun findCurrentSubNumber(allSubNumbers: List<SubNumber>) {
        // If the refreshed list no longer has this msisdn, the screen pops back instead of showing
        // old data.
        val currentSubNumber = allSubNumbers.find { it.msisdn == args.subnumber }
        if (currentSubNumber != null) {
            setSubNumber(currentSubNumber)
        } else {
            popBack()
        }
    }

    private fun setSubNumber(subNumber: SubNumber) {
        // The view model is updated first because the setup methods read viewModel.subnumber, not
        // their argument.
        viewModel.setCurrentSubnumber(subNumber)
        updateUserInfo(subNumber)
    }

    override fun onDetach() {
        // Clears the view model's state each time the fragment detaches, before the superclass
        // runs.
        viewModel.resetState()
        super.onDetach()
    }

    companion object {
        /**
         * A threshold in days, compared with the day difference computed from the truncated
         * timestamps.
         */
        const val DEACTIVATION_DAYS = 60
    }
}
