/*
 * Loads drop-down options for a form field from ChatRepository, maps each to a modal Option and
 * publishes them as an OptionsFetched event tagged with the field id. It also holds the
 * parent-to-children field map that the fragment fills and reads.
 */
package welradex.chat.ui.input_form

import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option as KgModalOption

import core.base.BaseVM

import javax.inject.Inject

import welradex.chat.data.WelradexEvent
import welradex.chat.repository.ChatRepository

class WelradexInputFormVM @Inject constructor(
    val chatRepository: ChatRepository
) : BaseVM<WelradexEvent>() {

    /**
     * Keys are parent field ids and values are the child field ids whose options depend on that
     * parent's selection.
     */
    val optionsRelations: HashMap<String, MutableList<String>> = hashMapOf()

    /**
     * The default parentSelectedOptionId is used for fields fetched without a parent selection.
     */
    fun fetchOptions(
        formId: String,
        parentSelectedOptionId: String = ""
    ) {
        disposable.add(chatRepository.fetchOptions(formId, parentSelectedOptionId)
            .subscribe({ options ->
                val mappedItems = options
                    .map {
                        // A null label becomes empty text and a null isSelected counts as not
                        // selected.
                        KgModalOption(
                            id = it.id,
                            it.label.orEmpty(),
                            isSelected = it.isSelected ?: false
                        )
                    }
                triggerEvent(WelradexEvent.OptionsFetched(formId, mappedItems))
            }) {
            })
    }
}
