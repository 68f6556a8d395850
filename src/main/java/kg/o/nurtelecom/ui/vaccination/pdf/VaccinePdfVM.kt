/*
 * Fetches the certificate as a Base64 string from VaccinationRepository and decodes it into a PDF
 * file in the app's external files directory. It publishes the file's absolute path through
 * filePath and then raises PdfRenderingSuccessful. bind must be called before
 * obtainBase64andGeneratePdf. Failures become notification events, with a generic message as the
 * fallback.
 */
package kg.o.nurtelecom.ui.vaccination.pdf

import android.content.Context
import android.os.Environment
import android.util.Base64
import core.base.BaseVM
import core.exception.ServerException
import core.utils.SchedulerProvider
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.repository.VaccinationRepository

class VaccinePdfVM @Inject constructor(
    private val repo: VaccinationRepository,
    private val schedulerProvider: SchedulerProvider,
    private val context: Context
) : BaseVM<Any>() {

    private var passportSeries: String? = null
    private var passportNumber: String? = null

    /**
     * Set on the UI scheduler just before the success event, so observers of that event can read
     * it.
     */
    var filePath: String? = null

    fun bind(
        passportSeries: String?,
        passportNumber: String?,
    ) {
        this.passportSeries = passportSeries
        this.passportNumber = passportNumber
    }

    fun obtainBase64andGeneratePdf() {
        disposable.add(
            repo.getVaccinationCertificate(passportSeries ?: "", passportNumber ?: "")
                .subscribeOn(schedulerProvider.io())
                .flatMap { parsePdfFromBase64(it) }
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    filePath = it
                    triggerEvent(VaccinationEvent.PdfRenderingSuccessful)
                }, ::handleError)
        )
    }

    fun parsePdfFromBase64(pdfBase64: String): Observable<String> {
        return Observable.fromCallable {
            val pdfFile =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Certificates")
            pdfFile.mkdir()
            // The name is fixed, and the stream opened with append=false truncates, so each call
            // replaces the previous certificate.
            val file = File(pdfFile.path + File.separator + "Certificate.pdf")
            file.createNewFile()
            // Malformed Base64 throws here; the error goes to handleError and shows the
            // unexpected_error text.
            val pdfByteArray = Base64.decode(pdfBase64, android.util.Base64.DEFAULT)
            FileOutputStream(file, false).use { os ->
                os.write(pdfByteArray)
                os.flush()
            }

            file.absolutePath
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun handleError(error: Throwable) {
        when (error) {
            is ServerException -> handleServerError(error)
            else -> triggerEvent(Event.NotificationByResId(R.string.unexpected_error))
        }
    }

    private fun handleServerError(error: ServerException) {
        when {
            // A server description is shown as it is; a ServerException without one falls back to
            // the generic message.
            error.description != null -> triggerEvent(Event.Notification(error.description!!))
            else -> triggerEvent(Event.NotificationByResId(R.string.unexpected_error))
        }
    }
}
