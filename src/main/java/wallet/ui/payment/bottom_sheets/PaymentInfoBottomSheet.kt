/*
 * Shows a payment receipt as a fully expanded bottom sheet of title and value rows, with buttons
 * to save or share the receipt. newInstance packs the description, requisite, transaction,
 * transfer, transfer-state and commission data into the arguments Bundle under fixed keys, and
 * stores the receipt callback in a companion field shared by all instances. When the view is
 * created, setupView reads those keys back and collects AdditionalInfo entries in display order.
 * addRowView then turns each entry into an HTML-rendered row in llContainer. onDestroy clears the
 * shared callback only when this instance still owns it and the activity is not being recreated.
 */
package wallet.ui.payment.bottom_sheets

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import core.dialog.BaseBottomSheetAnalyticsDialogFragment
import core.extension.rxRequestStoragePermissions
import core.extension.roundUp

import extensions.color
import extensions.setOnSingleClickListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.AdditionalInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferStateInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentInfoBinding

import org.parceler.Parcels

import storage.extension.formatByRegex
import storage.extension.toPaymentFormat

import view.item.MultiTitleNavigatorView

import wallet.di.DaggerWalletComponent
import wallet.model.PaymentCommission
import wallet.ui.payment.result.ReceiptActions

@FragmentInjector
class PaymentInfoBottomSheet : BaseBottomSheetAnalyticsDialogFragment<FragmentPaymentInfoBinding>() {

    override var analyticsScreenTag: String = "payment_billView"

    /**
     * Captures whichever callback the companion holds at the moment this instance is constructed.
     * onDestroy compares against it by identity, so a sheet never clears a callback that a later
     * newInstance call installed. A fragment that the system recreates after a configuration
     * change reads the same, still-set callback here.
     */
    private val ownReceiptAction = doReceiptActionByType

    override fun inflateViewBinging() = FragmentPaymentInfoBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    /**
     * Makes the container holding this fragment's view transparent, so only the rows' card colour
     * shows instead of the container's own background.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog is shown, the sheet is forced fully expanded and the collapsed state is
        // skipped. A long receipt therefore opens at full height, and a downward drag does not
        // stop at the collapsed peek height.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            // The lookup uses the Material library's own container id; if that view is not found,
            // the sheet keeps its default behaviour.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from<View>(it)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only on a real destroy, and only if it is still the one this
        // instance captured. During rotation it is kept so that the recreated sheet can still
        // invoke it. If a newer sheet has already replaced it, that newer callback is left alone.
        if (activity?.isChangingConfigurations != true && doReceiptActionByType === ownReceiptAction) {
            doReceiptActionByType = null
        }
    }

    private fun setupView() {
        // Both buttons go through the storage permission request and pass their ReceiptActions
        // value to the shared callback. dismiss runs as soon as rxRequestStoragePermissions
        // returns, and it also runs when no activity is attached.
        vb.btnSaveCheck.setOnSingleClickListener {
            activity?.let { activity ->
                activity.rxRequestStoragePermissions({
                    doReceiptActionByType?.invoke(ReceiptActions.SAVE_RECEIPT)
                })
            }
            dismiss()
        }

        vb.btnShareCheck.setOnSingleClickListener {
            activity?.let { activity ->
                activity.rxRequestStoragePermissions({
                    doReceiptActionByType?.invoke(ReceiptActions.SHARE_RECEIPT)
                })
            }
            dismiss()
        }

        // Entries are appended in display order, so the order of the blocks below is the order on
        // screen. If both a transaction and a money transfer are passed, the transaction rows come
        // first.
        val list = mutableListOf<AdditionalInfo>()

        arguments?.let {

            // Read with as?, so a missing or differently typed value becomes null, which selects
            // the branches that take commissions from transactionInfo instead.
            val paymentCommission =
                it.getSerializable(PaymentCommission::class.java.canonicalName) as? PaymentCommission

            // Every transaction row hangs off this unwrap, so nothing in this block appears
            // without a TransactionInfo. The additional entry is inserted while the list is still
            // empty, so coerceAtMost(list.size) caps its index at 0: a position of 3 becomes
            // min(3, 0) = 0, making it the first row. The goal row is always added and is empty
            // when no description was given. The requisite row is added only when the stored text
            // is not blank.
            Parcels.unwrap<TransactionInfo>(it.getParcelable(TransactionInfo::class.java.canonicalName))
                ?.let { transactionInfo ->

                    //Additional
                    transactionInfo.additionalInfoList?.let { info ->
                        list.add(info.position.coerceAtMost(list.size), info)
                    }

                    //GOAL
                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.transaction_goal),
                            description = it.getString(DESCRIPTION, "")
                        )
                    )

                    //REQUISITE
                    it.getString("REQUISITE", "")
                        .takeIf { it.isNotBlank() }?.let { requisite ->
                            list.add(
                                AdditionalInfo(
                                    title = getString(R.string.requisite),
                                    description = requisite
                                )
                            )
                        }

                    // Without paymentInfo, the amounts come from transactionInfo's single-amount
                    // getters: the sum without commission, then the commission rows, then the
                    // total paid.
                    if (transactionInfo.paymentInfo == null) {
                        list.add(
                            AdditionalInfo(
                                title = getString(R.string.sum),
                                description = transactionInfo.getFormattedAmountWoCommissionAsSom()
                            )
                        )
                        // Without a separately supplied PaymentCommission, one combined commission
                        // row is shown. With one, service and payment commissions get their own
                        // rows, each added only if that part exists, converts to som and formats
                        // to a non-null value.
                        if (paymentCommission == null) {
                            list.add(
                                AdditionalInfo(
                                    getString(R.string.commission),
                                    transactionInfo.getFormattedCommissionSom()
                                )
                            )
                        } else {
                            // These commissions are converted with getCommissionAsSom, unlike the
                            // rounding-down conversion used for the same object in the paymentInfo
                            // branch.
                            paymentCommission.serviceCommission?.let { commissionInfo ->
                                commissionInfo.getCommissionAsSom()?.let { commission ->
                                    commission.toPaymentFormat?.let { formattedCommission ->
                                        list.add(
                                            AdditionalInfo(
                                                getString(R.string.label_service_commission),
                                                formattedCommission.toString()
                                            )
                                        )
                                    }
                                }
                            }
                            paymentCommission.paymentCommission?.let { commissionInfo ->
                                commissionInfo.getCommissionAsSom()?.let { commission ->
                                    commission.toPaymentFormat?.let { formattedCommission ->
                                        list.add(
                                            AdditionalInfo(
                                                getString(R.string.label_payment_commission),
                                                formattedCommission.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // The paid row is always added in this branch, after any commission rows.
                        list.add(
                            AdditionalInfo(
                                getString(R.string.label_paid),
                                transactionInfo.getFormattedAmountSom()
                            )
                        )
                    } else {
                        // With paymentInfo, the sum lists each payment method's formatted amount
                        // in sortedPaymentMethods order. The separator has no leading space, so
                        // amounts 100 and 50 give "100+ 50".
                        list.add(
                            AdditionalInfo(
                                title = getString(R.string.sum),
                                description = StringBuilder().apply {
                                    transactionInfo.paymentInfo!!.sortedPaymentMethods.forEachIndexed { index, it ->
                                        if (index > 0) {
                                            append("+ ")
                                        }
                                        append(it.amountSomFormatted)
                                    }
                                }.toString()
                            )
                        )
                        // With no PaymentCommission supplied, commissions come from paymentInfo's
                        // preformatted strings. Each row is skipped if its string is null or
                        // toPaymentFormat yields null.
                        if (paymentCommission == null) {
                            transactionInfo.paymentInfo?.serviceCommissionFormatted?.toPaymentFormat?.let { formattedCommission ->
                                list.add(
                                    AdditionalInfo(
                                        getString(R.string.label_service_commission),
                                        formattedCommission.toString()
                                    )
                                )
                            }
                            transactionInfo.paymentInfo?.paymentCommissionFormatted?.toPaymentFormat?.let { formattedCommission ->
                                list.add(
                                    AdditionalInfo(
                                        getString(R.string.label_payment_commission),
                                        formattedCommission.toString()
                                    )
                                )
                            }
                        } else {
                            // Supplied commissions here use getCommissionAsSomRoundingDown. The
                            // service row uses the service_commission_title label rather than
                            // label_service_commission, which the other branch uses.
                            paymentCommission.serviceCommission?.let { commissionInfo ->
                                commissionInfo.getCommissionAsSomRoundingDown()?.let { commission ->
                                    commission.toPaymentFormat?.let { formattedCommission ->
                                        list.add(
                                            AdditionalInfo(
                                                getString(R.string.service_commission_title),
                                                formattedCommission.toString()
                                            )
                                        )
                                    }
                                }
                            }
                            paymentCommission.paymentCommission?.let { commissionInfo ->
                                commissionInfo.getCommissionAsSomRoundingDown()?.let { commission ->
                                    commission.toPaymentFormat?.let { formattedCommission ->
                                        list.add(
                                            AdditionalInfo(
                                                getString(R.string.label_payment_commission),
                                                formattedCommission.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // The paid row shows paymentInfo's own total; it is not recomputed from
                        // the rows above.
                        list.add(
                            AdditionalInfo(
                                getString(R.string.label_paid),
                                transactionInfo.paymentInfo!!.totalAmountSomFormatted
                            )
                        )
                    }

                    // Payment source names are joined with ", " in list order, so sources A and B
                    // give "A, B". The row is added whenever senderInfo exists, even with no
                    // methods, in which case the value is empty.
                    transactionInfo.senderInfo?.let {
                        list.add(
                            AdditionalInfo(
                                title = getString(R.string.transaction_info_payment_type),
                                description = StringBuilder().apply {
                                    it.paymentMethods.forEachIndexed { index, it ->
                                        if (index > 0) {
                                            append(", ")
                                        }
                                        append(it.paymentSourceName)
                                    }
                                }.toString()
                            )
                        )
                    }

                    // The date row appears only when transactionInfo.date and its formatted result
                    // are both non-null.
                    transactionInfo.date?.formatByRegex("dd.MM.yyyy / HH:mm:ss")
                        ?.let {
                            list.add(
                                AdditionalInfo(
                                    title = getString(R.string.transaction_date),
                                    description = it
                                )
                            )
                        }

                    // The receipt and cheque number rows are independent: each appears only when
                    // its own id is present.
                    transactionInfo.transId?.let { transId ->
                        list.add(
                            AdditionalInfo(
                                getString(R.string.information_payment_quittance),
                                transId
                            )
                        )
                    }
                    transactionInfo.orderId?.let { orderId ->
                        list.add(
                            AdditionalInfo(
                                getString(R.string.information_payment_cheque),
                                orderId
                            )
                        )
                    }

                    // A status row is shown only for cancelled payments; other statuses add
                    // nothing.
                    if (transactionInfo.status == PaymentStatus.CANCELED) {
                        list.add(
                            AdditionalInfo(
                                getString(R.string.information_payment_status),
                                getString(R.string.canceled)
                            )
                        )
                    }
                }

            Parcels.unwrap<MoneyTransfersInfo>(it.getParcelable(MoneyTransfersInfo::class.java.canonicalName))
                ?.let { moneyTransfersInfo ->
                    val simpleDateFormat = SimpleDateFormat(
                        "dd.MM.yyyy / HH:mm:ss", Locale.getDefault()
                    )
                    // The remittance date is the device's current time when the sheet is built,
                    // not a time taken from the transfer data. It is formatted in the default
                    // locale.
                    val currentTime = Calendar.getInstance()

                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.transaction_goal),
                            description = getString(R.string.o_dengi_wallet)
                        )
                    )

                    // Puts the transfer code and the sender on separate lines. addRowView turns
                    // the \n into <br>, so the break survives HTML rendering.
                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.requisite),
                            description = "${moneyTransfersInfo.transferCode} \n${moneyTransfersInfo.sender}"
                        )
                    )

                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.transfer_amount),
                            description = moneyTransfersInfo.amountAndCurrency
                        )
                    )

                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.commission),
                            description = moneyTransfersInfo.getCommissionAndCurrency()
                        )
                    )

                    // The total is the converted amount rounded up. It is followed by an HTML
                    // fragment that addRowView renders as a small underlined currency letter.
                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.total_transfer_amount),
                            description = "${moneyTransfersInfo.currencyConversion?.amount?.roundUp()} <small><u>c</u></small>"
                        )
                    )

                    list.add(
                        AdditionalInfo(
                            title = getString(R.string.remmitance_date),
                            description = simpleDateFormat.format(currentTime.time)
                        )
                    )

                    // MoneyTransferStateInfo is read only inside the transfer block, so a state
                    // passed without MoneyTransfersInfo never shows its id.
                    Parcels.unwrap<MoneyTransferStateInfo>(it.getParcelable(MoneyTransferStateInfo::class.java.canonicalName))
                        ?.let { moneyTransferStateInfoList ->
                            list.add(
                                AdditionalInfo(
                                    title = getString(R.string.information_payment_quittance),
                                    description = moneyTransferStateInfoList.id.toString()
                                )
                            )
                        }
                }
        }

        // Rows are created only after the whole list is built, so the insertion of the additional
        // entry and the block order decide the final order.
        list.forEach {
            addRowView(it.title, it.description)
        }

        // After all rows are added, the container is asked to redraw and lay itself out again.
        vb.llContainer.apply {
            postInvalidate()
            requestLayout()
        }
    }

    /**
     * Builds one full-width row. The title gets a trailing colon, and both strings are parsed as
     * HTML in legacy mode. Markup such as <small> and <u> in values is therefore rendered, and
     * newlines in the subtitle become line breaks.
     */
    private fun addRowView(titleId: String?, subtitle: String) {
        val row = MultiTitleNavigatorView(requireContext()).also {
            it.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            it.setTitles(
                HtmlCompat.fromHtml(
                    "$titleId:",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ), HtmlCompat.fromHtml(
                    subtitle.replace(
                        "\n",
                        "<br>"
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            // The chevron is hidden and each card gets the sheet's background colour, which shows
            // through because onActivityCreated made the container transparent.
            it.hideChevron()
            it.setCardBackgroundColor(requireContext().color(R.color.bgr_payment_bottom_sheet))
        }

        vb.llContainer.addView(
            row
        )
    }

    companion object {

        /**
         * Bundle key for the goal description. The requisite instead uses the literal key
         * "REQUISITE" in both newInstance and setupView, so those two strings must stay identical.
         */
        private const val DESCRIPTION = "DESCRIPTION"

        /**
         * Shared by every instance and set by each newInstance call, so opening a second sheet
         * replaces the first sheet's callback. Each instance keeps a snapshot in ownReceiptAction,
         * and onDestroy clears this field only conditionally.
         */
        private var doReceiptActionByType: ((ReceiptActions) -> Unit)? = null

        /**
         * The defaults let callers pass only what they show: a transaction receipt, a money
         * transfer with an optional state, or both.
         */
        fun newInstance(
            paymentDesc: String = "",
            requisite: String = "",
            transactionInfo: TransactionInfo? = null,
            moneyTransfersInfo: MoneyTransfersInfo? = null,
            moneyTransferStateInfo: MoneyTransferStateInfo? = null,
            paymentCommission: PaymentCommission? = null,
            doReceiptActionByType: (ReceiptActions) -> Unit
        ): PaymentInfoBottomSheet {
            val args = Bundle()
            args.putString(DESCRIPTION, paymentDesc)
            args.putString("REQUISITE", requisite)
            // The keys are the classes' canonical names, the same ones setupView reads back. The
            // commission is stored as Serializable and is not wrapped with Parceler.
            args.putParcelable(
                TransactionInfo::class.java.canonicalName,
                Parcels.wrap<TransactionInfo>(transactionInfo)
            )
            args.putParcelable(
                MoneyTransfersInfo::class.java.canonicalName,
                Parcels.wrap<MoneyTransfersInfo>(moneyTransfersInfo)
            )
            args.putParcelable(
                MoneyTransferStateInfo::class.java.canonicalName,
                Parcels.wrap<MoneyTransferStateInfo>(moneyTransferStateInfo)
            )
            args.putSerializable(
                PaymentCommission::class.java.canonicalName,
                paymentCommission
            )
            // The callback is stored statically before the fragment is constructed, so it is the
            // value the new instance's ownReceiptAction captures.
            this.doReceiptActionByType = doReceiptActionByType

            val fragment = PaymentInfoBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
