/*
 * Robolectric test that PdfViewerActivity downloads its document. A stub HTTPS server on the
 * loopback address serves a small PDF text. The test starts the viewer through its start helper,
 * polls until the loader hides, and compares the cached file with the served body.
 */
package core.pdf_viewer

import android.app.Activity
import android.view.View
import java.io.File
import kg.o.nurtelecom.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubserver.Call
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // The server is created with port 0, and its actual port is read back through port() when
        // the link is built.
        server = StubServer(0)
        server.route("GET", "documents/offer.pdf") { Call.Reply(200, ONE_PAGE_PDF) }
        server.start()
        StubServer.trustInThisJvm()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun `the document at the link is downloaded for the viewer`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start must launch the viewer through an intent, which is caught as the host's next
        // started activity and replayed.
        PdfViewerActivity.start(host, "https://127.0.0.1:${server.port()}/documents/offer.pdf", "Offer")
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()

        val loader = activity.findViewById<View>(R.id.pb_loader)!!
        // Polls for up to ten seconds, sleeping 50 ms and idling the main looper each round so
        // posted UI updates land.
        val deadline = System.currentTimeMillis() + 10_000
        while (loader.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The document is fetched from the link into the cache, where the pager's adapter opens it
        // (Robolectric has no PDF renderer, so the pages themselves are not drawn here).
        assertEquals(View.GONE, loader.visibility)
        // The cached file is named after the link's last path segment and must hold the body byte
        // for byte.
        assertEquals(ONE_PAGE_PDF, File(activity.cacheDir, "offer.pdf").readText())
    }

    private companion object {
        /**
         * The body served for the route and expected back in the cache file.
         */
        const val ONE_PAGE_PDF = "%PDF-1.1\n" +
            "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n" +
            "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\n" +
            "trailer << /Root 1 0 R >>\n%%EOF\n"
    }
}
