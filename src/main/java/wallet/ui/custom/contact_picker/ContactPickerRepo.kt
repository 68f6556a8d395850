/*
 * Asks a remote API which of the given contacts' numbers have an e-wallet, flags those contacts
 * and returns them sorted for display. The numbers are sent as a single JSON array string, and the
 * reply's "json" field is parsed back into a list of strings. The work runs on the IO scheduler
 * and the result is emitted on the UI scheduler.
 */
package wallet.ui.custom.contact_picker

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.extension.startsWithCyrillic
import core.extension.startsWithLatin
import core.extension.startsWithNumber
import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.api.ContactsApi

import storage.database.wallet.model.PhoneNumber

class ContactPickerRepo @Inject constructor(
    private val contactsApi: ContactsApi,
    private val schedulerProvider: SchedulerProvider
) {

    fun getNumberThatHaveEWallet(list: List<PhoneNumber>): Observable<List<PhoneNumber>> {
        val formattedList = list.map { it.phoneNumber }
        // For example, two contacts with numbers a and b become the string ["a","b"].
        val searchNumbers = Gson().toJson(formattedList)
        return contactsApi.isNumbersHaveEWallet(searchNumbers)
            .map { parseEWalletPhones(it) }
            .map { eWalletPhones -> markAndSort(list, eWalletPhones) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun parseEWalletPhones(response: JsonObject): List<String> =
        Gson().fromJson(response.get("json"), object : TypeToken<List<String>>() {}.type)

    private fun markAndSort(list: List<PhoneNumber>, eWalletPhones: List<String>): List<PhoneNumber> {
        eWalletPhones.forEach {
            // Changes the passed-in objects in place; if two contacts share a number, only the
            // first of them in the list is flagged.
            list.firstOrNull { phone -> phone.phoneNumber == it }?.haveEWallet = true
        }
        // Wallet holders first, then Cyrillic, Latin and numeric names, then alphabetically
        return list.sortedWith(compareByDescending<PhoneNumber> { it.haveEWallet }
            .thenByDescending { it.name?.startsWithCyrillic }
            .thenByDescending { it.name?.startsWithLatin }
            .thenBy { it.name?.startsWithNumber }
            .thenBy(String.CASE_INSENSITIVE_ORDER, { it.name.orEmpty() }))
    }
}
