/*
 * Collects a meter reading for the current bill and hands it to the shared view model. Input comes
 * only from the on-screen custom keyboard, which is wired to the readings field. The confirm
 * button starts disabled and is enabled only while the text is non-blank. Confirming passes the
 * text to sentCounterInfo and then navigates back, and the header shows the bill number from the
 * view model's municipalInfo.
 */
package o.municipal.ui.municipal_details.fragments

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.View
import core.base_new.fragment.BaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import o.municipal.R
import o.municipal.databinding.FragmentSendGazInfoBinding
import o.municipal.di.DaggerMunicipalComponent
import o.municipal.ui.municipal_details.MunicipalInfoVM

@FragmentInjector
class SendGazInfoFragment :
    BaseFragment<FragmentSendGazInfoBinding, MunicipalInfoVM>(MunicipalInfoVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun performAndroidInjection() {
        DaggerMunicipalComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentSendGazInfoBinding {
        return FragmentSendGazInfoBinding.inflate(layoutInflater)
    }

    private fun setUpViews() {
        // Disabled first, so the button stays off until the text listener below sees non-blank
        // input.
        vb.btnConfirm.isEnabled = false
        setKeyboardKeyEventListener()
        setUpToolbar()
        initBtn()


    }

    private fun initBtn() {
        vb.btnConfirm.setOnClick {
            viewModel.sentCounterInfo(vb.etReadings.inputText)
            // Back navigation follows the call at once, without waiting for any result from the
            // view model.
            requireActivity().onBackPressed()
        }
    }

    private fun setUpToolbar() {
        vb.headerView.setup(
            activity = requireActivity() as AppCompatActivity,
            toolbarTitle = null,
            title = getString(R.string.gazprom_bill),
            logo = R.drawable.ic_gaz,
            onBackClick = { requireActivity().onBackPressed() }
        )
        vb.headerView.setSubtitle(getString(R.string.bill_f, viewModel.municipalInfo?.bill))

    }


    private fun setKeyboardKeyEventListener() {

        vb.etReadings.run {
            // The system keyboard is suppressed, so key events from customKeyboard are the only
            // input into inputField.
            disableSystemKeyboard()
            val editText = (vb.etReadings.inputField)
            vb.customKeyboard.setKeyEventListener(editText)

            setupClearTextButton()
            setTextChangeListener { s, start, before, count ->
                vb.btnConfirm.isEnabled = !s.isNullOrBlank()
            }
        }
    }

}
