/*
 * Shows a bottom sheet warning that a money transfer hit a limit, and offers a next step based on
 * whether the user is identified online. getInstance stores the "open main" callback in the
 * companion and puts the identification flag into the fragment arguments. setup later reads that
 * flag and wires the buttons. Each getInstance call replaces the stored callback, so every
 * instance invokes whichever callback was passed last.
 */
package wallet.ui.payment.money_transfer.bottom_sheets

import android.os.Bundle
import android.view.View

import bottom_sheet.BottomSheetContentFragment

import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentLimitWarningBinding

import offices.ui.list.OfficesWithTerminalsActivity

import wallet.ui.withdrawal.WithdrawalActivity

class LimitWarningFragment : BottomSheetContentFragment<FragmentLimitWarningBinding>() {

    companion object {
        private const val IS_ONLINE_IDENT_ARGS = "IS_ONLINE_IDENT_ARGS"

        /**
         * Kept in the companion rather than in arguments, because a lambda cannot go into a
         * Bundle.
         */
        private var openMain: (() -> Unit)? = null

        fun getInstance(
            isOnlineIdentified: Boolean?,
            openMain: () -> Unit
        ): LimitWarningFragment {
            val fragment = LimitWarningFragment()
            this.openMain = openMain
            fragment.arguments = Bundle().apply {
                // When the flag is null no key is written, so setup later reads it as false.
                isOnlineIdentified?.let {
                    putBoolean(IS_ONLINE_IDENT_ARGS, isOnlineIdentified)
                }
            }

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun inflateViewBinging(): FragmentLimitWarningBinding {
        return FragmentLimitWarningBinding.inflate(layoutInflater)
    }

    private fun setup() {
        val btnLimits = vb.btnLimits

        // getBoolean returns false for a missing key, so both null and false from getInstance lead
        // to the else branch.
        val isOnlineIdentified = arguments?.getBoolean(IS_ONLINE_IDENT_ARGS) == true

        // Online-identified users get an "offices on map" button that opens the offices screen.
        // Everyone else keeps the layout's button text, gets the online-identification description
        // and a button that opens withdrawal.
        if (isOnlineIdentified) {
            btnLimits.text = getString(R.string.offices_on_map)
            btnLimits.setOnClickListener {
                OfficesWithTerminalsActivity.start(requireActivity())
            }

        } else {
            vb.tvDescription.text = getString(R.string.limit_warning_for_online_ident)

            btnLimits.setOnClickListener {
                WithdrawalActivity.start(requireContext())
            }
        }

        vb.btnOpenMain.setOnClickListener {
            openMain?.invoke()
        }

        vb.ibtnCancel.setOnClickListener {
            dismiss()
        }
    }
}
