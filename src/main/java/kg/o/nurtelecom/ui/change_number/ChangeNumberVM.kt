/*
 * Backs a number-change screen: searchNumbers fetches candidate numbers and stores the result as
 * the base list for filterNumbers. Its other jobs are to change the number and to remove push
 * tokens. Results reach the UI through LiveData fields and through the event stream inherited from
 * BaseVM. Each Rx subscription toggles a loading flag when it starts and when it ends. Every
 * failure goes through handleError, which maps it to a single event. A new search replaces the
 * base list, so earlier filters are based on stale data once the list is replaced.
 */
package kg.o.nurtelecom.ui.change_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import choose_number.model.NumberSortType
import choose_number.model.NumberSuggestion
import core.base.BaseVM
import core.exception.ServerException
import core.local_storage.LocalStorageHelper
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.ChangeNumberEvent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.repository.PushRepository
import storage.extension.defaultSubscribe

class ChangeNumberVM @Inject constructor(
    private val changeNumberRepo: ChangeNumberRepo,
    val storageHelper: LocalStorageHelper,
    private val pushRepository: PushRepository
) : BaseVM<Event>() {

    /**
     * Holds what the list shows, which is either the latest search result or a sorted or filtered
     * copy of it.
     */
    private val _suggestedNumbers: MutableLiveData<List<NumberSuggestion>> = MutableLiveData()
    val suggestedNumbers: LiveData<List<NumberSuggestion>>
        get() = _suggestedNumbers

    /**
     * True while a search request is running. This is kept apart from the general
     * showLoading/hideLoading indicator.
     */
    private val _listLoadingIndicator = MutableLiveData<Boolean>()
    val listLoadingIndicator: LiveData<Boolean>
        get() = _listLoadingIndicator

    /** Numbers to back up */
    private var backedUpNumbers: List<NumberSuggestion> = emptyList()


    /**
     * Filter per call -- > not for initial number list
     * */
    fun filterNumbers(type: NumberSortType) {
        // Always starts from backedUpNumbers, so filters never stack. Picking GOLD after PLATINUM
        // filters the full search result again. Category matching is a case-sensitive substring
        // check against the enum constant name.
        val filteredNumberList: List<NumberSuggestion> = when (type) {
            NumberSortType.HIGHEST -> backedUpNumbers.sortedByDescending { it.price }
            NumberSortType.LOWEST -> backedUpNumbers.sortedBy { it.price }
            NumberSortType.PLATINUM -> backedUpNumbers.filter {
                it.category.contains(NumberSortType.PLATINUM.name)
            }
            NumberSortType.GOLD -> backedUpNumbers.filter {
                it.category.contains(NumberSortType.GOLD.name)
            }
            NumberSortType.SILVER -> backedUpNumbers.filter {
                it.category.contains(NumberSortType.SILVER.name)
            }
            NumberSortType.VIP -> backedUpNumbers.filter {
                it.category.contains(NumberSortType.VIP.name)
            }
            NumberSortType.STANDARD -> backedUpNumbers.filter {
                it.category.contains(NumberSortType.STANDARD.name)
            }
            else -> backedUpNumbers
        }

        // An empty list is posted when nothing matches, or when no search has succeeded yet.
        _suggestedNumbers.value = filteredNumberList
    }

    fun searchNumbers(number: String) {
        var numberChecked: String = number
        // Regex.matches needs the whole input to match. Only a 10-digit string with a leading 0 is
        // trimmed, so "0555123456" becomes "555123456". Any other input, including one with 11
        // digits, is sent unchanged.
        if (NUMBER_WITH_ZERO_ON_START.matches(number)) {
            numberChecked =
                numberChecked.removeRange(0, 1)
        }

        with(disposable) {
            add(
                changeNumberRepo.searchNumbers(numberChecked)
                    .doOnTerminate {
                        // Runs on both success and error, so the spinner clears either way.
                        _listLoadingIndicator.value = false
                    }
                    .doOnSubscribe {
                        _listLoadingIndicator.value = true
                    }
                    .subscribe({ listResponse ->
                        // backup numbers
                        backedUpNumbers = listResponse ?: emptyList()

                        // as default, show available numbers
                        _suggestedNumbers.value = listResponse

                    }, ::handleError)
            )
        }
    }

    /**
     * On success this emits NumberChanged. A failure goes through handleError, which also hides
     * the loading indicator.
     */
    fun changeNumber(number: String) {
        with(disposable) {
            add(
                changeNumberRepo.changeNumber(number)
                    .doOnTerminate {
                        hideLoading()
                    }
                    .doOnSubscribe {
                        showLoading()
                    }
                    .subscribe({
                        event.value = ChangeNumberEvent.NumberChanged
                    }, ::handleError)
            )
        }
    }

    private fun handleError(throwable: Throwable) {

        // Only a ServerException supplies a server description. Any other throwable leaves
        // description null.
        val description: String? = if (throwable is ServerException) {
            throwable.description

        } else null

        event.value = when {

            // This check comes before the description check, so a low-balance failure always
            // becomes LowBalance even when the server sent a description.
            throwable.message == "NOT_ENOUGH_BALANCE" -> {
                ChangeNumberEvent.LowBalance

            }

            // Covers both a null and an empty description, so non-server errors fall back to the
            // generic string resource.
            description.isNullOrEmpty() -> Event.NotificationByResId(R.string.unexpected_error)

            else -> Event.Notification(description)

        }

        // Also runs for search errors, so the general loading indicator is hidden whatever request
        // failed.
        hideLoading()
    }

    fun removePushDeviceToken() {
        // This call runs first and is not tied to the loading indicator. Only the server request
        // that follows shows and then hides it.
        pushRepository.removeAllDevicePushTokens()
        showLoading()
        pushRepository.removeLkDevicePushTokenToServer()
            .doOnTerminate { hideLoading() }
            .defaultSubscribe()
    }

    companion object {
        /**
         * Two groups: a literal 0 followed by exactly nine digits, making ten characters in all.
         */
        private val NUMBER_WITH_ZERO_ON_START = "(0)([0-9]){9}".toRegex()
    }
}
