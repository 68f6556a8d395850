/*
 * Lets the user type a street or house name that the search list lacks. The caller passes STREET
 * or HOUSE as an int extra, which chooses the prompt. The button is enabled only while the field
 * has text. It returns RESULT_OK with a LocationData holding just the typed name and the same
 * type, then finishes.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import core.base_new.activity.BaseActivity
import extensions.setOnSingleClickListener
import java.io.Serializable
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ActivityManualInputBinding
import kg.nurtelecom.saima_account.di.DaggerSaimaComponent
import kg.nurtelecom.saima_account.domain.LocationData
import kg.o.nurtelecom.annotation.ActivityInjector

@ActivityInjector
class SaimaManualInputActivity :
    BaseActivity<ActivityManualInputBinding, ApplicationSaimaVM>(ApplicationSaimaVM::class.java) {

    /**
     * Read lazily because the intent is only usable once the activity exists; if the extra is
     * missing it is 0, which sets no prompt and is echoed back, and the caller ignores it.
     */
    private val type by lazy { intent.getIntExtra(Int::class.javaObjectType.canonicalName, 0) }

    override fun performAndroidInjection() {
        DaggerSaimaComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViews()
        setupMessage(type)
    }

    override fun inflateViewBinging(): ActivityManualInputBinding {
        return ActivityManualInputBinding.inflate(layoutInflater)
    }

    private fun setupToolbar() {
        vb.ctbTitle.initForActivity(this, getString(R.string.manual_entry))
    }

    private fun setupViews() {
        vb.btn.setOnSingleClickListener {
            sendResult(type)
        }
        // Emptiness is checked again after every edit, so clearing the field disables the button.
        vb.fetAddress.setTextChangeListener { _, _, _, _ -> toggleButton() }
    }

    private fun sendResult(i: Int) {
        // Only the name is filled; every other field keeps its default.
        val data = LocationData(
            name = vb.fetAddress.inputText
        )

        val intent = Intent()
        // The Serializable cast selects the putExtra overload that the caller's
        // getSerializableExtra reads back under the same key.
        intent.putExtra(LocationData::class.java.canonicalName, data as Serializable)
        intent.putExtra(Int::class.javaObjectType.canonicalName, i)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setupMessage(i: Int) {
        when (i) {
            STREET -> vb.fetAddress.setMessage(R.string.input_street)
            HOUSE -> vb.fetAddress.setMessage(R.string.input_house)
        }
    }

    private fun toggleButton() {
        vb.btn.isEnabled = !vb.fetAddress.isInputEmpty()
    }

    companion object {
        /**
         * The calling fragment checks this code in onActivityResult; STREET and HOUSE must stay
         * equal to that fragment's constants.
         */
        const val REQUEST_CODE = 101
        const val STREET = 1
        const val HOUSE = 2
    }

}
