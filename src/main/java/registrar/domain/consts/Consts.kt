/*
 * Holds string keys naming each item gathered during registration: passport photos and video,
 * passport data, address, additional and personal data, and SMS confirmation.
 */
package registrar.domain.consts

/**
 * These are compile-time constants inlined at each use, so changing a value requires recompiling
 * its callers.
 */
object Consts {
	const val PASSPORT_FRONT = "PHOTO_PASSPORT_FRONT"
	const val PASSPORT_BACK = "PHOTO_PASSPORT_BACK"
	const val PASSPORT_SELFIE = "PHOTO_WITH_PASSPORT"
	const val PASSPORT_VIDEO = "VIDEO_WITH_PASSPORT"
	const val PASSPORT = "USER_PASSPORT_DATA"
	const val ADDRESS = "ADDRESS_OF_RESIDENCE"
	const val EXTRA_INFO = "ADDITIONAL_DATA"
	const val FIO = "USER_PERSONAL_DATA"
	const val SMS_CONFIRMATION = "SMS_CONFIRMATION"

}
