/*
 * Shows an undimmed dialog at the bottom of the screen with a balance message, then closes itself
 * after a five-second countdown. onViewCreated styles the window and sets the text before it
 * starts the timer. Each timer tick updates the seconds label and the progress bar, and dismissal
 * cancels the timer. The replenish button opens the payment flow for the stored phone number.
 */
package kg.o.nurtelecom.ui.custom

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import core.ServiceIds
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewLowBalanceBinding
import storage.prefs.AppPreferences
import wallet.ui.payment.openPaymentFlow

class LowBalanceToast : AppCompatDialogFragment(), LifecycleObserver {

    private var timer: CountDownTimer? = null
    private lateinit var binding: ViewLowBalanceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewLowBalanceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        startCountDown()
    }

    private fun startCountDown() {
        // Runs for 5000 ms and ticks about every 10 ms; the 5000 matches the progress bar maximum
        // set in setTime.
        timer = object : CountDownTimer(5000, 10) {
            override fun onFinish() {
                // Dismisses only while the fragment still has a fragment manager.
                if (fragmentManager != null) {
                    dismiss()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished)
            }
        }
        timer?.start()
    }

    private fun setupView() {
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(R.drawable.toast_background)
        }

        // The message is read using String's canonical class name as the key; without that
        // argument, the generic insufficient-balance text is shown.
        val balance = arguments?.getString(String::class.java.canonicalName)
            ?: getString(R.string.insufficient_balance)
        setText(balance)

        binding.btnReplenish.setOnSingleClickListener {
            // Uses the child phone when it is set and non-empty, otherwise the account phone.
            val phone = AppPreferences(context!!).run {
                if (childPhone.isNullOrEmpty()) phone else childPhone
            }
            activity?.openPaymentFlow {
                details(phone!!)
                service(ServiceIds.O_SERVICE_ID)
            }
        }
    }

    private fun setTime(time: Long) {
        // Adding one makes the label count 5 down to 1: 4300 ms left shows 5, and 999 ms shows 1.
        binding.tvSecondsLeft.text = "${(time / 1000) + 1}"
        binding.progressBar.max = 5000
        binding.progressBar.progress = time.toInt()
    }

    private fun setText(text: String) {
        binding.tvStatement.text = text
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelled before the base dismissal so that no later tick writes to the dismissed view's
        // binding.
        timer?.cancel()
        super.onDismiss(dialog)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun dismiss() {
        super.dismiss()
    }
}
