/*
 * Shows a vaccination certificate as a PDF. The fragment passes the passport series and number
 * from its arguments to VaccinePdfVM and asks it to fetch and write the file. When the
 * PdfRenderingSuccessful event arrives, it puts a RemotePDFViewPager, backed by a PDFPagerAdapter
 * over that file, into the container. In onViewCreated the arguments are bound and the observer is
 * attached before the request starts. The toolbar icon shares the same file through a FileProvider
 * URI.
 */
package kg.o.nurtelecom.ui.vaccination.pdf

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import core.custom.CustomToolbar
import core.extension.gone
import core.extension.showMessage
import core.extension.visible
import core.model.TargetTabs
import core.utils.openMainFragment
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.File
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentVaccinationPdfBinding
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment

@FragmentInjector
class VaccinePdfFragment : BaseVaccinationFragment<FragmentVaccinationPdfBinding, VaccinePdfVM>(VaccinePdfVM::class.java),
    DownloadFile.Listener {

    /**
     * Created in onViewCreated; onDestroyView checks isInitialized because the view can be torn
     * down before that point.
     */
    private lateinit var pdfViewer: RemotePDFViewPager
    /**
     * Assigned only in onPdfRendered, after the view model has a file path.
     */
    private lateinit var pdfAdapter: PDFPagerAdapter

    companion object {
        const val SERIES = "series"
        const val NUMBER = "number"

        /**
         * Both values default to null and are stored as null; the view model sends null as an
         * empty string in the request.
         */
        fun newInstance(
            passportSeries: String? = null,
            passportNumber: String? = null
        ) = VaccinePdfFragment().apply {
            arguments = Bundle().apply {
                putString(SERIES, passportSeries)
                putString(NUMBER, passportNumber)
            }
        }
    }

    override fun getToolbarText() = getString(R.string.vaccination_certificate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before obtainBase64andGeneratePdf, or the request goes out without the passport
        // values.
        parseDataFromArgs()
        setupViews()
        subscribeToLiveData()
        // Built before the request so onPdfRendered can attach it; it gets a blank string and this
        // fragment as its DownloadFile.Listener.
        pdfViewer = RemotePDFViewPager(requireContext(), " ", this)
        viewModel.obtainBase64andGeneratePdf()
    }

    override fun inflateViewBinging() = FragmentVaccinationPdfBinding.inflate(layoutInflater)

    private fun parseDataFromArgs() {
        viewModel.bind(
            arguments?.getString(SERIES),
            arguments?.getString(NUMBER)
        )
    }

    override fun setupViews() {
        // Starts from an empty container so that only the pager added in onPdfRendered is shown.
        vb.flContainer.removeAllViews()

        vb.btnGoToMain.setOnClickListener {
            requireActivity().openMainFragment(TargetTabs.LK)
        }
    }

    override fun setupToolbar(toolbar: CustomToolbar?) {
        super.setupToolbar(toolbar)
        toolbar?.apply {
            setIcon(R.drawable.ic_share_18)
            setIconClickListener { sharePdf() }
            setIconVisibility(true)
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) {
            // Any other event type is ignored.
            when (it) {
                is VaccinationEvent.PdfRenderingSuccessful -> onPdfRendered()
                is Event.NotificationByResId -> context?.showMessage(it.resId)
                is Event.Notification -> context?.showMessage(it.message)
            }
        }
    }

    private fun onPdfRendered() {
        pdfAdapter = PDFPagerAdapter(requireContext(), viewModel.filePath)
        pdfViewer.adapter = pdfAdapter
        vb.flContainer.addView(pdfViewer)
        // Opens on the last page: for a 3-page certificate the count is 3, so the item index is 2.
        pdfViewer.setCurrentItem(pdfAdapter.count - 1)
    }

    override fun onDestroyView() {
        // Releases the renderer and file descriptor of the adapter shown in this view, if any.
        if (::pdfViewer.isInitialized) (pdfViewer.adapter as? PDFPagerAdapter)?.close()
        super.onDestroyView()
    }

    override fun initVM(): VaccinePdfVM = ViewModelProviders.of(this, factory).get(viewModelClass)

    override fun showLoading() {
        vb.pbLoader.visible()
    }

    override fun hideLoading() {
        vb.pbLoader.gone()
    }

    private fun sharePdf() {
        // filePath stays null until the request succeeds, so a tap on share before then does
        // nothing.
        if (viewModel.filePath != null) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".fileprovider",
                File(viewModel.filePath!!)
            )
            // The read-URI flag lets the chosen app open the content URI without file access of
            // its own.
            val target = Intent.createChooser(
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("application/pdf")
                    .setStream(uri)
                    .intent.apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) },
                getString(R.string.share_with)
            )

            startActivity(target)
        }
    }

    /**
     * Required by DownloadFile.Listener; all three callbacks have empty bodies.
     */
    override fun onSuccess(url: String?, destinationPath: String?) {
        // Nothing
    }

    override fun onFailure(e: Exception?) {
        // Nothing
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        // Nothing
    }
}
