/*
 * Shows a PDF fetched from a URL passed in the starting intent, with an optional share button.
 * onCreate sets up the toolbar title and creates a RemotePDFViewPager with the URL and this
 * activity as its DownloadFile listener. The pager then reports back through the listener
 * callbacks: onProgressUpdate fills the progress bar, and onSuccess attaches a PDFPagerAdapter
 * over the downloaded file and may add a share icon. onFailure, or an error while building the
 * viewer, shows a warning dialog that finishes the activity. The adapter exists only after a
 * successful download, and onDestroy closes it.
 */
package core.pdf_viewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.SimpleActivity
import core.extension.gone
import core.extension.showWarningDialog
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.File
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ActivityPdfViewerBinding

class PdfViewerActivity : SimpleActivity<ActivityPdfViewerBinding>(), DownloadFile.Listener {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IS_SHARED = "IS_SHARED"

        /**
         * The title defaults to empty and sharing defaults to off; the activity reads all three
         * extras back from its own intent later.
         */
        fun start(context: Context, linkToPdf: String, title: String = "", isShared: Boolean = false) {
            context.startActivity(Intent(context, PdfViewerActivity::class.java).apply {
                putExtra(EXTRA_URL, linkToPdf)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_IS_SHARED, isShared)
            })
        }
    }

    /**
     * Stays null until onSuccess builds it, so onDestroy closes it only when a download finished.
     */
    private var adapter: PDFPagerAdapter? = null
    private lateinit var remotePDFViewPager: RemotePDFViewPager

    override fun inflateViewBinging(): ActivityPdfViewerBinding {
        return ActivityPdfViewerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the container, so the only view in it is the pager that setupPdfViewer adds after
        // the download.
        vb.flContainer.removeAllViews()
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                this@PdfViewerActivity,
                title = getTitleFromExtra(),
                isNavigateUpButtonEnabled = true
            )
        )
        // A missing URL extra reaches the pager as an empty string, not null.
        remotePDFViewPager = RemotePDFViewPager(this, getPdfUrlFromExtra(), this)
    }

    private fun getPdfUrlFromExtra(): String {
        return intent.getStringExtra(EXTRA_URL) ?: ""
    }

    /**
     * Unlike the URL getter, this returns null when the extra is absent.
     */
    private fun getTitleFromExtra(): String? {
        return intent.getStringExtra(EXTRA_TITLE)
    }

    private fun isSharedFile(): Boolean {
        return intent.getBooleanExtra(EXTRA_IS_SHARED, false)
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // Ignores a completion that arrives after the activity has started finishing.
        if (isFinishing) return
        vb.pbLoader.gone()
        // Any exception from building the viewer or the share button ends in the warning dialog
        // instead of a crash.
        try {
            setupPdfViewer(destinationPath)
            setupShare(destinationPath)
        } catch (e: Exception) {
            showFailureException()
        }
    }

    private fun setupShare(pdfFilePath: String?) {
        // The share icon appears only when the caller passed isShared = true and the callback
        // reported a non-empty path.
        if (pdfFilePath.isNullOrEmpty() || !isSharedFile()) return
        vb.ctToolbar.apply {
            setEndIcon(R.drawable.ic_share_18)
            setEndIconClickListener {
                sharePdfFile(pdfFilePath)
            }
        }
    }

    private fun sharePdfFile(pdfFilePath: String) {
        // Builds a send intent with the PDF MIME type and the file as its stream. The
        // read-permission flag lets the chosen app open the content URI.
        val shareIntent = ShareCompat.IntentBuilder(this)
            .setType("application/pdf")
            .setStream(getPdfFileUri(pdfFilePath))
            .getIntent()
            .apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)))
    }

    //  for API 24 we need use FileProvider to open pdf file on devices
    private fun getPdfFileUri(pdfFilePath: String): Uri {
        val pdfFile = File(pdfFilePath)
        // Copies the file on every share tap into the cache directory, named after the source file
        // with ".pdf" appended, and replaces any earlier copy.
        val cachedFile = pdfFile.copyTo(File(cacheDir, pdfFile.name + ".pdf"), overwrite = true)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "${packageName}.fileprovider", cachedFile)
        } else {
            Uri.fromFile(cachedFile)
        }
    }

    private fun setupPdfViewer(destinationPath: String?) {
        adapter = PDFPagerAdapter(this, destinationPath)
        remotePDFViewPager.adapter = adapter
        // The pager first becomes visible here, after a successful download.
        vb.flContainer.addView(remotePDFViewPager)
    }

    override fun onFailure(e: Exception?) {
        vb.pbLoader.gone()
        showFailureException()
    }

    /**
     * Switches the bar from indeterminate to determinate. For example, progress 50 of total 200
     * fills a quarter of the bar.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {
        vb.pbLoader.apply {
            isIndeterminate = false
            max = total
            this.progress = progress
        }
    }

    private fun showFailureException() {
        if (isFinishing) return
        try {
            // When the dialog's action runs, it closes the viewer, so every load error ends the
            // screen.
            showWarningDialog(
                getString(R.string.error_pdf_loading)
            ) {
                finish()
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Releases the adapter before the base class tears down the activity.
        adapter?.close()
        super.onDestroy()
    }
}
