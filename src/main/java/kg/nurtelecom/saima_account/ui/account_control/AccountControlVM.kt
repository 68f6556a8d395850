/*
 * Runs logout as a chain. It reads the stored profile, asks the server to log that profile out,
 * and on a SUCCESS response clears the local database and then posts OnSuccessLogout to event.
 * Each step is its own subscription added to disposable. The error callbacks are empty, and a
 * non-SUCCESS response stops the chain, so in those cases event is not changed.
 */
package kg.nurtelecom.saima_account.ui.account_control

import core.base.BaseVM
import kg.nurtelecom.saima_account.domain.AccountControlEvent
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response
import javax.inject.Inject

class AccountControlVM @Inject constructor(
        private val repo: ManageSaimaRepo
) : BaseVM<Event>() {

    fun logout() {
        disposable.add(
                repo.getUserFromDb()
                    .subscribe(
                            {
                                profile -> onGetUserProfile(profile)
                            },
                            {

                            }
                    )
        )
    }

    /**
     * A null profile skips the server call, so no loading indicator appears.
     */
    private fun onGetUserProfile(profile: SaimaProfile?) { if(profile != null)
        // showLoading runs on subscribe, and doOnTerminate calls hideLoading on either success or
        // error.
        disposable.add(repo.logout(profile.id)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                        {
                            response ->
                                if(response.status == Response.Status.SUCCESS) {
                                    clearDatabase()
                                }
                        },
                        {

                        }
                ))
    }

    private fun clearDatabase() {
        disposable.add(
                repo.clearDatabase()
                        .subscribe(
                                {
                                    // Posted only after the clear completes, so the fragment
                                    // finishes the activity once the stored profile has been
                                    // removed.
                                    event.value = AccountControlEvent.OnSuccessLogout
                                },
                                {}
                        )
        )
    }
}
