/*
 * Defines a closed set of one-off events. Each one is either a singleton with no data or a class
 * that carries the payload a receiver needs. Because the class is sealed, a `when` over Event can
 * cover every case without an else branch.
 */
package kg.nurtelecom.card_issuance.domain

import kg.nurtelecom.card_issuance.model.CardOwnerInfo
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import storage.database.wallet.model.InternalCardType

sealed class Event {
  class Notification(val message: String): Event()
  class AlertNotification(val message: String): Event()

  class PublicKeyHandled(val key: String): Event()
  class PinSuccessfullySet(val message: String): Event()
  object MatchedPins: Event()
  object ShowConfirmPin: Event()
  object MismatchedPins: Event()
  /**
   * cardUuid defaults to null, so a receiver cannot count on getting the new card's id.
   */
  class CardSuccessfullyCreated(val cardUuid: String? = null): Event()
  /**
   * The message may be absent, so a receiver needs its own fallback text.
   */
  class CardServiceUnavailable(val message: String? = null): Event()

  class OpenCardDetails(val uuid: String, val cardType: InternalCardType): Event()
  object OpenElcardPromo : Event()
  object OpenVisaPromo : Event()
  object OpenCardApplication : Event()

  object InputValid: Event()
  object OpenUserIdentification : Event()
  class OnSuccessOpcReceived(val cardInfo: InternalPaymentCardDetail, val ownerInfo: CardOwnerInfo): Event()
  class ChangeGpayState(val cardInfo: InternalPaymentCardDetail): Event()
  object WalletIdNotValid: Event()
  class ResumeTokenization(val tokenReferenceId: String): Event()
}
