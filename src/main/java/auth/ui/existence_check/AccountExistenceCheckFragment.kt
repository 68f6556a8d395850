/*
 * Login screen where the user enters a phone number. On creation it may show a device-info
 * permission dialog, and on Android 13 and later it asks for notification permission. Each text
 * change validates the number, stores it in the shared view model, enables the enter button and
 * shows the terms link only for a valid number. Buttons either trigger view model events or open
 * the chat screen, the offices map or the language dialog. A blocked SMS request still leads on to
 * the confirmation screen with the event's timeout.
 */
package auth.ui.existence_check

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.app.Dialog
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

import auth.domain.model.Event
import auth.ui.AuthBaseFragment
import auth.ui.AuthVM
import auth.ui.OnLangChangeClickListener

import core.extension.invisible
import core.extension.requestDeviceInfo
import core.extension.rxRequestPermissions
import core.extension.setOnSingleClickListener
import core.utils.DeviceInfoUtils

import extensions.visible

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.auth.databinding.FragmentAccountExistenceCheckBinding

import o.map.ui.MapActivity

import offices.ui.map.OfficesOnMapFragment

import welradex.chat.ui.WelradexActivity

import storage.extension.parsePhoneNumber
import storage.extension.toSimplePhoneNumber

@FragmentInjector
class AccountExistenceCheckFragment :
    AuthBaseFragment<FragmentAccountExistenceCheckBinding, AuthVM>(AuthVM::class.java) {


    override var analyticsScreenTag: String = "login_phoneNumber"

    /**
     * Kept so onDestroy can dismiss it; it stays null when the IMEI is already cached or the host
     * is not an AppCompatActivity.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showRequestInfo()
        requestPushNotificationPermission()
    }

    private fun showRequestInfo() {
        if (!DeviceInfoUtils.isImeiCached()) {
            dialog = (activity as? AppCompatActivity)?.requestDeviceInfo(
                getString(kg.o.nurtelecom.wallet.R.string.warning_phone_state_permission)
            )
        }
    }

    private fun requestPushNotificationPermission(onRequestGranted: () -> Unit = {}) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions request nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxRequestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                onRequestGranted
            )
        }
    }

    override fun inflateViewBinging(): FragmentAccountExistenceCheckBinding =
        FragmentAccountExistenceCheckBinding.inflate(layoutInflater)

    override fun setupViews(): Unit = vb.run {
        mivPhone.doAfterTextChanged {
            toggleButton()
        }
        // Restores the number already held by the activity-scoped view model, for example after
        // returning to this screen.
        viewModel.enteredPhoneNumber?.let {
            mivPhone.setText(it)
        }
        tvLink.setOnSingleClickListener {
            viewModel.triggerEvent(Event.ShowUseTermConfirmScreen())
        }
        btnEnter.setOnSingleClickListener {
            viewModel.triggerEvent(Event.CheckUserExistence())
        }
        bcvBecomeOSubscriber.setOnSingleClickListener {
            Intent(requireActivity(), WelradexActivity::class.java).let {
                startActivity(it)
            }
        }
        bcvMapTerminal.setOnSingleClickListener {
            MapActivity.start(
                requireActivity(),
                getString(R.string.map_of_offices),
                OfficesOnMapFragment.getInstance()
            )
        }
        bcvLanguage.setOnSingleClickListener {
            (activity as? OnLangChangeClickListener)?.showLanguageDialog()
        }
    }

    private fun toggleButton() = vb.run {
        val code = mivPhone.inputText
        // The simple form is saved on every change, even for an invalid number, while phoneNumber
        // below is updated only for a valid one and so keeps the last valid value.
        viewModel.enteredPhoneNumber = code.toSimplePhoneNumber
        val enteredPhoneValid = viewModel.isEnteredPhoneValid(code)
        btnEnter.isEnabled = enteredPhoneValid
        if (enteredPhoneValid) {
            tvLink.visible()
            viewModel.phoneNumber = code.parsePhoneNumber
        } else {
            tvLink.invisible()
        }
    }

    override fun subscribeToLiveData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.SmsOTPBlocked -> viewModel.triggerEvent(Event.ShowSmsOtpConfirmScreen(event.requestTimeout))
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the permission dialog from outliving the fragment.
        dialog?.dismiss()
    }
}
