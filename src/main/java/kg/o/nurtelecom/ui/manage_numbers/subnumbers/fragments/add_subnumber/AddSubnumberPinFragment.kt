/*
 * Collects a four-character PIN for adding a subnumber, sends it to AddSubnumberVM along with the
 * phone and name taken from navigation arguments, and reacts to the events that view model emits.
 * A valid result hides the keyboard, resets the view model's events, tells the activity-scoped
 * SubnumbersVM to refresh, and returns to the subnumbers screen. An invalid PIN clears the field
 * and marks it as an error.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentAddSubnumberPinBinding
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment

@FragmentInjector
class AddSubnumberPinFragment : BaseSubnumbersFragment<FragmentAddSubnumberPinBinding, AddSubnumberVM>(
        AddSubnumberVM::class
) {
    /**
     * Scoped to the activity, so the refresh event sent here reaches the subnumbers list screen
     * that shares this view model.
     */
    private val subnumbersVM: SubnumbersVM by activityViewModels()
    private val args: AddSubnumberPinFragmentArgs by navArgs()

    override fun inflateViewBinging() = FragmentAddSubnumberPinBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLiveData()
        setupViews()
        setHasOptionsMenu(true)
    }

    override fun setupViews() {
        with(vb) {
            btnNext.setOnSingleClickListener {
                // Sends whatever text is in the field; the button can only be pressed while that
                // text is exactly four characters long.
                viewModel.addSubUserByPin(args.phone, args.name, fetCode.inputText)
            }

            fetCode.doAfterTextChanged {
                // Null text gives a null length, which is not equal to 4, so the button stays
                // disabled; any edit also clears an earlier PIN error.
                btnNext.isEnabled = it?.length == 4
                fetCode.clearFieldError()
            }

            // Opens the keyboard through the view's message queue 100 ms after setup, not during
            // it.
            fetCode.postDelayed({
                fetCode.showSystemKeyboard()
            }, 100)
        }
    }

    override fun subscribeToLiveData() {
        // Events other than these two are ignored.
        viewModel.event.observe(viewLifecycleOwner, { event ->
            when (event) {
                is ManageNumbersEvent.SuccessSubnumberAdding -> event.getNonHandledValueOrNull()?.let { onSuccessSubnumberAdding() }
                is ManageNumbersEvent.InvalidPinCode -> showErrorWithClear()
                else -> {
                }
            }
        })
    }

    private fun showErrorWithClear() {
        with(vb.fetCode) {
            setText("")
            setupFieldAsError(R.string.error_incorrect_number_or_pin2)
        }
    }

    private fun onSuccessSubnumberAdding() {
        context?.hideKeyboard()
        viewModel.resetEvents()
        subnumbersVM.triggerEvent(ManageNumbersEvent.RefreshSubnumbers())
        // Passing false keeps subnumbersFragment on the back stack and removes only the
        // destinations above it.
        findNavController().popBackStack(R.id.subnumbersFragment, false)
    }
}
