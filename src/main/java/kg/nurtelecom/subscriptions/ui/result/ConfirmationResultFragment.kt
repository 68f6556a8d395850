/*
 * Base screen for the outcome of a subscription action. It inflates a shared layout, uses
 * SubscriptionsViewModel and sets up a toolbar with a close icon. Subclasses call super.setupViews
 * and then setupStatus to fill in the description and the button, and they can use
 * navigateByDeeplink to leave. A back press and the toolbar's close icon both finish the host
 * activity rather than going back one screen.
 */
package kg.nurtelecom.subscriptions.ui.result

import android.content.Intent
import android.net.Uri
import androidx.activity.addCallback
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.setOnSingleClickListener
import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.FragmentConfirmationResultBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.extensions.setupTransparentBackground
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel

abstract class ConfirmationResultFragment :
    NavigatedBaseFragment<FragmentConfirmationResultBinding, SubscriptionsViewModel>(
        SubscriptionsViewModel::class.java
    ) {

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentConfirmationResultBinding =
        FragmentConfirmationResultBinding.inflate(layoutInflater)

    override fun setupViews() {
        super.setupViews()

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is active, back closes the whole activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { requireActivity().finish() }

        with(vb.ctToolbar) {
            initToolbar(
                ChiliToolbar.Configuration(
                    activity = requireActivity(),
                    title = "",
                    leftIcon = R.drawable.ic_close,
                    onBackPressed = { requireActivity().finish() },
                    isNavigateUpButtonEnabled = true
                )
            )

            setupTransparentBackground()
        }
    }

    /**
     * Opens the deeplink with an implicit ACTION_VIEW intent and then finishes the current
     * activity, so the result screen is not left on the stack. startActivity throws
     * ActivityNotFoundException if no app handles the link.
     */
    protected fun navigateByDeeplink(deeplink: String) {
        with(requireActivity()) {
            val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(deeplink) }
            startActivity(intent)

            finish()
        }
    }

    protected fun setupStatus(
        description: String,
        btnText: String,
        onConfirmClick: (() -> Unit)
    ) {
        // The description and button text are shown exactly as passed in. A tap runs
        // onConfirmClick through the single-click listener.
        with(vb) {
            tvStatusDescription.text = description
            btnConfirm.text = btnText
            btnConfirm.setOnSingleClickListener { onConfirmClick() }
        }
    }
}
