/*
 * BONUS_LK is the only push type, and InAppPush.isBonusGift checks for it.
 */
package kg.o.nurtelecom.model

enum class InAppType { BONUS_LK }
