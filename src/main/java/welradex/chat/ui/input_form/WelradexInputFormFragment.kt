/*
 * Wires dependent drop-down fields in an input form to the view model. A field without a parent
 * fetches its options at once. A child field is only recorded under its parent in
 * vm.optionsRelations and is refetched or cleared when the parent's selection changes. Fetched
 * options arrive as OptionsFetched events and are applied to the field named by formId.
 */
package welradex.chat.ui.input_form

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.InputFormFragment
import kg.o.nurtelecom.annotation.FragmentInjector

import welradex.chat.data.WelradexEvent
import welradex.chat.di.DaggerWelradexComponent

@FragmentInjector
class WelradexInputFormFragment : InputFormFragment() {

    @Inject
    lateinit var vm: WelradexInputFormVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit vm is assigned before the base
        // class's onCreate executes; reading vm earlier would throw.
        performInjection()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so events are
        // handled only after the view exists and stop when it is destroyed.
        subscribeToLiveData()
    }

    private fun subscribeToLiveData() {
        vm.event.observe(viewLifecycleOwner) {
            when (it) {
                is WelradexEvent.OptionsFetched -> {
                    setOptionsForDropDownField(it.formId, it.options)
                }
                else -> {}
            }
        }
    }

    override fun needToFetchOptionsFor(formId: String, parentId: String?) {
        super.needToFetchOptionsFor(formId, parentId)
        // For example, a child "city" with parent "country" only lands in
        // optionsRelations["country"]. Calling this again for the same pair appends formId a
        // second time.
        if (parentId == null) {
            vm.fetchOptions(formId)
        } else {
            if (vm.optionsRelations[parentId] == null) {
                vm.optionsRelations[parentId] = mutableListOf(formId)
            } else {
                vm.optionsRelations[parentId]?.add(formId)
            }
        }
    }

    override fun onDropDownListItemSelectionChanged(
        dropDownId: String,
        selectedItemId: List<String>
    ) {
        // Only the first selected id is sent to the fetch; an empty selection clears each child's
        // options instead of fetching.
        vm.optionsRelations[dropDownId]?.forEach { fieldId ->
            if (selectedItemId.isEmpty()) {
                setOptionsForDropDownField(fieldId, listOf())
            } else {
                vm.fetchOptions(fieldId, selectedItemId.first())
            }

        }
    }

    private fun performInjection() {
        DaggerWelradexComponent
            .builder()
            .inject(this)
    }
}
