/*
 * Hosts the Mektep fragment and forwards back presses to it. Default back handling runs only when
 * the fragment does not consume the press itself.
 */
package kg.o.nurtelecom.ui.mektep

import android.content.Context
import android.content.Intent
import core.base_new.activity.SimpleActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ActivityMektepBinding
import web_browser.intercept.BackPressListener

class MektepActivity :
    SimpleActivity<ActivityMektepBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, MektepActivity::class.java))
        }
    }

    /**
     * Resolved on the first back press. The fragment in fcv_root must implement BackPressListener,
     * or the cast fails.
     */
    private val backPressListener by lazy {
        supportFragmentManager.findFragmentById(R.id.fcv_root) as BackPressListener
    }

    override fun onBackPressed() {
        //проверяем не процессит ли фрагмент свой backClick
        if (!backPressListener.isBackClickProcessed()) super.onBackPressed()
    }

    /**
     * Creates the binding that SimpleActivity uses as its content.
     */
    override fun inflateViewBinging() = ActivityMektepBinding.inflate(layoutInflater)
}
