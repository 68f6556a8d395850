/*
 * Provides a base confirmation screen for a credit application, hosted by an activity that must
 * implement ProcessFlow. Subclasses supply the status text, FAQ URL and documents action. Clicking
 * confirm sets a flag and commits CreditApplicationConfirmed to the activity. While that flag is
 * set, the activity's loading callbacks drive the button spinner and the click-blocking mask. The
 * toolbar is set up on start, and its end icon is cleared on pause.
 */
package o.credits.new_ui.application

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import com.fendatro.chili2.view.card.ExpandableCardItemView
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import o.credits.R
import o.credits.databinding.FragmentApplicationConfirmationBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.Event
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit
import o.credits.new_ui.process_flow.listener.ProcessFlowLoadingListener
import web_browser.simple.SimpleWebActivity

abstract class BaseApplicationConfirmationFragment<VM : BaseVM<*>>(
    viewModelClass: Class<VM>,
) : BaseFragment<FragmentApplicationConfirmationBinding, VM>(viewModelClass), ProcessFlowLoadingListener {

    /**
     * Set when confirm is clicked and cleared when loading ends, so setIsLoading reacts only to
     * loading started by this screen's confirm.
     */
    protected var isConfirmButtonClicked = false

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentApplicationConfirmationBinding {
        return FragmentApplicationConfirmationBinding.inflate(layoutInflater)
    }

    /**
     * An override that skips super must set the flag itself, or setIsLoading will ignore the
     * loading that follows.
     */
    open fun onConfirmBtnClick() {
        isConfirmButtonClicked = true
        (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.CreditApplicationConfirmed)
    }

    open fun onChangeDataClick() {}

    abstract fun onApplicationDocsClick()

    @StringRes
    abstract fun getStatusTextRes(): Int

    abstract fun getFaqUrl(): String

    protected fun onToolbarFaqClick(url: String) {
        SimpleWebActivity.start(activity, url)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the FAQ icon removed in onPause comes back when the screen
        // returns.
        setupToolbar(
            title = "",
            navIcon = R.drawable.ic_close,
            onFaqClick = { onToolbarFaqClick(getFaqUrl()) }
        )
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as ProcessFlow).setupToolbarEndIcon(null, null)
    }

    override fun setupViews() {
        with(vb) {
            tvApplicationDescription.setOnSingleClickListener { onApplicationDocsClick() }
            btnChangeData.setOnSingleClickListener { onChangeDataClick() }
            btnConfirm.setOnSingleClickListener { onConfirmBtnClick() }
            tvStatus.text = getString(getStatusTextRes())
        }
    }

    /**
     * Unless confirm was clicked, this returns false and leaves the views alone. Otherwise it
     * toggles the spinner and mask and returns true. For example, after a click, true keeps the
     * flag set, and false clears it so later loads are ignored.
     */
    override fun setIsLoading(isLoading: Boolean): Boolean {
        if (!isConfirmButtonClicked) return false

        vb.apply {
            btnConfirm.setIsLoading(isLoading)
            unclickableMask.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        isConfirmButtonClicked = isLoading

        return true
    }

    protected fun setupToolbar(
        title: String,
        @DrawableRes navIcon: Int,
        onFaqClick: (() -> Unit)? = null,
    ) {
        val processActivity = requireActivity() as ProcessFlow
        processActivity.setToolbarTitle(title)
        processActivity.setToolbarNavIcon(navIcon)

        if(onFaqClick != null) {
            processActivity.setupToolbarEndIcon(R.drawable.ic_faq_new) { onFaqClick() }
        }
    }

    /**
     * Removes only the ExpandableCardItemView children, so other views in the card stay. It then
     * adds one row per item in list order, and an empty list just clears the rows.
     */
    protected fun renderDetails(pair: List<ExpandableItemInfo>) {
        vb.ecvSumPay.apply {
            // The children are copied to a list first so that removing views does not disturb the
            // iteration.
            children
                .toList()
                .forEach { if (it is ExpandableCardItemView) removeView(it) }

            pair.forEach { expenseItem ->
                addView(createExpandableInfoItemView(expenseItem))
            }
        }
    }

        private fun createExpandableInfoItemView(expandableItemInfo: ExpandableItemInfo) =
        ExpandableCardItemView(requireContext())
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                setTitle(expandableItemInfo.title)
                setTitleValue(expandableItemInfo.titleValue)
                setSubtitle(expandableItemInfo.subtitle)
                setSubtitleValue(expandableItemInfo.subtitleValue)
            }

    /**
     * Shows Notification and NotificationResId events as messages, and ignores null and every
     * other event.
     */
    protected fun onHandleEvent(event: Event?) {
        when (event) {
            is Event.Notification -> requireContext().showMessage(event.message)
            is Event.NotificationResId -> requireContext().showMessage(event.messageResId)
            else -> Unit
        }
    }
}
