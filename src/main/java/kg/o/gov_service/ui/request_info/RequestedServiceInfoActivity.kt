/*
 * Shows the details of one requested government service that arrives in the launching intent.
 * start wraps the RequestedService with Parceler, and onCreate unwraps it, binds it to the view
 * model and fills the header and the status area before observing view-model events. A
 * RequestedServiceInfoFetched event carries key/value pairs that become text rows, image rows, or
 * the two download rows for the keys "result_link" and "result_img_link". When a service is
 * waiting for payment, a pay button replaces the status view and date, sum and requisite rows are
 * added.
 */
package kg.o.gov_service.ui.request_info

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import core.ServiceIds
import core.custom.NavigatorRowView
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import core.utils.ValidatorHelper
import core.utils.openPaymentService
import java.text.DecimalFormat
import kg.o.gov_service.R
import kg.o.gov_service.base.BaseGovServiceActivity
import kg.o.gov_service.custom.LayoutWrapContentUpdater
import kg.o.gov_service.databinding.ActivityRequestedServiceInfoBinding
import kg.o.gov_service.databinding.ItemPaymentImageRowBinding
import kg.o.gov_service.databinding.ItemPaymentInfoRowBinding
import kg.o.gov_service.model.GovServicesEvent
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.RequestedGovServiceStatus
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import org.parceler.Parcels
import storage.util.CommonUtils

@ActivityInjector
class RequestedServiceInfoActivity : BaseGovServiceActivity<ActivityRequestedServiceInfoBinding, RequestedServiceInfoVM>(RequestedServiceInfoVM::class.java) {

    /**
     * Shared by every added row: MATCH_PARENT width with weight 1 lets each row's content fill the
     * table width.
     */
    private val rowParams: TableRow.LayoutParams by lazy { TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT).apply {
            weight = 1.0f
        }
    }

    companion object {
        fun start(context: Context, requestedService: RequestedService) {
            val intent = Intent(context, RequestedServiceInfoActivity::class.java)
            // The extra key is the model's canonical class name, and getDataFromIntent reads with
            // the same key, so both must stay in step.
            intent.putExtra(RequestedService::class.java.canonicalName, Parcels.wrap(requestedService))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupView runs only from inside getDataFromIntent, so when no service is unwrapped the
        // header and status stay unset, while events are still observed.
        getDataFromIntent()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityRequestedServiceInfoBinding = ActivityRequestedServiceInfoBinding.inflate(layoutInflater)

    private fun getDataFromIntent() {
        // A null result skips both binding and view setup.
        Parcels.unwrap<RequestedService>(intent.getParcelableExtra(RequestedService::class.java.canonicalName))?.let {
            vm.bindRequestedService(it)
            setupView()
        }
    }

    private fun subscribeToLiveData() {
        vm.event.observe(this) {
            when (it) {
                is GovServicesEvent.RequestedServiceInfoFetched -> {
                    showRequestedServiceInfo(it.list)
                }

                is GovServicesEvent.Notification -> {
                    showMessage(it.message)
                }
                else -> {}
            }
        }
    }

    private fun showRequestedServiceInfo(info: List<Pair<String?, String?>>) {
        // List order sets row order, and rows are appended after any already in the table,
        // including the payment rows from setupForPayment.
        info.forEach { listElement ->
            when (listElement.first) {
                "result_link" -> with(vb.nrvDownloadPdf) {
                    setupDownloadRowView(this, listElement.second)
                }

                "result_img_link" -> with(vb.nrvDownloadImg) {
                    setupDownloadRowView(this, listElement.second)
                }

                else -> addInformationRow(listElement)
            }
        }

        // Runs after both download rows may have been shown; if both are visible, only the image
        // row loses its divider margin, because the when stops at the first match.
        updateBottomDivider()
    }

    private fun addInformationRow(listElement: Pair<String?, String?>) {
        // Null or empty values add no row at all, not even a title.
        val value = listElement.second ?: return
        if (value.isEmpty()) return
        val isBase64Image = ValidatorHelper.isBase64Image(value)
        // Values ValidatorHelper recognises as base64 images become image rows; all others are
        // shown as plain text.
        if (isBase64Image) addImageRow(listElement.first, value) else addRow(listElement.first, value)
    }

    private fun updateBottomDivider() {
        when {
            vb.nrvDownloadImg.visibility == View.VISIBLE -> vb.nrvDownloadImg.removeDividerLeftMargin()
            vb.nrvDownloadPdf.visibility == View.VISIBLE -> vb.nrvDownloadPdf.removeDividerLeftMargin()
        }
    }

    private fun setupDownloadRowView(navigatorRowView: NavigatorRowView, downloadUrl: String?) {
        val downloadLink = downloadUrl.unescape()
        // Only a non-empty value matching Patterns.WEB_URL shows the row; otherwise the row keeps
        // the visibility it has in the layout and gets no click handler.
        if (downloadLink != null && Patterns.WEB_URL.matcher(downloadLink).matches()) {
            val uri = Uri.parse(downloadLink)
            navigatorRowView.visible()
            navigatorRowView.setOnSingleClickListener {
                // Opens the link with whatever app handles ACTION_VIEW for that URI.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            // Asks LayoutWrapContentUpdater to re-wrap rlInfo now that a row has become visible.
            LayoutWrapContentUpdater.wrapContentAgain(vb.rlInfo)
        }
    }

    private fun String?.unescape() : String?{
        // For well-formed text the UTF-8 encode and decode round trip gives equal text, so the
        // visible effect is mapping null or empty input to null.
        return if (isNullOrEmpty()) null else String(toByteArray(Charsets.UTF_8), Charsets.UTF_8)
    }

    private fun addRow(title: String?, info: String) {
        val rowView = TableRow(this)
        val itemBinding = ItemPaymentInfoRowBinding.inflate(LayoutInflater.from(this), vb.tableLayout, false)
        itemBinding.root.layoutParams = rowParams
        itemBinding.title.text = title
        itemBinding.info.text = info

        rowView.addView(itemBinding.root)
        vb.tableLayout.addView(rowView)
    }

    private fun addImageRow(title: String?, base64Image: String) {
        val bitmap = try {
            CommonUtils.base64ToBitmap(base64Image)
        } catch (ignore: Exception) {
            // A value that fails to decode into a bitmap is dropped silently, with no fallback
            // text row.
            return
        }

        val rowView = TableRow(this)
        val itemBinding = ItemPaymentImageRowBinding.inflate(LayoutInflater.from(this), vb.tableLayout, false)
        itemBinding.root.layoutParams = rowParams
        itemBinding.title.text = title
        itemBinding.ivImage.setImageBitmap(bitmap)
        rowView.addView(itemBinding.root)
        vb.tableLayout.addView(rowView)

        LayoutWrapContentUpdater.wrapContentAgain(vb.rlInfo)
    }

    private fun setupView() {
        vm.requestedService?.let {
            vb.tbLayout.initForActivity(this, it.name)

            vb.customHeader.setIcon(it.icon)
            vb.customHeader.setTitle(it.name)
            // A missing status is shown as ERROR.
            setupOperationStatus(it.status ?: RequestedGovServiceStatus.ERROR)
        }
    }

    private fun setupForPayment() {
        // Reverses the defaults that setupOperationStatus sets just before calling this.
        vb.btnPay.visible()
        vb.operationStatus.gone()

        vm.requestedService?.let { service ->
            vb.btnPay.setOnSingleClickListener {
                // Tapping does nothing while requisite is null; amount is passed on as it is,
                // possibly null.
                service.requisite?.let { requisite ->
                    openPaymentService(ServiceIds.GOV_SERVICE_ID, requisite,
                            service.amount)
                }
            }

            service.createdDate?.let {
                addRow(getString(R.string.operation_date), it)
            }

            service.amount?.let {
                // The pattern keeps up to two decimals and drops trailing zeros: 150.5 shows
                // "150.5 c.", 150.0 shows "150 c.".
                addRow(getString(R.string.sum_format), DecimalFormat("#.##").format(it) + " c.")
            }

            service.requisite?.let {
                addRow(getString(R.string.requisite), it)
            }
        }
    }

    private fun setupOperationStatus(status: RequestedGovServiceStatus) {
        // Defaults for every status: pay button hidden, status view shown; statuses not listed
        // below leave the status view with whatever its layout shows.
        vb.btnPay.gone()
        vb.operationStatus.visible()

        when (status) {
            RequestedGovServiceStatus.WAITING_FOR_PAYMENT -> {
                setupForPayment()
            }
            RequestedGovServiceStatus.PROCESSING -> {
                vb.operationStatus.setupView(R.drawable.ic_operation_in_progress_56dp, getString(R.string.label_operation_in_progress))
            }
            RequestedGovServiceStatus.ACCEPTED -> {
                vb.operationStatus.setupView(R.drawable.ic_check_rounded_green_56dp, getString(R.string.label_operation_completed))
            }
            RequestedGovServiceStatus.ERROR -> {
                vb.operationStatus.setupView(R.drawable.ic_operation_error_56dp, getString(R.string.label_operation_error))
            }
            else -> {}
        }
    }
}
