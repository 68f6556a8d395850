/*
 * Builds and shows a transient bottom bar that hosts an inflated CustomSnackbarView, with an
 * optional countdown, icon, loader and action button. Builder collects the settings, finds a
 * parent by walking up from the given view, configures the content view, then creates the bar and
 * assigns its duration and dismiss callback. When the timer is on, a CountDownTimer runs for the
 * bar's duration plus a two-second tail. It updates the seconds label and progress ring, then
 * swaps in a success icon for the tail. The dismiss callback stops that timer, so the timer and
 * the bar share one lifetime.
 */
package snackbar

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import extensions.drawable
import extensions.gone
import extensions.invisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.R

/**
 * The same CustomSnackbarView is passed as both the content and the content view callback of the
 * base bar.
 */
class CustomSnackbar(
    parent: ViewGroup,
    content: CustomSnackbarView
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    /**
     * Run by the countdown's onFinish just before dismissal; build copies Builder's onTimerExpire
     * here.
     */
    var onTimerExpireAction: (() -> Unit)? = null

    var content: CustomSnackbarView
    init {
        this.content = content

        // Clears the base bar's own background and padding so only the inflated layout's styling
        // shows.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    private fun getSnackbarDuration(
        snackbarDuration: Int?,
        showSnackbarTimer: Boolean?
    ): Int {
        // With the timer on and no duration set, this gives 5000 + 2000 = 7000 ms, the extra 2000
        // ms covering the success-icon tail.
        val duration = snackbarDuration ?: SNACKBAR_DEFAULT_DURATION
        return if (showSnackbarTimer == true) duration + SNACKBAR_DEFAULT_DELAY_INTERVAL
        else duration
    }

    data class Builder(
        private var snackbarDuration: Int? = null,
        private var snackbarCancelAction: ((CustomSnackbar) -> Unit)? = null,
        private var snackbarAction: ((CustomSnackbar) -> Unit)? = null,
        private var snackbarActionText: String? = null,
        private var onTimerExpire: (() -> Unit)? = null,
        private var snackbarMessage: String? = null,
        private var snackbarIcon: Int? = null,
        private var view: View? = null,
        private var isNeedToShowSnackbarTimer: Boolean? = null,
        private var showLoader: Boolean? = null,
        private var ondismissCallback: (() -> Unit)? = null,
        private var onShowCallback: (() -> Unit)? = null
    ) {

        /**
         * Held so the dismiss callback can cancel the countdown; it is not a constructor property,
         * so the data class's equals and copy ignore it.
         */
        private var timer: CountDownTimer? = null

        fun setOnTimerExpireCallback(onTimerExpire: (() -> Unit)?) = apply {
            this.onTimerExpire = onTimerExpire
        }

        fun setOnCancelButtonClick(action: (CustomSnackbar) -> Unit) = apply {
            snackbarCancelAction = action
        }

        fun setDuration(duration: Int) = apply {
            snackbarDuration = duration
        }

        fun setMessage(message: String) = apply {
            snackbarMessage = message
        }

        fun showTimer(show: Boolean) = apply {
            isNeedToShowSnackbarTimer = show
        }

        fun setIcon(icon: Int) = apply {
            snackbarIcon = icon
        }

        fun setView(view: View) = apply {
            this.view = view
        }

        fun setOnDismissCallback(action: (() -> Unit)) = apply {
            ondismissCallback = action
        }

        private val onSnackDismiss: BaseTransientBottomBar.BaseCallback<CustomSnackbar> =
            object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                override fun onDismissed(
                    transientBottomBar: CustomSnackbar,
                    event: Int
                ) {
                    super.onDismissed(transientBottomBar, event)
                    // Only a consecutive dismissal, where another bar replaces this one, triggers
                    // onTimerExpire here; the timer's own expiry calls the action from onFinish
                    // instead.
                    if (event == DISMISS_EVENT_CONSECUTIVE) {
                        onTimerExpire?.invoke()
                    }
                    timer?.cancel()
                    ondismissCallback?.invoke()
                }

                override fun onShown(transientBottomBar: CustomSnackbar) {
                    super.onShown(transientBottomBar)
                    onShowCallback?.invoke()
                }
            }
        /**
         * A view must be set first, because the parent search and the inflater's context both come
         * from it.
         */
        fun build(): CustomSnackbar {
            val suitableParent = findSuitableParent(view)
            val customSnackbarView = inflateCustomSnackBarView(suitableParent)

            // This must run before the duration is assigned below, because setShowLoader can fill
            // in snackbarDuration while it configures the view.
            setupCustomSnackBarView(customSnackbarView)

            val snackbar = CustomSnackbar(suitableParent, customSnackbarView)

            // One click runs both the action and the cancel handler, each only if it is set.
            customSnackbarView.tvAction.setOnSingleClickListener {
                snackbarAction?.invoke(snackbar)
                snackbarCancelAction?.invoke(snackbar)
            }

            if (isNeedToShowSnackbarTimer == true) {
                startTimer(snackbar, customSnackbarView)
            }

            with(snackbar) {
                // getSnackbarDuration is a private member of the outer class, so the builder
                // reaches it through the bar it just created.
                duration = getSnackbarDuration(snackbarDuration, isNeedToShowSnackbarTimer)
                onTimerExpireAction = onTimerExpire
                addCallback(onSnackDismiss)
            }

            return snackbar
        }


        private fun inflateCustomSnackBarView(parent: ViewGroup): CustomSnackbarView {
            // Inflation passes the parent but does not attach to it, so the base bar decides where
            // the view is added.
            return LayoutInflater.from(view?.context)
                .inflate(R.layout.layout_custom_snackbar, parent, false) as CustomSnackbarView
        }

        /**
         * The timer is set up before the icon, so the icon stays hidden while a countdown is
         * shown.
         */
        private fun setupCustomSnackBarView(view: CustomSnackbarView) {
            setupSnackbarTimer(view)
            setupSnackbarIcon(view)
            snackbarMessage?.let {
                view.tvMessage.text = snackbarMessage
            }
            setSnackbarActionText(snackbarActionText, view)
            setSnackbarCancelAction(snackbarCancelAction != null, view)
            setShowLoader(showLoader, view)
        }

        private fun setupSnackbarIcon(view: CustomSnackbarView) {
            snackbarIcon?.let { icon ->
                if (isNeedToShowSnackbarTimer != true) view.ivIcon.visible()
                view.ivIcon.setImageResource(icon)
            }
        }

        private fun setupSnackbarTimer(view: CustomSnackbarView) {
            if (isNeedToShowSnackbarTimer == true) {
                view.pbProgress.visible()
                view.pbProgress.progressDrawable = this.view?.context?.drawable(R.drawable.circular_progress_bar)
                // The progress maximum is the visible countdown only, without the 2000 ms tail, so
                // it matches the values that setTimeToView writes.
                view.pbProgress.max = snackbarDuration ?: SNACKBAR_DEFAULT_DURATION
                view.tvSecondsLeft.visible()
            }
        }

        private fun startTimer(snackbar: CustomSnackbar, view: CustomSnackbarView) {
            val millisInFuture =
                (snackbar.getSnackbarDuration(snackbarDuration, isNeedToShowSnackbarTimer)).toLong()
            val countDownInterval = 1000L
            timer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Subtracts the tail so the displayed countdown reaches zero when 2000 ms
                    // remain. With a 7000 ms total, a tick at 6999 shows 4999 ms, written as "5"
                    // with progress 4999/5000.
                    val duration = millisUntilFinished - SNACKBAR_DEFAULT_DELAY_INTERVAL
                    // Once the visible countdown is used up, the remaining two ticks show the
                    // success icon in place of the timer.
                    if (millisUntilFinished <= 2000) {
                        hideTimerAndShowSuccessIcon(view)
                    }
                    setTimeToView(duration, view)
                }

                // Runs after the full duration plus tail, which matches the bar's own duration, so
                // the bar is dismissed here or by its own timeout.
                override fun onFinish() {
                    snackbar.onTimerExpireAction?.invoke()
                    snackbar.dismiss()
                }
            }.apply {
                start()
            }
        }

        fun hideTimerAndShowSuccessIcon(view: CustomSnackbarView) {
            view.tvAction.gone()
            view.pbProgress.gone()
            view.tvSecondsLeft.gone()
            // The configured icon takes priority, and the bundled success drawable is used only
            // when none was set.
            view.ivIcon.setImageResource(snackbarIcon ?: R.drawable.ic_success)
            view.ivIcon.visible()
        }

        fun setTimeToView(millisUntilFinished: Long, view: CustomSnackbarView) {
            // Adds one so the label counts down from the whole second in progress. For example,
            // 4999 ms shows 5 and 999 ms shows 1.
            view.tvSecondsLeft.text = (millisUntilFinished / 1000 + 1).toString()

            view.pbProgress.progress = millisUntilFinished.toInt()
        }

        private fun setShowLoader(isShow: Boolean? = null, view: CustomSnackbarView) {
            isShow?.let {
                if (it) {
                    view.pbProgress.run {
                        indeterminateDrawable = this@Builder.view?.context?.drawable(R.drawable.circular_loop_progress_bar)
                        isIndeterminate = true
                        visible()
                    }
                    view.ivIcon.invisible()
                    // An indeterminate loader has no natural end, so an unset duration becomes
                    // LENGTH_INDEFINITE; a duration set explicitly is kept.
                    snackbarDuration = snackbarDuration ?: BaseTransientBottomBar.LENGTH_INDEFINITE
                }
            }
        }

        private fun setSnackbarActionText(snackText: String?, view: CustomSnackbarView) {
            snackText?.let {
                with(view.tvAction) {
                    text = it
                    visible()
                }
            }
        }

        /**
         * Only makes the button visible; its text comes from setSnackbarActionText.
         */
        private fun setSnackbarCancelAction(
            isShowCancelAction: Boolean?,
            view: CustomSnackbarView
        ) {
            isShowCancelAction?.let {
                if (it) view.tvAction.visible()
            }
        }

        /**
         * Walks up the view tree from the given view. It returns the first CoordinatorLayout, or
         * the FrameLayout whose id is android.R.id.content, as soon as it is found.
         */
        private fun findSuitableParent(view: View?): ViewGroup {
            var currentView = view
            var fallbackView: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    return currentView
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) return currentView
                    // Each FrameLayout overwrites this, so the fallback ends up as the outermost
                    // FrameLayout passed on the way up.
                    fallbackView = currentView
                }
                if (currentView != null) {
                    val parent = currentView.parent
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)
            // A null view, or a tree with no FrameLayout or CoordinatorLayout, ends here with an
            // exception.
            return fallbackView ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )
        }

    }

    companion object {
        /**
         * Both values are in milliseconds, and the delay interval is the tail that holds the
         * success icon after the countdown.
         */
        private const val SNACKBAR_DEFAULT_DURATION = 5_000
        private const val SNACKBAR_DEFAULT_DELAY_INTERVAL = 2_000
    }

}
