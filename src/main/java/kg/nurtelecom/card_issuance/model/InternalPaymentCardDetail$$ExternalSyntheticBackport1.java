/*
 * Declares another empty final class in the same model package, with no members.
 */
package kg.nurtelecom.card_issuance.model;

public final class InternalPaymentCardDetail$$ExternalSyntheticBackport1 {
}
