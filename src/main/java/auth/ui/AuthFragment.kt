package auth.ui

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button

import auth.domain.model.Event

import com.google.android.gms.auth.api.phone.SmsRetriever

import core.base.BaseVM
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.utils.SmsBroadcastReceiver

import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.auth.databinding.FragmentAuthBinding

import view.input.FilledEditText

/**
 * Base authorization fragment with an input field, a button and SMS code retrieval.
 */
abstract class AuthFragment<ViewModel : BaseVM<Event>>(viewModelClass: Class<ViewModel>) :
    AuthBaseFragment<FragmentAuthBinding, ViewModel>(viewModelClass), SmsBroadcastReceiver.Listener {
    /**
     * Callback notified when a received SMS code has been put into the input field.
     */
    interface Listener {
        fun onSmsCodeEntered()
    }

    private val receiver by lazy { SmsBroadcastReceiver() }
    private var listener: Listener? = null

    /**
     * Did user manually enter OTP?
     */
    protected var manualChangedOtp = false

    abstract fun setupView()

    override fun inflateViewBinging() = FragmentAuthBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        showKeyboard()
    }

    /**
     * Used for message retrieval api.
     *
     * Starts listening for OTP messages.
     */
    protected fun initSmsRetrieverApi() {
        SmsRetriever.getClient(requireContext()).apply {
            startSmsRetriever().addOnSuccessListener {
                // The listener is set before the receiver is registered, so the first broadcast
                // already reaches this fragment. Registration happens only after the retriever has
                // started successfully.
                receiver.listener = this@AuthFragment
                // The context may be gone by the time the task completes. In that case nothing is
                // registered.
                this@AuthFragment.context?.registerReceiver(
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                )
            }
        }
    }

    override fun onSmsReceived(code: String) {
        requireView().findViewById<FilledEditText>(R.id.fet_input).setText(code)
        // Reset after setText so that a code filled in from an SMS is never counted as manually
        // entered.
        manualChangedOtp = false
        listener?.onSmsCodeEntered()
    }

    private fun showKeyboard() {
        // Delayed by 300 ms. The view is looked up again inside because the fragment may have lost
        // its view by then.
        Handler().postDelayed(
            {
                view?.findViewById<FilledEditText>(R.id.fet_input)?.showSystemKeyboard()
            }, 300
        )
    }

    override fun onDestroy() {
        try {
            // The receiver is registered only when startSmsRetriever succeeds, so it may never
            // have been registered. The resulting exception is ignored.
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            //already un-registered.
        }
        super.onDestroy()
    }

    /**
     * Enables button if input field is not empty.
     */
    fun toggleButton() {
        val btn = requireView().findViewById<Button>(R.id.btn)
        btn.isEnabled = !requireView().findViewById<FilledEditText>(R.id.fet_input).isInputEmpty()
    }

    /**
     * Return argument value by key or returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getArgumentOrNull(key: String): T? {
        return try {
            // Yields null when there are no arguments or the key is absent.
            arguments?.get(key) as T?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Clears text in input field.
     */
    fun clearEditText() {
        requireView().findViewById<FilledEditText>(R.id.fet_input).setText("")
    }

    /**
     * Setups button with title and click listener with hiding keyboard operation.
     */
    fun setupButton(btnTitle: String, perform: () -> Unit) {
        requireView().findViewById<Button>(R.id.btn).apply {
            text = btnTitle
            setOnSingleClickListener {
                // The keyboard is hidden before the action runs.
                activity?.hideKeyboard()
                perform.invoke()
            }
        }
    }

    /**
     * Binds listener via interface [Listener].
     */
    protected fun injectListener(listener: Listener) {
        this.listener = listener
    }
}
