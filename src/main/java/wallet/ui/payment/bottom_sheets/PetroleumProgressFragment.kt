/*
 * Shows live progress of a fuel purchase inside a bottom sheet and polls the payment status until
 * the fueling leaves the in-progress states. The injected status checker is called with
 * setupProgress as its callback. Each reply stores the new state, draws progress, amounts and
 * litres, and picks a subtitle and info message for the state's group. MyRunnable reads the stored
 * state on each tick to decide whether to poll again, and onDestroy removes any pending tick.
 */
package wallet.ui.payment.bottom_sheets

import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import androidx.core.text.parseAsHtml
import bottom_sheet.BottomSheetContentFragment
import core.extension.round
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PetroleumState
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPetroleumInfoBinding
import storage.extension.toPaymentFormatRoundDown
import storage.extension.toSom
import view.item.LogoMultiTitledView

@FragmentInjector
class PetroleumProgressFragment(
    private val checkPetroleumPaymentStatus: ((PetroleumTransactionInfo) -> Unit) -> Unit,
    private val serviceLogo: Any?,
    private val title: String?
) : BottomSheetContentFragment<FragmentPetroleumInfoBinding>() {


    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Both
     * the polling and the UI updates run on that thread.
     */
    private val handler = Handler()
    /**
     * This is null until the first status reply. The polling loop treats null as still waiting.
     */
    private var petroleumState: PetroleumState? = null
    private lateinit var runnable: Runnable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The runnable must exist before setupView, because setupView posts it right away.
        runnable = MyRunnable()
        setupView()
    }

    override fun inflateViewBinging() = FragmentPetroleumInfoBinding.inflate(layoutInflater)

    private fun setupView() = vb.apply {
        paymentTo.setSubtitle(getString(R.string.request_send))
        getProgressPeriodically()
        progressAnimation.setProgressValue(0)
        setExpandedHeight()

        ibtnCancel.setOnSingleClickListener {
            dismiss()
        }
        btnDismiss.setOnSingleClickListener {
            dismiss()
        }
    }

    fun setupProgress(petroleumTransactionInfo: PetroleumTransactionInfo) {

        // The state must be present in every reply or this line throws. It is stored first so the
        // next poll tick sees the new state.
        petroleumState = petroleumTransactionInfo.state!!
        // Progress is scaled to at most 98, not 100. For example, a shipment of 500 against an
        // amount of 1000 gives 500*98/1000 = 49.
        val progress =
            (petroleumTransactionInfo.sumShipment * 98) / petroleumTransactionInfo.sumAmount
        vb.progressAnimation.setProgressValue(progress)
        val sumHtml = getString(
            R.string.amount_of_money,
            petroleumTransactionInfo.sumShipment.toSom.round(),
            petroleumTransactionInfo.sumAmount.toSom.round()
        ).parseAsHtml()
        vb.amount.text = sumHtml
        vb.litres.text = getString(
            R.string.amount_of_litters,
            petroleumTransactionInfo.litreShipment.round(),
            petroleumTransactionInfo.litreAmount.round()
        )

        // The subtitle colour is reset on every reply, and only the error branch below turns it
        // red again.
        vb.paymentTo.changeSubtitleColor(R.color.secondary_text)
        vb.paymentTo.setTitle(title)
        vb.paymentTo.setLogo(serviceLogo)


        // The state groups are tested in this order. A state in none of them leaves the subtitle
        // and message from the last update in place.
        petroleumTransactionInfo.state?.let { state ->

            if (PetroleumState.getInProgressStates().contains(state)) {
                with(vb) {
                    paymentTo.setSubtitle(getString(R.string.gasoline_in_progress))
                    showInfoMessage(getString(R.string.petroleum_help_info))
                }
            } else if (PetroleumState.getCompletedStates().contains(state)) {
                with(vb) {
                    paymentTo.setSubtitle(getString(R.string.gasoline_finished))
                    // The message view is hidden first. It is shown again only when there is a
                    // remainder to return.
                    tvRemainPart.gone()

                    with(petroleumTransactionInfo) {
                        if (sumDiff != 0L) {
                            showInfoMessage(
                                getString(
                                    R.string.return_remainder,
                                    sumDiff.toSom.toPaymentFormatRoundDown.parseAsHtml()
                                )
                            )
                        }
                    }
                }
            } else if (PetroleumState.getPartiallyCompletedStates().contains(state)) {
                // Unlike the completed branch, a partial completion always shows the return
                // message, even when sumDiff is zero.
                setPetroleumInfo(
                    getString(R.string.return_remainder, petroleumTransactionInfo.sumDiff.toSom.toPaymentFormatRoundDown.parseAsHtml()),
                    R.string.gasoline_partially_finished
                )
            } else if (PetroleumState.getCompletedErrorState().contains(state)) {
                setPetroleumInfo(
                    getString(R.string.gasoline_failed_info_massage),
                    R.string.gasoline_failed
                )
                vb.paymentTo.changeSubtitleColor(R.color.error_text)
            }
        }


    }


    private fun setPetroleumInfo(infoMessage: String, paymentTitleIs: Int) {
        showInfoMessage(infoMessage)
        vb.paymentTo.setSubtitle(getString(paymentTitleIs))
    }

    /**
     * The progress animation gets 60% of the screen height, so a 2000 px screen gives 1200 px. If
     * there is no activity, the metrics stay at zero and the height becomes 0.
     */
    private fun setExpandedHeight() {
        DisplayMetrics().let { displayMetrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            vb.progressAnimation.layoutParams?.apply {
                height = ((displayMetrics.heightPixels * 60) / 100)
            }
        }
    }

    private fun showInfoMessage(message: String) {
        vb.tvRemainPart.apply {
            visible()
            text = message
        }
    }

    private fun getProgressPeriodically() {
        // The runnable is posted without delay, so the first status check happens on the next
        // message loop pass.
        handler.post(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending ticks stops polling once the fragment is destroyed. Replies already in
        // flight can still call setupProgress.
        handler.removeCallbacks(runnable)
    }

    // Polls the payment status every 5 seconds while the fueling is still in progress
    inner class MyRunnable : Runnable {

        override fun run() {
            // Polling continues while the stored state is in progress, or before the first reply
            // while the fragment is visible. A completed, partial or error state, or a null state
            // on a hidden fragment, ends the loop.
            if (PetroleumState.getInProgressStates().contains(petroleumState) || (petroleumState == null && isVisible)) {
                // The reply arrives through setupProgress, which updates petroleumState for the
                // next tick's check.
                checkPetroleumPaymentStatus.invoke(::setupProgress)
                // The same runnable re-posts itself 5000 ms later, so only one pending tick exists
                // at a time.
                handler.postDelayed(this, 5000)
            } else {
                handler.removeCallbacks(this)
            }
        }
    }
}
