/*
 * A payment is confirmed here by an SMS code. After the base class subscribes to the view model,
 * the fragment builds the toolbar, code field and confirm button, passes transactionInfo to the
 * view model, and then starts the SMS Retriever API. The confirm button sends the field's text to
 * confirmPaymentBySmsCode. If the retriever starts, a broadcast receiver is registered, and each
 * code it reports is written into the field. The receiver is unregistered in onDestroy.
 */
package wallet.ui.payment.base

import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.base_new.fragment.NavigatedBaseFragment
import core.utils.SmsBroadcastReceiver
import core.extension.hideKeyboard
import core.extension.hideKeyboardFrom
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentSmsConfirmationBinding
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

abstract class BaseSMSConfirmationFragment<VM : PamsPaymentConfirmVM>(viewModelClass: Class<VM>)
    : NavigatedBaseFragment<FragmentPaymentSmsConfirmationBinding, VM>(viewModelClass),
    SmsBroadcastReceiver.Listener {

    /**
     * Read in onViewCreated, so a subclass must be able to supply it by the time the view exists.
     */
    protected abstract val transactionInfo: TransactionInfo

    /**
     * Created on first access, which is in onDestroy if the retriever task never succeeded.
     */
    private val receiver by lazy { SmsBroadcastReceiver() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BaseFragment.onViewCreated subscribes to the view model's events.
        super.onViewCreated(view, savedInstanceState)

        setupView()

        // Runs after the subscription and setupView, so observers and views already exist when
        // the view model receives transactionInfo.
        viewModel.bind(transactionInfo)
        initSmsRetrieverApi()
    }

    private fun setupView() {

        vb.apply {
            tbLayout.initForActivity(appActivity, "") {
                popBack()
            }

            inpSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // Each edit re-evaluates whether confirm is enabled.
            inpSmsCode.setTextChangeListener { _, _, _, _ -> toggleButton() }
            inpSmsCode.showSystemKeyboard()

            btnConfirm.setOnSingleClickListener {
                requireActivity().hideKeyboard()
                requireActivity().hideKeyboardFrom(inpSmsCode)

                showLoading()
                viewModel.confirmPaymentBySmsCode(inpSmsCode.inputText)
            }
        }
    }

    private fun initSmsRetrieverApi() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()

        // The receiver is registered only when the retriever starts; if it fails, the code must be
        // typed by hand.
        task.addOnSuccessListener {
            receiver.listener = this
            context?.registerReceiver(receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        }
    }

    private fun toggleButton() {
        // Null or "" disables the button, and "1" enables it; the content is not checked further.
        vb.btnConfirm.isEnabled = !vb.inpSmsCode.inputText.isNullOrEmpty()
    }

    override fun onSmsReceived(code: String) {
        // This only fills the field; confirmation still waits for a tap on btnConfirm.
        vb.inpSmsCode.setText(code)
    }

    override fun onDestroy() {
        // The listener is set only on registration, so it tells whether to unregister. Clearing
        // it keeps the receiver from referring to this fragment after it is destroyed.
        if (receiver.listener != null) context?.unregisterReceiver(receiver)
        receiver.listener = null
        requireActivity().hideKeyboard()
        super.onDestroy()
    }
}
