/*
 * Holds the postpaid group list for the groups screen and refreshes it from the server. groups is
 * taken once from the repository's saved groups when the view model is built. updateSavedGroups
 * checks the cache, fetches from the server and toggles the loader, and any failure becomes a
 * notification event on trigger.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import core.exception.SubsciberNotFoundException
import core.network.CallbackWrapper
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository
import storage.database.lk.model.PostpaidGroup

class GroupsVM @Inject constructor(private val postpaidGroupRepository: PostpaidGroupRepository
                                     , private val resources: Resources
) : BaseViewModel() {

    var groups: LiveData<PagedList<PostpaidGroup>> = postpaidGroupRepository.fetchSavedGroups()

    /**
     * doOnTerminate hides the loader on success and on error alike. The success callback does
     * nothing with the list, so the screen shows only what groups emits.
     */
    fun updateSavedGroups() {
        postpaidGroupRepository.isGroupsCached()
                .flatMap {
                    // Show the loader only when there is nothing cached yet
                    if (!it) {
                        showLoading()
                    }
                    postpaidGroupRepository.fetchGroupsFromServer()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .subscribeWith(object : CallbackWrapper<List<PostpaidGroup>>(serverErrorHandler, {

                }, ::handleError) {})

    }

    /**
     * A SubsciberNotFoundException shows its own description; any other error shows the
     * unexpected_error text.
     */
    private fun handleError(ex: Throwable) {
        trigger.value = when(ex) {
            is SubsciberNotFoundException -> {
                Event.Notification(ex.description)
            }
            else -> {
                Event.Notification(resources.getString(R.string.unexpected_error))
            }
        }
    }
}
