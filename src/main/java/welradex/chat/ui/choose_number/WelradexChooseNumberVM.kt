/*
 * Holds the suggested numbers for the picking screen. A search fetches them from the repository,
 * keeps the full result and publishes it. Filter and sort choices then work on that kept copy
 * without a new fetch. A loading flag is set when the search subscribes and cleared when it ends.
 */
package welradex.chat.ui.choose_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import choose_number.model.NumberSortType
import choose_number.model.NumberSortType.*
import choose_number.model.NumberSuggestion

import core.base.BaseVM

import welradex.chat.data.WelradexEvent
import welradex.chat.repository.ChooseNumberRepository

import javax.inject.Inject

internal class WelradexChooseNumberVM @Inject constructor(
    private val chooseNumberRepository: ChooseNumberRepository
) : BaseVM<WelradexEvent>() {

    private val _sortedSuggestedNumbers: MutableLiveData<List<NumberSuggestion>> =
        MutableLiveData()
    /**
     * Result of the last successful search, used as the starting point for every filter, so
     * filters never stack.
     */
    private var allSuggestedNumbers: List<NumberSuggestion> = listOf()

    private val _listLoadingIndicator: MutableLiveData<Boolean> = MutableLiveData()

    val suggestedNumbers: LiveData<List<NumberSuggestion>>
        get() = _sortedSuggestedNumbers

    val listLoadingIndicator: LiveData<Boolean>
        get() = _listLoadingIndicator

    /**
     * Before any search this publishes an empty list. Example: with prices 300, 100 and 200,
     * LOWEST gives 100, 200, 300.
     */
    fun filterNumbers(type: NumberSortType) {
        _sortedSuggestedNumbers.value = when (type) {
            HIGHEST -> allSuggestedNumbers.sortedByDescending { it.price }
            LOWEST -> allSuggestedNumbers.sortedBy { it.price }
            // A number matches when its category contains the constant's name as a case-sensitive
            // substring.
            PLATINUM -> allSuggestedNumbers.filter { it.category.contains(PLATINUM.name) }
            GOLD -> allSuggestedNumbers.filter { it.category.contains(GOLD.name) }
            SILVER -> allSuggestedNumbers.filter { it.category.contains(SILVER.name) }
            VIP -> allSuggestedNumbers.filter { it.category.contains(VIP.name) }
            STANDARD -> allSuggestedNumbers.filter { it.category.contains(STANDARD.name) }
            else -> allSuggestedNumbers
        }
    }

    fun searchNumbers(number: String) {
        disposable.add(
            chooseNumberRepository.searchNumbers(number)
                .doOnTerminate { _listLoadingIndicator.value = false }
                .doOnSubscribe { _listLoadingIndicator.value = true }
                .subscribe(
                    { suggestions ->
                        allSuggestedNumbers = suggestions ?: listOf()
                        // A null result publishes null here while the kept copy becomes empty, and
                        // each new search replaces any filtered view.
                        _sortedSuggestedNumbers.value = suggestions
                    },
                    {  }
                )
        )
    }

}
