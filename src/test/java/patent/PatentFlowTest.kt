package patent

import android.app.Activity
import fines.awaitText
import fines.tap
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import patent.ui.PatentActivity
import stubserver.FinesRoutes

/** The patent list and a patent's details as the payment of a patent service opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PatentFlowTest {

    @get:Rule val rule = ServicesServerRule()

    @Before
    fun unlock() {
        rule.app.securityManager.resetLockState()
    }

    private val patents get() = FinesRoutes.state(rule.server).patents

    /** As the special service's payment screen starts it ("pay later"). */
    private fun open(): PatentActivity {
        PatentActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(),
            FinesRoutes.TRY_INN, "Asan Usonov", "asan@example.com", SERVICE_ID)
        val intent = Screens.nextStarted()!!
        assertEquals(PatentActivity::class.java.name, intent.component!!.className)
        return Screens.start(PatentActivity::class.java, intent)
    }

    @Test
    fun theOwnersPatentIsListedAndOpens() {
        val patent = patents.single()
        val screen = open()
        Screens.awaitText(screen, patent.objectName)
        Screens.tap(screen, patent.objectName)
        Screens.awaitText(screen, patent.id.toString())
    }

    companion object {
        const val SERVICE_ID = 4321L
    }
}
