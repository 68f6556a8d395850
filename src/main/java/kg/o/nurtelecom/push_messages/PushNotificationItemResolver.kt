/*
 * Turns a parsed push payload into the notification item that gets displayed, choosing the
 * concrete item class from the payload's push type. Every branch hands the same context and item
 * to that class's constructor and returns it as a PushNotificationItem. Several types share one
 * class. Any type without its own branch falls through to DefaultNotificationItem, and so does a
 * null type.
 */
package kg.o.nurtelecom.push_messages

import android.content.Context
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationItem
import kg.o.nurtelecom.push_messages.model.PushType
import kg.o.nurtelecom.push_messages.push_items.AutoPayment3dsConfirmNotification
import kg.o.nurtelecom.push_messages.push_items.AutoPaymentPushNotification
import kg.o.nurtelecom.push_messages.push_items.BonusNotification
import kg.o.nurtelecom.push_messages.push_items.DeeplinkNotification
import kg.o.nurtelecom.push_messages.push_items.DefaultNotificationItem
import kg.o.nurtelecom.push_messages.push_items.InAppEventNotification
import kg.o.nurtelecom.push_messages.push_items.MarketplaceNotification
import kg.o.nurtelecom.push_messages.push_items.NonClickableNotificationItem
import kg.o.nurtelecom.push_messages.push_items.NotificationCenterNotification
import kg.o.nurtelecom.push_messages.push_items.OpenOtvAppNotification
import kg.o.nurtelecom.push_messages.push_items.OrozoNotification
import kg.o.nurtelecom.push_messages.push_items.PromotionNotification
import kg.o.nurtelecom.push_messages.push_items.ReplenishSubnumberNotification
import kg.o.nurtelecom.push_messages.push_items.ServiceCategoryNotification
import kg.o.nurtelecom.push_messages.push_items.ServiceNotification
import kg.o.nurtelecom.push_messages.push_items.SubscriptionCreatedNotification
import kg.o.nurtelecom.push_messages.push_items.SuccessAutoPaymentNotification
import kg.o.nurtelecom.push_messages.push_items.TariffDescriptionNotification
import kg.o.nurtelecom.push_messages.push_items.WalletInvoiceNotification
import kg.o.nurtelecom.push_messages.push_items.WalletLimitsNotification
import kg.o.nurtelecom.push_messages.push_items.WalletTransactionNotification
import kg.o.nurtelecom.push_messages.push_items.WebLinkNotification

/**
 * Holds no state, so any instance gives the same result for the same input.
 */
class PushNotificationItemResolver {

    /**
     * The when over the nullable type sends REMOVE_PUSH, WALLET_AUTO_REPLENISHMENT_FAILED and a
     * null type to the else branch. A push whose pushType was missing therefore still yields a
     * DefaultNotificationItem instead of failing. A new PushType constant also lands there until
     * it gets its own branch.
     */
    fun resolve(
        context: Context,
        item: NurPushItem
    ): PushNotificationItem = when (item.type) {
        PushType.TARIFF -> TariffDescriptionNotification(context, item)
        PushType.SERVICE_CATEGORY -> ServiceCategoryNotification(context, item)
        PushType.SERVICE -> ServiceNotification(context, item)
        PushType.DEEPLINK -> DeeplinkNotification(context, item)
        PushType.OTV_APP -> OpenOtvAppNotification(context, item)
        PushType.IN_APP_AD -> InAppEventNotification(context, item)
        PushType.REPLENISH_SUBNUMBER_BALANCE -> ReplenishSubnumberNotification(context, item)
        PushType.WALLET_INVOICE -> WalletInvoiceNotification(context, item)
        PushType.BUSINESS_WALLET -> WalletTransactionNotification(context, item)
        PushType.WALLET_LIMITS -> WalletLimitsNotification(context, item)
        PushType.BONUS_LINK -> BonusNotification(context, item)
        // A successful auto payment and an auto replenishment build the same item class.
        PushType.WALLET_AUTO_PAYMENT_SUCCESS,
        PushType.WALLET_AUTO_REPLENISHMENT -> SuccessAutoPaymentNotification(context, item)
        PushType.WALLET_AUTO_PAYMENT_NOTIFICATION -> AutoPaymentPushNotification(context, item)
        // A failed auto payment and a wallet balance push build the same class as
        // WALLET_AUTO_PAYMENT_NOTIFICATION above, so these three types share one item.
        PushType.WALLET_AUTO_PAYMENT_FAILED,
        PushType.WALLET_BALANCE -> AutoPaymentPushNotification(context, item)
        PushType.WALLET_AUTO_PAYMENT_CONFIRM_3DS -> AutoPayment3dsConfirmNotification(context, item)
        PushType.SUBSCRIPTION_CREATED -> SubscriptionCreatedNotification(
            context,
            item
        )

        // MENU and PROMOTION pushes both become a PromotionNotification.
        PushType.MENU,
        PushType.PROMOTION -> PromotionNotification(context, item)

        PushType.MARKET -> MarketplaceNotification(context, item)
        PushType.WEB_LINK -> WebLinkNotification(context, item)
        PushType.NON_CLICKABLE -> NonClickableNotificationItem(context, item)
        PushType.RAMAZAN -> OrozoNotification(context, item)
        PushType.NOTIFICATION_CENTER -> NotificationCenterNotification(context, item)
        else -> DefaultNotificationItem(context, item)
    }
}
