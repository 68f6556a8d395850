/*
 * Debug screen for choosing the backend host and the market URL. The view model keeps the host in
 * encoded form. The radio buttons assign one of three fixed encoded values, and the text field
 * shows decrypt() of the host and writes back encrypt() of whatever is typed. Confirm saves both
 * values through the view model. Its event shows a dialog and reloads the host field from the
 * saved value.
 */
package kg.o.nurtelecom.ui.settings.secret_settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import core.base_new.activity.BaseActivity
import core.extension.showWarningDialog
import extensions.setOnSingleClickListener
import extensions.setTextChangeListenerWithDebounce
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySecretSettingsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import storage.extension.decrypt
import storage.extension.encrypt

@ActivityInjector
class SecretSettingsActivity :
    BaseActivity<ActivitySecretSettingsBinding, SecretSettingsVM>(SecretSettingsVM::class.java) {
    companion object {
        fun start(context: Activity?) {
            context?.let {
                val intent = Intent(it, SecretSettingsActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun inflateViewBinging(): ActivitySecretSettingsBinding {
        return ActivitySecretSettingsBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeLiveData()
        initToolbar()
        // This runs before setupViews attaches the radio listener, so the initial check does not
        // trigger onHostChanged.
        checkOptions()
        setupViews()
    }

    private fun initToolbar() {
        vb.tbLayout.initForActivity(this, getString(R.string.settings))
    }

    private fun subscribeLiveData() {
        vm.event.observe(this) { event ->
            when (event) {
                is Event.NotificationByResId -> {
                    showWarningDialog(getString(event.resId))

                    // Reloading the text fires the field's change listeners, which store the same
                    // host again.
                    vb.bivHost.setText(vm.host.decrypt())
                }
            }
        }
    }

    private fun checkOptions() = with(vb) {
        // A custom host that matches none of the three values leaves every radio button unchecked.
        when (vm.host) {
            "ZGV2cHJveHkuby5rZw==" -> rbDev.isChecked = true
            "cHJveHkuby5rZw==" -> rbProd.isChecked = true
            "c3RhZ2luZy1wcm94eS5vLmtn" -> rbStage.isChecked = true
        }
    }

    private fun setupViews() = with(vb) {
        // Choosing a button changes only vm.host; the host field keeps its old text until the
        // dialog event reloads it after saving.
        rgHosts.setOnCheckedChangeListener { _, checkedId -> onHostChanged(checkedId) }

        btnConfirm.setOnSingleClickListener {
            // The host is not passed here because vm.host already holds the latest choice.
            vm.changeSettings(marketUrl = bivMarket.getInputText())
        }

        bivMarket.apply {
            // With no saved URL, this shows the default URL for the current host.
            setText(vm.getBaseMarketUrl())
            setSelectionToEnd()
        }

        bivHost.apply {
            setText(vm.host.decrypt())
            setSelectionToEnd()

            // Both this listener and the debounced one below store the same encoded text; the
            // debounced one fires 500 ms after typing stops.
            doAfterTextChanged {
                vm.host = it.toString().encrypt()
            }

            getInputField().setTextChangeListenerWithDebounce({ vm.host = bivHost.getInputText().encrypt() }, 500)
        }

    }

    private fun onHostChanged(checkedId: Int) {
        val host = when (checkedId) {
            R.id.rb_dev -> "ZGV2cHJveHkuby5rZw=="
            R.id.rb_stage -> "c3RhZ2luZy1wcm94eS5vLmtn"
            else -> "cHJveHkuby5rZw=="
        }
        vm.host = host
    }
}
