/*
 * Sealed hierarchy of one-shot messages, mostly commands naming the screen to show next, plus
 * results that carry data such as location lists, an OTP timeout or error text. Because it is
 * sealed, a when that covers every subtype needs no else branch, and adding a subtype forces those
 * when expressions to handle it.
 */
package registrar.domain.model

import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region

/**
 * Cases without payload are objects compared by identity; cases with payload are plain classes, so
 * two instances with equal fields are still not equal.
 */
sealed class Event {
	class Notification(val message : String) : Event()
	object ShowFullNameFragment : Event()
	object ShowDescriptionFragment : Event()
	object ShowExtraInfoFragment : Event()
	object ShowAddressInfoFragment : Event()
	object ShowVisaAddressInfoFragment : Event()
	object ShowPassportFragment : Event()
	object ShowVideoSelfieTutorial: Event()
	object ShowPhotoFrontSelfieTutorial: Event()
	object ShowVideoCaptureFragment: Event()
	object ShowCapturedVideoConfirmationScreen: Event()
	object ShowPassportFrontSidePhotoTutorial: Event()
	object ShowPassportBackSidePhotoTutorial: Event()
	object ShowResultFragment: Event()
	object ShowSmsConfirmationFragment: Event()
	object ShowWallet: Event()
	object ContinueCreatedRegistration: Event()

	/**
	 * Regions, areas and cities arrive as separate events, one list per level.
	 */
	class RegionReceived(val regions : List<Region>): Event()
	class AreasReceived(val areas : List<Area>): Event()
	class CitiesReceived(val cities : List<City>): Event()
	class SmsOtpSended(val timeout: Long): Event()
	object InvalidOtp: Event()
	object ExceedConfirmationCount: Event()

	object ShowPromoFragment: Event()
	object ShowPrivilegesFragment: Event()
	object ShowIdentificationExpirationFragment: Event()

	object IdentificationApplicationCanceled : Event()
	object UploadApplicationData : Event()
	class IdentificationInfoFetchError(val message: String) : Event()
}
