/*
 * Lists the push kinds. Gson matches incoming pushType values to these constant names, and the
 * parcel wrapper stores the names. Renaming a constant therefore changes which payload values
 * parse.
 */
package kg.o.nurtelecom.push_messages.model

enum class PushType {
    /**
     * Has no branch in the resolver, so it gets the default item.
     */
    REMOVE_PUSH,
    DEEPLINK,
    SERVICE,
    SERVICE_CATEGORY,
    TARIFF,
    PROMOTION,
    REPLENISH_SUBNUMBER_BALANCE,
    WALLET_INVOICE,
    MENU,
    WALLET_LIMITS,
    WALLET_BALANCE,
    BONUS_LINK,
    OTV_APP,
    MARKET,
    WALLET_AUTO_PAYMENT_SUCCESS,
    WALLET_AUTO_REPLENISHMENT,
    /**
     * Also has no branch in the resolver, so it gets the default item.
     */
    WALLET_AUTO_REPLENISHMENT_FAILED,
    WALLET_AUTO_PAYMENT_NOTIFICATION,
    WALLET_AUTO_PAYMENT_FAILED,
    IN_APP_AD,
    BUSINESS_WALLET,
    WEB_LINK,
    WALLET_AUTO_PAYMENT_CONFIRM_3DS,
    RAMAZAN,
    SUBSCRIPTION_CREATED,
    NOTIFICATION_CENTER,
    NON_CLICKABLE
}
