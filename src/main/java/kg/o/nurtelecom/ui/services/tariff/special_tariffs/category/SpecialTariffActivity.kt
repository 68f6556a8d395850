/*
 * Shows the special tariffs screen. start passes a category id as an Intent extra; onCreate stores
 * it on the view model, sets up the toolbar, observes the trigger events and asks for tariff info.
 * A TariffsInfoUpdated event asks the view model to decide the fragment, and that choice comes
 * back as another event. That event swaps a fragment into the container and may update the toolbar
 * title and subtitle. Back presses pop fragments until one entry is left and then finish the
 * activity. Activity results are handed on to the current fragment.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import core.Constants.SpecialTariffsCategoryId
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import dialog.positiveButton
import dialog.showDialog
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySpecialTariffsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.SpecialTariffsEvent
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.DescriptionFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.StudySubcategoryFragment

@ActivityInjector
class SpecialTariffActivity : BaseActivity<ActivitySpecialTariffsBinding, StudyTariffInfoVm>(StudyTariffInfoVm::class.java) {

    companion object {
        fun start(context: Context?, categoryId: Long) {
            // With a null context nothing is started.
            context?.also {
                val intent = Intent(context, SpecialTariffActivity::class.java)
                // The key is the canonical name of the Long class, and parseDataFromIntent reads
                // the same key.
                intent.putExtra(Long::class.java.canonicalName, categoryId)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
        setupViews()
        subscribeToLiveData()
        vm.fetchAvailableTariffInfo()
    }

    override fun inflateViewBinging() = ActivitySpecialTariffsBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    private fun parseDataFromIntent() {
        // Falls back to STUDY when the extra is absent.
        vm.categoryId = intent.getLongExtra(Long::class.java.canonicalName, SpecialTariffsCategoryId.STUDY)
    }

    private fun setupViews() {
        vb.ctToolbar.initForActivity(this, null) {
            onBackPressed()
        }
    }

    private fun subscribeToLiveData() {
        vm.trigger.observe(this) {
            when (it) {
                is SpecialTariffsEvent.ShowDialog -> {
                    // Confirming this dialog closes the whole activity, not just the dialog.
                    showDialog {
                        setMessage(it.description)
                        positiveButton {
                            finish()
                        }
                    }
                }
                is SpecialTariffsEvent.TariffsInfoUpdated -> {
                    vm.decideFragment()
                }
                is Event.Notification -> {
                    showMessage(it.message)
                }
                is SpecialTariffsEvent.ShowStudyCategoryFragment -> {
                    setupFragment(StudySubcategoryFragment())
                }
                is SpecialTariffsEvent.ShowDescriptionFragment -> {
                    setupFragment(DescriptionFragment.getInstance(it.info?.type), it.info?.title, it.info?.subtitle)
                }
            }
        }
    }

    /**
     * When no subtitle is given, the title is reused as the subtitle. For example, title "A" with
     * subtitle null sets both to "A". With neither given, as for StudySubcategoryFragment, the
     * header stays as it was.
     */
    private fun setupFragment(fragment: Fragment, titleResId: String? = null, subTitleResId: String? = null) {
        titleResId?.also {
            updateTitle(titleResId)
        }

        subTitleResId?.also {
            updateSubTitle(it)
        } ?: run {
            titleResId?.also {
                updateSubTitle(it)
            }
        }

        // Each fragment goes on the back stack under its class name, and onBackPressed relies on
        // these entries to count screens.
        supportFragmentManager
                .beginTransaction()
                .addToBackStack(fragment.javaClass.canonicalName)
                .replace(R.id.fl_container, fragment, fragment.javaClass.canonicalName)
                .commit()
    }

    fun updateSubTitle(subTitle: String?) {
        vb.tvSubtitle.setText(subTitle)
        vb.tvSubtitle.setIsVisible(subTitle != null)
    }


    fun updateTitle(title: String?) {
        vb.ctToolbar.updateTitle(title ?: "")
    }


    override fun onBackPressed() {
        // Popping the last entry would empty the container, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount <= 1) finish()
        else supportFragmentManager.popBackStack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is passed by hand to whichever fragment is in the container, if there is one.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

}
