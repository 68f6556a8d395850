/*
 * Drives a four-digit PIN keypad with two modes: checking a stored PIN, or creating one that must
 * be typed twice. Digits go to the entered buffer, or to the confirm buffer once confirmation is
 * active, and checkEnteredPin acts only when the active buffer is full. Results reach the screen
 * as LockEvent values on trigger, and the length LiveData let the view draw filled dots.
 * decideLockView should run first, because lockMode starts null.
 */
package kg.o.nurtelecom.ui.lock_screen

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import core.local_storage.LocalStorageHelper

import javax.inject.Inject

import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.LockEvent
import kg.o.nurtelecom.repository.PushRepository

import storage.extension.asMd5
import storage.extension.defaultSubscribe

class LockViewModel
@Inject constructor(
    private val repository: LockRepository,
    private val pushRepository: PushRepository,
    val localStorageHelper: LocalStorageHelper
) : BaseViewModel() {

    enum class LockMode {
        CHECK_PIN_CODE, CREATE_PIN_CODE
    }

    private var isChangePinMode = false

    private var lockMode: LockMode? = null

    private val enteredPin = ObservableField("")

    var enteredPinLength = MutableLiveData(0)

    val confirmPinActivated = ObservableField(false)
    private val confirmPin = ObservableField("")
    var confirmPinLength = MutableLiveData(0)

    fun isChangePinMode(): Boolean {
        return isChangePinMode
    }

    fun setChangePinMode(changePinMode: Boolean) {
        isChangePinMode = changePinMode
    }

    fun getLockMode(): LockMode? {
        return lockMode
    }

    // A stored non-empty PIN selects check mode unless change mode is set, so changing a PIN
    // reuses the create-and-confirm flow.
    fun decideLockView() {
        if (!repository.pinCode.isNullOrEmpty() && !isChangePinMode()) {
            lockMode = LockMode.CHECK_PIN_CODE
            trigger.value = LockEvent.ShowLockCheck()
        } else {
            lockMode = LockMode.CREATE_PIN_CODE
            trigger.value = LockEvent.ShowLockCreate()
        }
    }

    fun removeLastEnteredCode() {
        // Backspace edits whichever buffer is active, and an empty buffer is left as it is.
        val code = if (confirmPinActivated.get() == true) confirmPin.get() else enteredPin.get()
        if (code.isNullOrEmpty())
            return

        val finalCode = code.substring(0, code.length - 1)
        if (confirmPinActivated.get() == true) {
            confirmPinLength.value = finalCode.length
            confirmPin.set(finalCode)
        } else {
            enteredPinLength.value = finalCode.length
            enteredPin.set(finalCode)
        }
    }

    // The digit is appended as text, so "12" plus 3 gives "123" with length 3.
    fun appendCodeToEnteredPin(code: Int) {
        if (confirmPinActivated.get() == true) {
            val finalCode = confirmPin.get() + code
            confirmPinLength.value = finalCode.length
            confirmPin.set(finalCode)
        } else {
            val finalCode = enteredPin.get() + code
            enteredPinLength.value = finalCode.length
            enteredPin.set(finalCode)
        }
    }

    // Shorter input does nothing. Any mode other than create, including a null mode, takes the
    // check path.
    fun checkEnteredPin() {
        if (
            (confirmPinActivated.get() == true && confirmPin.get()?.length == 4) ||
            (confirmPinActivated.get() != true && enteredPin.get()?.length == 4)
        ) when (lockMode) {
            LockMode.CREATE_PIN_CODE -> onFilledCreatePin()
            else -> onFilledCheckPin()
        }

    }

    // Each mismatch raises the stored counter, and every third failure (3, 6, 9) emits
    // AttemptsExpired and clears the input. Only a success resets the count.
    private fun onFilledCheckPin() {
        if (isPinCodesEqual(enteredPin.get())) {
            repository.resetAttempts()
            trigger.value = LockEvent.Succeed()
        } else {
            repository.increaseAttempts()
            if (repository.accessAttempts % 3 == 0) {
                trigger.value = LockEvent.AttemptsExpired
                clearEnteredPinCode()
            } else {
                trigger.value = LockEvent.ShowAttemptsLeft()
            }
        }
    }

    // On the first full entry the confirm buffer is still empty, so confirmation starts. On the
    // second, the two PINs are compared. A mismatch clears only the confirm buffer and keeps the
    // first entry.
    private fun onFilledCreatePin() {
        trigger.value = when {
            confirmPin.get().isNullOrEmpty() -> {
                confirmPinActivated.set(true)
                LockEvent.ShowConfirmLayout()
            }
            isPinCodesEqual(enteredPin.get()) -> {
                repository.pinCode = confirmPin.get()!!
                LockEvent.Succeed()
            }
            else -> {
                resetConfirmPin()
                LockEvent.ShowMismatch()
            }
        }
    }

    // Create mode compares the two typed PINs. Check mode compares the stored value with the MD5
    // form of the typed one. With no mode set, the PINs never match.
    private fun isPinCodesEqual(enteredCode: String?): Boolean {
        return when (lockMode) {
            LockMode.CREATE_PIN_CODE -> confirmPin.get().equals(enteredCode)
            LockMode.CHECK_PIN_CODE -> repository.pinCode.equals(enteredCode?.asMd5)
            else -> false
        }
    }

    // Local tokens are cleared first, then the server removal runs. The loading indicator hides
    // when that stream ends, whether it succeeds or fails.
    fun removePushDeviceToken() {
        showLoading()
        pushRepository.removeAllDevicePushTokens()
        pushRepository
            .removeLkDevicePushTokenToServer()
            .doOnTerminate { hideLoading()}
            .defaultSubscribe()
    }

    // Returns the keypad to first-entry input while the entered PIN stays as it was.
    fun resetConfirmPin() {
        confirmPin.set("")
        confirmPinLength.value = 0
        confirmPinActivated.set(false)
    }

    fun clearEnteredPinCode() {
        enteredPin.set("")
        enteredPinLength.value = 0
    }

    fun resetUserData() {
        localStorageHelper.resetUserData()
    }

    fun onActionEvent() {
        trigger.value = LockEvent.ForgotPIN
    }
}
