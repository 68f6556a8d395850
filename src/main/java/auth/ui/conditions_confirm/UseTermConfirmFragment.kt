/*
 * Shows the terms-confirmation step of sign-in, where four checkbox views copy their checked state
 * into AuthVM flags. The Next button is enabled only while the view model's
 * isConditionsConfirmed() returns true. Each checkbox listener writes its flag and then
 * re-evaluates the button. Tapping a link opens either a PDF viewer or a simple web screen.
 * Pressing Next triggers a CheckUserExistence event on the shared view model.
 */
package auth.ui.conditions_confirm

import android.os.Bundle
import android.view.View
import auth.domain.model.Event
import auth.ui.AuthBaseFragment
import auth.ui.AuthVM
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.pdf_viewer.PdfViewerActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.auth.databinding.FragmentUseTermConfirmBinding
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class UseTermConfirmFragment : AuthBaseFragment<FragmentUseTermConfirmBinding, AuthVM>(AuthVM::class.java) {
    override var analyticsScreenTag: String? = "login_termsofUse"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the soft keyboard, if one is showing, before the view is set up.
        activity?.hideKeyboard()
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentUseTermConfirmBinding =
        FragmentUseTermConfirmBinding.inflate(layoutInflater)

    private fun setupView() {
        vb.avAppUseTerms.run {
            // Restoring isChecked from the view model before the listener is attached keeps a
            // recreated view in sync, and the restored value is not written back through the
            // listener.
            isChecked = viewModel.isUseTermConfirmed
            setOnCheckChangeListener { _, isChecked ->
                viewModel.isUseTermConfirmed = isChecked
                // The flag is written before toggleButton, so the button state reflects the new
                // value.
                toggleButton()
            }
            onUrlClick {
                // The clicked link key selects the PDF. "oferta" opens the view model's link under
                // the about_use_terms title, and any other key opens contractPdfLink under the
                // contract title.
                val (url, title) = if (it == "oferta") {
                    viewModel.oMoneyLink to getString(R.string.about_use_terms)
                } else {
                    viewModel.contractPdfLink to getString(R.string.contract)
                }
                PdfViewerActivity.start(
                    requireContext(),
                    linkToPdf = url,
                    title = title,
                    isShared = false
                )
            }
        }
        vb.avAgeCondition.run {
            isChecked = viewModel.isAgeConditionConfirmed
            setOnCheckChangeListener { _, isChecked ->
                viewModel.isAgeConditionConfirmed = isChecked
                toggleButton()
            }
        }
        vb.avDataProcessing.run {
            isChecked = viewModel.isDataProcessingConfirmed
            setOnCheckChangeListener { _, isChecked ->
                viewModel.isDataProcessingConfirmed = isChecked
                toggleButton()
            }
            // The data-processing link opens in a web screen with its title hidden.
            onUrlClick {
                SimpleWebActivity.start(
                    requireContext(),
                    viewModel.dataProcessingLink,
                    isTitleVisible = false
                )
            }
        }
        vb.avBonus.run {
            isChecked = viewModel.isBonusConfirmed
            setOnCheckChangeListener { _, isChecked ->
                viewModel.isBonusConfirmed = isChecked
                toggleButton()
            }
            onUrlClick {
                SimpleWebActivity.start(
                    requireContext(),
                    viewModel.bonusLink,
                    isTitleVisible = false
                )
            }
        }

        vb.btnNext.setOnSingleClickListener {
            viewModel.triggerEvent(Event.CheckUserExistence())
        }

        // This first evaluation makes the button match the flags restored above before any
        // checkbox is touched.
        toggleButton()
    }

    /**
     * This is the only place the Next button's state is derived, and it runs after every flag
     * change.
     */
    private fun toggleButton() {
        vb.btnNext.isEnabled = viewModel.isConditionsConfirmed()
    }
}
