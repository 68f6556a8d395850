package auth.domain.model

import kg.o.nurtelecom.network_api.moy_o.model.OtpType

/**
 * Module: Authentication
 * Represents events and navigation actions within the authentication flow
 *
 * This sealed class is used in the Authentication module to define all possible
 * navigation and UI state changes that can occur during the authentication process.
 * Each event corresponds to a specific action or screen transition in the authentication flow.
 */
sealed class Event {
    /**
     * Displays the confirmation screen for terms of use
     */
    class ShowUseTermConfirmScreen : Event()

    /**
     * Triggers account existence verification
     */
    class CheckUserExistence : Event()

    /**
     * Navigates to the password input screen
     */
    class ShowLoginByPasswordScreen : Event()

    /**
     * Navigates to the OTP confirmation screen
     *
     * @property requestTimeout Timeout of the OTP request
     * @property type The purpose of the OTP confirmation
     */
    class ShowSmsOtpConfirmScreen(val requestTimeout: Long, val type: OtpType = OtpType.AUTH) :
        Event()

    /**
     * Navigates to the password reset confirmation screen
     *
     * @property resetTimeout Timeout of the reset request
     * @property type The type of password reset method being used
     */
    class ShowPasswordResetConfirmScreen(val resetTimeout: Long, val type: OtpType) : Event()

    /**
     * Navigates to the password creation screen
     */
    class ShowPasswordCreationScreen : Event()

    /**
     * Navigates to the password creation screen with an email field
     */
    class ShowPasswordCreationWithEmailScreen : Event()

    /**
     * Triggers display of office locations map
     */
    class ShowOfficesMapScreen : Event()

    /**
     * Indicates that password login is blocked
     */
    class LoginByPasswordBlocked : Event()

    /**
     * Signals successful completion of authentication
     */
    class SuccessfulAuthentication : Event()

    /**
     * Shows a notification message to the user
     *
     * @property message The message text to display
     */
    class Notification(val message: String) : Event()

    /**
     * Indicates that sending the SMS OTP has been blocked
     *
     * @property message The explanation message
     * @property requestTimeout Timeout of the OTP request
     */
    class SmsOTPBlocked(val message: String, val requestTimeout: Long) : Event()

    /**
     * Indicates that an OTP for password reset has been sent
     * Contains the email address and request timeout information
     * 
     * @property email The email address to which OTP was sent
     * @property requestTimeout Timeout of the OTP request
     */
    class PasswordResetOTPSent(val email: String?, val requestTimeout: Long) : Event()
    
    /**
     * Indicates that SMS OTP has been successfully sent
     * 
     * @property requestTimeout Timeout of the OTP request
     */
    class SmsOTPSent(val requestTimeout: Long) : Event()

    /**
     * Signals that OTP input has been blocked
     *
     * @property message Information about the block
     */
    class OtpInputBlockedEvent(val message: String) : Event()
    
    /**
     * Signals successful password update
     */
    class PasswordUpdated: Event()

    /**
     * Indicates that the entered password is invalid
     */
    class InvalidPassword(val message: String? = null) : Event()

    /**
     * The message is nullable and defaults to null, so handlers must cope with no text, unlike
     * Notification and OtpInputBlockedEvent where it is required. Like every event here, this is a
     * plain class, not a data class or object, so equality is by identity and two IncorrectInput
     * instances with the same message never compare equal.
     */
    class IncorrectInput(val message: String? = null) : Event()

    /**
     * Carries no fields, so unlike IncorrectInput and InvalidPassword it cannot pass a message;
     * any text shown for it has to come from the receiver.
     */
    class IncorrectEmail : Event()
}
