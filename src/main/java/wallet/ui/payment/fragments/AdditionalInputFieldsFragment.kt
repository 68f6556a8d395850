/*
 * Shows a list of composite requisite input fields and tells a FieldsListener whether the user has
 * filled them completely. newInstance puts the field list and the main-requisite flag into the
 * arguments and sets the listener and any earlier values directly on the instance. In
 * onViewCreated, the RecyclerView adapter is built first, and then a posted task puts the earlier
 * values back. The adapter calls back through OnAdapterFieldChange, and each change rebuilds a
 * CompositeRequisiteResult from the adapter's collected JSON to decide which listener method to
 * call.
 */
package wallet.ui.payment.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import core.base_new.fragment.SimpleFragment
import core.extension.toListOfString

import kg.o.nurtelecom.wallet.databinding.FragmentAdditionalInputFieldsBinding

import wallet.model.CodeValue
import wallet.model.CompositeRequisiteResult
import wallet.model.CompositeRequsiteField
import wallet.ui.payment.fragments.adapter.AdditionalInputFieldsAdapter
import wallet.ui.payment.fragments.adapter.OnAdapterFieldChange

class AdditionalInputFieldsFragment : SimpleFragment<FragmentAdditionalInputFieldsBinding>(), OnAdapterFieldChange {
    companion object {
        private const val HAS_MAIN_REQUISITE = "HAS_MAIN_REQUISITE"

        fun newInstance(
            fields: List<CompositeRequsiteField>,
            fieldValues: CompositeRequisiteResult? = null,
            fieldsListener: FieldsListener,
            hasMainRequisite: Boolean = false,
        ): AdditionalInputFieldsFragment {
            return AdditionalInputFieldsFragment().apply {
                this.fieldsListener = fieldsListener
                this.fieldValues = fieldValues
                arguments = Bundle().apply {
                    // Keyed by the field class's canonical name, which setupView reads back. At
                    // runtime the list must be an ArrayList for this cast to succeed.
                    putSerializable(
                        CompositeRequsiteField::class.java.canonicalName,
                        fields as ArrayList<*>
                    )
                    putBoolean(HAS_MAIN_REQUISITE, hasMainRequisite)
                }
            }
        }
    }
    private lateinit var additionalInputFieldsAdapter: AdditionalInputFieldsAdapter

    /**
     * Listener and values belong to this instance. They are not kept in the arguments.
     */
    private var fieldsListener: FieldsListener? = null

    private var fieldValues: CompositeRequisiteResult? = null

    override fun performAndroidInjection() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        restoreInputValues()
    }

    override fun inflateViewBinging(): FragmentAdditionalInputFieldsBinding =
        FragmentAdditionalInputFieldsBinding.inflate(layoutInflater)

    private fun setupView() {
        // Throws if the arguments are missing, so the fragment must be created through
        // newInstance.
        val list = arguments?.getSerializable(CompositeRequsiteField::class.java.canonicalName) as List<CompositeRequsiteField>

        val hasMainRequisite = arguments?.getBoolean(HAS_MAIN_REQUISITE) ?: false
        vb.rvFields.apply {
            layoutManager = LinearLayoutManager(requireContext())

            additionalInputFieldsAdapter = AdditionalInputFieldsAdapter(
                this@AdditionalInputFieldsFragment
            ).apply {
                initList(list)
            }

            adapter = additionalInputFieldsAdapter

            // Если первое поле у фронта - это реквизит,
            // то пока не будем поле в фокус после открытия окна
            if (!hasMainRequisite) {
                // Posting defers the focus request until the current layout work is done, when the
                // adapter's rows can exist.
                post {
                    additionalInputFieldsAdapter.requestInputFocus()
                }
            }
        }
    }

    private fun restoreInputValues() {
        // Queued on the same view after setupView's focus post, so values are restored after the
        // adapter is attached and after any focus request.
        vb.rvFields.post {
            fieldValues?.let { additionalInputFieldsAdapter.restoreValues(it) }
        }
    }

    override fun onChange() {
        val result = CompositeRequisiteResult(
            additionalInputFieldsAdapter.resultObject.toString()
        )

        // Only FULL attaches the JSON array as strings and reports completion; every other state
        // reports partial fill. With no listener, nothing is reported.
        when (result.state) {
            CompositeRequisiteResult.Completeness.FULL -> {
                result.resultJsonArray = additionalInputFieldsAdapter.resultArray.toListOfString()
                fieldsListener?.onCompleteFillOut(result)
            }
            else -> fieldsListener?.onPartialFillOut()
        }
    }

    override fun onSelectorClick(field: CodeValue) {
        // A selected value with a subField adds that subField to the adapter; completeness is then
        // checked again, since a new field can change it.
        field.subField?.let { additionalInputFieldsAdapter.addSelectorValue(it) }
        onChange()
    }

    interface FieldsListener {
        fun onCompleteFillOut(fieldValues: CompositeRequisiteResult)
        fun onPartialFillOut()
    }

}
