/*
 * Carries whether credit is connected, for a payment notification.
 */
package kg.nurtelecom.saima_account.domain

class PaymentNotification(val isCreditConnected: Boolean)
