/*
 * Lists every registration screen that a component injects into: the activity and twelve
 * fragments, each with its own inject overload.
 */
package registrar.di.provider

import registrar.ui.RegistrarActivity
import registrar.ui.extra_information.ExtraInfoFragment
import registrar.ui.identification_expiration.IdentificationExpirationFragment
import registrar.ui.passport_info.AddressInfoFragment
import registrar.ui.passport_info.PassportInfoFragment
import registrar.ui.privilege.IdentificationPrivilegesFragment
import registrar.ui.promo.PromoFragment
import registrar.ui.registration_description.RegistrationDescriptionFragment
import registrar.ui.registration_form.FullNameFragment
import registrar.ui.result.ResultScreenFragment
import registrar.ui.sms_confirmation.SmsConfirmationFragment
import registrar.ui.video.VideoCaptureFragment
import registrar.ui.video.VideoConfirmationFragment

/**
 * A new screen needs its own overload here; without one, Dagger generates no members-injection
 * method for that class and its injected fields stay unset.
 */
interface RegistrarInjector {
	fun inject(activity: RegistrarActivity)
	fun inject(fragment: FullNameFragment)
	fun inject(fragment: ExtraInfoFragment)
	/**
	 * AddressInfoFragment is imported from the passport_info package, not from a separate address
	 * package.
	 */
	fun inject(fragment: AddressInfoFragment)
	fun inject(fragment: VideoCaptureFragment)
	fun inject(fragment: VideoConfirmationFragment)
	fun inject(fragment: PassportInfoFragment)
	fun inject(fragment: ResultScreenFragment)
	fun inject(fragment: SmsConfirmationFragment)
	fun inject(fragment: RegistrationDescriptionFragment)
	fun inject(fragment: PromoFragment)
	fun inject(fragment: IdentificationExpirationFragment)
	fun inject(fragment: IdentificationPrivilegesFragment)
}
