package kg.nurtelecom.saima_account.ui.bottom_sheets

import kg.nurtelecom.saima_account.R
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class OtvConnectBottomSheet: SaimaBaseBottomSheet() {

    companion object {

        /**
         * Build the sheet through create so that action is set. Because action is lateinit,
         * clicking the button before it is assigned does nothing.
         */
        fun create(action: () -> Unit): OtvConnectBottomSheet {
            return OtvConnectBottomSheet().apply { this.action = action }
        }
    }

    private lateinit var action: () -> Unit

    override fun setupViews() {
        setMessage(R.string.message_otv_connection)
        setPrimaryButton(R.string.pass_request, ::onPassRequestClick)
        setIcon(R.drawable.ic_otv_circle)
        super.setupViews()
    }

    private fun onPassRequestClick() {
        if (::action.isInitialized) action()
    }
}
