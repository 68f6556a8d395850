package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.SparseArray
import android.view.View
import core.custom.AccountDataTextInput
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.DescriptionFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.StudySubcategoryFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pupils' special plan from the account tab's Tariffs row: the application's form and a document's photo sent to be checked, and the plan taken once approved. */
@RunWith(RobolectricTestRunner::class)
class SpecialTariffTest {

    @get:Rule
    val rule = ServicesServerRule()

    /** Stands in for the device's gallery: a picture and its orientation. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.ORIENTATION)).apply { addRow(arrayOf(0f)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Picks the item after "Select" in [field] once its items came. */
    private fun pick(field: AccountDataTextInput) {
        val spinner = field.binding.spinner
        if (spinner.count > 1 && spinner.selectedItemPosition != 1) spinner.setSelection(1)
    }

    /** Chooses the item after "Select" in [field] until the form holds the choice (a list that comes again drops it). */
    private fun choose(field: AccountDataTextInput, chosen: () -> Boolean) = Screens.waitUntil { pick(field); chosen() }

    /**
     * Picks the address's region, area and city, each once its list came; true once the form holds all three.
     * A region's or an area's choice can be told twice (a posted notice and the layout's), and the list that
     * comes again, even after the next field was chosen, drops the choice made in it: as a user would, the
     * address is then chosen again.
     */
    private fun RequestApplicationActivity.pickAddress(): Boolean {
        with(vb) { listOf(region, area, city).forEach { pick(it) } }
        return vm.region?.regionId != null && vm.area?.area_id != null && vm.city?.city_id != null
    }

    @Test
    fun thePupilsApplicationIsSentToBeChecked() {
        val (_, account) = rule.openAccount()
        Screens.press(account.vb.tariffs)
        val tariffs = rule.next(TariffHostActivity::class.java)
        val categories = rule.shown(tariffs, TariffCategoryFragment::class.java)
        Screens.waitUntil { Screens.texts(categories.vb.recyclerView).contains("For education") }
        Screens.tap(categories.vb.recyclerView, "For education")

        val special = rule.next(SpecialTariffActivity::class.java)
        val kinds = rule.shown(special, StudySubcategoryFragment::class.java)
        Screens.waitUntil { kinds.vb.nrvStudent.isShown }
        Screens.press(kinds.vb.nrvStudent)
        val description = rule.shown(special, DescriptionFragment::class.java)
        Screens.waitUntil { description.vb.btnAction.isShown }
        Screens.press(description.vb.btnAction)
        Screens.waitUntil { Screens.clickText("For pupils") }

        val asked = Screens.nextStarted() ?: throw AssertionError("no screen started")
        assertEquals(RequestApplicationActivity::class.java.name, asked.component?.className)
        val form = Screens.start(RequestApplicationActivity::class.java, asked)
        with(form.vb) {
            Screens.waitUntil { form.pickAddress() }
            school.setText("School 5")
            // The field's state comes back through a parcel, as when the process is restored.
            val parcel = Parcel.obtain()
            parcel.writeSparseArray(SparseArray<Parcelable>().also { school.saveHierarchyState(it) })
            parcel.setDataPosition(0)
            school.setText("")
            school.restoreHierarchyState(parcel.readSparseArray(javaClass.classLoader))
            assertEquals("School 5", school.getText())
            family.setText("Asanov")
            name.setText("Bakyt")
            Screens.press(birthday.binding.input.editText)
        }
        Screens.waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        Screens.press((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE))
        with(form.vb) {
            cbCitizen.isChecked = true
            choose(citizenBirthCertType) { form.vm.citizenCertType != null }
            birthCertNumber.setText("123456")
        }

        // The birth certificate's photo, from the gallery.
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = Uri.parse("content://media/external/images/media/1")
        Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = "media" })
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(form.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        rule.pause()
        Screens.press(form.vb.birthCertFront)
        Screens.waitUntil { shadowOf(form).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture))
        Screens.waitUntil { form.vm.frontBirthdayCertPhoto != null }

        // A list of the address that came again drops a choice: the form is sent once it holds the whole
        // address, and again if it did not yet, until it asks for confirmation.
        Screens.waitUntil {
            if (form.pickAddress()) Screens.press(form.vb.btnAction)
            ShadowDialog.getLatestDialog().let { it is AlertDialog && it !is DatePickerDialog && it.isShowing }
        }
        rule.confirm()
        Screens.waitUntil { form.isFinishing }
        val application = rule.services.applications.single()
        assertEquals("STUDENT", application.type)
        assertEquals("NEW", application.status)
        assertEquals(setOf("BIRTH_CERT"), application.files.keys)

        shadowOf(special).receiveResult(asked, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        Screens.waitUntil { description.vb.tvStatus.isShown }
        assertEquals(View.GONE, description.vb.btnAction.visibility)

        // Once the application is approved, the plan is taken from the same row.
        application.status = "APPROVED"
        special.onBackPressed()
        rule.pause()
        Screens.tap(categories.vb.recyclerView, "For education")
        val again = rule.next(SpecialTariffActivity::class.java)
        Screens.press(rule.shown(again, StudySubcategoryFragment::class.java).vb.nrvStudent)
        val approved = rule.shown(again, DescriptionFragment::class.java)
        Screens.waitUntil { approved.vb.btnAction.isShown }
        Screens.press(approved.vb.btnAction)
        Screens.waitUntil { Screens.clickText("For pupils") }
        rule.confirm()
        Screens.waitUntil { rule.services.specialPlanOf[rule.subscriber.msisdn] == "STUDENT" }
    }
}
