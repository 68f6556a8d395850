/*
 * Provides the screen for adding, editing or deleting a municipal bill entry, with its input
 * fields built from configurations that the view model loads. start keeps the entry to edit in a
 * companion field, and onCreate hands it to the view model before the fields are requested. Each
 * text change runs onUserInteraction, which collects the text of every laid-out field into
 * municipalInfo and enables or disables the save button. Saving validates the holders and asks the
 * view model to add or update. View model events then either finish the screen with the entry as a
 * result extra or show a snackbar.
 */
package o.municipal.ui.add_municipal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.BaseActivity
import core.extension.nonNull
import core.utils.LocaleHelper
import extensions.finishWithResultOk
import fines.domain.model.BillsEvent
import fines.domain.model.Event
import java.io.Serializable
import kg.o.nurtelecom.annotation.ActivityInjector
import o.municipal.R
import o.municipal.databinding.ActivityAddMunicipalBinding
import o.municipal.di.DaggerMunicipalComponent
import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.adapter.AddMunicipalServicesAdapter
import o.municipal.ui.adapter.InputFieldVH
import snackbar.showLogoSnackbar
import core.extension.showConfirmDialog

@ActivityInjector
class AddMunicipalActivity :
    BaseActivity<ActivityAddMunicipalBinding, AddMunicipalServiceVM>(AddMunicipalServiceVM::class.java),
    AddMunicipalServicesAdapter.Listener {

    lateinit var adapter: AddMunicipalServicesAdapter
    /**
     * Maps each field name to its trimmed input text. onUserInteraction rebuilds it from the
     * laid-out holders, and it is handed to the view model on save.
     */
    private val municipalInfo = LinkedHashMap<String, String>()

    companion object {
        @JvmStatic
        fun start(activity: Activity, municipal: MunicipalInfo? = null) {
            activity.startActivityForResult(
                Intent(activity, AddMunicipalActivity::class.java),
                52
            )
            // The entry goes into a companion field shared by all instances, so the next onCreate
            // reads whatever the latest start call stored.
            this.municipal = municipal
        }

        @JvmStatic
        fun start(fragment: Fragment, municipal: MunicipalInfo? = null) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), AddMunicipalActivity::class.java),
                52
            )
            this.municipal = municipal
        }

        var municipal: MunicipalInfo? = null
    }

    override var analyticsScreenTag: String? = "odengi_bills_add_gazprom"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the fields are requested, because the configuration observer passes
        // vm.municipalInfo to the adapter for pre-filling.
        vm.municipalInfo = municipal
        subscribeToLiveData()
        setupViews()
        setupToolbar()
        vm.getInputFieldConfigurations()
    }

    override fun inflateViewBinging(): ActivityAddMunicipalBinding =
        ActivityAddMunicipalBinding.inflate(layoutInflater)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
    private fun setupToolbar() {
        with(vb.ctToolbar) {
            initToolbar(ChiliToolbar.Configuration(this@AddMunicipalActivity, isNavigateUpButtonEnabled = true))
            // In edit mode the toolbar shows a delete icon and the editing title; otherwise the
            // end icon is hidden and the add title is shown.
            when (vm.isEditMunicipal()) {
                true -> {
                    setEndIcon(kg.o.nurtelecom.fines.R.drawable.ic_delete_new)
                    setEndIconClickListener {
                        deleteBill()
                    }
                    setTitle(getString(R.string.editing))
                }
                false -> {
                    setIconVisibility(false)
                    setTitle(getString(R.string.add_bill))
                }
            }
        }
    }

    private fun setupViews() {
        with(vb) {
            adapter = AddMunicipalServicesAdapter(this@AddMunicipalActivity)
            list.itemAnimator = DefaultItemAnimator()
            list.adapter = adapter
            saveBtn.setOnClickListener { saveMunicipal() }
        }
    }

    private fun saveMunicipal() {
        // Nothing is sent to the view model while any field is invalid; in that case only the
        // first invalid holder is marked as an error.
        if (isInputsValid()) {
            when (vm.isEditMunicipal()) {
                true -> vm.updateBill(municipalInfo)
                false -> vm.saveBill(municipalInfo)
            }
        }
    }

    private fun subscribeToLiveData() {
        vm.inputFieldConfigurations.observe(this) {
            // Null or empty configuration lists are ignored, which leaves the current list on
            // screen.
            if (!it.isNullOrEmpty()) {
                adapter.add(it.toMutableList(), vm.municipalInfo)
            }
        }
        vm.event.nonNull().observe(this) {
            when (it) {
                is BillsEvent.SuccessAddBill -> {
                    // Requires vm.municipalInfo to be non-null, or the cast throws.
                    finishWithResultOk(
                        intent.putExtra("add_car", vm.municipalInfo!! as Serializable)
                    )
                }

                is BillsEvent.EditBill -> {
                    finishWithResultOk(
                        intent.putExtra("edit_car", vm.municipalInfo!! as Serializable)
                    )
                }

                is Event.Notification -> {
                    showLogoSnackbar(
                        text = it.message,
                        logo = R.drawable.ic_attention,
                        view = vb.rootLayout
                    )
                }
                else -> {}
            }
            // Clearing the handled event keeps LiveData from delivering it again to a later
            // observer, such as one attached after a configuration change.
            vm.event.value = null
        }
    }

    /**
     * Checks that no input is empty, to enable the save button
     */
    private fun isInputsValidToShowButton(): Boolean {
        // Counts only attached child views. With none attached, the save button stays disabled.
        val childCount = vb.list.childCount
        if (childCount == 0) return false
        (0..childCount).forEach { i ->
            (vb.list.findViewHolderForLayoutPosition(i) as? InputFieldVH)?.let { vh ->
                if (vh.isInputEmpty()) return false
            }
        }
        return true
    }

    /**
     * Validates all input fields and sets their error states if necessary.
     */
    private fun isInputsValid(): Boolean {
        // Returns at the first invalid holder, so only that field is marked. Positions without a
        // laid-out holder give null from findViewHolderForLayoutPosition and are skipped.
        val childCount = vb.list.childCount
        (0..childCount).forEach { i ->
            (vb.list.findViewHolderForLayoutPosition(i) as? InputFieldVH)?.let { vh ->
                if (!vh.isValid()) {
                    vh.setErrorState()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Runs on every text change and when a pre-filled last row is bound. Valid fields lose their
     * error state, while invalid ones keep their current state, because errors are set only on
     * save.
     */
    override fun onUserInteraction() {
        val childCount = vb.list.childCount
        (0..childCount).forEach { i ->
            (vb.list.findViewHolderForLayoutPosition(i) as? InputFieldVH)?.let { vh ->
                if (vh.isValid()) {
                    vh.setNormalState()
                }
                // Keyed by field name, so repeated calls overwrite earlier text instead of adding
                // entries.
                municipalInfo.put(vh.fieldConfig.field, vh.getText())
            }
        }
        toggleButton()
    }

    private fun toggleButton() {
        vb.saveBtn.isEnabled = isInputsValidToShowButton()
    }

    /**
     * After the user confirms, the screen finishes with the current entry under the delete extra;
     * no view model call happens here.
     */
    private fun deleteBill() {
        showConfirmDialog(
            getString(R.string.message_bill_remove_confirm),
            getString(R.string.remove),
            onOkListener = {
                finishWithResultOk(
                    intent.putExtra(
                        "delete_municipal",
                        vm.municipalInfo as Serializable?
                    )
                )
            },
            positiveBtnId = R.string.yes,
            negativeBtnId = R.string.cancel_capitalize
        )
    }

    override fun performAndroidInjection() {
        // Builds the Dagger component and injects this activity's dependencies.
        DaggerMunicipalComponent.builder().inject(this)
    }
}
