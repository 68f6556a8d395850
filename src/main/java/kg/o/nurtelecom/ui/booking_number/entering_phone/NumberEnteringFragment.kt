/*
 * Lets the user type a phone number on an in-screen keyboard and submit it for booking. Keys from
 * the XML keyboard layout reach ChooseNumberKeyboardListener, which calls addDigit or removeDigit
 * on txtPhone. Each change in txtPhone goes to viewModel.setPhoneFilled. The view model answers
 * through isFilled, which enables the booking button, and a click sends txtPhone.phone to
 * phoneNumberEntered.
 */
package kg.o.nurtelecom.ui.booking_number.entering_phone

import android.inputmethodservice.Keyboard
import android.os.Bundle
import android.view.View

import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentNumberEnteringBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM

@FragmentInjector
class NumberEnteringFragment :
    BaseFragment<FragmentNumberEnteringBinding, BookingNumberVM>(BookingNumberVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // The observer is tied to viewLifecycleOwner, so LiveData stops calling it once the
        // fragment's view is destroyed.
        viewModel.isFilled.observe(viewLifecycleOwner) {
            vb.btnBooking.isEnabled = it
        }

        vb.txtPhone.addOnChangeListener(::onPhoneNumberChanged)

        setupKeyboard()
        setOnClickListeners()
    }

    override fun inflateViewBinging(): FragmentNumberEnteringBinding =
        FragmentNumberEnteringBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

    private fun setupKeyboard() {
        val keyboard = Keyboard(requireContext(), R.xml.choose_number_keyboard)
        vb.keyboardView.apply {
            isPreviewEnabled = false
            setKeyboard(keyboard)
            // The listener gets function references, so all key input passes through addDigit and
            // removeDigit below.
            setOnKeyboardActionListener(ChooseNumberKeyboardListener(::addDigit, ::removeDigit))
        }
    }

    private fun setOnClickListeners() {
        vb.btnBooking.setOnSingleClickListener {
            // isFilled is checked again at click time; a null value, before any emission, counts
            // as not filled.
            if (viewModel.isFilled.value == true)
                viewModel.phoneNumberEntered(vb.txtPhone.phone)
        }
    }

    private fun addDigit(digit: Int) {
        vb.txtPhone.addDigit(digit)
    }

    private fun removeDigit() {
        vb.txtPhone.removeDigit()
    }

    /**
     * Called with the number each time txtPhone changes.
     */
    private fun onPhoneNumberChanged(phone: String) {
        viewModel.setPhoneFilled(phone)
    }

}
