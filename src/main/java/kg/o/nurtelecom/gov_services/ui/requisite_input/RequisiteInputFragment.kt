/*
 * Collects the requisites for one service and submits them. onCreate hands the service's fields to
 * the view model. setupViews fills the header and the field list, and any field named pin is
 * prefilled from the user's PIN. Each edit comes back through onChange, which stores the value and
 * re-evaluates the continue button. Continue asks the view model to request the service by id. The
 * resulting event either opens the result screen, with a success result or an error message, or
 * shows a notification on this screen.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.showMessage
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.gov_services.databinding.FragmentRequisiteInputBinding
import kg.o.nurtelecom.gov_services.di.component.DaggerGovServicesComponent
import kg.o.nurtelecom.gov_services.network.model.GovServicesEvent
import kg.o.nurtelecom.gov_services.network.model.GovServicesScreenNames
import kg.o.nurtelecom.gov_services.network.model.InputFields
import kg.o.nurtelecom.gov_services.ui.GovServicesVM
import kg.o.nurtelecom.gov_services.ui.requisite_input.adapter.InputFieldChangedListener
import kg.o.nurtelecom.gov_services.ui.requisite_input.adapter.InputFieldsAdapter

@FragmentInjector
class RequisiteInputFragment :
    NavigatedBaseFragment<FragmentRequisiteInputBinding, GovServicesVM>(GovServicesVM::class.java),
    InputFieldChangedListener {

    /**
     * Read lazily from the navigation arguments; govService is the service chosen on the list
     * screen.
     */
    private val args: RequisiteInputFragmentArgs by navArgs()

    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val adapter: InputFieldsAdapter by lazy { InputFieldsAdapter(requireActivity(), this) }

    override var analyticsScreenTag: String =
        GovServicesScreenNames.GOV_SERVICES_REQUISITE_INPUT.screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the service has no fields, nothing is bound and the form stays empty.
        args.govService.fields?.let { fields ->
            viewModel.bindInputFields(fields)
        }
    }

    override fun setupViews() {
        with(args.govService) {
            with(vb.headerView) {
                setup(
                    activity = requireActivity() as AppCompatActivity,
                    toolbarTitle = title,
                    logo = icon,
                    onBackClick = { requireActivity().onBackPressed() }
                )
            }
        }

        vb.rvInputFields.layoutManager = LinearLayoutManager(requireContext())
        vb.rvInputFields.adapter = adapter

        vb.btnContinue.setOnClickListener {
            viewModel.requestService(args.govService.id)
        }

        // When there are no fields, setupViews returns here. Because this is its last step, only
        // the filling of the list is skipped.
        adapter.addItems(getFormattedInputFields() ?: return)
    }

    private fun getFormattedInputFields(): List<InputFields>? {
        val fields = args.govService.fields ?: return null
        // Sets value on the field objects in the list themselves, so the change lives in the
        // service's own field list.
        fields.forEach {
            if (it.name == "pin")
                it.value = viewModel.userPin
        }
        return fields
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is GovServicesEvent.DocumentSuccessfullyChecked -> {
                    // The result and the requisites travel as JSON strings, together with the
                    // service object itself.
                    navigateTo(
                        RequisiteInputFragmentDirections.toResultFragment(
                            govServiceResult = Gson().toJson(event.result),
                            requisites = Gson().toJson(viewModel.inputRequisites),
                            govService = args.govService
                        )
                    )
                }
                is GovServicesEvent.ShowErrorMessage -> {
                    // Opens the same result screen, but with the error message and no result.
                    navigateTo(
                        RequisiteInputFragmentDirections.toResultFragment(
                            requisites = Gson().toJson(viewModel.inputRequisites),
                            govService = args.govService,
                            errorMessage = event.message
                        )
                    )
                }
                is GovServicesEvent.Notification ->
                    (activity as Context).showMessage(event.message)
                else -> {}
            }
        }
    }

    override fun performAndroidInjection() {
        DaggerGovServicesComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentRequisiteInputBinding =
        FragmentRequisiteInputBinding.inflate(layoutInflater)

    override fun onChange(name: String, value: String) {
        viewModel.setChangedValue(name, value)
        // Rechecked after every edit, so the button follows the view model's verdict on the latest
        // values.
        vb.btnContinue.isEnabled = viewModel.isInputValid()
    }

    /**
     * The loading state is shown on the continue button itself.
     */
    override fun showLoading() {
        vb.btnContinue.setIsLoading(true)
    }

    override fun hideLoading() {
        vb.btnContinue.setIsLoading(false)
    }

    override fun onDestroyView() {
        // Reset before teardown. A LiveData keeps its last value, so an event left in place could
        // be delivered again to the next view that observes it.
        viewModel.resetEvents()
        super.onDestroyView()
    }

}
