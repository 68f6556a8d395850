/*
 * Loads the device's phone contacts, keeps those whose numbers pass validation, asks the
 * repository which of them have an e-wallet, and publishes the result to contacts. fetchNumbers is
 * throttled by lastFetchedTime, the only state shared between the fetch steps. The device read
 * leads into fetchEWalletNumbers, which publishes the list. searchContacts filters whatever list
 * was last published and writes the matches to searchResults, so it finds nothing before the first
 * successful publish.
 */
package wallet.ui.custom.contact_picker

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.utils.ValidatorHelper
import io.reactivex.Observable
import storage.database.wallet.model.PhoneNumber
import storage.extension.defaultSubscribe
import storage.extension.parsePhoneNumber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import wallet.model.Event

class ContactPickerVM @Inject constructor(
    private val context: Context,
    private val repo: ContactPickerRepo
): BaseVM<Event>() {

    private val _contacts = MutableLiveData<List<PhoneNumber>>()
    val contacts: LiveData<List<PhoneNumber>> = _contacts
    val searchResults = MutableLiveData<List<*>>()

    private var lastFetchedTime: Long = 0L

    fun fetchNumbers(isForced: Boolean = false) {
        val diff = System.currentTimeMillis() - lastFetchedTime
        val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        // Example: after a fetch at 10:00, a call at 10:02 is skipped unless forced, and a call at
        // 10:03 runs. toMinutes truncates, so 2 minutes 59 seconds still counts as 2.
        if (isForced || diffInMinutes >= 3 || lastFetchedTime == 0L) {
            // The timestamp is set before the work starts, so repeated calls made while loading
            // are skipped.
            lastFetchedTime = System.currentTimeMillis()
            val item = Observable.fromCallable {
                getContactNumbers()
            }.doOnSubscribe {
                showLoading()
            }
            disposable.add(item.defaultSubscribe({
                fetchEWalletNumbers(it)
            }))
        }
    }

    private fun fetchEWalletNumbers(numbers: List<PhoneNumber>) {
        val numberWalletCheckingItem = repo.getNumberThatHaveEWallet(numbers)
            .doOnSubscribe {
                showLoading()
            }
            .doOnTerminate {
                hideLoading()
            }
            .doOnError {
                // Resetting to 0 makes the next fetchNumbers call run regardless of the
                // three-minute window.
                lastFetchedTime = 0
            }
            .onErrorReturnItem(numbers)
        disposable.add(numberWalletCheckingItem.defaultSubscribe(
            {
                _contacts.value = it
            }
        ))
    }

    private fun getContactNumbers(): List<PhoneNumber> {
        // The set drops duplicate rows only as far as PhoneNumber equality treats them as equal,
        // and it does not keep the cursor's order.
        val numbers = HashSet<PhoneNumber>()
        val phones = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null)
        // A null or empty cursor leaves the set empty, so an empty list is returned.
        if (phones != null && phones.count > 0) {
            val nameIndex = phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val phoneNumberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val avatarIndex = phones.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)
            while (phones.moveToNext()) {
                val name: String? = phones.getString(nameIndex)
                val phoneNumber = phones.getString(phoneNumberIndex).parsePhoneNumber

                val avatar = phones.getString(avatarIndex)
                numbers.add(PhoneNumber(name, phoneNumber, avatar = avatar))
            }
        }
        phones?.close()
        // Only numbers the validator accepts are returned; a contact whose number fails the check
        // is dropped entirely.
        return numbers.filter { ValidatorHelper.isPhoneValidAnyMNO(it.phoneNumber.parsePhoneNumber) }
    }

    fun searchContacts(query: String) {
        disposable.add(
            Observable.fromCallable {
                return@fromCallable _contacts.value?.filter {
                    // Names match case-insensitively. Numbers match against the query after
                    // filterPhoneNumber has stripped it.
                    it.name?.contains(query, ignoreCase = true) == true
                            || it.phoneNumber.contains(filterPhoneNumber(query))
                } ?: emptyList()
            }.subscribe({
                searchResults.value = it ?: emptyList<Any>()
            }, {})
        )
    }
    private fun filterPhoneNumber(query: String): String {
        // Example: "0 555 12" becomes " 555 12" and then "55512". "0555" has no space after the
        // zero, so it is kept and becomes "0555".
        val filteredQuery = if (query.startsWith("0 ")) {
            query.replaceFirst("0", " ")
        } else {
            query
        }
        return filteredQuery.filterNot { it.isWhitespace() }
    }
}
