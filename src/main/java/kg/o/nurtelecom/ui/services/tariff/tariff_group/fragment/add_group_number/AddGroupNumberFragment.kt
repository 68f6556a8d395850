/*
 * Screen that takes a phone number and asks the view model to add it to the group plan named in
 * its navigation arguments. On view creation it fills the info text with the insertion cost, wires
 * up the number field and the Next button, and then observes view model events. Typing clears the
 * field error and enables Next only when the input mask is filled. On a tap of Next, the number is
 * checked locally before addAdditionalNumber is called. A success event hides the keyboard and
 * pops back, a notification event shows its message as a field error, and both then call
 * resetEvents.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs
import core.extension.hideKeyboardFrom
import core.extension.nonNull
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentAddGroupNumberBinding
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MyGroupEvent
import kg.o.nurtelecom.ui.services.tariff.tariff_group.base.BaseMyGroupFragment
import storage.extension.parsePhoneNumber

@FragmentInjector
class AddGroupNumberFragment : BaseMyGroupFragment<FragmentAddGroupNumberBinding, AddGroupNumberVM>(
    AddGroupNumberVM::class
) {

    private val args: AddGroupNumberFragmentArgs by navArgs()

    companion object {
        // Minimum length of the raw input text that AddGroupNumberVM.isEnteredPhoneValid accepts,
        // checked before the text is parsed.
        const val PHONE_NUMBER_LENGTH = 16
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentAddGroupNumberBinding.inflate(layoutInflater)

    override fun setupViews() {
        // The insertion cost is formatted into the string resource, and fromHtml in legacy mode
        // renders any markup in it as styled text.
        val infoText = getString(R.string.add_group_number_info, args.insertionCost.toString())
        vb.tvInfo.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        vb.mivNumber.apply {
            doAfterTextChanged {
                doOnNumberEntered()
            }
            setMessage("")
        }

        vb.btnNext.setOnClickListener {
            // phoneNumber is read from the field on every tap. Invalid input only shows a warning
            // and sends nothing to the server, while valid input is parsed before it is sent.
            if (viewModel.isEnteredPhoneValid(phoneNumber)) {
                viewModel.addAdditionalNumber(phoneNumber.parsePhoneNumber, args.pugPlanName)
            } else {
                setInputNumberWarning(getString(R.string.warning_number_not_exist))
            }
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner, { event ->
            when (event) {
                is MyGroupEvent.SuccessGroupNumberAdded -> {
                    requireContext().hideKeyboardFrom(requireView())
                    popBack()
                    viewModel.resetEvents()
                }
                is Event.Notification -> {
                    setInputNumberWarning(event.message)
                    viewModel.resetEvents()
                }
            }
        })
    }

    private fun doOnNumberEntered() {
        vb.mivNumber.clearFieldError()
        // Next stays disabled until the mask is full, so a partial number cannot be submitted.
        vb.btnNext.isEnabled = vb.mivNumber.isInputMaskFilled()
    }

    private val phoneNumber: String
        get() = vb.mivNumber.getInputText()

    private fun setInputNumberWarning(value: String) {
        vb.mivNumber.setupFieldAsError(value)
        // Next stays disabled until the user edits the number again, because doOnNumberEntered is
        // what re-enables it.
        vb.btnNext.isEnabled = false
    }
}
