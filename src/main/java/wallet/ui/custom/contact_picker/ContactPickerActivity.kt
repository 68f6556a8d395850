/*
 * Lets the user pick a contact's phone number and returns it to the caller as an activity result.
 * onCreate connects the list adapter to the view model's contacts LiveData, registers a
 * ContentObserver on the system contacts so that edits trigger a new fetch, and then asks for the
 * first fetch. A pick comes either from the list or from a separate search screen, and both routes
 * end in finishWithResult. The observer is registered in onCreate and unregistered in onDestroy,
 * so it lives exactly as long as the activity.
 */
package wallet.ui.custom.contact_picker

import android.app.Activity
import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer

import core.base_new.activity.BaseActivity
import core.utils.AppLog

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityContactPickerBinding

import o.search.SearchActivity
import o.search.SearchAdapter

import storage.database.wallet.model.PhoneNumber

import wallet.di.DaggerWalletComponent
import wallet.ui.custom.contact_picker.adapter.ContactsAdapter

@ActivityInjector
class ContactPickerActivity : BaseActivity<ActivityContactPickerBinding, ContactPickerVM>(ContactPickerVM::class.java), SearchAdapter.Listener {

    private val adapter = ContactsAdapter()
    /**
     * Lazy, so the observer is built when it is first registered, and the same instance is the one
     * unregistered later; its Handler on the main looper delivers onChange on the main thread.
     */
    private val contactListObserver by lazy { createContentObserver(mainLooper) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        subscribeToLiveData()
        registerContentObserver()
        vm.fetchNumbers()
    }

    override fun inflateViewBinging(): ActivityContactPickerBinding = ActivityContactPickerBinding.inflate(layoutInflater)

    private fun setupViews() {
        vb.ctToolbar.initForActivity(this, getString(R.string.contacts)) { onBackPressed() }
        adapter.initListener(this)
        vb.rvNumbers.adapter = adapter
    }

    /**
     * Each emission replaces the adapter's items with the latest list from the view model.
     */
    private fun subscribeToLiveData() = vm.contacts.observe(this, Observer { adapter.updateItems(it) })

    private fun registerContentObserver() {
        // Passing true also reports changes to URIs below the contacts URI, not only to that URI
        // itself.
        applicationContext.contentResolver
            .registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                true,
                contactListObserver
            )
    }

    private fun createContentObserver(looper: Looper) =
        object : ContentObserver(Handler(looper)) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                AppLog.i(message = "Update contact list by observer")
                // Passes true, unlike the initial fetch and the refresh-menu fetch, which call
                // fetchNumbers without an argument.
                vm.fetchNumbers(true)
            }
        }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_contact_picker, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btn_refresh -> vm.fetchNumbers()
            // The search screen gets its own ContactsAdapter, sends each non-null query to the
            // view model, shows vm.searchResults and closes itself after a pick, which comes back
            // here through onSearchItemClick.
            R.id.btn_search -> SearchActivity.Builder()
                .adapter(ContactsAdapter())
                .onItemClick(::onSearchItemClick)
                .onQueryTextChange { it?.let { vm.searchContacts(it) } }
                .subject(vm.searchResults)
                .finishAfterItemSelect(true)
                .start(this)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSearchItemClick(item: Any) = onItemClick(item)

    /**
     * Items that are not a PhoneNumber are ignored, so the picker stays open.
     */
    override fun onItemClick(item: Any) {
        (item as? PhoneNumber)?.let { finishWithResult(it) }
    }

    private fun finishWithResult(phone: PhoneNumber) {
        Intent().apply {
            putExtra(ContactPickerResultContract.NUMBER_EXTRA, phone)
            // The result is set before finish so that it reaches the caller;
            // ContactPickerResultContract reads it back from NUMBER_EXTRA as a Serializable.
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    override fun onDestroy() {
        unregisterContentObserver()
        super.onDestroy()
    }

    private fun unregisterContentObserver() {
        // An exception from unregistering is logged rather than rethrown, so onDestroy still
        // reaches super.onDestroy.
        try {
            applicationContext.contentResolver
                .unregisterContentObserver(contactListObserver)
        } catch (e: Exception) {
            AppLog.e(message = e.message.orEmpty(), tr = e)
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent
            .builder()
            .inject(this)
    }
}
