/*
 * Provides the abstract base for vaccination status screens that share one layout and
 * VaccinationVM. onViewCreated calls setupViews, subscribeToLiveData and setupStatus in that
 * order. Subclasses change the button text and action, and may hide or show views. The QR switch
 * listener and its LiveData observer share the isApplyingQrState flag, so values coming from the
 * view model are not sent back to the API. getAgreementText gives subclasses a string with one
 * clickable range that opens the agreement URL.
 */
package kg.o.nurtelecom.ui.vaccination.statuses

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import core.extension.loadImage
import core.extension.gone
import core.extension.visible
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentVaccinationStatusBinding
import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment
import web_browser.intercept.InterceptedWebActivity

@FragmentInjector
abstract class BaseVaccinationStatusFragment :
    BaseVaccinationFragment<FragmentVaccinationStatusBinding, VaccinationVM>(VaccinationVM::class.java) {

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Subclass overrides of setupViews and subscribeToLiveData run here first. setupStatus
        // then writes the view model's description into the shared views.
        setupViews()
        subscribeToLiveData()
        setupStatus()
    }

    override fun inflateViewBinging(): FragmentVaccinationStatusBinding {
        // Inflates with the fragment's own layoutInflater and no parent view.
        return FragmentVaccinationStatusBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        vb.btnAction.apply{
            // The text comes from each subclass's string resource.
            setText(
                getString(
                    getButtonActionTextResId()
                )
            )
            setOnSingleClickListener {
                onActionButtonClick()
            }
        }

        vb.tvRefresh.setOnSingleClickListener {
            viewModel.refreshVaccinationStatus()
        }

        // Setting isChecked in code also fires this listener; values observed from
        // isQrShortCutEnabledLive are applied while isApplyingQrState is set and are not sent back.
        vb.switchQr.setOnCheckedChangeListener { _, isChecked ->
            if (!isApplyingQrState) viewModel.updateQrShortCutSwitchStateThroughApi(isChecked)
        }
    }

    private fun setupStatus() {
        // When there is no description, nothing here is set, including the bonus text, so the
        // layout's defaults remain.
        viewModel.getVaccineDescription()?.apply {
            vb.ivStatus.loadImage(image?:"")
            vb.tvStatusTitle.setText(title)
            vb.tvStatusDesc.setText(
                description?.run {
                    fromHtml(this, FROM_HTML_MODE_LEGACY, null, null)
                }
            )

            setupBonusText(viewModel.getBonusText())
        }
    }

    /**
     * True only while the observer assigns isChecked, so the change listener can tell a
     * programmatic update from a user tap.
     */
    private var isApplyingQrState = false

    override fun subscribeToLiveData() {

        viewModel.isQrShortCutEnabledLive().observe(viewLifecycleOwner) {
            isApplyingQrState = true
            vb.switchQr.isChecked = it
            isApplyingQrState = false
        }
    }

    private fun setupBonusText(bonusText: Spanned?) {
        // Null or empty hides the bonus view, and any other text shows it.
        val isNullOrEmpty = bonusText.isNullOrEmpty()
        if (isNullOrEmpty) {
            vb.tvBonusInfo.gone()
        } else if (!isNullOrEmpty) {
            vb.tvBonusInfo.visible()
            vb.tvBonusInfo.setText(bonusText)
        }
    }

    /**
     * Refreshing the status is the default action, and subclasses replace it.
     */
    open fun onActionButtonClick(){
        viewModel.refreshVaccinationStatus()
    }

    protected fun getAgreementText(): SpannableString {
        // The full string must begin with the p1 text followed directly by the p2 text. For
        // example, if p1 has length 10 and p2 has length 8, the clickable range is 10 until 18,
        // with the end exclusive.
        val agreementText =
            SpannableString(getText(R.string.vaccination_agreement))
        val startClickable = getText(R.string.vaccination_agreement_p1).length
        val endClickable = startClickable + getText(R.string.vaccination_agreement_p2).length
        agreementText.setSpan(
            clickableSpan,
            startClickable,
            endClickable,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return agreementText
    }

    /**
     * A new span object is built each time this getter is read.
     */
    private val clickableSpan: ClickableSpan
        get() = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If there is no agreement URL, the tap does nothing.
                viewModel.getAgreementUrl()?.also {
                    InterceptedWebActivity.start(context, it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour that the superclass applies, but drops the underline.
                ds.isUnderlineText = false
            }
        }

    /**
     * Each subclass returns the string resource shown on the action button.
     */
    @StringRes
    abstract fun getButtonActionTextResId(): Int

}
