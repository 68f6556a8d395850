/*
 * Shows a Google Pay sheet whose text, icons and buttons depend on whether the card in the
 * arguments is tokenized. onViewCreated sizes the sheet, fills in the masked card number and picks
 * one of the two layouts. It then wires the buttons to run the stored callbacks and dismiss.
 */
package kg.nurtelecom.card_issuance.ui.main.bottom_sheet

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.os.bundleOf

import bottom_sheet.BottomSheetContentFragment

import extensions.gone

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.FragmentContactlessPaymentsBinding
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

/**
 * The card goes into the arguments bundle, so a sheet the system re-creates through the
 * no-argument constructor still shows it. The click callbacks can't go into a Bundle, so a
 * re-created sheet has none.
 */
class ContactlessPaymentsFragment() : BottomSheetContentFragment<FragmentContactlessPaymentsBinding>() {

    constructor(
        cardDetail: InternalPaymentCardDetail?,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: (() -> Unit)? = null
    ) : this() {
        arguments = bundleOf(ARG_CARD_DETAIL to cardDetail)
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * Read lazily because arguments are only available after the secondary constructor has set
     * them. A null card in the bundle gives null here.
     */
    private val cardDetail by lazy { requireArguments().getSerializable(ARG_CARD_DETAIL) as InternalPaymentCardDetail? }
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null

    override fun inflateViewBinging(): FragmentContactlessPaymentsBinding =
        FragmentContactlessPaymentsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() = with(vb) {
        // The sheet takes 65% of the window height
        rootView.layoutParams.height = getWindowHeight() * 65 / 100

        // Drops the first nine characters, so a 16-character PAN shows its last 7. A PAN shorter
        // than nine characters throws.
        tvCardPan.text = cardDetail?.cardPan?.substring(9)

        // A missing card counts as not tokenized. A card whose isTokenized is null fails the ==
        // false check and gets the tokenized layout.
        if (cardDetail == null || cardDetail?.isTokenized == false)
            setupViewsForNotTokenizedCard()
        else
            setupViewsForTokenizedCard()

        btnPrimary.setOnClickListener {
            onPrimaryClick?.invoke()
            dismiss()
        }

        // Without a secondary callback the secondary button gets no listener, which is the case in
        // a re-created sheet.
        onSecondaryClick?.let { onClick ->
            btnSecondary.setOnClickListener {
                onClick.invoke()
                dismiss()
            }
        }
    }

    private fun setupViewsForTokenizedCard() = with(vb) {
        tvDesc.text = getString(R.string.card_is_exist)
        btnPrimary.apply {
            setTextColor(requireContext().getColor(R.color.white_1_black_1))
            setIcon(R.drawable.ic_g_pay)
            setText(R.string.default_gpay_card)
        }
        btnSecondary.apply {
            setIcon(R.drawable.ic_g_pay_dark)
            setText(R.string.remove_from_gpay)
        }
    }

    private fun setupViewsForNotTokenizedCard() = with(vb) {
        tvDesc.text = getString(R.string.add_to_gpay_title)
        btnPrimary.apply {
            setTextColor(requireContext().getColor(R.color.white_1_black_1))
            setIcon(R.drawable.ic_g_pay)
        }
        btnSecondary.gone()
    }

    /**
     * If the fragment has no activity, the metrics are never filled, so this returns 0 and the
     * sheet gets height 0.
     */
    private fun getWindowHeight(): Int = DisplayMetrics().also {
        activity?.windowManager?.defaultDisplay?.getMetrics(it)
    }.heightPixels

    companion object {
        private const val ARG_CARD_DETAIL = "ARG_CARD_DETAIL"
    }
}
