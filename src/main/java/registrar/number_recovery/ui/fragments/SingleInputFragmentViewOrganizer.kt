/*
 * Configures a SingleInputFragment: supplies its title, prepares the input with a validity
 * callback, sets up both buttons, and handles events with a navigator.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import com.fendatro.chili2.view.input.MaskedInputView
import registrar.base.Navigator
import registrar.domain.model.Event

interface SingleInputFragmentViewOrganizer {

    val title: String

    fun setupInputField(maskedInputView: MaskedInputView, onInputEntered: (Boolean) -> Unit)

    fun setupSecondaryButton(button: Button)

    fun setupMainButton(button: Button)

    fun handleEvent(navigator: Navigator, event: Event)
}
