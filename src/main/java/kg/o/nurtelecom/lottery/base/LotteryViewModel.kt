/*
 * Holds lottery info and a paged ticket list as LiveData, while subclasses supply the remote
 * Observables. fetchTickets replaces the list with one page, and fetchNextTickets appends the page
 * after what is already loaded. Paging stops once the loaded count reaches info's ticketsTotal, so
 * fetchLotteryInfo needs to succeed first. Until it does, the total counts as 0 and any non-empty
 * list blocks further pages.
 */
package kg.o.nurtelecom.lottery.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import io.reactivex.Observable
import kg.o.nurtelecom.lottery.base.models.LotteryInfo
import kg.o.nurtelecom.lottery.base.models.Ticket
import storage.extension.defaultSubscribe

abstract class LotteryViewModel: BaseVM<Any>() {
    private val _info = MutableLiveData<LotteryInfo>()
    val info: LiveData<LotteryInfo> = _info

    private val _tickets = MutableLiveData<List<Ticket>>()
    val tickets: LiveData<List<Ticket>> = _tickets

    // Tickets are fetched in pages of 200
    private val index: Int
        get() = (_tickets.value?.size ?: 0) / 200

    /**
     * Set before a next-page request and cleared on completion or error, so overlapping calls
     * return early.
     */
    private var isFetchingNow = false

    private val enableNextLoad: Boolean
        get() {
            return when {
                _tickets.value.isNullOrEmpty() -> true
                // For example, 200 loaded tickets with ticketsTotal 350 allow another load, while
                // 350 loaded tickets stop it.
                _tickets.value?.size ?: 0 >= info.value?.ticketsTotal ?: 0 -> false
                else -> true
            }

        }

    fun fetchLotteryInfo(){
        disposed {
            fetchRemoteLotteryInfo()
                .doOnSubscribe {
                    // The loader shows only when no info has arrived yet, so later refreshes run
                    // without it.
                    if (info.value == null)
                        showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .defaultSubscribe(
                    onSuccess = {
                        _info.value = it
                    },
                    onError = ::handleError
                )
        }
    }

    fun fetchTickets(index: Int = 0) {
        disposed {
            fetchRemoteTickets(index)
                .doOnSubscribe {
                    // A null list on the first load skips the loader; only an empty list shows it.
                    if (tickets.value?.isEmpty() == true)
                        showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .defaultSubscribe(
                    onSuccess = {
                        _tickets.value = it
                    },
                    onError = ::handleError
                )
        }
    }

    fun fetchNextTickets() {
        when {
            isFetchingNow || enableNextLoad.not() -> return
        }
        isFetchingNow = true

        disposed {
            fetchRemoteTickets(index)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                    isFetchingNow = false
                }.defaultSubscribe(
                    onSuccess = {
                        if (it.isNullOrEmpty()) return@defaultSubscribe
                        val currentTickets = _tickets.value?.toMutableList() ?: mutableListOf()
                        currentTickets.addAll(it)
                        _tickets.value = currentTickets
                    },
                    onError = ::handleError
                )
        }
    }

    protected abstract fun fetchRemoteLotteryInfo(): Observable<LotteryInfo>

    protected abstract fun fetchRemoteTickets(index: Int): Observable<List<Ticket>>

    private fun handleError(throwable: Throwable){
        throwable.printStackTrace()
    }
}
