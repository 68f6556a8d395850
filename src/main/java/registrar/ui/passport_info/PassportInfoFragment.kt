/*
 * Collects a passport number and a personal number, then saves them through the shared
 * RegistrarVM. A cheap length check enables the button as the user types. On click, a full check
 * runs in order: passport format, then personal number format, then an age of at least 18 from the
 * digits in the personal number. The first failure marks its field with an error, and only a full
 * pass hides the keyboard and saves.
 */
package registrar.ui.passport_info

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import core.extension.hideKeyboard
import core.extension.isAboveAge
import core.extension.setOnSingleClickListener
import core.utils.ValidatorHelper
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentPassportInfoBinding
import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsScreenNames
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class PassportInfoFragment :
    RegistrarBaseFragment<FragmentPassportInfoBinding, RegistrarVM>(RegistrarVM::class.java) {

    override var analyticsScreenTag: String? = RegistrarAnalyticsScreenNames.IDENT_PASSPORT.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        showKeyboard()
    }

    override fun inflateViewBinging(): FragmentPassportInfoBinding {
        return FragmentPassportInfoBinding.inflate(layoutInflater)
    }

    fun setupView() {
        vb.apply {
            fetPassportNumber.setIsTextAllCaps(true)

            // The button state is rechecked on each text change and again when a field loses
            // focus.
            fetPassportNumber.setTextChangeListener { _, _, _, _ -> toggleButton() }

            fetPassportNumber.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) toggleButton()
            }

            fetPin.setTextChangeListener { _, _, _, _ -> toggleButton() }
            fetPin.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) toggleButton()
            }

            btn.setOnSingleClickListener {
                // A failed check leaves the error shown and skips the save.
                if (!isValidInfos()) return@setOnSingleClickListener

                (activity as Context).hideKeyboard()
                viewModel.savePassportInfo(
                    fetPassportNumber.inputText,
                    fetPin.inputText
                )
            }
        }
    }

    private fun isValidInfos(): Boolean {
        val isPinValid = ValidatorHelper.isPersonalNumberValid(vb.fetPin.inputText)
        val isPassportNumberValid =
            ValidatorHelper.isKgPassportNumberValid(vb.fetPassportNumber.inputText)

        // Only the first failing check sets an error. If both the passport and the PIN are
        // invalid, only the passport field is marked.
        return when {
            !isPassportNumberValid -> {
                vb.fetPassportNumber.setupFieldAsError(getString(R.string.invalid_passport_no))
                false
            }
            !isPinValid -> {
                vb.fetPin.setupFieldAsError(getString(R.string.error_invalid_pin))
                false
            }
            // This runs only after the PIN format check passes, and the button needs a
            // 14-character PIN. So the substring of characters 1..8 has enough room.
            !isInnAgeValid() -> {
                vb.fetPin.setupFieldAsError(getString(R.string.error_invalid_pin_birthday))
                false
            }
            else -> {
                true
            }
        }
    }

    // Characters 1..8 of the personal number hold the birth date
    private fun isInnAgeValid() =
        vb.fetPin.inputText.substring(1, 9).isAboveAge(18, "ddMMyyyy")

    private fun showKeyboard() {
        // The keyboard opens 800 ms after the view is created, not at once.
        Handler().postDelayed({
            vb.fetPassportNumber?.showSystemKeyboard()
        }, 800)
    }

    private fun toggleButton() = vb.apply {
        // The button is enabled only for exactly 14 PIN characters and exactly 9 passport
        // characters. Thirteen PIN characters keep it disabled.
        btn.isEnabled = fetPin.inputText.length == 14 && fetPassportNumber.inputText.length == 9
    }

    /**
     * The event's canonical class name identifies this screen to the base fragment.
     */
    override val triggerEventName: String?
        get() = Event.ShowPassportFragment::class.java.canonicalName
}
