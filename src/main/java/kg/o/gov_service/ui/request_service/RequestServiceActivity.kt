/*
 * Builds a request form for one service from field definitions sent by the VM, collects the
 * entered values and submits them. onCreate unwraps the GovService from the intent, binds it to
 * the VM, sets toolbar and header, then observes VM events. A fields event builds a CheckBox or an
 * InputFieldView per field, each tagged with the field name. Validation and value collection look
 * those views up again by matching vm.inputFields names against tags, so names and tags must stay
 * in step. A success event opens the result screen and closes this one, and a notification event
 * shows its message.
 */
package kg.o.gov_service.ui.request_service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.toDp
import core.extension.visible
import kg.o.gov_service.base.BaseGovServiceActivity
import kg.o.gov_service.custom.InputFieldView
import kg.o.gov_service.databinding.ActivityRequestServiceBinding
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.ui.car_check.CarCheckActivity
import kg.o.gov_service.ui.request_info.RequestedServiceInfoActivity
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import kg.o.nurtelecom.network_api.moy_o.model.IdentifierCode
import kg.o.nurtelecom.network_api.moy_o.model.InputField
import kg.o.nurtelecom.network_api.moy_o.model.InputType
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import org.parceler.Parcels

@ActivityInjector
class RequestServiceActivity: BaseGovServiceActivity<ActivityRequestServiceBinding, RequestServiceVM>(RequestServiceVM::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent holds no service, nothing is bound and the toolbar and header stay unset.
        getParamsFromIntent()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityRequestServiceBinding {
        return ActivityRequestServiceBinding.inflate(layoutInflater)
    }

    private fun getParamsFromIntent() {
        // The extra key is the GovService canonical class name, the same key start() writes.
        val service = Parcels.unwrap<GovService>(intent.getParcelableExtra(GovService::class.java.canonicalName))
        service?.let {
            vm.bindGovService(it)
            initToolbar(it.title)
            setupServiceHeader(it.decription, it.icon)
        }
    }

    private fun initToolbar(toolbarTitle: String?) = vb.tbLayout.initForActivity(this, toolbarTitle)

    private fun setupServiceHeader(description: String?, iconUrl: String?) {
        vb.headerService.setIcon(iconUrl)
        vb.headerService.setTitle(description)
    }

    private fun subscribeToLiveData() {
        vm.event.observe(this, Observer {
            when (it) {
                is GovServicesEvent.ServicesInputFieldsInfoFetched -> setupViews(it.inputFieldInfo?.inputFields)
                is GovServicesEvent.ServiceRequestedSuccessfully -> openRequestedServiceInfoActivity(it.requestedService)
                is GovServicesEvent.Notification -> this.showMessage(it.message)
                else -> {}
            }
        })
    }

    private fun setupViews(inputFieldInfo: List<InputField>?) {
        // Only the first field may take focus; the flag is cleared after the first item even if it
        // is a checkbox, so then no field requests focus.
        var requestFocus = true
        inputFieldInfo?.forEach {
            if (it.type == InputType.CHECKBOX) createCheckBox(it)
            else createInputField(it, requestFocus)
            requestFocus = false
        }
        vb.inputFieldContainer.invalidate()

        inputFieldInfo?.let {
            // The check button is shown and wired only for a non-empty list; a null or empty list
            // leaves it untouched.
            if (it.isNotEmpty()) {
                vb.btnCheck.visible()
                vb.btnCheck.setOnSingleClickListener { checkDocument() }
            }
        }
    }

    private fun createCheckBox(inputField: InputField) {
        val context = this
        val inputFieldLayout = CheckBox(context).apply {
            // Right-to-left direction places the box after its text.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            val lParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(20.toDp(), 0, 10.toDp(), 0)
            }
            layoutParams = lParams
            // The tag is the field name, the key used later by findViewWithTag.
            tag = inputField.name
            isChecked = false
            text = inputField.title
        }
        vb.inputFieldContainer.addView(inputFieldLayout)
    }

    private fun createInputField(inputField: InputField, requestFocus: Boolean) {
        val context = this
        val inputFieldLayout = InputFieldView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            tag = inputField.name

            inputField.title?.let { setTitle(it) }
            // A field named "pin" is prefilled from the intent and stays editable only when the
            // service userCategoryId is not 1; button state is recomputed because the text was set
            // without typing.
            if(inputField.name != null && inputField.name == "pin") {
                setText(getUserPinFromIntent())
                toggleEnability(vm.service.userCategoryId != 1)
                vb.btnCheck.isEnabled = isInputsValid()
            }
            inputField.hint?.let { setHint(it) }
            inputField.description?.let { setDescription(it) }
            setInputType(inputField.type)
            if (inputField.type == InputType.DATE) setDateFormat(inputField.hint)
            if (requestFocus) requestInputFocus()

            // Every text change re-checks all fields, not just this one.
            setOnTextChangeListener { vb.btnCheck.isEnabled = isInputsValid() }
        }

        vb.inputFieldContainer.addView(inputFieldLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
        vb.inputFieldContainer.refreshDrawableState()
    }

    private fun checkDocument() {
        if (isInputsValid()) {
            this.hideKeyboard()
            vm.requestService(getInputValues())
        }
    }

    /**
     * Only InputFieldViews can fail the check; checkboxes and fields with no matching view never
     * do, and an empty field list is valid.
     */
    private fun isInputsValid(): Boolean {
        vm.inputFields.forEach {
            val view = vb.inputFieldContainer.findViewWithTag<View?>(it.name)
            if (view is InputFieldView && view.isInputEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Checkbox values go in as Boolean and other fields as their text, keyed by field name. Each
     * field name must be non-null and match a CheckBox or InputFieldView in the container, or the
     * !! or the cast throws.
     */
    private fun getInputValues(): Map<String, Any> {
        val params = HashMap<String, Any>()
        vm.inputFields.forEach {
            val view = vb.inputFieldContainer.findViewWithTag<View?>(it.name)
            if (view is CheckBox) {
                params[it.name!!] = view.isChecked
                return@forEach
            }
            view as InputFieldView
            // service 81 takes its values in upper case
            val value = if (vm.service.id == 81L) view.getValue().toUpperCase()
                        else view.getValue()
            params[it.name!!] = value
        }
        return params
    }

    private fun openRequestedServiceInfoActivity(requestedService: RequestedService) {
        // Only CARCHECK results open CarCheckActivity; any other code uses the generic info
        // screen. finish() removes this form, so Back from the result skips it.
        if(requestedService.identifierCode == IdentifierCode.CARCHECK ) CarCheckActivity.start(this, requestedService)
        else RequestedServiceInfoActivity.start(this, requestedService)
        finish()
    }

    companion object {
        fun start(context: Context?, govService: GovService, userPin: String? = null) {
            // A null context makes the call return without doing anything.
            val intent = Intent(context ?: return, RequestServiceActivity::class.java)
            intent.putExtra(GovService::class.java.canonicalName, Parcels.wrap(govService))
            // The pin is stored under the String canonical class name, and only when it is given.
            userPin?.let { intent.putExtra(String::class.java.canonicalName, userPin) }
            context?.startActivity(intent)
        }
    }
}
