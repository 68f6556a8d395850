/*
 * Shows one patent from the navigation arguments: its title, a status icon and subtitle, activity
 * types, id, dates, cost, and actions that depend on its status and on whether it has a pdf value.
 * setupViews fills the views and points the main button at either the payment service or the
 * prolongation screen. The overflow menu opens a bottom sheet whose share and save actions show
 * loading, register a DownloadReceiver and then start a FileDownloader download. When the receiver
 * reports completion it hides loading, runs the action and unregisters itself.
 * isReceiverRegistered is shared by that callback and onDestroyView, so each registration is
 * undone at most once.
 */
package patent.ui.details

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.text.parseAsHtml
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheet
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheetButton
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheetButtonType
import com.google.gson.Gson
import core.base_new.fragment.NavigatedBaseFragment
import core.pdf_viewer.PdfViewerActivity
import core.utils.openPaymentService
import extensions.setIsVisible
import java.text.SimpleDateFormat
import java.util.Locale
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.patent.R
import kg.o.nurtelecom.patent.databinding.FragmentPatentDetailsBinding
import patent.di.component.DaggerPatentComponent
import patent.network.model.Patent
import patent.network.model.PatentStatus
import patent.network.model.PaymentPatent
import patent.ui.PatentsVM
import patent.utils.DownloadListener
import patent.utils.DownloadReceiver
import patent.utils.FileDownloader
import snackbar.showLogoSnackbar
import storage.extension.toPaymentFormat
@FragmentInjector
class PatentDetailsFragment :
    NavigatedBaseFragment<FragmentPatentDetailsBinding, PatentsVM>(PatentsVM::class.java) {
    /**
     * Id returned by downloadFileForSharing, read by the share completion action. While it is null
     * that action does nothing, but loading is still hidden and the receiver is still
     * unregistered.
     */
    private var fileId: Long? = null
    private val args: PatentDetailsFragmentArgs by navArgs()
    override var analyticsScreenTag: String? = "odengi_patent_view"
    private val downloader: FileDownloader by lazy { FileDownloader(requireContext()) }
    /**
     * One receiver instance is reused; each registerReceivers call replaces its listener before
     * registering it again.
     */
    private val downloadReceiver = DownloadReceiver()
    private var isReceiverRegistered = false
    override fun setupViews() {
        val patent = args.patent
        vb.apply {
            bcvObjectName.setTitle(patent.objectName)

            setupStatus(patent)
            // The view model keeps this formatted name, which is later put into the PaymentPatent
            // payload; when activityTypes is null this screen does not set it.
            patent.activityTypes?.let { viewModel.setFormattedActivityTypeName(it) }

            // Each name gets a leading line break, so names A and B give "\nA\nB" and the text
            // starts on a new line.
            tvActivityType.text =
                patent.activityTypes?.joinToString("") { item -> "\n${item.name}" } ?: ""
            tvPatentId.setAdditionalText(patent.id.toString())
            tvDateFrom.setAdditionalText(patent.dateFrom)
            tvDateTo.setAdditionalText(patent.dateTo)
            // A null sum gives empty text.
            tvCost.setAdditionalText(patent.sum?.toPaymentFormat?.parseAsHtml() ?: "")

            // The button is hidden for both a null and an empty pdf. The overflow menu in
            // onCreateOptionsMenu uses the same check.
            secondaryBtn.setIsVisible(!patent.pdf.isNullOrEmpty())
            secondaryBtn.setOnClickListener {
                PdfViewerActivity.start(
                    requireContext(),
                    patent.formattedPdfUrl!!,
                    getString(R.string.electronic_patent)
                )
            }
            setupBtnByStatus(patent)
        }
    }

    private fun setupStatus(patent: Patent) {
        // ACTIVE shows the success icon with dateTo, EXPIRED and OVERDUE share the error icon, and
        // every other status, PAYMENT_PENDING included, shows the pending "not paid" subtitle.
        when (patent.status) {
            PatentStatus.ACTIVE -> {
                setStatusIconAndText(
                    R.drawable.ic_success, getString(
                        R.string.patent_active_to,
                        patent.dateTo
                    )
                )
            }
            PatentStatus.EXPIRED,
            PatentStatus.OVERDUE -> {
                setStatusIconAndText(
                    R.drawable.ic_error,
                    getString(R.string.patent_expired)
                )
            }
            else -> {
                setStatusIconAndText(
                    R.drawable.ic_pending,
                    getString(R.string.patent_not_paid)
                )
            }
        }
    }

    private fun setStatusIconAndText(icon: Int, subtitle: String) {
        vb.apply {
            bcvObjectName.setEndIcon(icon)
            bcvObjectName.setSubtitle(subtitle)
        }
    }

    private fun setupBtnByStatus(patent: Patent) {
        // Only PAYMENT_PENDING sets the button text here; every other status keeps the text from
        // the layout and opens prolongation for this patent id.
        when (patent.status) {
            PatentStatus.PAYMENT_PENDING -> {
                vb.btn.apply {
                    text = getString(R.string.patent_pay)
                    setOnClickListener {
                        // paymentCode is both the requisite and part of the Gson JSON extra, and
                        // sum is both the amount and paymentSum. The period string uses both dates
                        // converted from yyyy-MM-dd to dd.MM.yy.
                        requireActivity().openPaymentService(
                            serviceId = viewModel.serviceId,
                            requisite = patent.paymentCode,
                            additionalRequisite = Gson().toJson(
                                PaymentPatent(
                                    paymentSum = patent.sum,
                                    paymentCode = patent.paymentCode,
                                    patentId = patent.id,
                                    policyId = patent.policyId,
                                    activityType = viewModel.formattedActivityTypeName,
                                    patentPeriod = getString(
                                        R.string.patent_period,
                                        patent.dateFrom.getFormattedDateFromString(),
                                        patent.dateTo.getFormattedDateFromString()
                                    )
                                )
                            ),
                            amount = patent.sum
                        )
                    }
                }
            }
            else -> {
                vb.btn.setOnClickListener {
                    navigateTo(
                        PatentDetailsFragmentDirections.toPatentProlongationFragment(
                            patent.id
                        )
                    )
                }
            }
        }
    }

    override fun performAndroidInjection() {
        DaggerPatentComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentPatentDetailsBinding =
        FragmentPatentDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the save/share menu cannot
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The save/share menu appears only when a non-empty pdf value exists. Both actions
        // dereference it with !!.
        if (!args.patent.pdf.isNullOrEmpty()) {
            inflater.inflate(R.menu.mn_more, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btn_more -> showSaveOrShareBottomSheet()
        }
        // The super result is returned even after btn_more has been handled here.
        return super.onOptionsItemSelected(item)
    }

    // Runs the action once the download completes, then stops listening
    private fun registerReceivers(onCompleteAction: () -> Unit) {
        // When the download finishes, the listener hides loading before running the action, then
        // unregisters and clears the flag so onDestroyView does not unregister a second time.
        downloadReceiver.setListener((object : DownloadListener {
            override fun onCompleteDownload() {
                hideLoading()
                onCompleteAction()
                requireActivity().unregisterReceiver(downloadReceiver)
                isReceiverRegistered = false
            }
        }))
        // Registration uses the activity, so every unregister must also go through
        // requireActivity, as the listener and onDestroyView both do.
        requireActivity().registerReceiver(
            downloadReceiver, IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE
            )
        )
        isReceiverRegistered = true
    }

    override fun onDestroyView() {
        // This covers leaving the screen before the download completes. The flag matters because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        if (isReceiverRegistered) {
            requireActivity().unregisterReceiver(downloadReceiver)
            isReceiverRegistered = false
        }
        super.onDestroyView()
    }

    private fun showSaveOrShareBottomSheet() {
        // Share and save start their action and then dismiss the sheet; cancel only dismisses.
        // Each action keeps loading shown until its download completes.
        ActionBottomSheet.create(buttons = listOf(
            ActionBottomSheetButton(getString(R.string.share), ActionBottomSheetButtonType.SIMPLE) {
                sharePatent()
                it.dismiss()
            },
            ActionBottomSheetButton(getString(R.string.save), ActionBottomSheetButtonType.SIMPLE) {
                savePatent()
                it.dismiss()
            },
            ActionBottomSheetButton(
                getString(R.string.cancel),
                ActionBottomSheetButtonType.ACCENT
            ) {
                it.dismiss()
            }
        )).show(childFragmentManager)
    }

    /**
     * Both formats use the default locale. A string whose start does not match yyyy-MM-dd makes
     * parse throw ParseException.
     */
    private fun String.getFormattedDateFromString(): String {
        var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val newFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
        val date = formatter.parse(this)!!
        return newFormat.format(date)
    }

    private fun sharePatent() {
        showLoading()
        // The receiver is registered before the download starts, so the completion broadcast
        // cannot arrive before anyone is listening. The lambda reads fileId when it runs, not when
        // it is created, so it sees the id assigned below.
        registerReceivers {
            fileId?.let {
                val uri = downloader.getUriById(it)
                // Sends the downloaded file's uri as EXTRA_STREAM with type application/pdf
                // through a system chooser.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "application/pdf"
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)))
            }
        }
        fileId = downloader.downloadFileForSharing(
            args.patent.pdf!!,
            args.patent.id.toString()
        )
    }

    private fun savePatent() {
        showLoading()
        registerReceivers {
            showLogoSnackbar(getString(R.string.file_saved), R.drawable.ic_success)
        }
        // The id returned here is not kept; completion only shows the saved snackbar with the
        // success icon.
        downloader.downloadFile(args.patent.pdf!!, args.patent.id.toString())
    }
}
