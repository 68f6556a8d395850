/*
 * Base for promo screens that share one layout. Subclasses supply the toolbar title and end icon,
 * and this class builds the toolbar and sends end-icon taps to the FAQ handler. It shows
 * Notification events from the shared main view model as warning dialogs. Subclasses call
 * setupActionButton to label the main button and attach its action, and openIdentification to hand
 * off to registration.
 */
package kg.nurtelecom.card_issuance.ui.promo.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.showWarningDialog
import core.utils.openRegistrarActivity
import extensions.setOnSingleClickListener
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.databinding.FragmentPromoCardBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM

abstract class BasePromoFragment: NavigatedBaseFragment<FragmentPromoCardBinding, VirtualCardsMainVM>(VirtualCardsMainVM::class.java) {

    @get:DrawableRes
    abstract val endIcon: Int

    @get:StringRes
    abstract val toolbarTitle: Int

    override fun inflateViewBinging(): FragmentPromoCardBinding = FragmentPromoCardBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder()
            .inject(this)
    }

    override fun setupViews() {
        vb.toolbar.run {
            initToolbar(
                ChiliToolbar.Configuration(
                    activity = activity,
                    title = getString(toolbarTitle),
                    isNavigateUpButtonEnabled = true
                )
            )

            // endIcon and toolbarTitle are first read in setupViews, so subclasses must return
            // valid resource ids by then.
            setEndIcon(icon = endIcon)
            setEndIconClickListener {
                onFaqClick()
            }
        }
    }

    fun setupActionButton(@StringRes title: Int, action: () -> Unit) {
        analytics.logEvent(CardIssuanceAnalyticsEvent((CardIssuanceEventType.ON_ORDER_CARD_TAP)))
        vb.btnAction.run {
            text = getString(title)
            setOnSingleClickListener {
                action()
            }
        }
    }

    override fun subscribeToLiveData() {
        // Observing with viewLifecycleOwner ties the observer to the view, and null events are
        // skipped.
        viewModel.event.observe(viewLifecycleOwner) { it?.let(::handleEvent) }
    }

    open fun handleEvent(event: Event) {
        // Only Notification is handled here. Subclasses override this to react to other events and
        // call super to keep the dialog.
        when (event) {
            is Event.Notification -> requireContext().showWarningDialog(event.message)
            else -> {}
        }
    }

    /**
     * Does nothing when the host activity is not a VirtualCardsFlowActivity.
     */
    protected open fun onFaqClick() {
        (activity as? VirtualCardsFlowActivity)?.onFaqClick()
    }

    protected fun openIdentification() {
        requireActivity().openRegistrarActivity()
        // This activity is finished right after registration starts, so going back from
        // registration does not return to this promo screen.
        requireActivity().finish()
    }
}
