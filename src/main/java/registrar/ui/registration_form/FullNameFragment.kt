/*
 * Collects a first name, surname and patronymic. Names already present in the observed
 * identificationData profile fill the fields and are then cleared from that profile. The continue
 * button is enabled only when the first name and surname are non-empty, so the patronymic is
 * optional. A click hides the keyboard and passes the three formatted inputs to saveFullName.
 * After a delay, the keyboard opens on the surname field.
 */
package registrar.ui.registration_form

import android.os.Bundle
import android.os.Handler
import android.view.View
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.extension.toNameFormat
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentRegistrationFormBinding
import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsScreenNames
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM
import storage.database.lk.model.ProfileInfo

@FragmentInjector
class FullNameFragment : RegistrarBaseFragment<FragmentRegistrationFormBinding, RegistrarVM>(RegistrarVM::class.java) {

    /**
     * Tags this screen for analytics under the IDENT_FIO screen name.
     */
    override var analyticsScreenTag: String? = RegistrarAnalyticsScreenNames.IDENT_FIO.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        showKeyboard()
    }

    override fun subscribeToLiveData() {
        viewModel.identificationData.observe(viewLifecycleOwner) {
            setFilledUsernameData(it)
            // Clearing must come after filling, or there would be nothing left to copy. Once the
            // profile is cleared, a later emission of the same object leaves the user's typing
            // alone.
            clearUsernameFields(it)
        }
    }

    override fun inflateViewBinging(): FragmentRegistrationFormBinding {
        return FragmentRegistrationFormBinding.inflate(layoutInflater)
    }

    private fun setFilledUsernameData(profile: ProfileInfo) {
        with(vb) {
            // A null name leaves its field untouched, so a partial profile fills only the names it
            // has.
            profile.firstName?.let { fetName.setText(it) }
            profile.lastName?.let { fetSurname.setText(it) }
            profile.patronymic?.let { fetPatronymic.setText(it) }
        }
    }

    /*
     * ФИО в профиле очищается после заполнения полей
     * */
    private fun clearUsernameFields(profile: ProfileInfo) {
        profile.firstName = null
        profile.lastName = null
        profile.patronymic = null
    }

    override val triggerEventName: String?
        get() = Event.ShowFullNameFragment::class.java.canonicalName

    fun setupView() {
        with(vb) {
            with(fetName) {
                setupForCyrillicInput()
                // Each edit to the name or surname re-checks the button. The patronymic has no
                // such listener because it does not affect the button.
                setTextChangeListener { _, _, _, _ -> toggleButton() }
                disableSuggestions()
                // The two lambdas show the Cyrillic-only hint and hide it as focus changes.
                setFocusChangeListener(
                    { setMessage(R.string.desc_for_only_cyrillic) },
                    { hideMessage() }
                )
            }
            with(fetSurname) {
                setupForCyrillicInput()
                setTextChangeListener { _, _, _, _ -> toggleButton() }
                disableSuggestions()
                setFocusChangeListener(
                    { setMessage(R.string.desc_for_only_cyrillic) },
                    { hideMessage() }
                )
            }
            with(fetPatronymic) {
                setupForCyrillicInput()
                disableSuggestions()
                // The patronymic shows its own hint instead of the Cyrillic-only one.
                setFocusChangeListener(
                    { setMessage(R.string.desc_patronymic) },
                    { hideMessage() }
                )
            }

            btn.setOnSingleClickListener {
                requireActivity().hideKeyboard()
                // Each input goes through toNameFormat before saving, passed in the order name,
                // surname, patronymic.
                viewModel.saveFullName(
                    fetName.getInputText().toNameFormat(),
                    fetSurname.getInputText().toNameFormat(),
                    fetPatronymic.getInputText().toNameFormat()
                )
            }
        }

    }

    /* show keyboard with delay */
    private fun showKeyboard() {
        // The Handler posts to the current thread's queue, so the keyboard opens 800 ms later.
        Handler().postDelayed({
            vb.fetSurname?.showSystemKeyboard()
        }, 800)
    }

    private fun toggleButton() {
        with(vb) {
            // For example, name "Айбек" with an empty surname leaves the button disabled. Filling
            // the surname enables it, whatever the patronymic holds.
            btn.isEnabled = !fetName.isInputEmpty() && !fetSurname.isInputEmpty()
        }
    }
}
