/*
 * Shows the details of one traffic fine and, while it is unpaid, opens payment for it. It starts
 * either with a fine id, which the view model fetches, or with a whole Fine object for manual
 * fines, which goes straight into vm.fine. Observers are attached before that value is set or
 * fetched. Each non-null fine then rebuilds the status cell, pay button, amounts and info table.
 * View-model events become messages or open the photo dialog. The photo is requested only on tap,
 * and it arrives back as an event.
 */
package fines.ui.fine_payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.TableRow
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.ServiceIds
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.showStrikeThrough
import core.extension.visible
import core.utils.openPaymentService
import extensions.setIsVisible
import fines.di.DaggerFinesComponent
import fines.domain.model.Event
import fines.domain.model.TrafficFineEvent
import fines.ui.dialog.ImageViewerDialog
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.fines.databinding.ActivityFineDetailsBinding
import kg.o.nurtelecom.fines.databinding.ItemTrafficFineInfoBinding
import kg.o.nurtelecom.network_api.moy_o.model.Fine
import storage.extension.toPaymentFormat

@ActivityInjector
class FinePaymentActivity : BaseActivity<ActivityFineDetailsBinding, TrafficFinePaymentVM>(TrafficFinePaymentVM::class.java) {

    private var imageViewer: ImageViewerDialog? = null

    /**
     * These getters read the launch Intent each time they are used: a missing id gives 0L, and a
     * missing or non-Fine extra gives null.
     */
    private val isManualFine get() = intent.getBooleanExtra(IS_MANUAL_FINE, false)

    private val fineId get() = intent.getLongExtra(FINE_ID, 0L)

    private val fine get() = intent.getSerializableExtra(FINE) as? Fine

    /**
     * Created lazily once and reused as the layout params of every info row; weight 1 stretches
     * each item across its row.
     */
    private lateinit var rowParams: TableRow.LayoutParams

    private fun getRowParams(): TableRow.LayoutParams {
        if (!this::rowParams.isInitialized)
            rowParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }

        return rowParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeLiveData()
        initToolbar()

        // A manual fine that is null is still posted, but the fine observer skips null, so no
        // details are shown.
        if (isManualFine) vm.fine.value = fine
        else vm.fetchFineWithPenalty(fineId)
    }

    private fun initToolbar() {
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(this, isNavigateUpButtonEnabled = true)
        )
    }

    override fun inflateViewBinging(): ActivityFineDetailsBinding {
        return ActivityFineDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Unpaid is checked first; a fine matching neither case keeps the status cell and pay button
     * as they are. The info section is filled in every case.
     */
    private fun setupViews(fine: Fine) {
        when {
            fine.isUnpaid -> {
                setupForUnpaidFine(fine)
            }
            fine.isInProcess -> setupForInProcessFine()
        }

        setupFineInfo(fine)
    }

    private fun setupForInProcessFine() {
        vb.run {
            btnPay.gone()
            bcvStatus.run {
                setTitle(R.string.fine_in_process)
                setBackgroundResource(
                    R.drawable.bg_status_cell_rounded_in_process
                )
                setIcon(R.drawable.ic_fine_process)
                setTitleTextAppearance(R.style.YellowTextStyle)
            }
        }
    }

    /**
     * The pay listener captures this fine, so a payment opens with its payment code and the sum
     * from getPaymentSum.
     */
    private fun setupForUnpaidFine(fine: Fine) {
        vb.run {
            bcvStatus.run {
                setIcon(R.drawable.ic_warning_32_dp)
                setBackgroundResource(
                    R.drawable.bg_status_cell_rounded
                )
                setTitle(context.getString(R.string.label_debt))
                setTitleTextAppearance(R.style.RedTextStyle)
            }

            btnPay.run {
                visible()

                setOnSingleClickListener {
                    // The service id depends on the kind of fine: MANUAL_FINE_ID for manual fines,
                    // FINES_ID otherwise.
                    this@FinePaymentActivity.openPaymentService(
                        if (isManualFine) ServiceIds.MANUAL_FINE_ID else ServiceIds.FINES_ID,
                        fine.paymentCode.toString(),
                        getPaymentSum(fine),
                        true,
                        true
                    )
                }
            }
        }
    }

    /**
     * The struck-through original amount is only made visible here; this method never hides it.
     */
    private fun setupAmounts(fine: Fine) {
        vb.run {
            tvSum.text = getAmount(fine)
            tvDiscountInfo.text = getDiscount(fine)

            if (fine.hasDiscount) {
                tvSumOld.run {
                    visible()
                    showStrikeThrough()
                    text = HtmlCompat.fromHtml((fine.violationAmount ?: 0.0).toPaymentFormat(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }
    }

    /**
     * With a discount the sum is violationAmountWithDiscount, otherwise fineWithPenalty as a
     * Double; null falls back to 0.0. For example, no discount and a null fineWithPenalty give
     * 0.0.
     */
    private fun getPaymentSum(fine: Fine): Double {
        return (if (fine.hasDiscount) {
            fine.violationAmountWithDiscount
        } else {
            fine.fineWithPenalty?.toDouble()
        }) ?: 0.0
    }

    /**
     * Picks the same amount as getPaymentSum, but the toPaymentFormat text is parsed as HTML for
     * display.
     */
    private fun getAmount(trafficFine: Fine): Spanned {
        return if (trafficFine.hasDiscount)
            HtmlCompat.fromHtml((trafficFine.violationAmountWithDiscount ?: 0.0).toPaymentFormat(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        else HtmlCompat.fromHtml((trafficFine.fineWithPenalty?.toDouble() ?: 0.0).toPaymentFormat(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun getDiscount(trafficFine: Fine): String {
        // The in-process check comes first, so an in-process fine with a discount still shows the
        // paid label. For example, discountPercent 20 with discountNumberOfDays 5 fills
        // label_discount with "20%" and "5".
        return when {
            trafficFine.isInProcess -> getString(R.string.label_fine_paid)
            trafficFine.hasDiscount -> {
                if (trafficFine.discountNumberOfDays != null) {
                    getString(
                        R.string.label_discount,
                        "${trafficFine.discountPercent}%",
                        trafficFine.discountNumberOfDays.toString()
                    )
                } else {
                    getString(
                        R.string.label_discount_without_date, "${trafficFine.discountPercent}%"
                    )
                }
            }
            else -> getString(R.string.fine_not_available)
        }
    }

    private fun setupFineInfo(fine: Fine) {
        setupAmounts(fine)

        vb.run {
            clRoot.visible()
            tvFineDesc.text = fine.violationType

            bcvShowPhoto.setOnSingleClickListener {
                // Only triggers the fetch; the image arrives through the VialotionImageLoaded
                // event handled in subscribeLiveData.
                vm.fetchViolationImage()
            }

            // Clearing first keeps rows from piling up when the fine LiveData emits again.
            tableView.removeAllViews()
            // Manual fines have no photo section.
            slPhoto.setIsVisible(!isManualFine)
        }

        // List order is row order; each optional field adds a row only when non-null, while the
        // date row is always added.
        val data =  mutableListOf<Pair<Int, String?>>().apply {
            fine.protocolNumber?.let { add(R.string.label_protocol_number to it.toString()) }
            fine.paymentCode?.let { add(R.string.label_payment_code to it.toString()) }
            add(R.string.label_date_time to fine.formattedFineDate)
            fine.plateNumber?.let { add(R.string.hint_license_plate to it) }
            fine.carBrand?.let { add(R.string.label_car to "$it ${fine.carModel}") }
            fine.violationArticle?.let { add(R.string.label_article to it) }
        }

        data.forEach {
            addTransactionInfoRow(it.first, it.second)
        }
    }

    /**
     * Each row gets a fresh TableRow wrapping a newly inflated item, with title looked up as a
     * string resource.
     */
    private fun addTransactionInfoRow(title: Int, info: String?) {
        val row = TableRow(this@FinePaymentActivity)
        val itemBinding =
            ItemTrafficFineInfoBinding.inflate(LayoutInflater.from(this@FinePaymentActivity))

        itemBinding.root.layoutParams = getRowParams()

        itemBinding.run {
            tvTitle.text = getString(title)
            tvSubTitle.text = info
        }

        row.addView(itemBinding.root)
        vb.tableView.addView(row)
    }

    private fun subscribeLiveData() {
        vm.run {

            isLoading.observe(this@FinePaymentActivity) {
                if (it) this@FinePaymentActivity.showLoading()
                else this@FinePaymentActivity.hideLoading()
            }

            // Events other than notifications and loaded images are ignored.
            event.observe(this@FinePaymentActivity) {
                when (it) {
                    is Event.Notification -> {
                        showMessage(it.message)
                    }
                    is TrafficFineEvent.VialotionImageLoaded -> {
                        showViolationImage(it.imageBase64)
                    }
                    else -> {}
                }
            }

            fine.observe(this@FinePaymentActivity) {
                if (it != null)
                    setupViews(it)
            }
        }
    }

    private fun showViolationImage(imageBase64: String) {
        // The reference is kept so onDestroy can dismiss the latest dialog.
        imageViewer = ImageViewerDialog(this, imageBase64).apply { show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        imageViewer?.dismiss()
    }

    /**
     * Launch arguments travel as Intent extras, so each screen keeps its own, also when the system
     * restores it.
     */
    companion object {

        private const val IS_MANUAL_FINE = "IS_MANUAL_FINE"

        private const val FINE_ID = "FINE_ID"

        private const val FINE = "FINE"

        /**
         * Launching by id defaults to a non-manual fine, so the screen fetches the fine itself.
         */
        fun start(context: Context, fineId: Long, isManualFine: Boolean = false) {
            context.startActivity(Intent(context, FinePaymentActivity::class.java)
                .putExtra(FINE_ID, fineId)
                .putExtra(IS_MANUAL_FINE, isManualFine))
        }

        /**
         * Launching with a Fine defaults to manual; the object is read back with
         * getSerializableExtra.
         */
        fun start(context: Context, fine: Fine, isManualFine: Boolean = true) {
            context.startActivity(Intent(context, FinePaymentActivity::class.java)
                .putExtra(FINE, fine)
                .putExtra(IS_MANUAL_FINE, isManualFine))
        }
    }

    override fun performAndroidInjection() {
        DaggerFinesComponent.builder()
            .inject(this)
    }
}
