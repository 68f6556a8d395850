/*
 * Hosts InputSignatureView and hands the saved signature back to the screen that opened it,
 * through the FragmentManager result API. show registers the result listener and then adds the
 * fragment on the back stack. The Continue button stays disabled until the pad is signed and the
 * checkbox ticked. Tapping it writes the signature to the cache directory, posts the path and
 * closes this screen.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import kg.nurtelecom.chat_engine.R
import kg.nurtelecom.chat_engine.databinding.ChatEngineFragmentInputSignatureBinding
import kg.nurtelecom.chat_engine.extensions.closeCurrentFragment

/**
 * The signature pad. Continue (once signed and the consent box is ticked) saves the signature as
 * an image and returns its path under "signature_bundle" for the request "signature_code".
 */
class InputSignatureFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView. vb throws if it is used
     * outside that window.
     */
    private var _vb: ChatEngineFragmentInputSignatureBinding? = null
    private val vb: ChatEngineFragmentInputSignatureBinding
        get() = _vb!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _vb = ChatEngineFragmentInputSignatureBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.tb.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = getString(R.string.input_signature_title),
                isNavigateUpButtonEnabled = true,
                onBackPressed = { requireActivity().closeCurrentFragment() }
            )
        )
        vb.signatureInput.setDescription(getString(R.string.input_signature_description))
        vb.signatureInput.setHint(getString(R.string.sign))
        vb.tvSignature.setText(R.string.input_signature_description)
        vb.checkBox.setText(R.string.signature_checkbox)
        vb.btnContinue.setText(R.string.next)
        // The callback's flag is ignored, and updateButton rereads isSigned, so both inputs go
        // through one check.
        vb.signatureInput.onSignatureChanged = { updateButton() }
        vb.checkBox.setOnCheckedChangeListener { _, _ -> updateButton() }
        vb.btnContinue.setOnClickListener {
            // Writes the file into the app cache directory synchronously on the main thread before
            // the result is posted.
            val path = vb.signatureInput.saveSignature(requireContext().cacheDir)
            // Posted to parentFragmentManager under REQUEST_KEY, the same key and manager that
            // show registered the listener on.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to path))
            requireActivity().closeCurrentFragment()
        }
        // Sets the starting state: with an empty pad and an unticked box, Continue starts
        // disabled.
        updateButton()
    }

    private fun updateButton() {
        // Both conditions are needed. Clearing the pad or unticking the box disables Continue
        // again.
        vb.btnContinue.isEnabled = vb.signatureInput.isSigned && vb.checkBox.isChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not kept alive by the fragment.
        _vb = null
    }

    companion object {
        const val REQUEST_KEY = "signature_code"
        const val RESULT_KEY = "signature_bundle"

        fun show(fm: FragmentManager, resId: Int, owner: LifecycleOwner, resultListener: FragmentResultListener) {
            // Registered before the transaction so a result is never posted without a listener.
            // The listener is tied to owner's lifecycle.
            fm.setFragmentResultListener(REQUEST_KEY, owner, resultListener)
            // addToBackStack lets back navigation remove this fragment. The container is given by
            // resId.
            fm.beginTransaction().add(resId, InputSignatureFragment()).addToBackStack(null).commit()
        }
    }
}
