/*
 * Opens the registry services list with FinesRoutes.TRY_INN, picks the land registry, and checks
 * its form and the server's answer. inputs() collects every BaseInputView under a view so the
 * form's two fields can be taken in layout order. Items in the RecyclerViews are scrolled into
 * place before their text is awaited.
 */
package kg.o.nurtelecom.gov_services

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.input.BaseInputView
import kg.o.nurtelecom.gov_services.ui.GovServicesActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.FinesRoutes

/** The government registry's services as the wallet's services and fines list opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GrsFlowTest {

    @get:Rule val rule = ServicesServerRule()

    /**
     * Depth-first in child order, so the destructuring below gets the taxpayer field first and the
     * plot field second.
     */
    private fun inputs(view: View): List<BaseInputView> = when (view) {
        is BaseInputView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLandPlotIsCheckedWithTheSubscribersNumberAndItsOwnerShown() {
        GovServicesActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), FinesRoutes.TRY_INN)
        val intent = Screens.nextStarted()!!
        assertEquals(GovServicesActivity::class.java.name, intent.component!!.className)
        val screen = Screens.start(GovServicesActivity::class.java, intent)
        Screens.awaitText(screen, "Land registry")
        Screens.tap(screen, "Land registry")

        // Waits for exactly two inputs, which the destructuring below expects.
        Screens.waitUntil { inputs(screen.window.decorView).size == 2 }
        val (pin, plot) = inputs(screen.window.decorView)
        // The taxpayer number comes filled from the wallet.
        assertEquals(FinesRoutes.TRY_INN, pin.getInputText())
        // Under the fields, the note on who may use the service.
        screen.findViewById<RecyclerView>(R.id.rv_input_fields).scrollToPosition(2)
        Screens.awaitText(screen, screen.getString(R.string.for_only_kg_resident))
        val proceed = screen.findViewById<View>(R.id.btn_continue)
        // Continue starts disabled even though the taxpayer field is already filled, and it
        // enables once the plot number is typed.
        assertTrue(!proceed.isEnabled)
        plot.setText("12345")
        assertTrue(proceed.isEnabled)
        Screens.press(proceed)

        // The entered requisites, then the registry's answer.
        Screens.awaitText(screen, screen.getString(R.string.request_result))
        assertTrue(Screens.shows(screen, "Plot"))
        // The owner row sits further down the result list, so position 4 is scrolled in first.
        screen.findViewById<RecyclerView>(R.id.rv_result).scrollToPosition(4)
        Screens.awaitText(screen, "Owner")
    }
}
