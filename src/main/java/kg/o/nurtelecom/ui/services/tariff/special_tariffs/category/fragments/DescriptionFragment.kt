/*
 * Shows one special tariff's details and the action area beneath them, using the view model shared
 * with its host activity. On view creation it stores the user type from its arguments, fills the
 * title, description and bottom part from viewModel.tariff, then observes view model events. The
 * bottom part picks a state from the tariff's connect flags and last request status. In the
 * approved state a chosen option is connected through the view model after a confirm dialog. In
 * the default state the option goes to RequestApplicationActivity, whose OK result marks the
 * screen as processing.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import core.base_new.fragment.BaseFragment
import core.extension.showMessage
import dialog.showDialog
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentConnectTariffBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.SpecialTariffsEvent
import kg.o.nurtelecom.network_api.mektep.model.OrderStatus
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanInfo
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanOption
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.SpecialTariffActivity
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationActivity
import storage.database.lk.model.UserType
import view.bottom_sheets.SimpleListSelectorBSH

@FragmentInjector
class DescriptionFragment : BaseFragment<FragmentConnectTariffBinding, StudyTariffInfoVm>(
    viewModelClass = StudyTariffInfoVm::class.java
) {

    companion object {
        /**
         * A null type leaves the bundle empty, so getTargetUserType falls back to STUDENT.
         */
        fun getInstance(type: UserType?) = DescriptionFragment().apply {
            arguments = Bundle().apply {
                type?.let { putString(UserType::class.java.canonicalName, it.name) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user type is put into the view model before the views are filled and the event
        // observer is attached.
        parseDataFromIntent()
        setupViews()
        subscribeToLiveData()
    }

    private fun parseDataFromIntent() {
        viewModel.currentUserType = getTargetUserType()
    }

    override fun inflateViewBinging() = FragmentConnectTariffBinding.inflate(layoutInflater)

    private fun getTargetUserType(): UserType {
        // UserType.valueOf throws if the stored name matches no constant; a missing bundle or key
        // gives STUDENT.
        return arguments?.getString(UserType::class.java.canonicalName)?.let {
            UserType.valueOf(it)
        } ?: UserType.STUDENT
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun subscribeToLiveData() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view.
        // TariffChangedSuccess, which follows the confirm dialog's connectTariff call, switches
        // the bottom part to progress and then resets the event.
        viewModel.trigger.observe(viewLifecycleOwner) {
            when (it) {
                is SpecialTariffsEvent.TariffChangedSuccess -> {
                    setupProgressState()
                    viewModel.resetEvent()
                }
            }
        }
    }

    override fun setupViews() {
        // With no tariff in the view model, every view keeps its layout defaults.
        viewModel.tariff?.let {
            setupTitle(it)
            setupContent(it)
            setupBottomPart(it)
        }
    }

    private fun setupTitle(tariff: SpecialPricePlanInfo) {
        (activity as? SpecialTariffActivity)?.run {
            updateSubTitle(tariff.subtitle)
            updateTitle(tariff.title)
        }
    }

    private fun setupContent(targetTariff: SpecialPricePlanInfo) {
        with(vb) {
            tvDetail.text = targetTariff.description
            tvMessage.text = targetTariff.message
            // The message row is hidden when the message is null or empty.
            llMessage.setIsVisible(!targetTariff.message.isNullOrEmpty())
        }
    }

    private fun setupBottomPart(targetTariff: SpecialPricePlanInfo) {
        // If isConnectAvailable is false, status and button are hidden whatever the status.
        // Otherwise IN_PROCESS shows only the status. APPROVED shows the connect button when
        // isChangeAvailable is true. NOT_FOUND, DENIED or no status shows the request button. Any
        // other status hides both.
        if (!targetTariff.isConnectAvailable) {
            setupHideAllState()
        } else {
            when (targetTariff.lastRequestStatus) {
                OrderStatus.IN_PROCESS -> setupProgressState()
                OrderStatus.APPROVED -> setupApprovedState(targetTariff)
                OrderStatus.NOT_FOUND,
                OrderStatus.DENIED,
                null -> setupDefaultState(targetTariff)
                else -> setupHideAllState()
            }
        }
    }

    private fun setupProgressState() {
        with(vb) {
            tvStatus.visible()
            btnAction.gone()
        }
    }

    private fun setupApprovedState(tariff: SpecialPricePlanInfo) {
        with(vb) {
            tvStatus.gone()
            btnAction.setIsVisible(tariff.isChangeAvailable)
            // Only this state sets the button text, so the default state keeps the layout's label.
            btnAction.setText(R.string.connect_tariff)
            btnAction.setOnSingleClickListener {
                showTariffOptionsBottomSheet(tariff) { option ->
                    showConnectTariffQuery(option)
                }
            }
        }
    }

    private fun setupDefaultState(tariff: SpecialPricePlanInfo) {
        with(vb) {
            tvStatus.gone()
            btnAction.setIsVisible(tariff.isChangeAvailable)
            btnAction.setOnSingleClickListener {
                // The chosen option starts a request screen instead of a direct connect. The
                // activity cast passes null if the fragment is detached.
                showTariffOptionsBottomSheet(tariff) { option ->
                    RequestApplicationActivity.startForResult(activity as AppCompatActivity?, option.id, tariff)
                }
            }
        }
    }

    private fun setupHideAllState() {
        with(vb) {
            tvStatus.gone()
            btnAction.gone()
        }
    }

    private fun showTariffOptionsBottomSheet(
        tariff: SpecialPricePlanInfo,
        onOptionSelected: (SpecialPricePlanOption) -> Unit
    ) {
        // Only options with isChangeAvailable are listed. If none are left, an error message is
        // shown instead of the sheet. Items are labelled by btnLabel, or by an empty string when
        // it is null.
        tariff.pricePlanOptions
            .filter { it.isChangeAvailable }
            .run {
                if (isEmpty()) {
                    context?.showMessage(getString(R.string.error_no_options))
                } else {
                    SimpleListSelectorBSH(
                        context = requireContext(),
                        list = this,
                        filter = {
                            it.btnLabel ?: ""
                        },
                        onItemClickListener = onOptionSelected
                    ).show()
                }
            }
    }

    private fun showConnectTariffQuery(option: SpecialPricePlanOption) {
        showDialog {
            setMessage(getOfferMessage(option))
            // Only the positive button calls connectTariff. Cancel just closes the dialog.
            setPositiveButton(R.string.next) { _, _ ->
                viewModel.connectTariff(option.id)
            }
            setNegativeButton(R.string.cancel, null)
        }
    }

    /**
     * The offer is a format string filled with the phone number, then parsed as HTML. With no
     * offer, the text is the connect_tariff label followed by "?".
     */
    private fun getOfferMessage(option: SpecialPricePlanOption) = HtmlCompat.fromHtml(
        option.offer?.format(viewModel.phoneNumber)
            ?: (getString(R.string.connect_tariff) + "?"),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    private fun setupInProgress() {
        // Marks the current user type as processing in the view model, then redraws every view
        // from the updated state.
        viewModel.setupAsProcessingByType(viewModel.currentUserType)
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for RequestApplicationActivity.REQUEST_CODE switches the screen to
        // processing. Cancelled or other results leave the views as they are.
        if (requestCode == RequestApplicationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setupInProgress()
        }
    }

}
