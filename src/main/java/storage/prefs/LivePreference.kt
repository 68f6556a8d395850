/*
 * Exposes one SharedPreferences key as LiveData: while observed it posts fetchValue's result and
 * reposts it whenever that key changes, removing its listener once no observers remain.
 */
package storage.prefs

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

class LivePreference<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val fetchValue: () -> T
) : MutableLiveData<T>() {

    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
        if (k == key) {
            postValue(fetchValue())
        }
    }

    override fun onActive() {
        super.onActive()
        // Posts the current value on activation, because changes made while inactive were not
        // heard.
        postValue(fetchValue())
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}
